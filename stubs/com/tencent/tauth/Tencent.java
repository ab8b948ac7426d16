// Stand-in for the Tencent QQ SDK (com.tencent.tauth). A share goes to the QQ app with an
// ordinary ACTION_SEND intent (request code 10103 for QQ, 10104 for Qzone); its answer comes back
// through onActivityResultData. Without the QQ app installed, the listener gets onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;
    private Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context == null ? null : context.getApplicationContext());
    }

    public void releaseResource() {
        context = null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QQ_SHARE);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QZONE_SHARE);
    }

    /** Hands the share result to the listener; true when the request code was a QQ share. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // The data intent is ignored in this stub, unlike the QQ SDK, which reads QQ's reply from
        // it. Here any RESULT_OK becomes onComplete with {"ret":0}, and any other result code
        // becomes onCancel.
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) return false;
        if (listener == null) return true;
        if (resultCode == Activity.RESULT_OK) {
            JSONObject response = new JSONObject();
            try {
                response.put("ret", 0);
            } catch (JSONException ignored) {
                // a constant key/value cannot fail
            }
            listener.onComplete(response);
        } else {
            listener.onCancel();
        }
        return true;
    }

    private void share(Activity activity, Bundle params, IUiListener listener, int requestCode) {
        if (!isQQInstalled(activity)) {
            post(() -> {
                if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", QQ_PACKAGE));
            });
            return;
        }
        // This stub sends only title, summary and targetUrl, joined by newlines into plain text.
        // Other share keys, such as an image URL, are dropped, whereas the QQ SDK passes them to
        // QQ as a structured share.
        StringBuilder text = new StringBuilder();
        if (params != null) {
            append(text, params.getString("title"));
            append(text, params.getString("summary"));
            append(text, params.getString("targetUrl"));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (params != null && params.getString("title") != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, params.getString("title"));
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            post(() -> {
                if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", e.getMessage()));
            });
        }
    }

    private static boolean isQQInstalled(Context context) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void append(StringBuilder sb, String part) {
        if (part == null || part.isEmpty()) return;
        if (sb.length() > 0) sb.append('\n');
        sb.append(part);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
