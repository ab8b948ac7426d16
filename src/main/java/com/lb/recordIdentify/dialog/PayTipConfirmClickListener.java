/*
 * Debounced ButterKnife click for AutoPayTipDialog: DebouncingOnClickListener drops rapid repeat
 * taps, and doClick forwards the view to the dialog's OnClick.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife click of {@link AutoPayTipDialog}: forwards to the dialog's OnClick. */
public class PayTipConfirmClickListener extends DebouncingOnClickListener {
    private final AutoPayTipDialog_ViewBinding binding;
    private final AutoPayTipDialog target;

    public PayTipConfirmClickListener(AutoPayTipDialog_ViewBinding binding, AutoPayTipDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The binding's target is checked rather than the stored one, so once that field is null,
        // clicks are dropped even though this listener still holds the dialog.
        if (binding.target != null) {
            target.OnClick(v);
        }
    }
}
