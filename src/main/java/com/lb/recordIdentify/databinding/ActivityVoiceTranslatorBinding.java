/*
 * Declares the typed binding for the voice-translator activity layout. It gives callers direct
 * references to the layout's views and the included toolbar binding. It holds four bindable
 * variables: two screen values and two toolbar values. Their setters are left to a subclass that
 * schedules the rebind. Static inflate and bind methods build or attach the binding through
 * ViewDataBinding with this layout's resource id.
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

public abstract class ActivityVoiceTranslatorBinding extends ViewDataBinding {

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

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
  public final TextView tvSelectSpeakLanguage;

  @NonNull
  public final TextView tvSelectTranferLanguage;

  @NonNull
  public final TextView tvSpeakHint;

  @NonNull
  public final WaveFormView waveFormView;

  @Bindable
  protected VoiceTranslatorEventListener mEvent;

  @Bindable
  protected VoiceTranslatorViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from the view-mapping pass in the order listed.
   */
  protected ActivityVoiceTranslatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, ImageView ivJiaohuan, ImageView llSpeakAction,
      LinearLayout llSpeakListener, LinearLayout lySpeek, RecyclerView recyclerView,
      TextView tvSelectSpeakLanguage, TextView tvSelectTranferLanguage, TextView tvSpeakHint,
      WaveFormView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registers the included toolbar as a child binding, so it is tied to this binding's lifecycle
    // and rebinding.
    setContainedBinding(this.clBar);
    this.ivJiaohuan = ivJiaohuan;
    this.llSpeakAction = llSpeakAction;
    this.llSpeakListener = llSpeakListener;
    this.lySpeek = lySpeek;
    this.recyclerView = recyclerView;
    this.tvSelectSpeakLanguage = tvSelectSpeakLanguage;
    this.tvSelectTranferLanguage = tvSelectTranferLanguage;
    this.tvSpeakHint = tvSpeakHint;
    this.waveFormView = waveFormView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the getter only returns
   * the stored field.
   */
  public abstract void setEvent(@Nullable VoiceTranslatorEventListener event);

  @Nullable
  public VoiceTranslatorEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable VoiceTranslatorViewBean viewBean);

  @Nullable
  public VoiceTranslatorViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEventBar(@Nullable ToolbarEventListener eventBar);

  @Nullable
  public ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setViewBarBean(@Nullable ToolbarViewBean viewBarBean);

  @Nullable
  public ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated root is added to the
    // parent, when false the parent only supplies layout params.
    return ViewDataBinding.<ActivityVoiceTranslatorBinding>inflateInternal(inflater, R.layout.activity_voice_translator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityVoiceTranslatorBinding>inflateInternal(inflater, R.layout.activity_voice_translator, null, false, component);
  }

  public static ActivityVoiceTranslatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The view has to come from the activity_voice_translator
    // layout for this to produce the matching binding.
    return (ActivityVoiceTranslatorBinding)bind(component, view, R.layout.activity_voice_translator);
  }
}
