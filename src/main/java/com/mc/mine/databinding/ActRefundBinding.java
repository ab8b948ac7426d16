/*
 * Holds typed, final references to the act_refund layout's toolbar, title, two RegexEditText
 * inputs and a submit text view. Static factories provide the binding. inflate builds a new tree
 * from R.layout.act_refund, and bind wraps a tree already in place. Both rely on the
 * ViewDataBinding base class to create the concrete subclass that fills the fields through the
 * protected constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.RegexEditText;
import com.mc.mine.R;

public abstract class ActRefundBinding extends ViewDataBinding {
  @NonNull
  public final RegexEditText idRefundMerchantNumber;

  @NonNull
  public final TextView idRefundSubmit;

  @NonNull
  public final RegexEditText idRefundTransactionNumber;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The two RegexEditText parameters share a type. Passing them in swapped order still compiles
   * but attaches each field to the other input, so callers must follow this order.
   */
  protected ActRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegexEditText idRefundMerchantNumber, TextView idRefundSubmit,
      RegexEditText idRefundTransactionNumber, Toolbar idToolbar, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRefundMerchantNumber = idRefundMerchantNumber;
    this.idRefundSubmit = idRefundSubmit;
    this.idRefundTransactionNumber = idRefundTransactionNumber;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the inflated act_refund tree. That tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, null, false, component);
  }

  public static ActRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for view, and the cast
    // narrows the result.
    return (ActRefundBinding)bind(component, view, R.layout.act_refund);
  }
}
