/*
 * Data-binding base class for the dialog_ffmpeg_loading layout, with typed fields for its image
 * view and two text views. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding runtime. The runtime creates the concrete subclass and supplies the views
 * through the protected constructor.
 */
package com.mp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mp.common.R;

public abstract class DialogFfmpegLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Arguments follow field order: the ImageView first, then the current-progress and introduce
   * text views.
   */
  protected DialogFfmpegLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, TextView tvCurrentProgress, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static DialogFfmpegLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFfmpegLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFfmpegLoadingBinding>inflateInternal(inflater, R.layout.dialog_ffmpeg_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFfmpegLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFfmpegLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return ViewDataBinding.<DialogFfmpegLoadingBinding>inflateInternal(inflater, R.layout.dialog_ffmpeg_loading, null, false, component);
  }

  public static DialogFfmpegLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFfmpegLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from dialog_ffmpeg_loading.
    return (DialogFfmpegLoadingBinding)bind(component, view, R.layout.dialog_ffmpeg_loading);
  }
}
