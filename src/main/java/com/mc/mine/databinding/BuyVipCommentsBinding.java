/*
 * Gives typed access to the buy_vip_comments layout, exposing only its LinearLayout priceZsN2. An
 * instance comes from inflating the layout or from binding a view already inflated from it. The
 * short overloads add DataBindingUtil's default component, which may be null, and forward to the
 * long ones.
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

public abstract class BuyVipCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceZsN2;

  /**
   * Java requires super first; the passed view then fills the final field, and this is its only
   * assignment.
   */
  protected BuyVipCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceZsN2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceZsN2 = priceZsN2;
  }

  @NonNull
  public static BuyVipCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyVipCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyVipCommentsBinding>inflateInternal(inflater, R.layout.buy_vip_comments, root, attachToRoot, component);
  }

  @NonNull
  public static BuyVipCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyVipCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyVipCommentsBinding>inflateInternal(inflater, R.layout.buy_vip_comments, null, false, component);
  }

  public static BuyVipCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyVipCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's tree to have been inflated from buy_vip_comments.
    return (BuyVipCommentsBinding)bind(component, view, R.layout.buy_vip_comments);
  }
}
