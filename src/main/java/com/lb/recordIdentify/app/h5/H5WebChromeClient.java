/*
 * Hands a web page's file-input request to the system picker launched from H5Activity. The page's
 * callback is kept on the activity so the picker's result can be passed back to it.
 */
package com.lb.recordIdentify.app.h5;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** File picking for the VIP web page: the picker's result comes back as request code 1. */
public class H5WebChromeClient extends WebChromeClient {
    private final H5Activity activity;

    public H5WebChromeClient(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // This is set before the picker starts, so it is already in place when the result arrives.
        activity.filePathCallbacks = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), 1);
        } catch (ActivityNotFoundException e) {
            activity.filePathCallbacks = null;
            // When no app can pick files, the stored callback is dropped, and returning false
            // tells the WebView that this client will not answer the request.
            return false;
        }
        return true;
    }
}
