/*
 * Holds typed handles on the views of the act_customer layout, including a BrowserView from
 * com.mb.widget, plus static entry points that inflate the layout or bind to a view already
 * inflated from it. Every entry point passes R.layout.act_customer to ViewDataBinding. A subclass
 * supplies the five views once through the protected constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;

public abstract class ActCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat idCustomerBtu;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Typed as BrowserView, so the element in slot 5 must be that class or a subclass, or the cast
   * in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Stores the views in field order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat idCustomerBtu, Toolbar idToolbar, TextView idTvTitle,
      ProgressBar mProgressBar, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomerBtu = idCustomerBtu;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.mProgressBar = mProgressBar;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters. The component is DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, null, false, component);
  }

  public static ActCustomerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_customer, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this binding type.
    return (ActCustomerBinding)bind(component, view, R.layout.act_customer);
  }
}
