/*
 * Opens the system file picker when the person web page asks for a file. The page's callback is
 * kept on PersonH5Activity through its static setter, so the activity can answer it when the
 * picker returns.
 */
package com.lb.recordIdentify.app.h5;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** File picking for the person web page: the picker's result comes back as request code 1. */
public class PersonWebChromeClient extends WebChromeClient {
    private final PersonH5Activity activity;

    public PersonWebChromeClient(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // This is stored before the picker is launched, so it is ready when the picker's result
        // comes back.
        PersonH5Activity.setUploadMessageAboveL(activity, filePathCallback);
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), 1);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the picker intent, the callback is cleared again, and
            // false reports that this client will not answer.
            PersonH5Activity.setUploadMessageAboveL(activity, null);
            return false;
        }
        return true;
    }
}
