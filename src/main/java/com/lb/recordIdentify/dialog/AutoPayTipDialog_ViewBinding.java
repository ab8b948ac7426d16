/*
 * ButterKnife-style binding for AutoPayTipDialog. It finds the cancel and confirm views in the
 * source view, attaches click listeners that forward to the dialog, and keeps references to them
 * until unbind.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.dialog.PayTipCancelClickListener;
import com.lb.recordIdentify.dialog.PayTipConfirmClickListener;

public class AutoPayTipDialog_ViewBinding implements Unbinder {
  public AutoPayTipDialog target;

  public View cancelView;
  public View confirmView;
  public AutoPayTipDialog_ViewBinding(AutoPayTipDialog target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the target
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new PayTipCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new PayTipConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView = null;
    confirmView = null;
  }
}
