/*
 * Provides typed, final access to sixteen views with ids in the act_renew_vip layout. Among them
 * are a toolbar and title, three TextViews named for minutes, seconds and milliseconds, a
 * RecyclerView, two pay-type rows, a price text, a check box inside a RelativeLayout and a bottom
 * CardView. The inflate overloads create the view tree from R.layout.act_renew_vip, and bind wraps
 * one that already exists. Both go through the ViewDataBinding base class, which builds the
 * concrete subclass that fills these fields. No view is read or changed here beyond storing it.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mine.R;

public abstract class ActRenewVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlOpenXy;

  @NonNull
  public final TextView idMillisecond;

  @NonNull
  public final TextView idMinutes;

  @NonNull
  public final TextView idRenewVipTv1;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final TextView idSeconds;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final AppCompatCheckBox idVipCheck;

  @NonNull
  public final RelativeLayout idVipChecklayout;

  @NonNull
  public final LinearLayout idVipPayTypeWx;

  @NonNull
  public final LinearLayout idVipPayTypeZfb;

  @NonNull
  public final TextView idVipPriceBtnTv;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final CardView llBottom;

  /**
   * Sixteen views arrive in alphabetical field order. Seven are TextViews and three are
   * LinearLayouts, so a slip in order among arguments of the same type would compile and attach a
   * field to the wrong view.
   */
  protected ActRenewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlOpenXy, TextView idMillisecond, TextView idMinutes, TextView idRenewVipTv1,
      RecyclerView idRv, TextView idSeconds, Toolbar idToolbar, TextView idTvTitle,
      AppCompatCheckBox idVipCheck, RelativeLayout idVipChecklayout, LinearLayout idVipPayTypeWx,
      LinearLayout idVipPayTypeZfb, TextView idVipPriceBtnTv, TextView idVipTvTxt, ImageView ivWeixin,
      CardView llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlOpenXy = idLlOpenXy;
    this.idMillisecond = idMillisecond;
    this.idMinutes = idMinutes;
    this.idRenewVipTv1 = idRenewVipTv1;
    this.idRv = idRv;
    this.idSeconds = idSeconds;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idVipCheck = idVipCheck;
    this.idVipChecklayout = idVipChecklayout;
    this.idVipPayTypeWx = idVipPayTypeWx;
    this.idVipPayTypeZfb = idVipPayTypeZfb;
    this.idVipPriceBtnTv = idVipPriceBtnTv;
    this.idVipTvTxt = idVipTvTxt;
    this.ivWeixin = ivWeixin;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ActRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not handle binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the inflated tree joins it only if attachToRoot is true.
    return ViewDataBinding.<ActRenewVipBinding>inflateInternal(inflater, R.layout.act_renew_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActRenewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRenewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActRenewVipBinding>inflateInternal(inflater, R.layout.act_renew_vip, null, false, component);
  }

  public static ActRenewVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_renew_vip without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRenewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching concrete binding, and the cast narrows the base-class
    // result.
    return (ActRenewVipBinding)bind(component, view, R.layout.act_renew_vip);
  }
}
