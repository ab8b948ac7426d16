/*
 * Declares the binding type for the audio cut layout. It exposes the waveform view, the included
 * toolbar binding and the file-name TextView, and holds the bindable view bean and event listener
 * that a concrete subclass applies through its abstract setters. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_audio_cut. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener;
import com.lb.recordIdentify.app.cutAndPlay.model.AudioCutViewBean;
import com.lb.recordIdentify.ui.v2.AudioCutWFView;

public abstract class ActivityAudioCutBinding extends ViewDataBinding {
  @NonNull
  public final AudioCutWFView audioCutView;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TextView tvAudioFileName;

  @Bindable
  protected AudioCutViewBean mViewBean;

  @Bindable
  protected AudioCutEventListener mEvent;

  protected ActivityAudioCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioCutWFView audioCutView, LayoutActivityToolBarBinding clBar, TextView tvAudioFileName) {
    // _localFieldCount tells the base how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCutView = audioCutView;
    this.clBar = clBar;
    // Registers clBar as a binding nested in this one, so the included toolbar is tied to this
    // binding as its parent.
    setContainedBinding(this.clBar);
    this.tvAudioFileName = tvAudioFileName;
  }

  /**
   * Implementations must store the bean, mark it dirty and request a rebind. The getter only
   * returns the stored field.
   */
  public abstract void setViewBean(@Nullable AudioCutViewBean viewBean);

  @Nullable
  public AudioCutViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEvent(@Nullable AudioCutEventListener event);

  @Nullable
  public AudioCutEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityAudioCutBinding>inflateInternal(inflater, R.layout.activity_audio_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAudioCutBinding>inflateInternal(inflater, R.layout.activity_audio_cut, null, false, component);
  }

  public static ActivityAudioCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_audio_cut. The cast assumes the view
    // came from that layout.
    return (ActivityAudioCutBinding)bind(component, view, R.layout.activity_audio_cut);
  }
}
