/*
 * Holds typed handles on the views of the act_cusomer_web layout, plus static entry points that
 * inflate that layout or bind to a view already inflated from it, all routed through
 * ViewDataBinding with R.layout.act_cusomer_web. A subclass passes the five views once to the
 * protected constructor, which stores them in final fields.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActCusomerWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Each parameter has a distinct view type, so a call with the arguments in the wrong order fails
   * to compile instead of mixing up views.
   */
  protected ActCusomerWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, Toolbar idToolbar, TextView idTvTitle, ProgressBar mProgressBar,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.mProgressBar = mProgressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters. The
    // component is DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCusomerWebBinding>inflateInternal(inflater, R.layout.act_cusomer_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller sets layout parameters when it
    // places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCusomerWebBinding>inflateInternal(inflater, R.layout.act_cusomer_web, null, false, component);
  }

  public static ActCusomerWebBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view inflated from act_cusomer_web, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCusomerWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this binding type.
    return (ActCusomerWebBinding)bind(component, view, R.layout.act_cusomer_web);
  }
}
