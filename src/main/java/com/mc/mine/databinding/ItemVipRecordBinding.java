/*
 * Gives typed access to the six text views of the item_vip_record layout, so callers reach them
 * without id lookups. The inflate overloads build the view tree from that layout, and bind wraps a
 * tree that already exists. Both end in the data binding runtime, which creates the concrete
 * subclass and calls the protected constructor with the located views. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ItemVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemVipOrderMoney;

  @NonNull
  public final TextView idItemVipOrderMoneyTv;

  @NonNull
  public final TextView idItemVipOrderName;

  @NonNull
  public final TextView idItemVipOrderNum;

  @NonNull
  public final TextView idItemVipOrderNumTv;

  @NonNull
  public final TextView idItemVipOrderTime;

  /**
   * Each located view is assigned once to a final field. The base class keeps the root, the
   * component and the number of observable fields.
   */
  protected ItemVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemVipOrderMoney, TextView idItemVipOrderMoneyTv, TextView idItemVipOrderName,
      TextView idItemVipOrderNum, TextView idItemVipOrderNumTv, TextView idItemVipOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemVipOrderMoney = idItemVipOrderMoney;
    this.idItemVipOrderMoneyTv = idItemVipOrderMoneyTv;
    this.idItemVipOrderName = idItemVipOrderName;
    this.idItemVipOrderNum = idItemVipOrderNum;
    this.idItemVipOrderNumTv = idItemVipOrderNumTv;
    this.idItemVipOrderTime = idItemVipOrderTime;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<ItemVipRecordBinding>inflateInternal(inflater, R.layout.item_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemVipRecordBinding>inflateInternal(inflater, R.layout.item_vip_record, null, false, component);
  }

  public static ItemVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_vip_record instead of creating one; the cast holds
    // only for that layout.
    return (ItemVipRecordBinding)bind(component, view, R.layout.item_vip_record);
  }
}
