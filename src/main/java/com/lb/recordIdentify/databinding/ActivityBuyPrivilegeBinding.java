/*
 * Inflates or attaches the activity_buy_privilege layout and returns its binding. Each overload
 * without a component argument uses DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes the fixed layout id to ViewDataBinding.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Declares no view fields and no variables, so a caller gets only getRoot() and the hookup that
 * lets a containing binding drive this one.
 */
public abstract class ActivityBuyPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyPrivilegeBinding>inflateInternal(inflater, R.layout.activity_buy_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityBuyPrivilegeBinding>inflateInternal(inflater, R.layout.activity_buy_privilege, null, false, component);
  }

  public static ActivityBuyPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityBuyPrivilegeBinding)bind(component, view, R.layout.activity_buy_privilege);
  }

  protected ActivityBuyPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
