/*
 * Translates text through a chain of network calls and reports progress to one TransAsrListener.
 * tranferLanguage resets the shared queue, listener, languages and TTS flag. Text of up to 5000
 * characters is queued as a single piece. Longer text is cut by TransAsrRunnable on
 * ThreadManager's single pool, and the pieces come back through TransAsrHandler to replace the
 * queue. translateForNetAliNew then sends one piece per request, starting the next only after a
 * success, and calls tranAsrFinish once the queue is empty. Volley GET and POST variants of the
 * same chain use MD5-signed parameters from buildParams.
 */
package com.lb.recordIdentify.baiduTransAsr;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lb.recordIdentify.aliTransAsr.AliTrans;
import com.lb.recordIdentify.baiduTransAsr.inter.TransAsrListener;
import com.lb.recordIdentify.bean.baiduTransAsr.TransAsrResponse;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.thread.ThreadManager;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.MD5;
import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TransAsrHelper {

    /**
     * Endpoint for the Volley-based requests below.
     */
    private final String TRANS_API_HOST = com.lb.recordIdentify.api.ApiUrl.BASE_URL + "baidu/translate";
    private String APP_ID = "YOUR_APP_ID";
    /**
     * Only hashed into the sign in buildParams, never sent as a parameter itself.
     */
    private String SECRET_KEY = "YOUR_SECRET_KEY";
    private static TransAsrHelper transAsrHelper;
    /**
     * Pending text pieces, consumed from the head one request at a time. tranferLanguage,
     * handleMessage and the response callbacks all change it.
     */
    private LinkedList<String> queryList;
    private String from;
    private String to;
    private boolean isTTS;
    /**
     * Read when a callback fires, not when its request was sent. A response to an earlier call's
     * request therefore reaches the listener and TTS flag of the newest call.
     */
    private TransAsrListener transAsrListener;
    /**
     * Receives the finished split job back from the pool thread, and holds the helper only through
     * a weak reference.
     */
    private TransAsrHandler handler;
    /**
     * The newest split job, which also serves as a token. handleMessage accepts a result only if
     * msg.obj is this same object, so setting it to null or to a newer job makes an older job's
     * result be ignored.
     */
    private TransAsrRunnable runnable;

    private TransAsrHelper() {
        queryList = new LinkedList<>();
        // With no Looper argument, the handler binds to the looper of the thread that first calls
        // getInstance, and handleMessage later runs there.
        handler = new TransAsrHandler(new WeakReference<TransAsrHelper>(this));
    }

    /**
     * Lazily creates the one shared instance, checking again inside the lock so two first callers
     * do not each build one.
     */
    public static TransAsrHelper getInstance() {
        if (transAsrHelper == null) {
            synchronized (TransAsrHelper.class) {
                if (transAsrHelper == null) {
                    transAsrHelper = new TransAsrHelper();
                }
            }
        }
        return transAsrHelper;
    }

    /**
     * @param istts          是否请求tts
     */
    public void tranferLanguage(String query, String from, String to, boolean istts, TransAsrListener transAsrListener) {
        // A new call discards any pieces left over from a previous one, including those left
        // behind when an earlier chain stopped on an error.
        queryList.clear();
        this.transAsrListener = transAsrListener;
        this.from = from;
        this.to = to;
        this.isTTS = istts;

        // Long text is split off the calling thread. For example, 12000 characters arrive later as
        // several pieces through handleMessage, so this method returns before any listener
        // callback.
        if (query.length() > 5000) {
            // Replacing runnable with a new job means an older job that still finishes fails the
            // identity check in handleMessage.
            if (runnable != null) {
                ThreadManager.getSinglePool().cancel(runnable);
            }
            runnable = null;
            runnable = new TransAsrRunnable(query);
            ThreadManager.getSinglePool().execute(runnable);
            return;
        }


        // Clearing the token makes a split job still running for an earlier long text be ignored
        // when its message arrives.
        runnable = null;
        // Short text goes out as one piece. For example, 300 characters give start, success, then
        // finish.
        queryList.add(query);
        translateForNetAliNew();
    }



    /**
     * Builds fresh request fields for a general-scene, plain-text translation of text from one
     * language to another.
     */
    private static Map<String, String> getContentParams(String text, String from, String to) {
        Map<String, String> body = new HashMap<>();
        body.put("SourceText", text);
        body.put("SourceLanguage", from);
        body.put("TargetLanguage", to);
        body.put("Scene", "general");
        body.put("FormatType", "text");
        body.put("Action", "TranslateGeneral");
        return body;
    }


    /**
     * Needs a non-empty queue, because removeFirst throws on an empty list. Each of the three
     * callers either adds pieces first or checks that some remain.
     */
    private void translateForNetAliNew() {
        String query = queryList.removeFirst();
        if (transAsrListener != null) {
            transAsrListener.tranAsrStart();
        }
        // The callback covers only this piece. An error stops the chain, and later pieces stay
        // queued until the next tranferLanguage clears them.
        AliTrans.translateForNetAli(query, from, to, new AliTrans.IAliTransInterface() {
            @Override
            public void tranError() {
                if (transAsrListener != null) {
                    transAsrListener.tranAsrError();
                }
            }

            @Override
            public void tranSuccess(String transResult) {

                if (transAsrListener != null) {
                    transAsrListener.tranAsrSuccess(transResult);
                }
                // The TTS callback receives the translated text itself, and only when the newest
                // call asked for TTS.
                if (isTTS && transAsrListener != null) {
                    transAsrListener.tranAsrTTs(transResult);
                }
                // The next piece is sent only after this one succeeds, so results arrive in source
                // order. For example, three pieces give start, success, start, success, start,
                // success, finish.
                if (queryList.size() == 0) {
                    if (transAsrListener != null) {
                        transAsrListener.tranAsrFinish();
                    }
                } else {
                    translateForNetAliNew();
                }
            }
        });

    }





    /**
     * Volley GET variant of the chain. Each piece is sent as a query string built from
     * buildParams.
     */
    private void tranferNext() {
        if (transAsrListener != null) {
            transAsrListener.tranAsrStart();
        }
        String query = queryList.removeFirst();
        Map<String,String> params = buildParams(query, from, to, isTTS);
        String url = getUrlWithQueryString(TRANS_API_HOST, params);
        VolleyHelper.getInstance().requestGet(url, "tranfer", new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject jsonObject) {
                // An error_code of 0 means success. Any other value ends the chain with
                // tranAsrError.
                TransAsrResponse transAsrResponse = JsonHelper.fromJson(jsonObject.toString(), TransAsrResponse.class);
                if (transAsrResponse.error_code != 0) {
                    //错误

                    LogUtils.log("翻译出错：错误码：" + transAsrResponse.error_code);
                    if (transAsrListener != null) {
                        transAsrListener.tranAsrError();
                    }
                } else {
                    //成功

                    List<TransAsrResponse.TransResult> transResults = transAsrResponse.trans_result;
                    if (transResults != null && transResults.size() > 0) {
                        // Only the first translation segment is reported. A missing or empty list
                        // reports no success but still moves on to the next piece.
                        String dst = transAsrResponse.trans_result.get(0).dst;
                        if (transAsrListener != null) {
                            transAsrListener.tranAsrSuccess(dst);
                        }
                    }
                    // Here TTS comes from the response's src_tts field, not from the translated
                    // text.
                    if (!TextUtils.isEmpty(transAsrResponse.src_tts)) {
                        if (transAsrListener != null) {
                            transAsrListener.tranAsrTTs(transAsrResponse.src_tts);
                        }
                    }
                    if (queryList.size() == 0) {
                        if (transAsrListener != null) {
                            transAsrListener.tranAsrFinish();
                        }
                    }else{
                        tranferNext();
                    }
                }
            }

            @Override
            public void onMyError(VolleyError volleyError) {
                LogUtils.log("翻译失败：" + volleyError.toString());
                if (transAsrListener != null) {
                    transAsrListener.tranAsrError();
                }
            }
        }, false);
    }



    /**
     * POST variant of the chain. The piece is taken from the queue lazily, when Volley builds the
     * request body.
     */
    private void translateForNet() {
        if (transAsrListener != null) {
            transAsrListener.tranAsrStart();
        }
        // Drops any earlier request still pending under this tag before a new one is added.
        VolleyHelper.getInstance().getRequestQueue().cancelAll("translateForNet");
        StringRequest postRequest = new StringRequest(Request.Method.POST, TRANS_API_HOST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        response = ascii2native(response);
                        LogUtils.elog("百度翻译结果" + response);
                        TransAsrResponse transAsrResponse = JsonHelper.fromJson(response, TransAsrResponse.class);
                        if (transAsrResponse.error_code != 0) {
                            //错误

                            LogUtils.log("翻译出错：错误码：" + transAsrResponse.error_code);
                            if (transAsrListener != null) {
                                transAsrListener.tranAsrError();
                            }
                        } else {
                            //成功

                            List<TransAsrResponse.TransResult> transResults = transAsrResponse.trans_result;
                            if (transResults != null && transResults.size() > 0) {
                                String dst = transAsrResponse.trans_result.get(0).dst;
                                if (transAsrListener != null) {
                                    transAsrListener.tranAsrSuccess(dst);
                                }
                            }
                            if (!TextUtils.isEmpty(transAsrResponse.src_tts)) {
                                if (transAsrListener != null) {
                                    transAsrListener.tranAsrTTs(transAsrResponse.src_tts);
                                }
                            }
                            if (queryList.size() == 0) {
                                if (transAsrListener != null) {
                                    transAsrListener.tranAsrFinish();
                                }
                            }else{
                                translateForNet();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.log("translateForNet onErrorResponse=" + error.getMessage());
                if (transAsrListener != null) {
                    transAsrListener.tranAsrError();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // The queue head is taken here rather than when the request is created, so
                // queryList must still hold a piece when Volley asks for the body.
                String query = queryList.removeFirst();
                return buildParams(query, from, to, isTTS);
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // This tag must match the one cancelled above.
        postRequest.setTag("translateForNet");
        VolleyHelper.getInstance().getRequestQueue().add(postRequest);
    }

    private void splitString(String query, List<String> resultList) {
        if (query.length() > 1000) {
            int index;
            // 逐个逗号向后查找，直到位置超过1000
            for (index = 0; index < 1000; index++, index = query.indexOf(',', index)) {
            }
            index++;
            resultList.add(query.substring(0, index));
            splitString(query.substring(index), resultList);
        } else {
            resultList.add(query);
        }
    }


    /**
     * sign is the MD5 of APP_ID + query + salt + SECRET_KEY, and salt is the current time in
     * milliseconds. The same text therefore yields a different sign on each call.
     */
    private Map<String, String> buildParams(String query, String from, String to,boolean isTTS) {
        Map params = new HashMap();
        params.put("q", query);
        params.put("from", from);
        params.put("to", to);

        params.put("appid", APP_ID);

        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);

        // 签名
        String src = APP_ID + query + salt + SECRET_KEY; // 加密前的原文
        params.put("sign", MD5.md5(src));

        // tts is sent as "1" or "0".
        if (isTTS) {
            params.put("tts", "1");
        } else {
            params.put("tts", "0");
        }

        return params;
    }




    /**
     * Appends each non-null parameter as key=URL-encoded value, joined by '&', in the map's
     * iteration order. For example, base "h/t" with q="a b" gives "h/t?q=a+b". A null map returns
     * the URL unchanged.
     */
    private String getUrlWithQueryString(String url, Map<String,String> params) {
        if (params == null) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);
        // Uses '&' when the URL already has a query part, so its existing parameters are kept.
        if (url.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }

        int i = 0;
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) { // 过滤空值
                continue;
            }

            // i counts the pairs already written, so skipped null values never produce a leading
            // or doubled '&'.
            if (i != 0) {
                builder.append('&');
            }

            builder.append(key);
            builder.append('=');
            builder.append(encode(value));

            i++;
        }

        return builder.toString();
    }

    /**
     * Null becomes an empty string. If UTF-8 were reported as unsupported, the value is returned
     * unencoded.
     */
    private static String encode(String value) {
        if (value == null) {
            return "";
        }

        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return value;
    }



    private static String ascii2native(String ascii) {
        String[] asciiCharactersArray = ascii.split("\\\\u");
        StringBuffer native2ascii = new StringBuffer();
        // Text before the first escape lands in element 0 and is copied as is.
        native2ascii.append(asciiCharactersArray[0]);

        try {
            for (int i = 1; i < asciiCharactersArray.length; i++) {
                String hexCode = asciiCharactersArray[i];
                char nativeCharacter = (char) Integer.parseInt(hexCode.substring(0, 4), 16);
                native2ascii.append(nativeCharacter);
                if (hexCode.length() > 4) {
                    native2ascii.append(hexCode.substring(4, hexCode.length()));
                }
            }
        } catch (NumberFormatException e) {
            // If any part is not valid hex, the whole input is returned unchanged.
            return ascii;
        }
        return native2ascii.toString();

    }


    /**
     * Runs on the handler's thread. Message 1 carries the split job, whose pieces replace the queue
     * before the chain starts, unless a newer call has replaced that job.
     */
    private void handleMessage(Message msg) {
        //分割后的文本
        if (msg.what == 1 && msg.obj != null && msg.obj == runnable) {

            List<String> sourceList = ((TransAsrRunnable) msg.obj).pieces;
            // Clearing first drops anything left from earlier calls, then the pieces are queued in
            // their original order.
            queryList.clear();
            queryList.addAll(sourceList);
            // Clearing the token makes a repeated or late message for this job fail the check
            // above.
            runnable = null;
            translateForNetAliNew();
        }
    }



    /**
     * Forwards messages to the helper only while it is still reachable through the weak reference.
     */
    private class TransAsrHandler extends Handler {
        private WeakReference<TransAsrHelper> weakReference;

        public TransAsrHandler(WeakReference<TransAsrHelper> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TransAsrHelper transAsrHelper = weakReference.get();
            if (transAsrHelper != null) {
                transAsrHelper.handleMessage(msg);
            }

        }
    }


    /**
     * Runs on the pool thread and writes only its own pieces field. The helper's queue is changed
     * later, on the handler's thread.
     */
    private class TransAsrRunnable implements Runnable {
        private String query;
        /**
         * Set at the end of run and read by handleMessage once the message is delivered.
         */
        private List<String> pieces;

        public TransAsrRunnable(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            int start = 0;
            int index = 0;
            List<String> list = new ArrayList<>();
            // Splits on Chinese and ASCII sentence and clause marks. The marks are dropped from
            // strlist but kept in the pieces, because the pieces are substrings of query.
            String[] strlist = query.split("[，。！？,.!?]");
            for (String str : strlist) {
                // Each segment is located by searching forward from the previous position, so
                // repeated text maps to the right occurrence.
                index = query.indexOf(str, index);
                int end = str.length() + index;
                // A piece ends with the first segment that reaches past start+1000, plus the mark
                // after it. For example, with 400-character sentences each followed by '.',
                // segments end at 400, 801 and 1202, so the first piece is query[0,1203) and the
                // next starts at 1203.
                if (end > start + 1000) {
                    // 连同其后的标点一起截取
                    end = Math.min(end + 1, query.length());
                    list.add(query.substring(start, end));
                    start = end;
                }
            }
            if (start == 0) {
                list.add(query);
            }
            // The text after the last cut becomes the final piece.
            if (start < query.length()) {
                list.add(query.substring(start));
            }
            pieces = list;
            // Sends this job as msg.obj with what 1, so handleMessage can compare it against the
            // current runnable.
            handler.sendMessage(handler.obtainMessage(1, this));
        }
    }

}
