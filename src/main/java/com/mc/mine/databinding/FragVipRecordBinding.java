/*
 * Holds the two views of the frag_vip_record layout, the RecyclerView idRv and the
 * SmartRefreshLayout idSrf, as final fields. A caller either inflates the layout, optionally into
 * a parent, or binds an existing tree. All paths end at ViewDataBinding with the frag_vip_record
 * layout id, and the overloads without a component use DataBindingUtil's default one.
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

public abstract class FragVipRecordBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and read directly by callers.
   */
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  protected FragVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv, SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  @NonNull
  public static FragVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered. attachToRoot decides
    // whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVipRecordBinding>inflateInternal(inflater, R.layout.frag_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragVipRecordBinding>inflateInternal(inflater, R.layout.frag_vip_record, null, false, component);
  }

  public static FragVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVipRecordBinding)bind(component, view, R.layout.frag_vip_record);
  }
}
