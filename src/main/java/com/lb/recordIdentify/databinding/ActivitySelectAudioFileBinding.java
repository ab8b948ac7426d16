/*
 * Declares the binding type for the select-audio-file screen. It holds the included toolbar
 * binding and the swipe RecyclerView from the layout, plus three bindable variables whose setters
 * a concrete subclass supplies. The static inflate and bind methods create or attach an instance
 * for activity_select_audio_file, using DataBindingUtil's default component unless one is given.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySelectAudioFileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActivityToolBarBinding clBar;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean mViewBarBean;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener mEventBar;
    @Bindable
    protected com.lb.recordIdentify.app.importExternalAudio.model.SelectAudioFileEventListener mEvent;
  protected ActivitySelectAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutActivityToolBarBinding clBar, SwipeRecyclerView recyclerView) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // This registers the toolbar binding as a child of this binding.
    setContainedBinding(this.clBar);
    this.recyclerView = recyclerView;
  }
  /**
   * The setters are abstract, and each getter returns the stored field, which is null until set.
   */
  public abstract void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean);
    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean getViewBarBean() {
        return mViewBarBean;
    }
  public abstract void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar);
    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener getEventBar() {
        return mEventBar;
    }
  public abstract void setEvent(@Nullable com.lb.recordIdentify.app.importExternalAudio.model.SelectAudioFileEventListener Event);
    @Nullable
    public com.lb.recordIdentify.app.importExternalAudio.model.SelectAudioFileEventListener getEvent() {
        return mEvent;
    }
  @NonNull
  public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySelectAudioFileBinding)inflateInternal(inflater, R.layout.activity_select_audio_file, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no parent layout parameters are applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivitySelectAudioFileBinding)inflateInternal(inflater, R.layout.activity_select_audio_file, null, false, bindingComponent);
  }
  public static ActivitySelectAudioFileBinding bind(@NonNull View view) {
    // The view must be the root of an activity_select_audio_file layout, because the result is
    // cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySelectAudioFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySelectAudioFileBinding)bind(bindingComponent, view, R.layout.activity_select_audio_file);
  }
}
