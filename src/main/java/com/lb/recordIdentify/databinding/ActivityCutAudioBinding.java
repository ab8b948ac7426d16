/*
 * Declares the binding contract for the cut-audio layout: a record button, the included toolbar
 * binding and a RecyclerView as final fields, plus three bindable variables whose setters are left
 * to a concrete subclass. The inflate overloads all end up in inflateInternal with
 * R.layout.activity_cut_audio, and the bind overloads attach to an existing view of that layout.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class ActivityCutAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button btToRecord;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AudioCutListViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * The view arguments come from the subclass's mapped bindings array, and _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected ActivityCutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToRecord, LayoutActivityToolBarBinding clBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToRecord = btToRecord;
    this.clBar = clBar;
    // Registering the included toolbar binding makes the parent run its pending bindings together
    // with its own, so the toolbar is not left unbound.
    setContainedBinding(this.clBar);
    this.recyclerView = recyclerView;
  }

  /**
   * This is abstract because the concrete binding must also mark itself dirty and request a
   * rebind. The getter below only reads the stored field.
   */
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
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so whatever the caller passes, the result is always built from
    // activity_cut_audio.
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, null, false, component);
  }

  public static ActivityCutAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityCutAudioBinding)bind(component, view, R.layout.activity_cut_audio);
  }
}
