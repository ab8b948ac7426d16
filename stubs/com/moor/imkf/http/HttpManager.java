// Stand-in for the 7moor IM SDK (com.moor.imkf): customer-service requests. There is no 7moor
// service here, so every request answers onFailed (on the main thread).
package com.moor.imkf.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class HttpManager {
    private static final String TAG = "MoorHttpManager";

    /** The FAQ tabs. */
    public void getTabCommonQuestions(HttpResponseListener listener) {
        fail("getTabCommonQuestions", listener);
    }

    /** One page of the questions of a FAQ tab. */
    public void getDetailQuestions(String tabId, int page, int limit, HttpResponseListener listener) {
        fail("getDetailQuestions tab=" + tabId + " page=" + page + " limit=" + limit, listener);
    }

    private static void fail(String what, HttpResponseListener listener) {
        Log.d(TAG, what + ": no customer-service backend");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onFailed();
        });
    }
}
