/*
 * Abstract binding for the video/audio layout that exposes the included toolbar binding and three
 * views as public fields. It keeps four @Bindable variables that subclasses set through abstract
 * setters and callers read through plain getters. Static inflate and bind factories create or
 * attach the binding for R.layout.activity_video_audio through ViewDataBinding.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.video.vm.VideoAudioEventListener;
import com.lb.recordIdentify.app.video.vm.VideoAudioViewBean;
import com.lb.recordIdentify.ui.v2.WaveFormForCutView;

public abstract class ActivityVideoAudioBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final LinearLayout llTopHint;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final WaveFormForCutView wfc;

  /**
   * Bindable variables are written by the subclass setters and returned by the getters below; each
   * is null until set.
   */
  @Bindable
  protected VideoAudioEventListener mEvent;

  @Bindable
  protected VideoAudioViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, LinearLayout llTopHint, SurfaceView surfaceView,
      WaveFormForCutView wfc) {
    // _localFieldCount is the number of observer slots the subclass uses for observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registers the toolbar binding as nested in this one.
    setContainedBinding(this.clBar);
    this.llTopHint = llTopHint;
    this.surfaceView = surfaceView;
    this.wfc = wfc;
  }

  public abstract void setEvent(@Nullable VideoAudioEventListener Event);

  @Nullable
  public VideoAudioEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable VideoAudioViewBean ViewBean);

  @Nullable
  public VideoAudioViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener EventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  @NonNull
  public static ActivityVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and creates the binding; when attachToRoot is false the view
    // is only sized against root, not added to it.
    return ViewDataBinding.<ActivityVideoAudioBinding>inflateInternal(inflater, R.layout.activity_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityVideoAudioBinding>inflateInternal(inflater, R.layout.activity_video_audio, null, false, component);
  }

  public static ActivityVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this type.
    return (ActivityVideoAudioBinding)bind(component, view, R.layout.activity_video_audio);
  }
}
