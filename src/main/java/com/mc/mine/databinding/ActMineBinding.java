/*
 * Exposes the two SettingBar views of act_mine, idSetLogout and idSetLselfService, as public final
 * fields assigned once in the protected constructor. ActMineBindingImpl fills them from its mapped
 * array. The inflate and bind overloads key everything on R.layout.act_mine and use either the
 * default or a given binding component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mb.widget.layout.SettingBar;

import com.mc.mine.R;

public abstract class ActMineBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar idSetLogout;

  /**
   * idSetLogout and idSetLselfService are both SettingBar, so their constructor position alone
   * decides which view each holds.
   */
  @NonNull
  public final SettingBar idSetLselfService;

  /**
   * idSetLogout comes first here, and ActMineBindingImpl passes bindings[2] for it. Swapping the
   * two SettingBar arguments would compile and bind each field to the other view.
   */
  protected ActMineBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingBar idSetLogout, SettingBar idSetLselfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSetLogout = idSetLogout;
    this.idSetLselfService = idSetLselfService;
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated root is
    // added to it.
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot() and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, null, false, component);
  }

  @NonNull
  public static ActMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an act_mine hierarchy, since the base bind selects
    // the class by that layout id.
    return (ActMineBinding)bind(component, view, R.layout.act_mine);
  }
}
