/*
 * Base for confirmation dialogs built on the pay_confirm data-binding layout. The constructor
 * inflates the layout, binds this dialog as click listener and a fresh view model, then calls
 * initViews so the subclass can fill in the binding. Both click handlers are empty here, so taps
 * do nothing unless a subclass overrides them.
 */
package com.lb.recordIdentify.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.databinding.PayConfirmBinding;
import com.lb.recordIdentify.dialog.base.PayConfirmListener;
import com.lb.recordIdentify.dialog.PayConfirmViewModel;

public abstract class BaseSimpleHintDialog extends Dialog implements PayConfirmListener {
    public final PayConfirmBinding binding;

    public BaseSimpleHintDialog(Context context) {
        super(context, R.style.dialogTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_confirm, null, false);
        this.setContentView(binding.getRoot());
        binding.setListener(this);
        PayConfirmViewModel viewModel = new PayConfirmViewModel();
        binding.setViewModel(viewModel);
        // initViews runs from the superclass constructor, after the binding exists, so subclass
        // fields still hold their defaults when it is called.
        initViews();
    }

    public abstract void initViews();

    @Override
    public void onActionClick(View v) {
    }

    @Override
    public void onDismissClick(View v) {
    }
}
