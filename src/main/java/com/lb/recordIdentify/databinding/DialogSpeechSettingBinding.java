/*
 * Holds typed references to the speech settings dialog's four radio buttons and three seek bars,
 * plus two bindable variables: a SpeechSettingViewBean and a SpeechSettingEventListener. The
 * static inflate overloads build the dialog_speech_setting layout, and bind wraps a tree that
 * already exists. The concrete DialogSpeechSettingBindingImpl implements the abstract setters. It
 * copies the bean's observable values into these views and routes clicks to the listener.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingViewBean;

public abstract class DialogSpeechSettingBinding extends ViewDataBinding {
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

  /**
   * Read back unchanged by getViewBean; null until setViewBean is called, and may be set back to
   * null.
   */
  @Bindable
  protected SpeechSettingViewBean mViewBean;

  @Bindable
  protected SpeechSettingEventListener mEvent;

  /**
   * Radio buttons and seek bars arrive already cast from the mapped view array; the subclass
   * passes 4 local fields, one for each observable value the bean exposes.
   */
  protected DialogSpeechSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, SeekBar sb1, SeekBar sb2,
      SeekBar sb3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
  }

  @Nullable
  public SpeechSettingViewBean getViewBean() {
    return mViewBean;
  }

  @Nullable
  public SpeechSettingEventListener getEvent() {
    return mEvent;
  }

  /**
   * Abstract so the subclass can record which views need refreshing; null is allowed.
   */
  public abstract void setViewBean(@Nullable SpeechSettingViewBean viewBean);

  /**
   * The listener supplies the confirm and hideDialog click targets; null leaves the dialog without
   * those handlers.
   */
  public abstract void setEvent(@Nullable SpeechSettingEventListener event);

  /**
   * Delegates with the default binding component; when attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechSettingBinding>inflateInternal(inflater, R.layout.dialog_speech_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechSettingBinding>inflateInternal(inflater, R.layout.dialog_speech_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_speech_setting.
   */
  public static DialogSpeechSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeechSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeechSettingBinding)bind(component, view, R.layout.dialog_speech_setting);
  }
}
