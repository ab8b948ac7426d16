/*
 * Holds typed references to the eleven views of the act_unbind_device layout: a Toolbar and title,
 * three user TextViews, two LinearLayout containers, an ImageView, two more TextViews and a submit
 * TextView. A binding comes from inflating the layout with an inflate overload or from wrapping an
 * existing view with bind. Each path reaches a ViewDataBinding helper given
 * R.layout.act_unbind_device, which builds the concrete subclass and passes the located views into
 * the protected constructor. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActUnbindDeviceBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding keeps the views it was built
   * with.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The order of these field declarations does not follow the order in which the views sit in the
   * layout's slot array.
   */
  @NonNull
  public final TextView idUnbindDevCom;

  @NonNull
  public final LinearLayout idUnbindDevInfo;

  @NonNull
  public final ImageView idUnbindDevIv;

  @NonNull
  public final LinearLayout idUnbindDevLl;

  @NonNull
  public final TextView idUnbindDevTime;

  @NonNull
  public final TextView idUnbindSubmit;

  @NonNull
  public final TextView idUserDevice;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView idUserPhone;

  /**
   * The subclass passes arguments by position. Seven are TextViews and two are LinearLayouts, so
   * swapping same-typed parameters here would silently put views in the wrong fields.
   */
  protected ActUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, TextView idTvTitle, TextView idUnbindDevCom, LinearLayout idUnbindDevInfo,
      ImageView idUnbindDevIv, LinearLayout idUnbindDevLl, TextView idUnbindDevTime,
      TextView idUnbindSubmit, TextView idUserDevice, TextView idUserId, TextView idUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idUnbindDevCom = idUnbindDevCom;
    this.idUnbindDevInfo = idUnbindDevInfo;
    this.idUnbindDevIv = idUnbindDevIv;
    this.idUnbindDevLl = idUnbindDevLl;
    this.idUnbindDevTime = idUnbindDevTime;
    this.idUnbindSubmit = idUnbindSubmit;
    this.idUserDevice = idUserDevice;
    this.idUserId = idUserId;
    this.idUserPhone = idUserPhone;
  }

  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, null, false, component);
  }

  public static ActUnbindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUnbindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.act_unbind_device resolving to this binding type.
    return (ActUnbindDeviceBinding)bind(component, view, R.layout.act_unbind_device);
  }
}
