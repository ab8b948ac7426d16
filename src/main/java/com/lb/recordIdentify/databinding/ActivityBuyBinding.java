/*
 * Declares the view holder for the activity_buy layout. It keeps final references to fourteen
 * views of that layout and one bindable BuyVipBean variable, and ActivityBuyBindingImpl supplies
 * the code that fills the views. Every static inflate and bind factory goes through
 * ViewDataBinding with R.layout.activity_buy. A caller gets an instance either by inflating the
 * layout fresh or by wrapping a view that already holds that layout. The views are fixed in the
 * constructor, while the bean can be swapped later through setViewBean.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.bean.BuyVipBean;

public abstract class ActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCouponTip;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfirmPay;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPayTypeWx;

  @NonNull
  public final LinearLayout llPayTypeZfb;

  @NonNull
  public final LinearLayout llPriceType1;

  @NonNull
  public final LinearLayout llPriceType2;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewStateBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the current viewBean. setViewBean in ActivityBuyBindingImpl writes it, and
   * executeBindings reads it once per pass to fill the views.
   */
  @Bindable
  protected BuyVipBean mViewBean;

  /**
   * Receives views the subclass has already located in the layout. _localFieldCount is the number
   * of observable fields the subclass tracks, which is five in ActivityBuyBindingImpl.
   */
  protected ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCouponTip, ImageView ivDismiss, LinearLayout llBottom,
      LinearLayout llConfirmPay, LinearLayout llCoupon, LinearLayout llPayTypeWx,
      LinearLayout llPayTypeZfb, LinearLayout llPriceType1, LinearLayout llPriceType2,
      TextView rb1, TextView tvCouponTip, TextView tvPrice, View viewStateBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCouponTip = imCouponTip;
    this.ivDismiss = ivDismiss;
    this.llBottom = llBottom;
    this.llConfirmPay = llConfirmPay;
    this.llCoupon = llCoupon;
    this.llPayTypeWx = llPayTypeWx;
    this.llPayTypeZfb = llPayTypeZfb;
    this.llPriceType1 = llPriceType1;
    this.llPriceType2 = llPriceType2;
    this.rb1 = rb1;
    this.tvCouponTip = tvCouponTip;
    this.tvPrice = tvPrice;
    this.viewStateBar = viewStateBar;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is accepted: the
   * bound views then fall back to empty text, unselected-state defaults and "0" prices.
   */
  public abstract void setViewBean(@Nullable BuyVipBean viewBean);

  @Nullable
  public BuyVipBean getViewBean() {
    return mViewBean;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when root is only needed to
   * supply layout parameters.
   */
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_buy; the cast relies on that layout
   * matching.
   */
  public static ActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyBinding)bind(component, view, R.layout.activity_buy);
  }
}
