/*
 * Describes the fragment_me layout as eleven final view fields set once through the constructor,
 * plus two bindable variables, an event listener and a view bean, whose setters are left abstract.
 * Each getter returns the protected field as stored. That field stays null until the matching
 * setter has run, since nothing in this class assigns it. The static factories delegate to
 * DataBindingUtil, which resolves the binding class from the layout and returns it typed by
 * inference.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.main.model.MeFragmentEventListener;
import com.lb.recordIdentify.app.main.model.MeFragmentViewBean;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivOpenLj;

  @NonNull
  public final com.lb.recordIdentify.ui.CircleImageView ivUserHeader;

  @NonNull
  public final android.widget.ImageView ivVipFrame;

  @NonNull
  public final android.widget.LinearLayout llLogoffView;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.RelativeLayout llUserInfor;

  @NonNull
  public final android.widget.LinearLayout rlIsOpenVip;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvUserNameOrId;

  @NonNull
  public final android.widget.TextView tvVipEndTime;

  @Bindable
  protected MeFragmentEventListener mEvent;

  @Bindable
  protected MeFragmentViewBean mViewBean;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, android.widget.ImageView ivOpenLj, com.lb.recordIdentify.ui.CircleImageView ivUserHeader, android.widget.ImageView ivVipFrame, android.widget.LinearLayout llLogoffView, android.widget.LinearLayout llShare, android.widget.RelativeLayout llUserInfor, android.widget.LinearLayout rlIsOpenVip, android.widget.TextView tvCopy, android.widget.TextView tvUserNameOrId, android.widget.TextView tvVipEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivOpenLj = ivOpenLj;
    this.ivUserHeader = ivUserHeader;
    this.ivVipFrame = ivVipFrame;
    this.llLogoffView = llLogoffView;
    this.llShare = llShare;
    this.llUserInfor = llUserInfor;
    this.rlIsOpenVip = rlIsOpenVip;
    this.tvCopy = tvCopy;
    this.tvUserNameOrId = tvUserNameOrId;
    this.tvVipEndTime = tvVipEndTime;
  }

  /**
   * Abstract here, so how the listener is stored and applied to the views is up to the concrete
   * binding.
   */
  public abstract void setEvent(@Nullable MeFragmentEventListener event);

  @Nullable
  public MeFragmentEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable MeFragmentViewBean viewBean);

  @Nullable
  public MeFragmentViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The return type is inferred from this method, so the result is cast to FragmentMeBinding
    // without a written cast. It fails at runtime if the layout resolves to another binding class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_me layout for the inferred cast to hold.
    return DataBindingUtil.bind(view);
  }
}
