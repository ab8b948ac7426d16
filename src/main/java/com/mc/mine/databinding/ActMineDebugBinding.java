/*
 * Provides the typed binding for act_mine_debug, which declares no view fields, so children are
 * reached through getRoot(). Every inflate overload ends in inflateInternal, and every bind
 * overload ends in the base bind, with R.layout.act_mine_debug. The overloads without a component
 * use the default one.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActMineDebugBinding extends ViewDataBinding {
  /**
   * ActMineDebugBindingImpl passes 0 observable slots.
   */
  protected ActMineDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params for the
    // inflated root.
    return ViewDataBinding.<ActMineDebugBinding>inflateInternal(inflater, R.layout.act_mine_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is parentless and must be attached by the caller.
    return ViewDataBinding.<ActMineDebugBinding>inflateInternal(inflater, R.layout.act_mine_debug, null, false, component);
  }

  @NonNull
  public static ActMineDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_mine_debug hierarchy, or the base bind does not produce
    // this type.
    return (ActMineDebugBinding)bind(component, view, R.layout.act_mine_debug);
  }
}
