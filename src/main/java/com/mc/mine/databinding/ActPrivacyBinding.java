/*
 * Exposes the act_privacy layout's toolbar, title text and three SettingBar rows as typed, final
 * fields. Static factories either inflate the layout or wrap an existing view. Every factory ends
 * in the ViewDataBinding base class with R.layout.act_privacy, which builds the concrete subclass
 * that calls the protected constructor with the located views.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.layout.SettingBar;
import com.mc.mine.R;

public abstract class ActPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar idSetPrivacy;

  @NonNull
  public final SettingBar idSetService;

  @NonNull
  public final SettingBar idSetUsage;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The parameters come in alphabetical field order, and the subclass must pass views in exactly
   * this order. All three SettingBar arguments share a type, so swapping two of them would still
   * compile.
   */
  protected ActPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar idSetPrivacy, SettingBar idSetService, SettingBar idSetUsage, Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSetPrivacy = idSetPrivacy;
    this.idSetService = idSetService;
    this.idSetUsage = idSetUsage;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same way as the other non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActPrivacyBinding>inflateInternal(inflater, R.layout.act_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places getRoot() into the view hierarchy, for example as
    // an activity's content view.
    return ViewDataBinding.<ActPrivacyBinding>inflateInternal(inflater, R.layout.act_privacy, null, false, component);
  }

  public static ActPrivacyBinding bind(@NonNull View view) {
    // For a view already inflated from act_privacy; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPrivacyBinding)bind(component, view, R.layout.act_privacy);
  }
}
