/*
 * Declares the text-to-speech screen's binding. It holds the included title bar binding and the
 * text field as final views passed in by the subclass, plus four variables. Only the subclass's
 * abstract setters assign those variables, and the getters return the current value, or null
 * before a setter runs.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.txToSpeech.CompoundModel;
import com.lb.recordIdentify.app.txToSpeech.SpeechViewListener;

/**
 * Binding of tx_to_speech (text to speech): the included title bar and the text field; variables
 * "speechViewListener", "compoundModel", "playerCallback" and "playerConfig".
 */
public abstract class TxToSpeechBinding extends SimpleViewBinding {
  /**
   * This is the title bar's own binding, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final EditText etInput;

  /**
   * The speech view listener, compound model, player callback and player config below are read by
   * the subclass for clicks and rendering.
   */
  @Bindable
  protected SpeechViewListener mSpeechViewListener;

  @Bindable
  protected CompoundModel mCompoundModel;

  @Bindable
  protected PlayerCallback mPlayerCallback;

  @Bindable
  protected PlayerConfig mPlayerConfig;

  protected TxToSpeechBinding(Object _bindingComponent, View _root,
      LayoutTitleBarBinding toolbar, EditText etInput) {
    super(_bindingComponent, _root);
    this.toolbar = toolbar;
    this.etInput = etInput;
  }

  public abstract void setSpeechViewListener(@Nullable SpeechViewListener speechViewListener);

  @Nullable
  public SpeechViewListener getSpeechViewListener() {
    return mSpeechViewListener;
  }

  public abstract void setCompoundModel(@Nullable CompoundModel compoundModel);

  @Nullable
  public CompoundModel getCompoundModel() {
    return mCompoundModel;
  }

  public abstract void setPlayerCallback(@Nullable PlayerCallback playerCallback);

  @Nullable
  public PlayerCallback getPlayerCallback() {
    return mPlayerCallback;
  }

  public abstract void setPlayerConfig(@Nullable PlayerConfig playerConfig);

  @Nullable
  public PlayerConfig getPlayerConfig() {
    return mPlayerConfig;
  }
}
