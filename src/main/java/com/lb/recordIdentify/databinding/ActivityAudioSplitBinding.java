/*
 * Declares the typed binding for the activity_audio_split layout. It exposes a waveform view, the
 * included toolbar binding and a file-name label as public fields, and keeps a split view bean and
 * event listener as bindable variables. The setters are abstract, so a concrete subclass turns a
 * change into a rebind. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with the activity_audio_split layout id.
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
import com.lb.recordIdentify.app.audio.split.AudioSplitEventListener;
import com.lb.recordIdentify.app.audio.split.AudioSplitViewBean;
import com.lb.recordIdentify.app.audio.split.view.AudioSplitWaveView;

public abstract class ActivityAudioSplitBinding extends ViewDataBinding {
  @Bindable
  protected AudioSplitViewBean mViewBean;

  @Bindable
  protected AudioSplitEventListener mEvent;

  @NonNull
  public final AudioSplitWaveView aswv;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TextView tvAudioFileName;

  protected ActivityAudioSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioSplitWaveView aswv, LayoutActivityToolBarBinding clBar, TextView tvAudioFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aswv = aswv;
    this.clBar = clBar;
    // Marks the toolbar as contained in this binding, so its rebind requests and pending work are
    // handled together with this layout.
    setContainedBinding(this.clBar);
    this.tvAudioFileName = tvAudioFileName;
  }

  public abstract void setViewBean(@Nullable AudioSplitViewBean viewBean);

  public abstract void setEvent(@Nullable AudioSplitEventListener event);

  @Nullable
  public AudioSplitViewBean getViewBean() {
    return mViewBean;
  }

  @Nullable
  public AudioSplitEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityAudioSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioSplitBinding>inflateInternal(inflater, R.layout.activity_audio_split, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAudioSplitBinding>inflateInternal(inflater, R.layout.activity_audio_split, null, false, component);
  }

  public static ActivityAudioSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from activity_audio_split.
    return (ActivityAudioSplitBinding)bind(component, view, R.layout.activity_audio_split);
  }
}
