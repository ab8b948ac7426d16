/*
 * Gives typed access to the four text views of the item_payment layout. The inflate overloads
 * create the tree from that layout, and bind wraps a tree that already exists. Both paths pass
 * through the data binding runtime, which builds the concrete subclass and hands the located views
 * to the protected constructor. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemPaymentEndTime;

  @NonNull
  public final TextView idItemPaymentName;

  @NonNull
  public final TextView idItemPaymentStartTime;

  @NonNull
  public final TextView idItemPaymentState;

  /**
   * Each view is kept in a final field set only here. The base class takes the root, the component
   * and the observable-field count.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemPaymentEndTime, TextView idItemPaymentName, TextView idItemPaymentStartTime,
      TextView idItemPaymentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemPaymentEndTime = idItemPaymentEndTime;
    this.idItemPaymentName = idItemPaymentName;
    this.idItemPaymentStartTime = idItemPaymentStartTime;
    this.idItemPaymentState = idItemPaymentState;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from item_payment rather than inflating a new one; the cast expects
    // that layout.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
