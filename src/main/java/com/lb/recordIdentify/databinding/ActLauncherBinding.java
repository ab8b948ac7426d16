/*
 * Declares the typed binding for the act_launcher layout, with one final field per view that code
 * reaches. The inflate overloads go through ViewDataBinding.inflateInternal. The bind overloads go
 * through the registered mapper. The versions without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public abstract class ActLauncherBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it cannot be reassigned after
   * binding.
   */
  @NonNull
  public final ImageView huaweiLogo;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView idIvTitleIcon;

  @NonNull
  public final RelativeLayout idRL;

  @NonNull
  public final TextView tvLaunchVersion;

  /**
   * Only subclasses call this constructor. _localFieldCount is passed straight to ViewDataBinding,
   * and the five views are stored in parameter order.
   */
  protected ActLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView huaweiLogo, ImageView iconIv, ImageView idIvTitleIcon, RelativeLayout idRL,
      TextView tvLaunchVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huaweiLogo = huaweiLogo;
    this.iconIv = iconIv;
    this.idIvTitleIcon = idIvTitleIcon;
    this.idRL = idRL;
    this.tvLaunchVersion = tvLaunchVersion;
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument version, so callers do not need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root is used only to
    // build layout parameters.
    return ViewDataBinding.<ActLauncherBinding>inflateInternal(inflater, R.layout.act_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActLauncherBinding>inflateInternal(inflater, R.layout.act_launcher, null, false, component);
  }

  public static ActLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so the view's tag must be "layout/act_launcher_0". Any other tag
    // makes the mapper throw IllegalArgumentException, and a missing tag makes it throw
    // RuntimeException.
    return (ActLauncherBinding)bind(component, view, R.layout.act_launcher);
  }
}
