/*
 * Performs an Alipay payment: pay stores the activity, the payment info and the callback, then
 * calls the SDK's blocking payV2 on a new background thread. The result map is posted to a handler
 * bound to the main looper. The handler wraps the map in AliPayResult and maps its status to
 * success, cancel or failed on the callback, so callbacks run on the UI thread. The callback sits
 * in a static field shared by all instances and is read when the message arrives.
 */
package com.mb.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.mb.pay.IPayStrategy;
import com.mb.pay.callback.IPayCallback;

import java.util.Map;

public class AliPay implements IPayStrategy<AliPayImpl> {
    private Activity mActivity;
    private AliPayImpl aliPay;
    private static IPayCallback callback;
    /**
     * This value only tags the message; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 6406;
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = aliPayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (callback != null) {
                            callback.success();
                        }
                    } else {
                        // "6001"代表用户取消，其余视为支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            if (callback != null) {
                                callback.cancel();
                            }
                        } else {
                            if (callback != null) {
                                // Any status other than the two above is passed to ResultCode for
                                // a numeric code and a text.
                                callback.failed(ResultCode.getIntCodeByString(resultStatus), ResultCode.getTextByCode(resultStatus));
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void pay(Activity activity, AliPayImpl payInfo, IPayCallback payCallback) {
        mActivity = activity;
        aliPay = payInfo;
        callback = payCallback;
        Runnable payRunnable = () -> {
            // payV2 blocks until the payment finishes, so it runs on this worker thread instead of
            // the main thread.
            PayTask alipay = new PayTask(mActivity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliPay.getPayForm(), true);

            Message msg = new Message();
            msg.what = AliPay.SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中调用支付，结果通过主线程 Handler 回调
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
