/*
 * Exposes the frag_mine layout's views as 34 final public fields, so callers reach them without id
 * lookups. They include SettingBar rows, ConstraintLayout and RelativeLayout containers, image and
 * text views, a ViewFlipper and a plain View. The protected constructor receives every view
 * already located and stores each one once, after the base constructor runs. Callers get an
 * instance through the inflate overloads, which may attach to a parent, or through bind on an
 * existing frag_mine tree. Overloads without a component pass DataBindingUtil's default one.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.layout.SettingBar;
import com.mc.mine.R;

/**
 * Abstract: FragMineBindingImpl supplies the views from the inflated tree and implements the
 * rebinding methods.
 */
public abstract class FragMineBinding extends ViewDataBinding {
  /**
   * clCapacity and clTime are the two ConstraintLayout containers; like every field here, each is
   * assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clCapacity;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final SettingBar idMineApiKey;

  @NonNull
  public final SettingBar idMineCustomer;

  @NonNull
  public final ImageView idMineIcon;

  @NonNull
  public final RelativeLayout idMineInfoLl;

  @NonNull
  public final TextView idMineLogin;

  @NonNull
  public final TextView idMineName;

  @NonNull
  public final ViewFlipper idMineNotice;

  @NonNull
  public final SettingBar idMineOrder;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final ImageView idMineRightIv;

  @NonNull
  public final SettingBar idMineSet;

  @NonNull
  public final SettingBar idMineSuggest;

  @NonNull
  public final RelativeLayout idMineUpdate;

  /**
   * idMineUpdateDot is typed only as View, so callers get just the base View methods unless they
   * cast it.
   */
  @NonNull
  public final View idMineUpdateDot;

  @NonNull
  public final ImageView idMineUpdateLeftIv;

  @NonNull
  public final TextView idMineUpdateTv;

  @NonNull
  public final ImageView idMineVip;

  @NonNull
  public final TextView idMineVipTime;

  @NonNull
  public final TextView idOpenStrVip;

  @NonNull
  public final TextView idOpenVip;

  @NonNull
  public final TextView idVipInfoLeft;

  @NonNull
  public final ImageView idVipInfoLeftImg;

  @NonNull
  public final TextView idVipInfoRight;

  @NonNull
  public final RelativeLayout idVipRl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvResidueCapacity;

  @NonNull
  public final TextView tvResidueTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and
   * FragMineBindingImpl passes its array slots in that same order. tv1, tv2, tv3, tv4, tvCapacity,
   * tvResidueCapacity, tvResidueTime and tvTime are eight TextViews in a row, so swapping two of
   * them still compiles and silently wires the wrong view.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCapacity, ConstraintLayout clTime, SettingBar idMineApiKey,
      SettingBar idMineCustomer, ImageView idMineIcon, RelativeLayout idMineInfoLl,
      TextView idMineLogin, TextView idMineName, ViewFlipper idMineNotice, SettingBar idMineOrder,
      SettingBar idMinePrivacy, ImageView idMineRightIv, SettingBar idMineSet,
      SettingBar idMineSuggest, RelativeLayout idMineUpdate, View idMineUpdateDot,
      ImageView idMineUpdateLeftIv, TextView idMineUpdateTv, ImageView idMineVip,
      TextView idMineVipTime, TextView idOpenStrVip, TextView idOpenVip, TextView idVipInfoLeft,
      ImageView idVipInfoLeftImg, TextView idVipInfoRight, RelativeLayout idVipRl, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvCapacity, TextView tvResidueCapacity,
      TextView tvResidueTime, TextView tvTime) {
    // Java requires super first, so the base class stores the root and the observable-field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCapacity = clCapacity;
    this.clTime = clTime;
    this.idMineApiKey = idMineApiKey;
    this.idMineCustomer = idMineCustomer;
    this.idMineIcon = idMineIcon;
    this.idMineInfoLl = idMineInfoLl;
    this.idMineLogin = idMineLogin;
    this.idMineName = idMineName;
    this.idMineNotice = idMineNotice;
    this.idMineOrder = idMineOrder;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineRightIv = idMineRightIv;
    this.idMineSet = idMineSet;
    this.idMineSuggest = idMineSuggest;
    this.idMineUpdate = idMineUpdate;
    this.idMineUpdateDot = idMineUpdateDot;
    this.idMineUpdateLeftIv = idMineUpdateLeftIv;
    this.idMineUpdateTv = idMineUpdateTv;
    this.idMineVip = idMineVip;
    this.idMineVipTime = idMineVipTime;
    this.idOpenStrVip = idOpenStrVip;
    this.idOpenVip = idOpenVip;
    this.idVipInfoLeft = idVipInfoLeft;
    this.idVipInfoLeftImg = idVipInfoLeftImg;
    this.idVipInfoRight = idVipInfoRight;
    this.idVipRl = idVipRl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCapacity = tvCapacity;
    this.tvResidueCapacity = tvResidueCapacity;
    this.tvResidueTime = tvResidueTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to belong to a tree inflated from frag_mine.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
