/*
 * Declares the typed binding for the activity_cut_audio_kind_file layout: public final fields for
 * the toolbar include, tab layout, import hint text and view pager, three bindable variables with
 * getters, and static factories that inflate or bind the layout. The abstract setters are supplied
 * by a subclass that tracks changes and rebinds. The factories differ only in whether a binding
 * component is passed in or DataBindingUtil's default is used.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class ActivityCutAudioKindFileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvImportHint;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each getter returns its field as last set, which is null until a setter runs.
   */
  @Bindable
  protected AudioCutListViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityCutAudioKindFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, TabLayout tablayout, TextView tvImportHint,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registers the toolbar include as a child binding of this one; it must follow the assignment
    // because it passes the field.
    setContainedBinding(this.clBar);
    this.tablayout = tablayout;
    this.tvImportHint = tvImportHint;
    this.viewpager = viewpager;
  }

  public abstract void setViewBean(@Nullable AudioCutListViewBean viewBean);

  @Nullable
  public AudioCutListViewBean getViewBean() {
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
  public static ActivityCutAudioKindFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points forward to the deprecated overloads with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutAudioKindFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityCutAudioKindFileBinding>inflateInternal(inflater, R.layout.activity_cut_audio_kind_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutAudioKindFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCutAudioKindFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view tree is detached.
    return ViewDataBinding.<ActivityCutAudioKindFileBinding>inflateInternal(inflater, R.layout.activity_cut_audio_kind_file, null, false, component);
  }

  public static ActivityCutAudioKindFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutAudioKindFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, instead of inflating a new one.
    return (ActivityCutAudioKindFileBinding)bind(component, view, R.layout.activity_cut_audio_kind_file);
  }
}
