/*
 * Gives typed access to the four text views of the item_order layout. Static inflate builds the
 * view tree from that layout, and bind wraps one that already exists. Both go through the data
 * binding runtime, which constructs the concrete subclass with the located views. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemOrderMoney;

  @NonNull
  public final TextView idItemOrderNum;

  @NonNull
  public final TextView idItemOrderTime;

  @NonNull
  public final TextView idItemOrderType;

  /**
   * Stores each supplied view in a final field exactly once; nothing in this class reassigns them
   * afterwards.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemOrderMoney, TextView idItemOrderNum, TextView idItemOrderTime,
      TextView idItemOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemOrderMoney = idItemOrderMoney;
    this.idItemOrderNum = idItemOrderNum;
    this.idItemOrderTime = idItemOrderTime;
    this.idItemOrderType = idItemOrderType;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the public and the deprecated entry points
    // follow the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached until a caller adds it somewhere.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_order, and the result is cast to this type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
