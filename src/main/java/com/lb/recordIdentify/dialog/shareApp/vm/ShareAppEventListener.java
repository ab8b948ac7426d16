/*
 * Click callbacks, each given the clicked View: canel, shareWxApp and shareQQApp.
 */
package com.lb.recordIdentify.dialog.shareApp.vm;

import android.view.View;

public interface ShareAppEventListener {
    void canel(View view);
    void shareWxApp(View view);
    void shareQQApp(View view);
}
