/*
 * Exposes the one WebView of the act_pay_webview2 layout as a non-null field and supplies static
 * inflate and bind factories for it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those go through
 * ViewDataBinding.inflateInternal or bind with R.layout.act_pay_webview2, and a subclass hands in
 * the WebView through the protected constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActPayWebview2Binding extends ViewDataBinding {
  @NonNull
  public final WebView idWv;

  /**
   * The WebView must already be found by the caller. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActPayWebview2Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView idWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idWv = idWv;
  }

  @NonNull
  public static ActPayWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayWebview2Binding>inflateInternal(inflater, R.layout.act_pay_webview2, root, attachToRoot, component);
  }

  @NonNull
  public static ActPayWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root comes back unattached.
    return ViewDataBinding.<ActPayWebview2Binding>inflateInternal(inflater, R.layout.act_pay_webview2, null, false, component);
  }

  @NonNull
  public static ActPayWebview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayWebview2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that came from act_pay_webview2.
    return (ActPayWebview2Binding)bind(component, view, R.layout.act_pay_webview2);
  }
}
