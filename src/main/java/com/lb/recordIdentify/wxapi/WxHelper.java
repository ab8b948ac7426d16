/*
 * Wraps one IWXAPI from the WeChat open SDK, created and registered with WxConstants.APP_ID on the
 * first getInstance call. It turns app actions into SDK requests: webpage, text and file shares,
 * an auth login and a payment. Each method fills a request object and passes it to api.sendReq,
 * returning that boolean, except appPay, which returns nothing. Share transactions are tagged with
 * the current time. release unregisters the app but keeps the singleton and its api.
 */
package com.lb.recordIdentify.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.BitmapUtils;
import com.lb.recordIdentify.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxHelper {
    private final IWXAPI api;

    private static WxHelper helper;

    /**
     * The double null check with the class lock ensures only one api gets created and registered.
     */
    public static WxHelper getInstance() {
        if(helper == null) {
            synchronized (WxHelper.class) {
                if(helper == null) {
                    helper =  new WxHelper();
                }
            }
        }
        return helper;
    }

    private WxHelper() {
        // registerApp runs once here, so every request below goes out under this app ID.
        api = WXAPIFactory.createWXAPI(Utils.getContext(), WxConstants.APP_ID, true);
        api.registerApp(WxConstants.APP_ID);
    }

    /**
     * Position 1 targets a chat session and 2 the timeline; any other value returns false without
     * sending, after the thumbnail and message are already built.
     */
    public boolean shareNetWeb(int position) {
        String url = "https://share.app.example/v2/share2.html";
        String title = "录音文字提取APP 点击下载 ";
        String  description = "语音实时转文字，多种国家语音翻译；大文件导入，识别率高达99%。";
        Bitmap thumb = BitmapFactory.decodeResource(
                Utils.getResources(),
                R.drawable.share_zs);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        byte[] bytes = BitmapUtils.bmpToByteArray(thumb, true); // 设置缩略图
        msg.thumbData = bytes;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: position 2 gives "webpage" followed by the current millis and "-2".
        req.transaction = "webpage" + System.currentTimeMillis() + "-" + position;
        req.message = msg;
        if (position == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (position == 2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            return false;
        }
        return api.sendReq(req);
    }

    public boolean shareText(String text) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // The text object is attached through the field rather than the WXMediaMessage
        // constructor.
        msg.mediaObject = textObj;
        //发送文本类型的消息时，title字段不起作用
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("ly_content");
        req.message = msg;
        // Text shares always go to the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        return api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millis; "ly_content" yields "ly_content" followed by the
        // millis, so two calls within the same millisecond get the same string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The message media is a WXFileObject holding only filePath, and text appears only as the
     * description.
     */
    public boolean shareFile(String text, String filePath) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.description = text;

        WXFileObject textObject = new WXFileObject();
        textObject.filePath = filePath;
        WXMediaMessage.IMediaObject mediaObject = new WXMediaMessage.IMediaObject() {
            @Override
            public int type() {
                return 0;
            }
            @Override
            public boolean checkArgs() {
                return false;
            }
            @Override
            public void serialize(Bundle bundle) {

            }
            @Override
            public void unserialize(Bundle bundle) {

            }
        };
        msg.mediaObject = textObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("ly_file");
        req.message = msg;
        // File shares also always target the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        return api.sendReq(req);
    }

    public boolean wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The state string is echoed back in the SDK's auth response, so a receiver can match it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        return api.sendReq(req);
    }

    public void appPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq request = new PayReq();
        request.appId = WxConstants.APP_ID;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // "Sign=WXPay" is the fixed package value for app payments; the other fields come from the
        // caller and must match the values the signature was computed over.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        request.extData = "123";
        request.transaction = "1233";
        api.sendReq(request);
    }

    public IWXAPI getApi() {
        return api;
    }

    public void release() {
        if(api != null) {
            // The instance and api stay in place after this, so later calls use an unregistered
            // api.
            api.unregisterApp();
        }
    }
}
