/*
 * Gives typed access to the six text views of the item_buy_record layout, so callers can reach
 * them without looking up ids. Every static factory ends in the data binding runtime. The inflate
 * overloads build a fresh view tree from that layout, and bind wraps a tree that already exists.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate, so both kinds of entry point share one code path.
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

public abstract class ItemBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemBuyOrderMoney;

  @NonNull
  public final TextView idItemBuyOrderMoneyTv;

  @NonNull
  public final TextView idItemBuyOrderName;

  @NonNull
  public final TextView idItemBuyOrderNum;

  @NonNull
  public final TextView idItemBuyOrderNumTv;

  @NonNull
  public final TextView idItemBuyOrderTime;

  /**
   * The runtime's concrete subclass calls this with views it has already found in the tree. Each
   * view is stored once in a final field, and the base class keeps the root, the component and the
   * count of observable fields.
   */
  protected ItemBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemBuyOrderMoney, TextView idItemBuyOrderMoneyTv, TextView idItemBuyOrderName,
      TextView idItemBuyOrderNum, TextView idItemBuyOrderNumTv, TextView idItemBuyOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemBuyOrderMoney = idItemBuyOrderMoney;
    this.idItemBuyOrderMoneyTv = idItemBuyOrderMoneyTv;
    this.idItemBuyOrderName = idItemBuyOrderName;
    this.idItemBuyOrderNum = idItemBuyOrderNum;
    this.idItemBuyOrderNumTv = idItemBuyOrderNumTv;
    this.idItemBuyOrderTime = idItemBuyOrderTime;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters, but the new
    // view is not added to it.
    return ViewDataBinding.<ItemBuyRecordBinding>inflateInternal(inflater, R.layout.item_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemBuyRecordBinding>inflateInternal(inflater, R.layout.item_buy_record, null, false, component);
  }

  public static ItemBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_buy_record instead of creating one. The cast holds
    // only for views of that layout.
    return (ItemBuyRecordBinding)bind(component, view, R.layout.item_buy_record);
  }
}
