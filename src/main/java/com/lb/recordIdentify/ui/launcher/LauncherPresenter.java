/*
 * Connects the launch screen to LauncherModelImpl, passing the view as the lifecycle owner for
 * each request. setiModel must be called first, because every request method uses iModel. Only
 * mark reports back to the view, after saving the mark id; sigMobAD hands the caller's callback
 * straight through.
 */
package com.lb.recordIdentify.ui.launcher;

import android.text.TextUtils;
import android.util.Log;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.Config;
import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;
import com.mp.common.utils.KVUtils;

public class LauncherPresenter extends BasePresenter<ILauncherView> {
    /**
     * Null until setiModel runs, so any request before that throws a NullPointerException.
     */
    private ILauncherModel iModel;


    public void setiModel() {
        this.iModel = new LauncherModelImpl();
    }

    /**
     * config and tg use empty callbacks, so their outcomes never reach the view.
     */
    public void config() {
        iModel.config(getView(), new ICallback<Config>() {
            @Override
            public void onSuccess(Config data) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void tg() {
        iModel.tg(getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void mark() {
        iModel.mark(getView(), new ICallback<MarkBean>() {
            @Override
            public void onSuccess(MarkBean data) {
                // The mark id is saved only when none is stored yet and the reply carries a
                // non-empty one, so a saved id is never overwritten.
                String userMarkId = KVUtils.get().getString("USER_MARK_ID", "");
                if (TextUtils.isEmpty(userMarkId)) {
                    //标识id为空
                    //取出标识id
                    String mark_id = data.getMark_id();
                    if (!TextUtils.isEmpty(mark_id)) {
                        //保存到本地
                        KVUtils.get().putString("USER_MARK_ID", mark_id);
                    }
                }

                //通知view
                getView().makSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure is logged and still reported to the view, which carries on with
                // startup.
                Log.e("TAG", "onFailure: " + e.getErrorMsg());

                //通知view
                getView().makFail();
            }
        });
    }

    public void sigMobAD(ICallback<SigMonBean> callback) {
        iModel.sigMobAD(getView(), callback);
    }
}
