/*
 * Exposes act_login's AppCompatCheckBox and its TextView as view fields, and the included
 * phone_login and wx_login layouts as nested binding objects. Each nested binding is registered as
 * contained by this one, so rebinding it is driven through the parent. The factories inflate or
 * bind R.layout.act_login with the default or a supplied component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox idLoginCheck;

  @NonNull
  public final TextView idLoginCheckTv;

  /**
   * This field is a nested binding, not a View. Its own getRoot() is the included view, and its
   * own fields reach that layout's children.
   */
  @NonNull
  public final PhoneLoginBinding phoneLoginPage;

  @NonNull
  public final WxLoginBinding wxLoginPage;

  /**
   * localFieldCount is 2 here, one observed slot for each nested binding.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox idLoginCheck, TextView idLoginCheckTv, PhoneLoginBinding phoneLoginPage, WxLoginBinding wxLoginPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLoginCheck = idLoginCheck;
    this.idLoginCheckTv = idLoginCheckTv;
    this.phoneLoginPage = phoneLoginPage;
    // Marks the nested binding as owned by this one, so a rebind request from it goes through this
    // binding.
    setContainedBinding(this.phoneLoginPage);
    this.wxLoginPage = wxLoginPage;
    setContainedBinding(this.wxLoginPage);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for the inflated root's layout params.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so getRoot() must be attached by the caller.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_login hierarchy. Included layouts are bound as part of
    // this call.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
