/*
 * Declares the typed binding for the activity_audio_join layout. It exposes the record button, the
 * included toolbar binding and a swipe list as public fields, and holds a view bean and an event
 * listener as bindable variables. The setters are abstract, so a concrete subclass decides how
 * setting a variable turns into a rebind. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding using the activity_audio_join layout id.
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

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener;
import com.lb.recordIdentify.app.audio.join.vm.AudioJoinViewBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAudioJoinBinding extends ViewDataBinding {
  @Bindable
  protected AudioJoinViewBean mViewBean;

  @Bindable
  protected AudioJoinEventListener mEvent;

  @NonNull
  public final TextView btToRecord;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final SwipeRecyclerView fileSmrecyclerview;

  protected ActivityAudioJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btToRecord, LayoutActivityToolBarBinding clBar,
      SwipeRecyclerView fileSmrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToRecord = btToRecord;
    this.clBar = clBar;
    // Registering clBar as a contained binding ties the included toolbar to this binding, so its
    // rebind requests and pending work are handled as part of this layout rather than on their
    // own.
    setContainedBinding(this.clBar);
    this.fileSmrecyclerview = fileSmrecyclerview;
  }

  public abstract void setViewBean(@Nullable AudioJoinViewBean viewBean);

  public abstract void setEvent(@Nullable AudioJoinEventListener event);

  @Nullable
  public AudioJoinViewBean getViewBean() {
    return mViewBean;
  }

  @Nullable
  public AudioJoinEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityAudioJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set, so
    // no custom binding adapters are used in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioJoinBinding>inflateInternal(inflater, R.layout.activity_audio_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAudioJoinBinding>inflateInternal(inflater, R.layout.activity_audio_join, null, false, component);
  }

  public static ActivityAudioJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from activity_audio_join.
    return (ActivityAudioJoinBinding)bind(component, view, R.layout.activity_audio_join);
  }
}
