/*
 * Wraps the buy_vip_privilege layout and exposes a single view, the LinearLayout priceZsN1. Four
 * inflate overloads and two bind overloads funnel into ViewDataBinding.inflateInternal and the
 * base bind. The overloads without a component argument pass whatever
 * DataBindingUtil.getDefaultComponent returns.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class BuyVipPrivilegeBinding extends ViewDataBinding {
  /**
   * Callers read this field directly instead of looking the view up by id each time.
   */
  @NonNull
  public final LinearLayout priceZsN1;

  protected BuyVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceZsN1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceZsN1 = priceZsN1;
  }

  @NonNull
  public static BuyVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyVipPrivilegeBinding>inflateInternal(inflater, R.layout.buy_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static BuyVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument may be null, and the layout id is fixed to buy_vip_privilege.
    return ViewDataBinding.<BuyVipPrivilegeBinding>inflateInternal(inflater, R.layout.buy_vip_privilege, null, false, component);
  }

  /**
   * Expects a view that is the root of a tree inflated from buy_vip_privilege.
   */
  public static BuyVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyVipPrivilegeBinding)bind(component, view, R.layout.buy_vip_privilege);
  }
}
