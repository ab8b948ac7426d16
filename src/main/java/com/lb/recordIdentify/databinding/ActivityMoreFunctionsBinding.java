/*
 * Declares the typed binding for the activity_more_functions layout: three view fields set once by
 * the constructor, three bindable variables that each pair an abstract setter with a getter, and
 * static factories. A concrete subclass must supply the setters. Both inflate forms and bind go
 * through DataBindingUtil, which returns the binding registered for the layout id or for the
 * layout tag on the view.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.recordIdentify.R;

public abstract class ActivityMoreFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding clBar;

  @NonNull
  public final android.widget.ImageView ivOpenLj;

  @NonNull
  public final android.widget.RelativeLayout rlVip;

  @Bindable
  protected com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener mEventBar;

  @Bindable
  protected com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean mViewBarBean;

  @Bindable
  protected com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener mEvent;

  /**
   * Only stores the views it is handed and looks nothing up, so the caller must pass views of this
   * layout in this order.
   */
  protected ActivityMoreFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding clBar, android.widget.ImageView ivOpenLj, android.widget.RelativeLayout rlVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivOpenLj = ivOpenLj;
    this.rlVip = rlVip;
  }

  public abstract void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar);

  @Nullable
  public com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean);

  @Nullable
  public com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  public abstract void setEvent(@Nullable com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener event);

  @Nullable
  public com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_more_functions, root, attachToRoot);
  }

  @NonNull
  public static ActivityMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.activity_more_functions, null, false);
  }

  public static ActivityMoreFunctionsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated data binding layout. The return type is inferred,
    // so a view from another layout fails with a ClassCastException at the call site.
    return DataBindingUtil.bind(view);
  }
}
