/*
 * Declares the typed view handle for the guidance screen layout, exposing its four views as public
 * fields. Static factories inflate the layout or bind an already inflated view. There are no
 * bindable variables, so the concrete subclass has nothing to observe and callers work with the
 * views directly.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.R;

public abstract class ActivityGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivIndex;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewStateBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives views that are already located; the subclass passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected ActivityGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtn, ImageView ivIndex, View viewStateBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivIndex = ivIndex;
    this.viewStateBar = viewStateBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guidance under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_guidance layout.
   */
  public static ActivityGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for that layout id and casts it to this type.
    return (ActivityGuidanceBinding)bind(component, view, R.layout.activity_guidance);
  }
}
