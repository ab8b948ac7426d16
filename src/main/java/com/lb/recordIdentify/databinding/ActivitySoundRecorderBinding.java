/*
 * Abstract binding for the sound recorder layout. It holds final references to the layout's views,
 * including the included toolbar ccBar registered as a contained binding, plus the two bindable
 * variables and their getters. Setting those variables is left abstract to a subclass. The static
 * inflate and bind factories all resolve to R.layout.activity_sound_recorder, and each overload
 * without a component delegates to its deprecated explicit-component form using DataBindingUtil's
 * default component.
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
import com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener;
import com.lb.recordIdentify.app.soundRecorder.vm.SoundRecorderViewBean;
import com.lb.recordIdentify.ui.v2.WaveFormView;

public abstract class ActivitySoundRecorderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding ccBar;
  @NonNull
  public final ImageView ivRecordAction;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llPartUp;
  @NonNull
  public final LinearLayout llRecord;
  @NonNull
  public final LinearLayout llVipHint;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final TextView tvIntroduce;
  @NonNull
  public final TextView tvRecordStatus;
  @NonNull
  public final TextView tvRecordStatusHint;
  @NonNull
  public final WaveFormView waveFormView;

  @Bindable
  protected SoundRecorderViewBean mViewBean;

  @Bindable
  protected SoundRecorderEventListener mEvent;

  protected ActivitySoundRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding ccBar, ImageView ivRecordAction, LinearLayout llBottom,
      LinearLayout llPartUp, LinearLayout llRecord, LinearLayout llVipHint, TextView tvHint,
      TextView tvIntroduce, TextView tvRecordStatus, TextView tvRecordStatusHint,
      WaveFormView waveFormView) {
    // _localFieldCount tells ViewDataBinding how many observable registrations to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBar = ccBar;
    // Marks ccBar as a binding included in this one.
    setContainedBinding(this.ccBar);
    this.ivRecordAction = ivRecordAction;
    this.llBottom = llBottom;
    this.llPartUp = llPartUp;
    this.llRecord = llRecord;
    this.llVipHint = llVipHint;
    this.tvHint = tvHint;
    this.tvIntroduce = tvIntroduce;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordStatusHint = tvRecordStatusHint;
    this.waveFormView = waveFormView;
  }

  @Nullable
  public SoundRecorderEventListener getEvent() {
    return mEvent;
  }

  @Nullable
  public SoundRecorderViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setViewBean(@Nullable SoundRecorderViewBean viewBean);

  public abstract void setEvent(@Nullable SoundRecorderEventListener event);

  @NonNull
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // generated binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySoundRecorderBinding>inflateInternal(inflater, R.layout.activity_sound_recorder, null, false, component);
  }

  public static ActivitySoundRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view in a binding; the cast is needed because the base bind
    // returns the general type.
    return (ActivitySoundRecorderBinding)bind(component, view, R.layout.activity_sound_recorder);
  }
}
