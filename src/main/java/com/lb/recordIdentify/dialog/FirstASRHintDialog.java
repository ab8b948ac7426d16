/*
 * Plays a Lottie animation while shown: onShow starts animationView, and onDismiss clears it, each
 * skipped while the field is null. This class does not register these callbacks or set the view.
 */
package com.lb.recordIdentify.dialog;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class FirstASRHintDialog extends AppDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public LottieAnimationView animationView;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != animationView) {
            animationView.clearAnimation();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (null != animationView) {
            animationView.playAnimation();
        }
    }

    /**
     * The constructor is protected and passes null as the context to AppDialog.
     */
    protected FirstASRHintDialog() {
        super(null);
    }
}
