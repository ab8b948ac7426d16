/*
 * Entry points for the act_home layout's binding. The inflate overloads build the view tree from
 * R.layout.act_home and bind it, and the bind overloads wrap a view that already exists. Each
 * overload without a component argument hands DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.lb.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.home.R;

public abstract class ActHomeBinding extends ViewDataBinding {
  protected ActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, null, false, component);
  }

  public static ActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_home, since the binding is looked up by
    // that layout id.
    return (ActHomeBinding)bind(component, view, R.layout.act_home);
  }
}
