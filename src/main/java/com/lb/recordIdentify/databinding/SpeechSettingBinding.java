package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingHandler;

/**
 * Binding of speech_setting (voice settings dialog): four voice buttons and the speed, pitch and
 * volume bars; variables "listener" (the dialog) and "handler" (its state, also read as the
 * view model).
 */
public abstract class SpeechSettingBinding extends SimpleViewBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final SeekBar sb1;

  @NonNull
  public final SeekBar sb2;

  @NonNull
  public final SeekBar sb3;

  @Bindable
  protected SpeechSettingActions mListener;

  @Bindable
  protected SpeechSettingHandler mHandler;

  protected SpeechSettingBinding(Object _bindingComponent, View _root,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, SeekBar sb1, SeekBar sb2,
      SeekBar sb3) {
    super(_bindingComponent, _root);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
  }

  public abstract void setListener(@Nullable SpeechSettingActions listener);

  @Nullable
  public SpeechSettingActions getListener() {
    return mListener;
  }

  public abstract void setHandler(@Nullable SpeechSettingHandler handler);

  @Nullable
  public SpeechSettingHandler getHandler() {
    return mHandler;
  }

  /** The dialog's state: the handler. */
  @Nullable
  public SpeechSettingHandler getViewModel() {
    return mHandler;
  }
}
