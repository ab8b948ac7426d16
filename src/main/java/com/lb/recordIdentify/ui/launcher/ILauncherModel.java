/*
 * Data operations the launch screen needs: remote config, activation reporting, a channel-specific
 * mark request and the ad configuration. Each is tied to a lifecycle owner and answers through an
 * ICallback.
 */
package com.lb.recordIdentify.ui.launcher;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.bean.Config;
import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;

public interface ILauncherModel {

    void config(LifecycleOwner lifecycleOwner, ICallback<Config> callback);

    void tg(LifecycleOwner lifecycleOwner, ICallback<Object> callback);

    void mark(LifecycleOwner lifecycleOwner, ICallback<MarkBean> callback);

    void sigMobAD(LifecycleOwner lifecycleOwner, ICallback<SigMonBean> callback);
}
