/*
 * Presenter for the mine screen. Each public method asks the model for data, passes the view as
 * the lifecycle owner, and hands a successful result straight to the matching view method.
 */
package com.mc.mine.ui.frag;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;
import com.mp.common.base.BasePresenter;

import java.util.List;

public class MinePresenter extends BasePresenter<IMineView> {
    private final IMineModel iModel = new MineModelImpl();

    public void getNotice() {
        iModel.getNotice(getView(), new ICallback<List<NoticeBean>>() {
            @Override
            public void onSuccess(List<NoticeBean> data) {
                getView().getNotice(data);
            }

            // Failures are ignored, so the view keeps whatever it last showed.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void getLyConfig() {
        iModel.getLyConfig(getView(), new ICallback<LyConfigBean>() {
            @Override
            public void onSuccess(LyConfigBean data) {
                getView().lyBean(data);
            }

            // As with notices, a failed config request leaves the view's labels unchanged.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}
