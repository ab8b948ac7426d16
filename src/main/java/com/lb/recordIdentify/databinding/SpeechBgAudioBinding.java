package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioHandler;

/**
 * Binding of speech_bg_audio (background-music dialog): the music on/off and custom switches and
 * the volume bar; variables "listener" (the dialog) and "handler" (its state, also read as the
 * view model).
 */
public abstract class SpeechBgAudioBinding extends SimpleViewBinding {
  @NonNull
  public final SwitchCompat enableCheckBox;

  @NonNull
  public final SwitchCompat customCheckBox;

  @NonNull
  public final SeekBar volumeSeekBar;

  @Bindable
  protected SpeechBgAudioActions mListener;

  @Bindable
  protected SpeechBgAudioHandler mHandler;

  protected SpeechBgAudioBinding(Object _bindingComponent, View _root,
      SwitchCompat enableCheckBox, SwitchCompat customCheckBox, SeekBar volumeSeekBar) {
    super(_bindingComponent, _root);
    this.enableCheckBox = enableCheckBox;
    this.customCheckBox = customCheckBox;
    this.volumeSeekBar = volumeSeekBar;
  }

  public abstract void setListener(@Nullable SpeechBgAudioActions listener);

  @Nullable
  public SpeechBgAudioActions getListener() {
    return mListener;
  }

  public abstract void setHandler(@Nullable SpeechBgAudioHandler handler);

  @Nullable
  public SpeechBgAudioHandler getHandler() {
    return mHandler;
  }

  /** The dialog's state: the handler. */
  @Nullable
  public SpeechBgAudioHandler getViewModel() {
    return mHandler;
  }
}
