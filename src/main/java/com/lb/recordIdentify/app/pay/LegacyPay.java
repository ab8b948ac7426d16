package com.lb.recordIdentify.app.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lb.recordIdentify.dialog.ContactCustomerServiceDialog;
import com.lb.recordIdentify.dialog.DialogActionListener;
import com.lb.recordIdentify.event.PayEvent;
import com.lb.recordIdentify.event.PayResultEvent;
import com.lb.recordIdentify.util.ToastUtils;
import com.mb.pay.alipay.AliPay;
import com.mb.pay.alipay.AliPayImpl;
import com.mb.pay.callback.IPayCallback;
import com.mb.pay.wxpay.WXPay;
import com.mb.pay.wxpay.WXPayImpl;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The payment steps the older buy and VIP pages share: reading the create-order answer, handing
 * the order to WeChat or Alipay (through the program's pay module), telling the pages the outcome
 * ({@link PayResultEvent} 1/0 and {@link PayEvent} 1/0), reading an order query, and the
 * customer-service fallback when a query times out.
 */
public final class LegacyPay {
    private LegacyPay() {
    }

    /** The answer's "data" object when its code is 200, else null (the server's message is shown). */
    public static JSONObject okData(JSONObject result, String failText) {
        if (result != null && result.optInt("code") == 200) {
            JSONObject data = result.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        }
        String msg = result == null ? "" : result.optString("message", result.optString("msg"));
        ToastUtils.showToastSafe(TextUtils.isEmpty(msg) ? failText : msg);
        return null;
    }

    /**
     * Starts paying the order a create-order answer describes.
     *
     * @return the order number, or null when the answer holds no payable order
     */
    public static String startPayment(Activity activity, JSONObject result) {
        JSONObject data = okData(result, "创建订单失败");
        if (data == null) {
            return null;
        }
        String orderNo = data.optString("order_no");
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToastSafe("创建订单失败");
            return null;
        }
        IPayCallback callback = new IPayCallback() {
            @Override
            public void success() {
                post(true);
            }

            @Override
            public void failed(int code, String message) {
                ToastUtils.showToastSafe(TextUtils.isEmpty(message) ? "支付失败" : message);
                post(false);
            }

            @Override
            public void cancel() {
                post(false);
            }
        };
        JSONObject wx = data.optJSONObject("wx_pay_bean");
        if (wx != null) {
            WXPayImpl info = new WXPayImpl();
            info.setAppid(wx.optString("appId", wx.optString("appid")));
            info.setPartnerid(wx.optString("partnerId", wx.optString("partnerid")));
            info.setPrepayid(wx.optString("prepayId", wx.optString("prepayid")));
            info.setPackageValue(wx.optString("packageX", wx.optString("package")));
            info.setNoncestr(wx.optString("nonceStr", wx.optString("noncestr")));
            info.setTimestamp(wx.optString("timeStamp", wx.optString("timestamp")));
            info.setSign(wx.optString("sign"));
            WXPay.get().pay(activity, info, callback);
        } else {
            AliPayImpl info = new AliPayImpl();
            info.setPayForm(data.optString("pay_form"));
            new AliPay().pay(activity, info, callback);
        }
        return orderNo;
    }

    private static void post(boolean paid) {
        EventBus.getDefault().post(new PayResultEvent(paid ? 1 : 0));
        EventBus.getDefault().post(new PayEvent(paid ? 1 : 0));
    }

    /** Whether an order query answer says the order is paid. */
    public static boolean isPaid(JSONObject result) {
        if (result == null || result.optInt("code") != 200) {
            return false;
        }
        JSONObject data = result.optJSONObject("data");
        return data == null || data.optInt("status", 1) == 1;
    }

    /** The paid amount of an order query answer (yuan), 0 when absent. */
    public static long paidAmount(JSONObject result) {
        JSONObject data = result == null ? null : result.optJSONObject("data");
        return data == null ? 0 : Math.round(data.optDouble("order_price", 0));
    }

    /**
     * The pay-back JSON the success page reads ({code, data: {order, user}}) from a paid order's
     * query answer and the signed-in account as it was before paying; the success page reloads
     * the account from the server after it has stored this one.
     */
    public static String payBackJson(JSONObject findOrderResult) {
        try {
            JSONObject data = new JSONObject();
            JSONObject order = findOrderResult == null ? null : findOrderResult.optJSONObject("data");
            data.put("order", order == null ? new JSONObject() : order);
            com.lb.recordIdentify.db.entity.UserInfor user =
                    com.lb.recordIdentify.IApplication.getInstance().getUserInfor();
            if (user != null) {
                data.put("user", new JSONObject(new com.google.gson.Gson().toJson(user)));
            }
            JSONObject out = new JSONObject();
            out.put("code", 200);
            out.put("data", data);
            return out.toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /** Offers to call customer service (dialling is left to the phone app). */
    public static void contactService(final Activity activity) {
        ContactCustomerServiceDialog dialog = new ContactCustomerServiceDialog(activity);
        dialog.setListener(new DialogActionListener() {
            @Override
            public void onConfirm(Object value) {
                if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToastSafe("无法拨打电话");
                    }
                }
            }

            @Override
            public void onCancel(Object value) {
            }
        });
        dialog.show();
    }
}
