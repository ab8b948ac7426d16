/*
 * Exposes the 13 id-tagged views of act_buy_vip2 as public final fields, assigned once in the
 * protected constructor. ActBuyVip2BindingImpl supplies those views from its mapped array. Three
 * parameters share the type AppCompatCheckBox, two share ConstraintLayout and two share TextView,
 * so argument order matters. The static factories inflate or bind R.layout.act_buy_vip2 with
 * either the default or a given binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.mc.mine.R;

public abstract class ActBuyVip2Binding extends ViewDataBinding {
  /**
   * Like every view field here, this one is non-null, final, and refers to a view inside this
   * binding's own hierarchy.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout idAilCl;

  /**
   * idAliBox, idVipCheck and idWxBox are all AppCompatCheckBox. Only constructor argument position
   * decides which view each one gets.
   */
  @NonNull
  public final AppCompatCheckBox idAliBox;

  @NonNull
  public final LinearLayout idLlOpenXy;

  @NonNull
  public final ImageView idPriceIv;

  /**
   * The binding only holds the RecyclerView. Its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final AppCompatCheckBox idVipCheck;

  @NonNull
  public final RelativeLayout idVipChecklayout;

  @NonNull
  public final TextView idVipPriceBtnTv;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final AppCompatCheckBox idWxBox;

  @NonNull
  public final ConstraintLayout idWxCl;

  /**
   * Swapping two arguments of the same type, such as idVipPriceBtnTv and idVipTvTxt, would still
   * compile but silently bind the wrong views. Keep the order in step with the casts in
   * ActBuyVip2BindingImpl.
   */
  protected ActBuyVip2Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout idAilCl, AppCompatCheckBox idAliBox, LinearLayout idLlOpenXy, ImageView idPriceIv, RecyclerView idRv, Toolbar idToolbar, AppCompatCheckBox idVipCheck, RelativeLayout idVipChecklayout, TextView idVipPriceBtnTv, TextView idVipTvTxt, AppCompatCheckBox idWxBox, ConstraintLayout idWxCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.idAilCl = idAilCl;
    this.idAliBox = idAliBox;
    this.idLlOpenXy = idLlOpenXy;
    this.idPriceIv = idPriceIv;
    this.idRv = idRv;
    this.idToolbar = idToolbar;
    this.idVipCheck = idVipCheck;
    this.idVipChecklayout = idVipChecklayout;
    this.idVipPriceBtnTv = idVipPriceBtnTv;
    this.idVipTvTxt = idVipTvTxt;
    this.idWxBox = idWxBox;
    this.idWxCl = idWxCl;
  }

  @NonNull
  public static ActBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActBuyVip2Binding>inflateInternal(inflater, R.layout.act_buy_vip2, root, attachToRoot, component);
  }

  @NonNull
  public static ActBuyVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and no parent-derived layout params, so the caller must
    // place getRoot().
    return ViewDataBinding.<ActBuyVip2Binding>inflateInternal(inflater, R.layout.act_buy_vip2, null, false, component);
  }

  @NonNull
  public static ActBuyVip2Binding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of an inflated act_buy_vip2
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so passing a view from another layout
    // does not yield this type.
    return (ActBuyVip2Binding)bind(component, view, R.layout.act_buy_vip2);
  }
}
