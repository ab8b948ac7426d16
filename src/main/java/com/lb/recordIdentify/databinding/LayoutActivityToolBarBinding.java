/*
 * Declares the binding contract for the toolbar layout: final references to the title bar, title
 * text and status-bar view, plus two bindable variables, an event listener and a view bean.
 * Subclasses implement the setters and schedule a rebind. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_activity_tool_bar.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class LayoutActivityToolBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewStateBar;

  /**
   * Protected so the subclass setter can assign it; getEvent returns whatever was last set, null
   * until then.
   */
  @Bindable
  protected ToolbarEventListener mEvent;

  @Bindable
  protected ToolbarViewBean mViewBean;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 7, one
   * slot per observable property it watches.
   */
  protected LayoutActivityToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitleBar, TextView tvToolbarTitle, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleBar = rlTitleBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStateBar = viewStateBar;
  }

  /**
   * Implementations must store the value in mEvent and schedule a rebind so the click listeners
   * pick it up.
   */
  public abstract void setEvent(@Nullable ToolbarEventListener event);

  @Nullable
  public ToolbarEventListener getEvent() {
    return mEvent;
  }

  /**
   * Implementations must store the value in mViewBean and schedule a rebind so every bean-driven
   * view is refreshed.
   */
  public abstract void setViewBean(@Nullable ToolbarViewBean viewBean);

  @Nullable
  public ToolbarViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static LayoutActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return ViewDataBinding.<LayoutActivityToolBarBinding>inflateInternal(inflater, R.layout.layout_activity_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container until the caller adds it.
    return ViewDataBinding.<LayoutActivityToolBarBinding>inflateInternal(inflater, R.layout.layout_activity_tool_bar, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutActivityToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutActivityToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only when the view really is the root of layout_activity_tool_bar.
    return (LayoutActivityToolBarBinding)bind(component, view, R.layout.layout_activity_tool_bar);
  }
}
