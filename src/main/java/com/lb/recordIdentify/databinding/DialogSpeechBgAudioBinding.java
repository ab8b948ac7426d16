/*
 * Holds typed references to a dialog layout's two switch buttons and volume seek bar, plus two
 * bindable variables: a view bean and an event listener. Callers get an instance from inflate,
 * which builds the views from the dialog_speech_bg_audio layout resource, or from bind, which
 * wraps a view tree that already exists. Because the class is abstract and its variable setters
 * are abstract, the object returned is always a concrete subclass that decides how the bean and
 * listener reach the views.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioViewBean;
import com.lb.recordIdentify.ui.SwitchButton;

public abstract class DialogSpeechBgAudioBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbBgAudio;

  @NonNull
  public final SwitchButton sbBgAudioSetting;

  @NonNull
  public final SeekBar sbBgVolume;

  /**
   * Returned as is by getViewBean, so it stays null until a bean has been set through setViewBean.
   */
  @Bindable
  protected SpeechBgAudioViewBean mViewBean;

  @Bindable
  protected SpeechBgAudioEventListener mEvent;

  /**
   * The view arguments come in already located and cast from the inflated tree; _localFieldCount
   * sizes the table of observable fields the binding can listen to.
   */
  protected DialogSpeechBgAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton sbBgAudio, SwitchButton sbBgAudioSetting, SeekBar sbBgVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBgAudio = sbBgAudio;
    this.sbBgAudioSetting = sbBgAudioSetting;
    this.sbBgVolume = sbBgVolume;
  }

  @Nullable
  public SpeechBgAudioViewBean getViewBean() {
    return mViewBean;
  }

  @Nullable
  public SpeechBgAudioEventListener getEvent() {
    return mEvent;
  }

  /**
   * Abstract so that the concrete binding chooses which views the bean feeds; null is accepted.
   */
  public abstract void setViewBean(@Nullable SpeechBgAudioViewBean viewBean);

  public abstract void setEvent(@Nullable SpeechBgAudioEventListener event);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the dialog view is not added to it.
   */
  @NonNull
  public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechBgAudioBinding>inflateInternal(inflater, R.layout.dialog_speech_bg_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechBgAudioBinding>inflateInternal(inflater, R.layout.dialog_speech_bg_audio, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from this layout, instead of inflating it
   * again.
   */
  public static DialogSpeechBgAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeechBgAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeechBgAudioBinding)bind(component, view, R.layout.dialog_speech_bg_audio);
  }
}
