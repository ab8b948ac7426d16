/*
 * Holds typed, non-null references to the tab strip and the pager of the act_my_order layout, and
 * offers static factories that produce such a binding. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin calls ViewDataBinding.inflateInternal or bind with R.layout.act_my_order, and
 * the concrete subclass fills the two fields through the protected constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.mc.mine.R;

public abstract class ActMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout idMineOrderTab;

  @NonNull
  public final ViewPager idOrderVp;

  /**
   * The subclass resolves both views before calling this. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields it should track.
   */
  protected ActMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout idMineOrderTab, ViewPager idOrderVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineOrderTab = idMineOrderTab;
    this.idOrderVp = idOrderVp;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds nothing but the default component; with a non-null root and attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root view that is not attached to any parent.
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, null, false, component);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from act_my_order, because bind resolves the binding
    // from that layout id.
    return (ActMyOrderBinding)bind(component, view, R.layout.act_my_order);
  }
}
