/*
 * Runs an Alipay app payment on the network IO executor and reports the outcome through EventBus
 * as a PayMessage, so callers learn the result from an event subscription and not a return value.
 * The singleton holds no state, and appPay is static, so it can be called without getInstance.
 */
package com.lb.recordIdentify.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lb.recordIdentify.eventBus.PayMessage;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.util.LogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayHelper {
    private static AlipayHelper  helper;

    /**
     * Creates the single instance lazily on first call, checking null again inside the class lock
     * so that two racing callers see one construction.
     */
    public static AlipayHelper getInstance() {
        if (helper == null) {
            synchronized (AlipayHelper.class) {
                if (helper == null) {
                    helper = new AlipayHelper();
                }
            }
        }
        return helper;
    }

    private AlipayHelper() {
    }

    public static void appPay(String orderInfo, Activity activity) {
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes or leaves the payment flow, so it is run on
                // the network executor and not on the calling thread.
                PayTask payTask = new PayTask(activity);
                Map<String, String>  payResultMap = payTask.payV2(orderInfo, true);
                PayResult payResult = new PayResult(payResultMap);
                String resultInfo = payResult.getResult();//支付结果信息
                // Only a status equal to "9000" posts PayMessage(2, 1); every other status,
                // including null, posts PayMessage(2, 2).
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    EventBus.getDefault().post(new PayMessage(2, 1));
                } else {
                    //支付失败
                    EventBus.getDefault().post(new PayMessage(2, 2));
                }
                LogUtils.log("Aliapy", "resultInfo=" + resultInfo +" resultStatus=" + resultStatus);
            }
        });
    }

}
