/*
 * Exposes the confirm button, toolbar, title text, content text and tags text of the
 * act_tx_material_detail layout as public final fields. A subclass locates these views and passes
 * them to the protected constructor. Callers reach an instance either by inflating the layout
 * through an inflate overload or by wrapping an existing root view with bind. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * overloads that take one.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.tool.R;

public abstract class ActTxMaterialDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTags;

  /**
   * Three parameters are TextViews (idTvTitle, tvContent, tvTags), so swapping two of them still
   * compiles but wires the wrong view; the order must match the fields.
   */
  protected ActTxMaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Toolbar idToolbar, TextView idTvTitle, TextView tvContent,
      TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.tvContent = tvContent;
    this.tvTags = tvTags;
  }

  @NonNull
  public static ActTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActTxMaterialDetailBinding>inflateInternal(inflater, R.layout.act_tx_material_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor sized from container layout
    // params.
    return ViewDataBinding.<ActTxMaterialDetailBinding>inflateInternal(inflater, R.layout.act_tx_material_detail, null, false, component);
  }

  public static ActTxMaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTxMaterialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by act_tx_material_detail's layout id; the view must be that layout's
    // root for the cast to hold.
    return (ActTxMaterialDetailBinding)bind(component, view, R.layout.act_tx_material_detail);
  }
}
