/*
 * Presenter that asks the model for the Ali config, passing its view as the lifecycle owner. A
 * non-empty list goes to getALiConfigSuccess, and an empty list or an ApiException goes to onFail.
 */
package com.caldedor.tool.ui.act.recorderToText;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

public class RecorderToTextPresenter extends BasePresenter<IRecorderToTextView> {
    private final IRecorderToTextModel iModel = new RecorderToTextImpl();


    public void getALiConfig() {
        iModel.getALiConfig(getView(), new ICallback<List<AliConfigBean>>() {
            @Override
            public void onSuccess(List<AliConfigBean> data) {
                if (data.size() > 0) {
                    getView().getALiConfigSuccess(data);
                } else {
                    getView().onFail();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFail();
            }
        });
    }


}
