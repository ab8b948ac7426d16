/*
 * Declares the typed binding for the activity_cut_player layout: public final fields for its seek
 * bar, action buttons and icons, speed and fast-forward rows, time and file-name labels, the
 * waveform cut view and the included toolbar, plus four bindable variables with getters. A
 * subclass supplies the setters and change tracking. The static factories inflate the layout or
 * bind an existing view, using either a passed binding component or DataBindingUtil's default.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener;
import com.lb.recordIdentify.app.cutAndPlay.model.CutPlayViewBean;
import com.lb.recordIdentify.ui.WaveFormForCutView;

public abstract class ActivityCutPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final Button btBackOutAction;

  @NonNull
  public final Button btCutAction;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final ImageView ivBackUpAction;

  @NonNull
  public final ImageView ivBeisuAction;

  @NonNull
  public final ImageView ivFfAction;

  @NonNull
  public final ImageView ivMediaPlayAction;

  @NonNull
  public final ImageView ivYsq;

  @NonNull
  public final LinearLayout llBeisu;

  @NonNull
  public final LinearLayout llWaffc;

  @NonNull
  public final LinearLayout lyKuaijin;

  @NonNull
  public final TextView tvAudioFileName;

  @NonNull
  public final TextView tvBeisuTx;

  @NonNull
  public final TextView tvCutEndTime;

  @NonNull
  public final TextView tvCutStartTime;

  @NonNull
  public final TextView tvLeftTx;

  @NonNull
  public final TextView tvPlayerCurrentTime;

  @NonNull
  public final TextView tvRightTx;

  @NonNull
  public final WaveFormForCutView waveFormForCutView;

  /**
   * These four values are what a subclass binds; each getter returns its field as last set, null
   * before any set.
   */
  @Bindable
  protected CutPlayViewBean mViewBean;

  @Bindable
  protected CutPlayerActEventListener mEvent;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * Parameters follow the alphabetical order of the field names; several share a type, so a caller
   * that swaps two TextViews or ImageViews still compiles but binds the wrong views.
   */
  protected ActivityCutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioSeekBar, Button btBackOutAction, Button btCutAction,
      LayoutActivityToolBarBinding clBar, ImageView ivBackUpAction, ImageView ivBeisuAction,
      ImageView ivFfAction, ImageView ivMediaPlayAction, ImageView ivYsq, LinearLayout llBeisu,
      LinearLayout llWaffc, LinearLayout lyKuaijin, TextView tvAudioFileName, TextView tvBeisuTx,
      TextView tvCutEndTime, TextView tvCutStartTime, TextView tvLeftTx,
      TextView tvPlayerCurrentTime, TextView tvRightTx, WaveFormForCutView waveFormForCutView) {
    // _localFieldCount tells the base class how many observed fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.btBackOutAction = btBackOutAction;
    this.btCutAction = btCutAction;
    this.clBar = clBar;
    // Links the toolbar include as a child binding; it must follow the assignment so the field is
    // already set.
    setContainedBinding(this.clBar);
    this.ivBackUpAction = ivBackUpAction;
    this.ivBeisuAction = ivBeisuAction;
    this.ivFfAction = ivFfAction;
    this.ivMediaPlayAction = ivMediaPlayAction;
    this.ivYsq = ivYsq;
    this.llBeisu = llBeisu;
    this.llWaffc = llWaffc;
    this.lyKuaijin = lyKuaijin;
    this.tvAudioFileName = tvAudioFileName;
    this.tvBeisuTx = tvBeisuTx;
    this.tvCutEndTime = tvCutEndTime;
    this.tvCutStartTime = tvCutStartTime;
    this.tvLeftTx = tvLeftTx;
    this.tvPlayerCurrentTime = tvPlayerCurrentTime;
    this.tvRightTx = tvRightTx;
    this.waveFormForCutView = waveFormForCutView;
  }

  /**
   * The abstract setters leave change tracking and rebinding to the subclass, while the getters
   * only read the protected fields.
   */
  public abstract void setViewBean(@Nullable CutPlayViewBean viewBean);

  @Nullable
  public CutPlayViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEvent(@Nullable CutPlayerActEventListener event);

  @Nullable
  public CutPlayerActEventListener getEvent() {
    return mEvent;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  /**
   * The three-argument and one-argument inflate overloads pass the default binding component on to
   * the deprecated overloads that accept one.
   */
  @NonNull
  public static ActivityCutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cut_player and returns its binding cast to this type; with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityCutPlayerBinding>inflateInternal(inflater, R.layout.activity_cut_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and layout attributes that need a parent are
    // not applied.
    return ViewDataBinding.<ActivityCutPlayerBinding>inflateInternal(inflater, R.layout.activity_cut_player, null, false, component);
  }

  public static ActivityCutPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout that is already inflated, cast to this type.
    return (ActivityCutPlayerBinding)bind(component, view, R.layout.activity_cut_player);
  }
}
