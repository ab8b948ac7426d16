/*
 * Gives typed access to the views of the phone_login layout: two EditText inputs, three text
 * views, a LinearLayout and a CountdownView. The inflate overloads create the tree from that
 * layout, and bind wraps an existing one. Both go through the data binding runtime.
 * PhoneLoginBindingImpl is the subclass that calls the protected constructor with the located
 * views. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.CountdownView;
import com.mc.mine.R;

public abstract class PhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView hideCode;

  @NonNull
  public final TextView hidePhone;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout phoneRl;

  /**
   * This view is a CountdownView from the com.mb.widget.view package rather than a platform
   * widget.
   */
  @NonNull
  public final CountdownView sentCode;

  /**
   * Parameter order matters. PhoneLoginBindingImpl passes its views positionally, so reordering
   * these parameters without changing that call would put views in the wrong fields or make its
   * casts fail.
   */
  protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TextView hideCode, TextView hidePhone,
      TextView phoneLogin, LinearLayout phoneRl, CountdownView sentCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.hideCode = hideCode;
    this.hidePhone = hidePhone;
    this.phoneLogin = phoneLogin;
    this.phoneRl = phoneRl;
    this.sentCode = sentCode;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PhoneLoginBinding>inflateInternal(inflater, R.layout.phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<PhoneLoginBinding>inflateInternal(inflater, R.layout.phone_login, null, false, component);
  }

  public static PhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from phone_login, and the result is cast to this type.
    return (PhoneLoginBinding)bind(component, view, R.layout.phone_login);
  }
}
