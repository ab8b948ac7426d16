/*
 * Abstract binding for the share dialog layout that exposes its cancel text and two share images
 * as final fields. An instance comes from the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.dialog_share.
 */
package com.mp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mp.common.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView idShareCancel;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivShareWx;

  /**
   * The views arrive already found by the subclass; the third argument tells the base class how
   * many observable fields the binding watches.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idShareCancel, ImageView ivShareApp, ImageView ivShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idShareCancel = idShareCancel;
    this.ivShareApp = ivShareApp;
    this.ivShareWx = ivShareWx;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the deprecated four-argument
    // overload, so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are applied
    // to the root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_share instead of inflating a new one.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
