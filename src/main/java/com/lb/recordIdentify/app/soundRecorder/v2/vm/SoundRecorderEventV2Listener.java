/*
 * Click callbacks for the V2 recorder screen, which add small-player play or stop, cut, save and
 * reset to the toolbar, VIP hint and record actions.
 */
package com.lb.recordIdentify.app.soundRecorder.v2.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface SoundRecorderEventV2Listener extends ToolbarEventListener {
    void hiddeVipHint(View view);
    void toOpenVip(View view);
    void recordAction(View view);
    //播放或者停止 播放
    void recordSmallAction(View view);
    //切割
    void recordSmallSplit(View view);
    //保存录音文件
    void recordSave(View view);
    //重置
    void resetAction(View view);
}
