/*
 * Declares the typed handle for the activity_buy_v2 layout. It has one final field per view with
 * an id, a BuyVipBean variable marked bindable, and static inflate and bind entry points. The
 * constructor receives views already looked up by the concrete subclass and stores them as given,
 * so each field is set once and never changes. setViewBean is left abstract for the subclass,
 * which stores the bean and schedules a rebind, while getViewBean returns whatever was last
 * stored, possibly null. Overloads without a component argument use DataBindingUtil's default and
 * pass the fixed layout id to ViewDataBinding.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.bean.BuyVipBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityBuyV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfirmPay;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponUnUse;

  @NonNull
  public final LinearLayout llPayTypeWx;

  @NonNull
  public final LinearLayout llPayTypeZfb;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final TextView tvBeforePrice;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final View viewStateBar;

  /**
   * The subclass reads this field once per binding pass. While it is null, the bound texts are
   * null and every row whose visibility depends on it is set to gone.
   */
  @Bindable
  protected BuyVipBean mViewBean;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive in the same order as the fields and are assigned unchanged.
   */
  protected ActivityBuyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVip, ImageView ivDismiss, LinearLayout llBottom, LinearLayout llConfirmPay,
      LinearLayout llCoupon, LinearLayout llCouponUnUse, LinearLayout llPayTypeWx,
      LinearLayout llPayTypeZfb, TextView mTvTime, SwipeRecyclerView recyclerView,
      RelativeLayout rlLine, TextView tvBeforePrice, TextView tvCouponTip, TextView tvPrice,
      TextView tvUseCoupon, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVip = imgVip;
    this.ivDismiss = ivDismiss;
    this.llBottom = llBottom;
    this.llConfirmPay = llConfirmPay;
    this.llCoupon = llCoupon;
    this.llCouponUnUse = llCouponUnUse;
    this.llPayTypeWx = llPayTypeWx;
    this.llPayTypeZfb = llPayTypeZfb;
    this.mTvTime = mTvTime;
    this.recyclerView = recyclerView;
    this.rlLine = rlLine;
    this.tvBeforePrice = tvBeforePrice;
    this.tvCouponTip = tvCouponTip;
    this.tvPrice = tvPrice;
    this.tvUseCoupon = tvUseCoupon;
    this.viewStateBar = viewStateBar;
  }

  /**
   * Implementations must also request a rebind, because assigning mViewBean alone does not refresh
   * any view.
   */
  public abstract void setViewBean(@Nullable BuyVipBean viewBean);

  @Nullable
  public BuyVipBean getViewBean() {
    // Returns the stored reference without copying, so changes to the bean's observables are seen
    // by the binding.
    return mViewBean;
  }

  @NonNull
  public static ActivityBuyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBuyV2Binding>inflateInternal(inflater, R.layout.activity_buy_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityBuyV2Binding>inflateInternal(inflater, R.layout.activity_buy_v2, null, false, component);
  }

  public static ActivityBuyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityBuyV2Binding)bind(component, view, R.layout.activity_buy_v2);
  }
}
