/*
 * Gives typed access to the views of the act_bind_phone layout: each public final field holds one
 * view, set once in the constructor, and the static inflate and bind methods create an instance
 * from a LayoutInflater or from an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which then call
 * ViewDataBinding to inflate the layout or map an existing view. ActBindPhoneBindingImpl, below,
 * extends this class and passes each found view to the constructor.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.CountdownView;
import com.mc.mine.R;

/**
 * Abstract, so instances come only from subclasses such as ActBindPhoneBindingImpl.
 */
public abstract class ActBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText idBindEtCode;

  @NonNull
  public final EditText idBindEtPhone;

  @NonNull
  public final LinearLayoutCompat idBindHideCode;

  @NonNull
  public final LinearLayoutCompat idBindHidePhone;

  @NonNull
  public final TextView idBindPhoneCom;

  @NonNull
  public final LinearLayoutCompat idBindPhoneInfo;

  @NonNull
  public final ImageView idBindPhoneIv;

  @NonNull
  public final LinearLayoutCompat idBindPhoneLl;

  @NonNull
  public final TextView idBindPhoneTime;

  @NonNull
  public final CountdownView idBindSentCode;

  @NonNull
  public final TextView idBindSubmit;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView idVipEndTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActBindPhoneBindingImpl passes 0 because its layout declares none. The view arguments must
   * arrive in this exact order, since several share a type and a swap would still compile.
   */
  protected ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idBindEtCode, EditText idBindEtPhone, LinearLayoutCompat idBindHideCode,
      LinearLayoutCompat idBindHidePhone, TextView idBindPhoneCom,
      LinearLayoutCompat idBindPhoneInfo, ImageView idBindPhoneIv, LinearLayoutCompat idBindPhoneLl,
      TextView idBindPhoneTime, CountdownView idBindSentCode, TextView idBindSubmit,
      Toolbar idToolbar, TextView idTvTitle, TextView idUserId, TextView idVipEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBindEtCode = idBindEtCode;
    this.idBindEtPhone = idBindEtPhone;
    this.idBindHideCode = idBindHideCode;
    this.idBindHidePhone = idBindHidePhone;
    this.idBindPhoneCom = idBindPhoneCom;
    this.idBindPhoneInfo = idBindPhoneInfo;
    this.idBindPhoneIv = idBindPhoneIv;
    this.idBindPhoneLl = idBindPhoneLl;
    this.idBindPhoneTime = idBindPhoneTime;
    this.idBindSentCode = idBindSentCode;
    this.idBindSubmit = idBindSubmit;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idUserId = idUserId;
    this.idVipEndTime = idVipEndTime;
  }

  /**
   * Inflates the layout with the default component; with attachToRoot true the new view is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   */
  @Deprecated
  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root is null and attachToRoot false; the caller adds the
   * returned root view wherever it is needed.
   */
  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
   */
  @Deprecated
  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_bind_phone, using the default component.
   */
  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
   */
  @Deprecated
  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the result belongs to this layout.
    return (ActBindPhoneBinding)bind(component, view, R.layout.act_bind_phone);
  }
}
