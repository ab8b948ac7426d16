/*
 * Sends feedback through SuggestModelImpl and reports the outcome to the attached view. Success
 * shows a fixed confirmation message, and failure passes the ApiException on.
 */
package com.mc.mine.ui.act.suggest;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;

public class SuggestPresenter extends BasePresenter<ISuggestView> {

    private final ISuggestModel iModel = new SuggestModelImpl();

    public void feedBack(String content,String wish_content){
        // The attached view is also passed as the request's LifecycleOwner.
        iModel.feedBack(content, wish_content, getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                getView().feedBack("提交成功");
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });

    }
}
