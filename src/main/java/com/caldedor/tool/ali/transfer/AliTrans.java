/*
 * Sends one text translation as a Volley POST to the app's backend and reports the result through
 * a two-method callback. The JSON body is built from the text and the source and target languages
 * plus fixed scene, format and action values. The request headers come from Sender.buildAliParams,
 * which is given the URL, that same JSON string and the static key id and secret. Every call first
 * cancels any queued request with the same tag, so only the latest request can deliver a callback.
 */
package com.caldedor.tool.ali.transfer;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.GsonUtils;
import com.caldedor.tool.net.VolleyHelper;
import com.lb.recordIdentify.aliRecord.entity.AliTransBaseResponse;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AliTrans {
    /**
     * Trailing slashes are stripped before joining, so a base of "…/api/" yields
     * "…/api/ali/translate" and not a double slash.
     */
    public static final String TRANS_URL = com.mp.common.base.BaseInit.apiUrl().replaceAll("/+$", "") + "/ali/translate";
    public static String ALI_ACCESS_KEY_ID = "YOUR_ALI_ACCESS_KEY_ID";
    public static String ALI_ACCESS_KEY_SECRET = "YOUR_ALI_ACCESS_KEY_SECRET";
    public static void translateForNetAli(String txtTranslate, String translateFrom, String translateTo, IAliTransInterface aliTransInterface) {
        // Cancelled Volley requests deliver neither response nor error, so an earlier caller's
        // callback never fires.
        VolleyHelper.getInstance().getRequestQueue().cancelAll("translateForNetAli");
        StringRequest mSignRequest = new StringRequest(Request.Method.POST, TRANS_URL,
                response -> {
                    AliTransBaseResponse baiduTransBaseResponse = JsonHelper.fromJson(response, AliTransBaseResponse.class);
                    // Success needs both a parsed object and the string code "200"; unparseable
                    // JSON or any other code goes to tranError.
                    if (baiduTransBaseResponse != null && "200".equals(baiduTransBaseResponse.getCode())) {
                        String trans = baiduTransBaseResponse.getData().getTranslated();
                        if (aliTransInterface != null) {
                            aliTransInterface.tranSuccess(trans);
                        }
                    } else {
                        if (aliTransInterface != null) {
                            aliTransInterface.tranError();
                        }
                    }
                }, error -> {
            if (aliTransInterface != null) {
                aliTransInterface.tranError();
            }
            LogUtils.e("aaaa" + GsonUtils.toJson(error));
        }) {
            @Override
            public byte[] getBody() {
                // Uses the platform default charset for the bytes.
                String strForm = JsonHelper.formatJson(AliTrans.getContentParams(txtTranslate, translateFrom, translateTo));
                return strForm.getBytes();
            }
            @Override
            public Map<String, String> getHeaders() {
                // The headers are computed from a JSON string rebuilt from the same parameters as
                // the body.
                String strForm = JsonHelper.formatJson(AliTrans.getContentParams(txtTranslate, translateFrom, translateTo));
                return Sender.buildAliParams(TRANS_URL, strForm, AliTrans.ALI_ACCESS_KEY_ID,
                        AliTrans.ALI_ACCESS_KEY_SECRET);
            }
        };
        // Must match the tag cancelled at the start of the method.
        mSignRequest.setTag("translateForNetAli");
        VolleyHelper.getInstance().getRequestQueue().add(mSignRequest);
    }


    /**
     * Builds the request fields; Scene, FormatType and Action are fixed, only text and languages
     * vary.
     */
    private static Map<String, String> getContentParams(String txtTranslate, String translateFrom,
                                                        String translateTo) {
        Map<String, String> parm = new HashMap<>();
        parm.put("SourceText", txtTranslate);
        parm.put("SourceLanguage", translateFrom);
        parm.put("TargetLanguage", translateTo);
        parm.put("Scene", "general");
        parm.put("FormatType", "text");
        parm.put("Action", "TranslateGeneral");
        return parm;
    }

    public interface IAliTransInterface {
        void tranSuccess(String trans);
        void tranError();
    }
}
