/*
 * Binds the activity_about layout, which holds an included toolbar binding and two text views, and
 * carries three bindable variables: a general event listener, a toolbar event listener and a
 * toolbar view bean. Instances come from the same inflate and bind entry points as the other
 * bindings, and a subclass supplies the three setters. Callers set the variables after inflating
 * before the layout can show them.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.event.BaseEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVersionAppname;

  @Bindable
  protected BaseEventListener mEvent;

  /**
   * This and mViewBarBean are kept on this binding, not on clBar; what reaches the toolbar depends
   * on the setters a subclass provides.
   */
  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, TextView tvTest, TextView tvVersionAppname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Links the included toolbar binding to this one, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.clBar);
    this.tvTest = tvTest;
    this.tvVersionAppname = tvVersionAppname;
  }

  public abstract void setEvent(@Nullable BaseEventListener Event);

  @Nullable
  public BaseEventListener getEvent() {
    return mEvent;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener EventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    // Returns null until setViewBarBean has stored a value.
    return mViewBarBean;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; the caller must add it to a
    // window or parent.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_about; the cast depends on that layout id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
