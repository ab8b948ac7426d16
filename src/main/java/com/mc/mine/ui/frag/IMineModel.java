/*
 * Data source contract for the mine screen. Each method requests the notices or the config bean,
 * tied to the given lifecycle owner, and delivers the result to the callback.
 */
package com.mc.mine.ui.frag;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;

import java.util.List;

public interface IMineModel {

    void getNotice(LifecycleOwner owner, ICallback<List<NoticeBean>> callback);

    void getLyConfig(LifecycleOwner owner, ICallback<LyConfigBean> callback);
}
