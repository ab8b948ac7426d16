/*
 * Gives typed access to the login screen's views, such as the phone and code fields, the
 * login-type checkboxes and the WeChat and QQ icons, and holds four bindable variables: login
 * events, login view state, toolbar events and toolbar view state. Callers obtain an instance
 * through the static inflate or bind methods, which all target R.layout.activity_login, and then
 * call the setters. A concrete subclass implements those setters and writes the values into the
 * views. The embedded toolbar binding clBar is registered as contained so that it is updated
 * together with this one.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.login.model.LoginEventListener;
import com.lb.recordIdentify.app.login.vm.LoginViewBean;

/**
 * Abstract because the four variable setters have no body here, so every instance comes from a
 * subclass returned by the inflate or bind paths.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSendCode;

  @NonNull
  public final TextView btToLogin;

  @NonNull
  public final AppCompatCheckBox cbPhone;

  @NonNull
  public final AppCompatCheckBox cbWeixin;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvHintTip;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvLabelCaluse;

  @NonNull
  public final TextView tvLabelCaluse2;

  @NonNull
  public final TextView tvLoginTypeLabel;

  @Bindable
  protected LoginEventListener mEvent;

  @Bindable
  protected LoginViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSendCode, TextView btToLogin, AppCompatCheckBox cbPhone,
      AppCompatCheckBox cbWeixin, LayoutActivityToolBarBinding clBar, EditText etCode,
      EditText etPhone, ImageView ivQqLogin, ImageView ivWxLogin, LinearLayout llPhoneLogin,
      LinearLayout llWxLogin, TextView tvHintTip, TextView tvHomeTitle, TextView tvLabelCaluse,
      TextView tvLabelCaluse2, TextView tvLoginTypeLabel) {
    // The local field count tells ViewDataBinding how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendCode = btSendCode;
    this.btToLogin = btToLogin;
    this.cbPhone = cbPhone;
    this.cbWeixin = cbWeixin;
    this.clBar = clBar;
    // Registering the included toolbar binding lets this binding's pending-binding passes reach
    // the toolbar views.
    setContainedBinding(this.clBar);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivQqLogin = ivQqLogin;
    this.ivWxLogin = ivWxLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.llWxLogin = llWxLogin;
    this.tvHintTip = tvHintTip;
    this.tvHomeTitle = tvHomeTitle;
    this.tvLabelCaluse = tvLabelCaluse;
    this.tvLabelCaluse2 = tvLabelCaluse2;
    this.tvLoginTypeLabel = tvLoginTypeLabel;
  }

  @Nullable
  public LoginEventListener getEvent() {
    return mEvent;
  }

  /**
   * Null is accepted, which leaves the login event handlers unset.
   */
  public abstract void setEvent(@Nullable LoginEventListener event);

  @Nullable
  public LoginViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setViewBean(@Nullable LoginViewBean viewBean);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which keeps the deprecated component overload
    // out of caller code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has no parent layout
    // parameters until a caller adds it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_login, this binds it instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for the login
    // layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
