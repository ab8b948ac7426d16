/*
 * Gives typed access to the toolbar, title text, tab strip and ViewPager2 of the act_tx_material
 * layout. An instance comes either from inflating the layout through an inflate overload or from
 * wrapping an already inflated view with bind. In both cases a concrete subclass finds the views
 * and passes them to the protected constructor, which stores them in public final fields. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the overloads that take one.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.tool.R;

public abstract class ActTxMaterialBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The subclass must pass the views in this exact parameter order; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActTxMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, TextView idTvTitle, TabLayout tablayout, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.tablayout = tablayout;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static ActTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_tx_material against root and attaches it only when attachToRoot
    // is true; the result is typed by the explicit type argument.
    return ViewDataBinding.<ActTxMaterialBinding>inflateInternal(inflater, R.layout.act_tx_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActTxMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated standalone and its root keeps no layout params
    // from a container.
    return ViewDataBinding.<ActTxMaterialBinding>inflateInternal(inflater, R.layout.act_tx_material, null, false, component);
  }

  public static ActTxMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTxMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of act_tx_material, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ActTxMaterialBinding)bind(component, view, R.layout.act_tx_material);
  }
}
