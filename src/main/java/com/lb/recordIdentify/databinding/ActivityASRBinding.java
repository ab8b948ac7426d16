/*
 * Holds direct references to the views of the activity_a_s_r layout, along with two bindable
 * variables, an event listener and a view bean, that the layout can read. The static inflate and
 * bind methods create an instance for that layout through ViewDataBinding, which hands the views
 * it finds to the constructor. The class is abstract, so the two setters that store the variables
 * come from a subclass. Callers inflate or bind first and then call setEvent and setViewBean.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asr.vm.ASREventListener;
import com.lb.recordIdentify.app.asr.vm.ASRViewBean;
import com.lb.recordIdentify.ui.SlideEditText;
import com.lb.recordIdentify.ui.v2.WaveFormViewMiddle;

public abstract class ActivityASRBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final SlideEditText etRecognition;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivFullScreenRecognitionTx;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llVipHint;

  @NonNull
  public final TextView tvCentreTx;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftTx;

  @NonNull
  public final TextView tvRightTx;

  @NonNull
  public final WaveFormViewMiddle waveFormView;

  /**
   * Stays null until setEvent is called; getEvent returns whatever the subclass setter last stored
   * here.
   */
  @Bindable
  protected ASREventListener mEvent;

  @Bindable
  protected ASRViewBean mViewBean;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityASRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, SlideEditText etRecognition, ImageView ivAction,
      ImageView ivFullScreenRecognitionTx, LinearLayout llMenu, LinearLayout llVipHint,
      TextView tvCentreTx, TextView tvHint, TextView tvLeftTx, TextView tvRightTx,
      WaveFormViewMiddle waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Links the included toolbar binding to this one, so a rebind the toolbar requests is routed
    // through this binding rather than run on its own.
    setContainedBinding(this.clBar);
    this.etRecognition = etRecognition;
    this.ivAction = ivAction;
    this.ivFullScreenRecognitionTx = ivFullScreenRecognitionTx;
    this.llMenu = llMenu;
    this.llVipHint = llVipHint;
    this.tvCentreTx = tvCentreTx;
    this.tvHint = tvHint;
    this.tvLeftTx = tvLeftTx;
    this.tvRightTx = tvRightTx;
    this.waveFormView = waveFormView;
  }

  public abstract void setEvent(@Nullable ASREventListener Event);

  @Nullable
  public ASREventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable ASRViewBean ViewBean);

  @Nullable
  public ASRViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ActivityASRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil; the four-argument overload
    // that takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityASRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityASRBinding>inflateInternal(inflater, R.layout.activity_a_s_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityASRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityASRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and gets no layout
    // params from a container, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityASRBinding>inflateInternal(inflater, R.layout.activity_a_s_r, null, false, component);
  }

  public static ActivityASRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityASRBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_a_s_r; the cast to this type depends on that
    // layout id.
    return (ActivityASRBinding)bind(component, view, R.layout.activity_a_s_r);
  }
}
