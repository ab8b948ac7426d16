/*
 * Holds typed references to the act_suggest layout: two RegexEditText inputs, a submit TextView, a
 * Toolbar and a title TextView. Instances come from inflating the layout or from binding an
 * existing view. Every overload ends in a ViewDataBinding helper given R.layout.act_suggest, and
 * that helper constructs the concrete subclass, which passes the located views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.RegexEditText;
import com.mc.mine.R;

public abstract class ActSuggestBinding extends ViewDataBinding {
  /**
   * This binding stores the RegexEditText views without setting any input rule on them.
   */
  @NonNull
  public final RegexEditText idSuggestDescribe;

  @NonNull
  public final RegexEditText idSuggestDesire;

  @NonNull
  public final TextView idSuggestSubmit;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The subclass supplies views by position. idSuggestDescribe and idSuggestDesire share a type,
   * so swapping them here would silently exchange the two inputs.
   */
  protected ActSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegexEditText idSuggestDescribe, RegexEditText idSuggestDesire, TextView idSuggestSubmit,
      Toolbar idToolbar, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSuggestDescribe = idSuggestDescribe;
    this.idSuggestDesire = idSuggestDesire;
    this.idSuggestSubmit = idSuggestSubmit;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActSuggestBinding>inflateInternal(inflater, R.layout.act_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tree gets no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActSuggestBinding>inflateInternal(inflater, R.layout.act_suggest, null, false, component);
  }

  public static ActSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, and the cast assumes that type is ActSuggestBinding.
    return (ActSuggestBinding)bind(component, view, R.layout.act_suggest);
  }
}
