/*
 * Translates text by posting a request to the backend's ali/translate endpoint on the shared
 * Volley queue, and reports the result through IAliTransInterface. translateForNetAli first
 * cancels any pending request with its tag, then queues a POST whose body is the JSON of
 * getContentParams. Its headers come from Sender.buildAliParams over the URL, that same JSON and
 * the RecogConstants access values. The reply is parsed into AliTransBaseResponse: code "200"
 * passes the translated text to tranSuccess, while a null parse result, any other code or a
 * network error calls tranError. Each callback is skipped when the callback object is null.
 */
package com.lb.recordIdentify.aliTransAsr;

import com.caldedor.tool.ali.transfer.Sender;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lb.recordIdentify.aliRecord.common.RecogConstants;
import com.lb.recordIdentify.aliRecord.entity.AliTransBaseResponse;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.volley.VolleyHelper;

import java.util.HashMap;
import java.util.Map;

public class AliTrans {

    public final static String TRANS_URL = com.lb.recordIdentify.api.ApiUrl.BASE_URL + "ali/translate";

    public static void translateForNetAli(final String transTx, String fromLangeCode,String toLangeCode, IAliTransInterface transInterface) {
        // Volley drops responses for cancelled requests, so if several calls come quickly, only
        // the last one queued delivers a callback.
        VolleyHelper.getInstance().getRequestQueue().cancelAll("translateForNetAli");

        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, TRANS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                AliTransBaseResponse baseResponse = JsonHelper.fromJson(response, AliTransBaseResponse.class);
                // The code is compared as the string "200". A parse that yields null counts as a
                // failure the same way a non-200 code does.
                if (baseResponse == null || !"200".equals(baseResponse.getCode())) {
                    if (transInterface != null) {
                        transInterface.tranError();
                    }
                    return;
                }

                // The translated text is read from the response's data object only after the code
                // check has passed.
                String translated = baseResponse.getData().getTranslated();
                if (transInterface != null) {
                    transInterface.tranSuccess(translated);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the message is logged. tranError receives no error details, so callers
                // cannot tell a network failure from a rejected reply.
                LogUtils.log("translateForNet onErrorResponse=" + error.getMessage());
                if (transInterface != null) {
                    transInterface.tranError();
                }
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {

                // The body is the JSON form of the six fields, converted to bytes with the
                // platform default charset.
                return JsonHelper.formatJson(getContentParams(transTx,fromLangeCode,toLangeCode)).getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The parameter map is rebuilt here instead of shared with getBody, so the JSON
                // given to buildAliParams comes from the same inputs as the body.
                return Sender.buildAliParams(TRANS_URL, JsonHelper.formatJson(getContentParams(transTx,fromLangeCode,toLangeCode)),
                        RecogConstants.ALI_ACCESS_KEY_ID,
                        RecogConstants.ALI_ACCESS_KEY_SECRET);
            }
        };
        // This tag must match the string passed to cancelAll above, or earlier requests would not
        // be cancelled.
        request.setTag("translateForNetAli");
        VolleyHelper.getInstance().getRequestQueue().add(request);

    }

    /*
      参数说明
         {
             "SourceText": "这是我的第一个翻译调用",
             "SourceLanguage": "zh",
             "TargetLanguage": "en",
             "Scene": "general",
             "FormatType": "text",
             "Action": "TranslateGeneral"
         }
*/

    private static Map<String, String> getContentParams(String txt,String fromLangeCode,String toLangeCode) {
        // Only the text and the two language codes vary per call, and Scene, FormatType and Action
        // are fixed. For example, ("你好", "zh", "en") yields SourceText 你好, SourceLanguage zh,
        // TargetLanguage en, plus general, text and TranslateGeneral.
        Map<String, String> params = new HashMap<>();
        params.put("SourceText", txt);
        params.put("SourceLanguage", fromLangeCode);
        params.put("TargetLanguage", toLangeCode);
        params.put("Scene", "general");
        params.put("FormatType", "text");
        params.put("Action", "TranslateGeneral");
        return params;
    }


    /**
     * ASCII字符转换为native字符串
     *
     * @param str
     * @return
     */
    private static String ascii2native(String str) {
        String[] s = str.split("\\\\u");
        String sb = "";
        sb += s[0];
        try {
            for (int i = 1; i < s.length; i++) {
                sb += (char) Integer.parseInt(s[i].substring(0, 4), 16) + (s[i].length() > 4 ? s[i].substring(4, s[i].length()) : "");
            }
        } catch (NumberFormatException e) {
            return str;
        }
        return sb;
    }


    /**
     * tranSuccess receives the translated string, and tranError signals a failed parse, a non-200
     * code or a Volley error without a reason.
     */
    public interface IAliTransInterface {
        void tranSuccess(String trsamaltext) ;

        void tranError();

    }
}
