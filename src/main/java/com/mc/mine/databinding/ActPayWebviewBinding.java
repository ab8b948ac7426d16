/*
 * Gives typed, final access to the six views with ids in the act_pay_webview layout: a status
 * layout, a toolbar, title text, a progress bar, a refresh layout and a browser view. It also
 * offers static factories that produce the binding. The inflate overloads create a new view tree,
 * and bind wraps a tree that already exists. All of them go through the ViewDataBinding base class
 * with R.layout.act_pay_webview, and a concrete subclass fills the fields through the protected
 * constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActPayWebviewBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Protected, so instances come from a subclass. Each view argument is stored once, which keeps
   * the fields fixed after construction. The arguments must already have the declared types and
   * arrive in this parameter order.
   */
  protected ActPayWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlBrowserHint, Toolbar idToolbar, TextView idTvTitle, ProgressBar mProgressBar,
      SmartRefreshLayout refreshLayout, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBrowserHint = hlBrowserHint;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.mProgressBar = mProgressBar;
    this.refreshLayout = refreshLayout;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so callers who configure none get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActPayWebviewBinding>inflateInternal(inflater, R.layout.act_pay_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself, for example with setContentView.
    return ViewDataBinding.<ActPayWebviewBinding>inflateInternal(inflater, R.layout.act_pay_webview, null, false, component);
  }

  public static ActPayWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching concrete binding, and the cast narrows
    // its result to this type.
    return (ActPayWebviewBinding)bind(component, view, R.layout.act_pay_webview);
  }
}
