/*
 * Click handler holding one dialog reference; each click only dismisses that dialog and calls
 * nothing else.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link AliRecorgSceneSelectDialog} it was given. */
public class BackClickListener implements View.OnClickListener {
    private final AliRecorgSceneSelectDialog dialog;

    public BackClickListener(AliRecorgSceneSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
