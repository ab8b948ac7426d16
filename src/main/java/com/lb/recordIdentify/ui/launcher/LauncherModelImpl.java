/*
 * Implements the launch data operations on a single TGManager instance, sending each request with
 * the caller's lifecycle owner. tg reports the activate event to five endpoints, and mark picks
 * one endpoint by channel code. config goes through ConfigBiz instead of TGManager.
 */
package com.lb.recordIdentify.ui.launcher;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.Config;
import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.net.tg.TGManager;
import com.mp.common.utils.AppUtils;

public class LauncherModelImpl implements ILauncherModel {

    /**
     * Created once in the constructor and shared by every request below.
     */
    private final TGManager api;

    public LauncherModelImpl() {
        api = new TGManager();
    }

    @Override
    public void config(LifecycleOwner lifecycleOwner, ICallback<Config> callback) {
        ConfigBiz.get().config(lifecycleOwner, new ICallback<Config>() {
            @Override
            public void onSuccess(Config data) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void tg(LifecycleOwner lifecycleOwner, ICallback<Object> callback) {
        // The same activate event and the same callback go to five reporting calls in turn.
        api.tuiGuang("activate", lifecycleOwner, callback);
        api.vivoads("activate", lifecycleOwner, callback);
        api.oppoads("activate", lifecycleOwner, callback);
        api.jlads("activate", lifecycleOwner, callback);
        api.honour_ads("activate", lifecycleOwner, callback);
    }

    @Override
    public void mark(LifecycleOwner lifecycleOwner, ICallback<MarkBean> callback) {
        // One endpoint is chosen by channel code, so at most one mark request is sent.
        if (AppUtils.getChannel().equals("4435")) {
            //oppo
            api.oppomark("activate", lifecycleOwner, callback);
        } else if (AppUtils.getChannel().equals("4436")) {
            //vivo
            api.vivomark("activate", lifecycleOwner, callback);
        } else if (AppUtils.getChannel().equals("4434")) {
            //荣耀
            api.honourmark("activate", lifecycleOwner, callback);
        } else if (AppUtils.getChannel().equals("4438")) {
            //华为
            api.huaweimark("activate", lifecycleOwner, callback);
        }
    }

    @Override
    public void sigMobAD(LifecycleOwner lifecycleOwner, ICallback<SigMonBean> callback) {
        api.sigMobAD(lifecycleOwner, callback);
    }
}
