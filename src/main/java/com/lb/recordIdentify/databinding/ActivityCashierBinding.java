/*
 * Exposes the views of the activity_cashier layout and three bindable variables as fields: a page
 * event listener, plus the toolbar's listener and view bean. The setters for those variables are
 * left abstract for a concrete subclass. Every inflate and bind overload goes through the
 * ViewDataBinding helpers with the activity_cashier layout id, passing the default DataBindingUtil
 * component when none is given. The included toolbar binding is registered as a contained binding
 * during construction, so the parent can drive its rebinds and lifecycle.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityCashierBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the parent forwards
   * the toolbar variables into it.
   */
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing fields for the bindable variables; the subclass setters write them and the getters
   * below read them back without triggering any rebind.
   */
  @Bindable
  protected BaseEventListener mEvent;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, FrameLayout frameLayout, LinearLayout llTitle,
      ProgressBar progressBar, LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registering the included binding makes this binding its container, so a rebind requested by
    // the toolbar is routed through this one.
    setContainedBinding(this.clBar);
    this.frameLayout = frameLayout;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setEvent(@Nullable BaseEventListener event);

  @Nullable
  public BaseEventListener getEvent() {
    return mEvent;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link DataBindingUtil#inflate(inflater, com.lb.recordIdentify.R.layout.activity_cashier, root,
   * attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} or
   * {@link DataBindingUtil#inflate(inflater, com.lb.recordIdentify.R.layout.activity_cashier, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, null, false, component);
  }

  public static ActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View, Object)}
   */
  @Deprecated
  public static ActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_cashier; the cast relies on the binding for that
    // layout id being of this type.
    return (ActivityCashierBinding)bind(component, view, R.layout.activity_cashier);
  }
}
