/*
 * Receives share results from the Tencent SDK. On success it reports a VIP time value chosen by
 * the stored share type and logs an analytics event; on failure or cancel it shows a toast.
 */
package com.lb.recordIdentify.qq;

import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShareListener implements IUiListener {
    /**
     * Static, so setShareType on any instance changes the value that every instance reads in
     * onComplete.
     */
    public static int shareType;

    public void setShareType(int type) {
        this.shareType = type;
        LogUtils.log("shareType=" + shareType + "   " + type + "  " + Thread.currentThread().getId());
    }

    @Override
    public void onComplete(Object o) {
        // 10103 reports 2 and 10104 reports 4; any other type reports nothing but still logs the
        // success event below.
        if (shareType == 10103) {
            UserNetHelper.getInstance().reportVipTime(2);
        } else if (shareType == 10104) {
            UserNetHelper.getInstance().reportVipTime(4);
        }
        LogUtils.log("shareType=" + shareType + "  " + Thread.currentThread().getId());
        UmengHelper.getInstance().registMeFragmentClickEvent("meShareAppSuccess");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showSuccessToast(false, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showShortToast("分享被取消");
    }
}
