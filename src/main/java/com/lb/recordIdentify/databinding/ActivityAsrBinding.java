/*
 * Declares the activity_asr views that the recognition screen reaches directly, plus the two
 * bindable variables, and leaves the setters to the implementation, which wires the taps and
 * renders the state.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.asr.AsrUiState;
import com.lb.recordIdentify.ui.SlideEditText;
import com.lb.recordIdentify.ui.v2.WaveFormViewMiddle;

/**
 * Binding of activity_asr (live recognition): the included title bar, the recognised text, the
 * volume wave, the recording panel and the permission hint; variables "handler" and "uiState".
 */
public abstract class ActivityAsrBinding extends SimpleViewBinding {
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final SlideEditText recogText;

  @NonNull
  public final WaveFormViewMiddle waveFormView;

  @NonNull
  public final View recogPanel;

  @NonNull
  public final View permissionHint;

  /**
   * Null until setHandler runs; the implementation reads it at tap time, so a tap before then does
   * nothing.
   */
  @Bindable
  protected ASRActivity mHandler;

  /**
   * Held so the implementation can render from it; it stays null until setUiState, and while it is
   * null nothing is rendered.
   */
  @Bindable
  protected AsrUiState mUiState;

  protected ActivityAsrBinding(Object _bindingComponent, View _root,
      LayoutTitleBarBinding titleBar, SlideEditText recogText, WaveFormViewMiddle waveFormView,
      View recogPanel, View permissionHint) {
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
    this.recogText = recogText;
    this.waveFormView = waveFormView;
    this.recogPanel = recogPanel;
    this.permissionHint = permissionHint;
  }

  public abstract void setHandler(@Nullable ASRActivity handler);

  @Nullable
  public ASRActivity getHandler() {
    return mHandler;
  }

  /**
   * The implementation also subscribes to every observable field of the state here, so this call
   * is what starts live updates.
   */
  public abstract void setUiState(@Nullable AsrUiState uiState);

  @Nullable
  public AsrUiState getUiState() {
    return mUiState;
  }
}
