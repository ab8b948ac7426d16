package com.lb.recordIdentify.app.asrFile.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

/**
 * Click handlers for the file recognition screen; each receives the clicked view. Toolbar events
 * come from the parent interface.
 */
public interface ASRFileEventListener extends ToolbarEventListener {
    /**
     * 导出音频
     *
     * @param v view
     */
    void showExportDialog(View v);

    /**
     * 获取vip
     *
     * @param v view
     */
    void toOpenVip(View v);

    /**
     * 关闭VIP提示view
     *
     * @param v view
     */
    void hideVipHint(View v);

    /**
     *音频文件编辑
     * @param v view
     */
    void editFileTitleName(View v);

    /**
     * The remaining handlers take the clicked view, like those above.
     */
    void playerType(View v);

    void ffAction(View v);

    void mediaAction(View v);

    void backUpAction(View v);

    void beisuAction(View v);

    void toCutAudio(View v);

    void showTranferLanguageDialog(View v);

    void closeTranfer(View v);

    void recogFullScreen(View v);

    void shareDialog(View v);

    //转化结果全屏
    void tranferFullScreen(View v);

    void changeTranferTx(View v);

    void copyRecogTx(View v);

    /**
     * 转写文件
     *
     * @param v view
     */
    void transcriberFile(View v);
}
