/*
 * Holds typed references to the act_update_apk layout: a Toolbar, a title TextView, a TextView
 * named idUpdateApk and a ProgressBar. Instances come from inflating the layout or from binding a
 * view that is already inflated. Every overload reaches a ViewDataBinding helper given
 * R.layout.act_update_apk, which builds the concrete subclass, and that subclass hands the found
 * views to the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idUpdateApk;

  /**
   * This binding only holds the ProgressBar and does not set its range or value.
   */
  @NonNull
  public final ProgressBar idUpdateApkprogress;

  /**
   * The subclass passes views by position. idTvTitle and idUpdateApk share the TextView type, so
   * swapping them here would exchange them silently.
   */
  protected ActUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, TextView idTvTitle, TextView idUpdateApk,
      ProgressBar idUpdateApkprogress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idUpdateApk = idUpdateApk;
    this.idUpdateApkprogress = idUpdateApkprogress;
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that the caller must place.
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, null, false, component);
  }

  public static ActUpdateApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUpdateApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to ActUpdateApkBinding.
    return (ActUpdateApkBinding)bind(component, view, R.layout.act_update_apk);
  }
}
