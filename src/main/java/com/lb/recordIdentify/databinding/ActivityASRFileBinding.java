/*
 * Exposes the twenty-five views of the activity_a_s_r_file layout as final fields, together with a
 * bindable event listener and a bindable view bean. Instances come only from the static inflate
 * and bind methods, which go through ViewDataBinding with this layout id and then pass the found
 * views to the constructor. Because the class is abstract, a subclass supplies setEvent and
 * setViewBean, and the getters return what those setters stored. Unlike the ASR and about bindings
 * in this document, it holds no included binding, so it has no contained toolbar to keep in step.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener;
import com.lb.recordIdentify.app.asrFile.vm.ASRFileViewBean;
import com.lb.recordIdentify.ui.CustomLinearLayout;
import com.lb.recordIdentify.ui.SlideEditText;
import com.lb.recordIdentify.ui.v2.WaveFormView;

public abstract class ActivityASRFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final AppCompatSeekBar audioSeekBar1;

  @NonNull
  public final EditText edtToolbarTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivFullScreenRecognitionTx;

  @NonNull
  public final ImageView ivTransClose;

  @NonNull
  public final ImageView ivsf;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final CustomLinearLayout llPlayInfo;

  @NonNull
  public final ImageView lyKuaijin;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCentreTx;

  @NonNull
  public final TextView tvFakeThumb;

  @NonNull
  public final TextView tvFakeThumb1;

  @NonNull
  public final TextView tvFullScree;

  @NonNull
  public final TextView tvFullScree2;

  @NonNull
  public final SlideEditText tvRecognitionTx;

  @NonNull
  public final TextView tvTranferedTx;

  @NonNull
  public final View viewStateBar;

  @NonNull
  public final WaveFormView waveFormView;

  /**
   * Stays null until setEvent is called; getEvent returns the value a subclass setter last stored
   * here.
   */
  @Bindable
  protected ASRFileEventListener mEvent;

  /**
   * Stays null until setViewBean is called, so code reading getViewBean before that must handle
   * null.
   */
  @Bindable
  protected ASRFileViewBean mViewBean;

  /**
   * The view parameters follow the field names in character order, ivsf after ivTransClose and ll1
   * before llBottom, so a subclass calling this must pass them in exactly that order.
   */
  protected ActivityASRFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioSeekBar, AppCompatSeekBar audioSeekBar1, EditText edtToolbarTitle,
      ImageView imgBack, ImageView imgEdit, ImageView ivFullScreenRecognitionTx,
      ImageView ivTransClose, ImageView ivsf, RelativeLayout ll1, LinearLayout llBottom,
      LinearLayout llMenu, CustomLinearLayout llPlayInfo, ImageView lyKuaijin,
      RelativeLayout mRootView, LinearLayout rlTitleBar, TextView tvAudioTime, TextView tvCentreTx,
      TextView tvFakeThumb, TextView tvFakeThumb1, TextView tvFullScree, TextView tvFullScree2,
      SlideEditText tvRecognitionTx, TextView tvTranferedTx, View viewStateBar,
      WaveFormView waveFormView) {
    // No setContainedBinding call follows because every field is a plain view, not an included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.audioSeekBar1 = audioSeekBar1;
    this.edtToolbarTitle = edtToolbarTitle;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.ivFullScreenRecognitionTx = ivFullScreenRecognitionTx;
    this.ivTransClose = ivTransClose;
    this.ivsf = ivsf;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.llPlayInfo = llPlayInfo;
    this.lyKuaijin = lyKuaijin;
    this.mRootView = mRootView;
    this.rlTitleBar = rlTitleBar;
    this.tvAudioTime = tvAudioTime;
    this.tvCentreTx = tvCentreTx;
    this.tvFakeThumb = tvFakeThumb;
    this.tvFakeThumb1 = tvFakeThumb1;
    this.tvFullScree = tvFullScree;
    this.tvFullScree2 = tvFullScree2;
    this.tvRecognitionTx = tvRecognitionTx;
    this.tvTranferedTx = tvTranferedTx;
    this.viewStateBar = viewStateBar;
    this.waveFormView = waveFormView;
  }

  public abstract void setEvent(@Nullable ASRFileEventListener Event);

  @Nullable
  public ASRFileEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable ASRFileViewBean ViewBean);

  @Nullable
  public ASRFileViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ActivityASRFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityASRFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityASRFileBinding>inflateInternal(inflater, R.layout.activity_a_s_r_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityASRFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityASRFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no layout params from a
    // parent; the caller must attach it.
    return ViewDataBinding.<ActivityASRFileBinding>inflateInternal(inflater, R.layout.activity_a_s_r_file, null, false, component);
  }

  public static ActivityASRFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityASRFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_a_s_r_file; the cast depends on that layout
    // id.
    return (ActivityASRFileBinding)bind(component, view, R.layout.activity_a_s_r_file);
  }
}
