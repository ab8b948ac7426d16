/*
 * Declares the typed binding for the payment-success layout: a contained toolbar binding, a title
 * TextView, and four bindable variables that a subclass fills in through the abstract setters. The
 * static inflate and bind methods create or attach an instance for R.layout.activity_pay_success.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * Object-typed variants, which do the actual work.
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
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.pay.bean.PaySuccessViewBean;
import com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PaySuccessViewBean mViewBean;

  @Bindable
  protected PaySuccessEventListener mEvent;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, TextView tvTitle) {
    // The local field count passed in here comes from the subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registers the toolbar's own binding with this one, so it shares this binding's lifecycle
    // owner and its pending bindings run when this binding's do.
    setContainedBinding(this.clBar);
    this.tvTitle = tvTitle;
  }

  @Nullable
  public PaySuccessViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setViewBean(@Nullable PaySuccessViewBean viewBean);

  @Nullable
  public PaySuccessEventListener getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable PaySuccessEventListener Event);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated view is returned unattached to any
    // parent.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists, using this layout's id to pick the binding class.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
