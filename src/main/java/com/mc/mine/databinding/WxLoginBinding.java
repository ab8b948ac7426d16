/*
 * Gives typed access to the two containers of the wx_login layout, a LinearLayout and a
 * RelativeLayout. inflate creates the view tree from that layout, and bind wraps one that already
 * exists. Both go through the data binding runtime, which builds the concrete subclass and passes
 * the located views to the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class WxLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wxLogin;

  @NonNull
  public final RelativeLayout wxRl;

  /**
   * Stores both located containers once in final fields, and the base class keeps the root and the
   * component.
   */
  protected WxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wxLogin, RelativeLayout wxRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxLogin = wxLogin;
    this.wxRl = wxRl;
  }

  @NonNull
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<WxLoginBinding>inflateInternal(inflater, R.layout.wx_login, root, attachToRoot, component);
  }

  @NonNull
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<WxLoginBinding>inflateInternal(inflater, R.layout.wx_login, null, false, component);
  }

  public static WxLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from wx_login, and the cast expects that layout.
    return (WxLoginBinding)bind(component, view, R.layout.wx_login);
  }
}
