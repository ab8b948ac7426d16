/*
 * Declares the typed binding for the act_main layout, exposing its bottom navigation bar and its
 * ViewPager2. It has the same inflate and bind entry points as the other binding classes.
 * ActMainBindingImpl creates the concrete instance.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lb.recordIdentify.R;

public abstract class ActMainBinding extends ViewDataBinding {
  /**
   * Both view fields are final and come from the constructor, which receives them from the
   * subclass's bindings array.
   */
  @NonNull
  public final BottomNavigationView actBnvMain;

  @NonNull
  public final ViewPager2 actVpMain;

  /**
   * The constructor takes the navigation view before the pager. That is why ActMainBindingImpl
   * passes bindings[2] first and bindings[1] second.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView actBnvMain, ViewPager2 actVpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBnvMain = actBnvMain;
    this.actVpMain = actVpMain;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, keeping one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_main and returns it typed as ActMainBinding.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning an ActMainBindingImpl for the tag
    // "layout/act_main_0". For any other tag the mapper throws before the cast is reached.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
