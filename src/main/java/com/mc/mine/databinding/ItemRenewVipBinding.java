/*
 * Gives typed access to the views of the item_renew_vip layout: six text views and two
 * LinearLayout containers. The inflate overloads build the tree from that layout, and bind wraps
 * an existing one. Both hand off to the data binding runtime, which creates the concrete subclass
 * and passes the located views into the protected constructor. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ItemRenewVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemVipBottomTv;

  /**
   * This field shares its name with the one in ItemBuyVipBinding, but here it is a LinearLayout
   * rather than a RelativeLayout, so code moved between the two bindings must follow the type.
   */
  @NonNull
  public final LinearLayout idItemVipHotLl;

  @NonNull
  public final TextView idItemVipHotTv;

  @NonNull
  public final LinearLayout idItemVipLl;

  @NonNull
  public final TextView idItemVipOriginalPrice;

  @NonNull
  public final TextView idItemVipPrice;

  @NonNull
  public final TextView idItemVipTitle;

  @NonNull
  public final TextView idItemVipType;

  /**
   * The views are passed positionally, so each argument must match its parameter's type. Each one
   * is stored once in a final field.
   */
  protected ItemRenewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemVipBottomTv, LinearLayout idItemVipHotLl, TextView idItemVipHotTv,
      LinearLayout idItemVipLl, TextView idItemVipOriginalPrice, TextView idItemVipPrice,
      TextView idItemVipTitle, TextView idItemVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemVipBottomTv = idItemVipBottomTv;
    this.idItemVipHotLl = idItemVipHotLl;
    this.idItemVipHotTv = idItemVipHotTv;
    this.idItemVipLl = idItemVipLl;
    this.idItemVipOriginalPrice = idItemVipOriginalPrice;
    this.idItemVipPrice = idItemVipPrice;
    this.idItemVipTitle = idItemVipTitle;
    this.idItemVipType = idItemVipType;
  }

  @NonNull
  public static ItemRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_renew_vip. When attachToRoot is false, root only lends its layout parameters.
    return ViewDataBinding.<ItemRenewVipBinding>inflateInternal(inflater, R.layout.item_renew_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemRenewVipBinding>inflateInternal(inflater, R.layout.item_renew_vip, null, false, component);
  }

  public static ItemRenewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_renew_vip, and the cast expects that
    // layout.
    return (ItemRenewVipBinding)bind(component, view, R.layout.item_renew_vip);
  }
}
