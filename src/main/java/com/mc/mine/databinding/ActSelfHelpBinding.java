/*
 * Holds typed references to the views of the act_self_help layout: four LinearLayout rows, a
 * Toolbar and a title TextView. A caller gets an instance in one of two ways. It can inflate the
 * layout through an inflate overload, or wrap a view that is already inflated through bind. Both
 * routes end in a ViewDataBinding helper that receives R.layout.act_self_help and builds the
 * concrete subclass, which passes the located views into the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActSelfHelpBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor, so a binding points at the same
   * views for its whole life.
   */
  @NonNull
  public final LinearLayout idMineClickTermination;

  @NonNull
  public final LinearLayout idMineInvoicing;

  @NonNull
  public final LinearLayout idMineRefund;

  @NonNull
  public final LinearLayout idMineUnbindDevice;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Protected, so only subclasses create instances. _localFieldCount goes straight to
   * ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected ActSelfHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idMineClickTermination, LinearLayout idMineInvoicing,
      LinearLayout idMineRefund, LinearLayout idMineUnbindDevice, Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineClickTermination = idMineClickTermination;
    this.idMineInvoicing = idMineInvoicing;
    this.idMineRefund = idMineRefund;
    this.idMineUnbindDevice = idMineUnbindDevice;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With it false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and without layout parameters
   * from a parent.
   */
  @Deprecated
  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, null, false, component);
  }

  public static ActSelfHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelfHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes the view's layout is
    // act_self_help.
    return (ActSelfHelpBinding)bind(component, view, R.layout.act_self_help);
  }
}
