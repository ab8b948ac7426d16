/*
 * Declares the binding for the dialog_simple_sigle_hint layout. It exposes the tvContent text view
 * and holds a BaseSimpleHintViewBean and a BaseSimpleHintEventListener as bindable properties
 * whose setters a subclass must supply. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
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
import com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener;
import com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean;

public abstract class DialogSimpleSigleHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected BaseSimpleHintViewBean mViewBean;

  @Bindable
  protected BaseSimpleHintEventListener mEvent;

  /**
   * _localFieldCount is the number of observable slots a subclass registers. tvContent is the view
   * the subclass maps for it and hands in here.
   */
  protected DialogSimpleSigleHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewBean(@Nullable BaseSimpleHintViewBean viewBean);

  @Nullable
  public BaseSimpleHintViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEvent(@Nullable BaseSimpleHintEventListener event);

  @Nullable
  public BaseSimpleHintEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogSimpleSigleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleSigleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleSigleHintBinding>inflateInternal(inflater, R.layout.dialog_simple_sigle_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleSigleHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleSigleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not added
    // to any view group.
    return ViewDataBinding.<DialogSimpleSigleHintBinding>inflateInternal(inflater, R.layout.dialog_simple_sigle_hint, null, false, component);
  }

  public static DialogSimpleSigleHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleSigleHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives this layout id and its result is cast to this binding type, so
    // the view is expected to come from dialog_simple_sigle_hint.
    return (DialogSimpleSigleHintBinding)bind(component, view, R.layout.dialog_simple_sigle_hint);
  }
}
