/*
 * Gives code typed, final handles on the views of the act_buy_vip layout, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_buy_vip, so
 * the returned binding always refers to that layout. A subclass passes the looked-up views to the
 * protected constructor, which stores each one exactly once in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mine.R;

public abstract class ActBuyVipBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so the subclass has to supply a real view for
   * every one of the seventeen constructor arguments, and callers read these fields without null
   * checks.
   */
  @NonNull
  public final ConstraintLayout idAilCl;

  @NonNull
  public final AppCompatCheckBox idAliBox;

  @NonNull
  public final ImageView idAliIv;

  @NonNull
  public final LinearLayout idLlOpenVip;

  @NonNull
  public final LinearLayout idLlOpenXy;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final AppCompatCheckBox idVipCheck;

  @NonNull
  public final RelativeLayout idVipChecklayout;

  @NonNull
  public final TextView idVipPriceBtnTv;

  @NonNull
  public final NestedScrollView idVipSlv;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final AppCompatCheckBox idWxBox;

  @NonNull
  public final ConstraintLayout idWxCl;

  @NonNull
  public final ImageView idWxIv;

  @NonNull
  public final CardView llBottom;

  /**
   * Arguments follow the order of the field declarations, not the order of the views in the
   * layout, and _localFieldCount goes straight to ViewDataBinding. Three parameters are
   * AppCompatCheckBox and three are TextView, so swapping two of the same type still compiles but
   * puts each view in the wrong field.
   */
  protected ActBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout idAilCl, AppCompatCheckBox idAliBox, ImageView idAliIv,
      LinearLayout idLlOpenVip, LinearLayout idLlOpenXy, RecyclerView idRv, Toolbar idToolbar,
      TextView idTvTitle, AppCompatCheckBox idVipCheck, RelativeLayout idVipChecklayout,
      TextView idVipPriceBtnTv, NestedScrollView idVipSlv, TextView idVipTvTxt,
      AppCompatCheckBox idWxBox, ConstraintLayout idWxCl, ImageView idWxIv, CardView llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAilCl = idAilCl;
    this.idAliBox = idAliBox;
    this.idAliIv = idAliIv;
    this.idLlOpenVip = idLlOpenVip;
    this.idLlOpenXy = idLlOpenXy;
    this.idRv = idRv;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idVipCheck = idVipCheck;
    this.idVipChecklayout = idVipChecklayout;
    this.idVipPriceBtnTv = idVipPriceBtnTv;
    this.idVipSlv = idVipSlv;
    this.idVipTvTxt = idVipTvTxt;
    this.idWxBox = idWxBox;
    this.idWxCl = idWxCl;
    this.idWxIv = idWxIv;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_buy_vip and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, R.layout.act_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved until the
    // caller adds the returned view somewhere with its own layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, R.layout.act_buy_vip, null, false, component);
  }

  public static ActBuyVipBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from act_buy_vip, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for R.layout.act_buy_vip, and the cast narrows
    // it to this type.
    return (ActBuyVipBinding)bind(component, view, R.layout.act_buy_vip);
  }
}
