/*
 * Gives typed access to the act_setting layout: four SettingBar rows, a Toolbar and a title
 * TextView. A binding comes either from inflating the layout with an inflate overload or from
 * wrapping an already inflated view with bind. Every path ends in a ViewDataBinding helper that is
 * given R.layout.act_setting. That helper builds the concrete subclass, which hands the found
 * views to the protected constructor. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActSettingBinding extends ViewDataBinding {
  /**
   * This class only holds the SettingBar references and does not configure the rows.
   */
  @NonNull
  public final SettingBar idSetAbout;

  @NonNull
  public final SettingBar idSetCancel;

  @NonNull
  public final SettingBar idSetClearCache;

  @NonNull
  public final SettingBar idSetLogout;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The subclass passes views by position. Four parameters share the SettingBar type, so swapping
   * two of them here would silently put rows in the wrong fields.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar idSetAbout, SettingBar idSetCancel, SettingBar idSetClearCache,
      SettingBar idSetLogout, Toolbar idToolbar, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSetAbout = idSetAbout;
    this.idSetCancel = idSetCancel;
    this.idSetClearCache = idSetClearCache;
    this.idSetLogout = idSetLogout;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so the default component is supplied in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add to a
    // parent or window itself.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.act_setting resolving to a binding of this type.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
