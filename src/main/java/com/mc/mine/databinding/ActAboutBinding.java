/*
 * Binds the act_about layout and exposes its one referenced view, tvVersionAppname. Every inflate
 * overload ends in inflateInternal with R.layout.act_about. The two bind overloads cast what
 * bind(component, view, layout) returns. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersionAppname;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view reference is
   * final and is set once here.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVersionAppname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersionAppname = tvVersionAppname;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root still supplies the layout params of the inflated view even when attachToRoot is false.
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no LayoutParams from its layout attributes until it is
    // added somewhere.
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated act_about layout.
    return (ActAboutBinding)bind(component, view, R.layout.act_about);
  }
}
