/*
 * Binds the frag_buy_record layout and exposes two of its views, the RecyclerView idRv and the
 * SmartRefreshLayout idSrf. Both are handed to the protected constructor and stored in final
 * fields, so they stay fixed for the binding's lifetime. The inflate and bind overloads differ
 * only in whether they take a parent, an attach flag and a component. All of them end in the base
 * class with the frag_buy_record layout id.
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

public abstract class FragBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * The two view parameters have unrelated types, so passing them in swapped order fails to
   * compile rather than wiring the wrong view.
   */
  protected FragBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv, SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  @NonNull
  public static FragBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only shapes layout
    // parameters.
    return ViewDataBinding.<FragBuyRecordBinding>inflateInternal(inflater, R.layout.frag_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBuyRecordBinding>inflateInternal(inflater, R.layout.frag_buy_record, null, false, component);
  }

  public static FragBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBuyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBuyRecordBinding)bind(component, view, R.layout.frag_buy_record);
  }
}
