/*
 * Holds references to seven ImageViews of the activity_buy_material_tips layout, which has no
 * bound variables. The usual inflate and bind factories load that layout through ViewDataBinding.
 * Each factory without a component argument forwards the default component to its sibling, so
 * every path ends in inflateInternal or bind with R.layout.activity_buy_material_tips.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public abstract class ActivityBuyMaterialTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemp2;

  @NonNull
  public final ImageView ivTemp3;

  @NonNull
  public final ImageView ivTemp4;

  @NonNull
  public final ImageView ivTemp5;

  @NonNull
  public final ImageView ivTemp6;

  @NonNull
  public final ImageView ivTemp7;

  @NonNull
  public final ImageView ivTemp8;

  /**
   * _localFieldCount is 0 because nothing in this layout is observed.
   */
  protected ActivityBuyMaterialTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTemp2, ImageView ivTemp3, ImageView ivTemp4,
      ImageView ivTemp5, ImageView ivTemp6, ImageView ivTemp7, ImageView ivTemp8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemp2 = ivTemp2;
    this.ivTemp3 = ivTemp3;
    this.ivTemp4 = ivTemp4;
    this.ivTemp5 = ivTemp5;
    this.ivTemp6 = ivTemp6;
    this.ivTemp7 = ivTemp7;
    this.ivTemp8 = ivTemp8;
  }

  @NonNull
  public static ActivityBuyMaterialTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMaterialTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMaterialTipsBinding>inflateInternal(inflater, R.layout.activity_buy_material_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyMaterialTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false creates the view tree detached, with no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyMaterialTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMaterialTipsBinding>inflateInternal(inflater, R.layout.activity_buy_material_tips, null, false, component);
  }

  public static ActivityBuyMaterialTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_buy_material_tips.
   */
  @Deprecated
  public static ActivityBuyMaterialTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyMaterialTipsBinding)bind(component, view, R.layout.activity_buy_material_tips);
  }
}
