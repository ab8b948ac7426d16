/*
 * Declares the binding type for dialog_simple_hint, with two variables (a view bean and an event
 * listener) and no view fields. Setters are abstract; the getters return the stored values.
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
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public abstract class DialogSimpleHintBinding extends ViewDataBinding {
  @Bindable
  protected com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean mViewBean;

  @Bindable
  protected com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener mEvent;

  protected DialogSimpleHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewBean(@Nullable com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean viewBean);

  @Nullable
  public com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEvent(@Nullable com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener event);

  @Nullable
  public com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogSimpleHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete class registered for dialog_simple_hint; the result type
    // is inferred from this method's return type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_simple_hint, root, attachToRoot);
  }

  @NonNull
  public static DialogSimpleHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_simple_hint, null, false);
  }

  public static DialogSimpleHintBinding bind(@NonNull View view) {
    // The generic result is cast to this type on return, so a view from a different binding layout
    // fails here with a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
