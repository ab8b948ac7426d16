/*
 * Binding for the voice translator screen's layout. It holds final references to that layout's
 * views, including a nested toolbar binding, and four bindable variables: a translator listener
 * and view bean, and a toolbar listener and view bean. Callers obtain an instance from a static
 * inflate or bind factory, both of which resolve R.layout.activity_voice_translator_v2, and then
 * supply data through the abstract setters. The getters return the protected fields, so they only
 * reflect what a concrete subclass stores there.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.voiceTranslator.bean.VoiceTranslatorViewBean;
import com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener;
import com.lb.recordIdentify.ui.WaveFormView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityVoiceTranslatorV2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSpeecking;

  @NonNull
  public final ImageView imgSpeeckingRight;

  @NonNull
  public final ImageView ivJiaohuan;

  @NonNull
  public final ImageView llSpeakAction;

  @NonNull
  public final LinearLayout llSpeakListener;

  @NonNull
  public final LinearLayout lySpeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectSpeakLanguage;

  @NonNull
  public final TextView tvSelectTranferLanguage;

  @NonNull
  public final TextView tvSpeakHint;

  @NonNull
  public final WaveFormView waveFormView;

  /**
   * Bindable state starts null; each getter returns one of these fields, and nothing in this class
   * writes them.
   */
  @Bindable
  protected VoiceTranslatorEventListener mEvent;

  @Bindable
  protected VoiceTranslatorViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * The views arrive already located inside _root; _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size its tracking of observed local fields.
   */
  protected ActivityVoiceTranslatorV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, ImageView imgSelect, ImageView imgSpeecking,
      ImageView imgSpeeckingRight, ImageView ivJiaohuan, ImageView llSpeakAction,
      LinearLayout llSpeakListener, LinearLayout lySpeek, RecyclerView recyclerView,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, TextView tvSelectSpeakLanguage,
      TextView tvSelectTranferLanguage, TextView tvSpeakHint, WaveFormView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Links the toolbar binding to this parent binding so the two are handled together instead of
    // the toolbar being bound separately.
    setContainedBinding(this.clBar);
    this.imgSelect = imgSelect;
    this.imgSpeecking = imgSpeecking;
    this.imgSpeeckingRight = imgSpeeckingRight;
    this.ivJiaohuan = ivJiaohuan;
    this.llSpeakAction = llSpeakAction;
    this.llSpeakListener = llSpeakListener;
    this.lySpeek = lySpeek;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.tvSelectSpeakLanguage = tvSelectSpeakLanguage;
    this.tvSelectTranferLanguage = tvSelectTranferLanguage;
    this.tvSpeakHint = tvSpeakHint;
    this.waveFormView = waveFormView;
  }

  /**
   * The concrete subclass implements this; getEvent shows the value only if that implementation
   * writes mEvent.
   */
  public abstract void setEvent(@Nullable VoiceTranslatorEventListener event);

  @Nullable
  public VoiceTranslatorEventListener getEvent() {
    return mEvent;
  }

  /**
   * Same contract as setEvent, paired with getViewBean and mViewBean.
   */
  public abstract void setViewBean(@Nullable VoiceTranslatorViewBean viewBean);

  @Nullable
  public VoiceTranslatorViewBean getViewBean() {
    return mViewBean;
  }

  /**
   * Toolbar listener setter; getEventBar reads mEventBar.
   */
  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  /**
   * Toolbar view bean setter; getViewBarBean reads mViewBarBean.
   */
  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  @NonNull
  public static ActivityVoiceTranslatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the process-wide default binding component, so normal callers never pass one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceTranslatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent follow LayoutInflater rules: with attachToParent true the inflated
    // tree is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVoiceTranslatorV2Binding>inflateInternal(inflater, R.layout.activity_voice_translator_v2, root, attachToParent, component);
  }

  @NonNull
  public static ActivityVoiceTranslatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the four-argument form below passes root null and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceTranslatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceTranslatorV2Binding>inflateInternal(inflater, R.layout.activity_voice_translator_v2, null, false, component);
  }

  public static ActivityVoiceTranslatorV2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceTranslatorV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind look up the matching binding for the view; the result is
    // cast to this type.
    return (ActivityVoiceTranslatorV2Binding)bind(component, view, R.layout.activity_voice_translator_v2);
  }
}
