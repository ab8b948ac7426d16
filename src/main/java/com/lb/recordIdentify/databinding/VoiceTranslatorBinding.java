/*
 * Declares the voice translator screen's views and four variables on top of SimpleViewBinding, not
 * ViewDataBinding. The constructor passes only the component and root to the base class and stores
 * twelve view references as given. The variables live in protected fields that the subclass
 * setters write and that the subclass reads when it handles clicks or renders. getUiState and
 * getViewState both return the same field. No inflate or bind factory is declared here.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.voiceTranslator.TranslatorListener;
import com.lb.recordIdentify.app.voiceTranslator.UiState;
import com.lb.recordIdentify.ui.WaveFormView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of voice_translator_02 (voice translator): title bar, the two language sides, the
 * history list in its pull-to-refresh layout, the result/hint texts, the volume wave and the talk
 * button; variables "translatorListener", "uiState" (read back as the view state),
 * "playerCallback" and "playerConfig".
 */
public abstract class VoiceTranslatorBinding extends SimpleViewBinding {
  /**
   * Stored as given. Unlike the video screen's binding, it is not registered with the base class
   * as a nested binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView leftLanguageText;

  @NonNull
  public final TextView rightLanguageText;

  @NonNull
  public final ImageView leftFlagView;

  @NonNull
  public final ImageView rightFlagView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final WaveFormView waveFormView;

  @NonNull
  public final View talkButton;

  @NonNull
  public final View permissionHint;

  /**
   * Protected so the subclass can read the current value directly in its click handlers and in
   * render.
   */
  @Bindable
  protected TranslatorListener mTranslatorListener;

  /**
   * Read back by both getUiState and getViewState.
   */
  @Bindable
  protected UiState mUiState;

  @Bindable
  protected PlayerCallback mPlayerCallback;

  @Bindable
  protected PlayerConfig mPlayerConfig;

  protected VoiceTranslatorBinding(Object _bindingComponent, View _root,
      LayoutTitleBarBinding titleBar, TextView leftLanguageText, TextView rightLanguageText,
      ImageView leftFlagView, ImageView rightFlagView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView hintText, TextView resultText, WaveFormView waveFormView,
      View talkButton, View permissionHint) {
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
    this.leftLanguageText = leftLanguageText;
    this.rightLanguageText = rightLanguageText;
    this.leftFlagView = leftFlagView;
    this.rightFlagView = rightFlagView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
    this.resultText = resultText;
    this.waveFormView = waveFormView;
    this.talkButton = talkButton;
    this.permissionHint = permissionHint;
  }

  /**
   * Abstract. The subclass decides whether setting this variable also repaints or subscribes to
   * anything.
   */
  public abstract void setTranslatorListener(@Nullable TranslatorListener translatorListener);

  @Nullable
  public TranslatorListener getTranslatorListener() {
    return mTranslatorListener;
  }

  /**
   * Abstract. The subclass implementation is what subscribes to the state's observable fields.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  /** The screen state: the uiState variable. */
  @Nullable
  public UiState getViewState() {
    return mUiState;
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
