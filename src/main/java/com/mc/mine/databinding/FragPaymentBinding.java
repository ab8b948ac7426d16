/*
 * Binds the frag_payment layout, giving callers the RecyclerView idRv and the SmartRefreshLayout
 * idSrf without id lookups. Instances come from one of four inflate overloads or two bind
 * overloads. Each short overload fills in DataBindingUtil's default component and defers to a
 * longer one, and the longer ones call the base class with the frag_payment layout id.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * _localFieldCount goes straight to the base class, and the views are stored only after super
   * returns.
   */
  protected FragPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv, SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root carries no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, null, false, component);
  }

  public static FragPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to FragPaymentBinding requires that the view was inflated from frag_payment.
    return (FragPaymentBinding)bind(component, view, R.layout.frag_payment);
  }
}
