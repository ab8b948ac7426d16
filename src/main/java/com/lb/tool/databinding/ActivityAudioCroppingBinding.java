/*
 * Gives typed access to the RecyclerView, toolbar and title text of the activity_audio_cropping
 * layout. A concrete subclass finds these views in the inflated tree and hands them to the
 * protected constructor, which keeps them in public final fields. Instances come from the inflate
 * overloads, which inflate the layout themselves, or from bind, which wraps a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to its
 * counterpart.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.tool.R;

public abstract class ActivityAudioCroppingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvAudioFile;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Each view argument is stored unchanged; idRvAudioFile comes first, so the subclass has to
   * follow this order.
   */
  protected ActivityAudioCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvAudioFile, Toolbar idToolbar, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvAudioFile = idRvAudioFile;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActivityAudioCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step through inflateInternal, with the layout fixed to
    // activity_audio_cropping.
    return ViewDataBinding.<ActivityAudioCroppingBinding>inflateInternal(inflater, R.layout.activity_audio_cropping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller decides where to attach the returned root.
    return ViewDataBinding.<ActivityAudioCroppingBinding>inflateInternal(inflater, R.layout.activity_audio_cropping, null, false, component);
  }

  public static ActivityAudioCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of activity_audio_cropping, since the binding is
    // resolved by that layout id before the cast.
    return (ActivityAudioCroppingBinding)bind(component, view, R.layout.activity_audio_cropping);
  }
}
