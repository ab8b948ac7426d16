/*
 * Data-binding base class for the act_webview layout, with typed final fields for its ten views
 * that have ids. These include StatusLayout, BrowserView and SmartRefreshLayout from outside
 * packages. The static inflate and bind methods pass R.layout.act_webview to the ViewDataBinding
 * runtime, which creates ActWebviewBindingImpl and fills these fields once through the
 * constructor.
 */
package com.mp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mp.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No bindable variables or setters appear, so instances serve only to reach the views after
 * inflation.
 */
public abstract class ActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final LinearLayout linPermission;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView permissionTv1;

  @NonNull
  public final TextView permissionTv2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * The runtime passes views in field declaration order; ActWebviewBindingImpl sets
   * _localFieldCount to 0.
   */
  protected ActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlBrowserHint, LinearLayout idBottomLl, Toolbar idToolbar, TextView idTvTitle,
      LinearLayout linPermission, ProgressBar mProgressBar, TextView permissionTv1,
      TextView permissionTv2, SmartRefreshLayout refreshLayout, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBrowserHint = hlBrowserHint;
    this.idBottomLl = idBottomLl;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.linPermission = linPermission;
    this.mProgressBar = mProgressBar;
    this.permissionTv1 = permissionTv1;
    this.permissionTv2 = permissionTv2;
    this.refreshLayout = refreshLayout;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it; with
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, null, false, component);
  }

  public static ActWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_webview.
    return (ActWebviewBinding)bind(component, view, R.layout.act_webview);
  }
}
