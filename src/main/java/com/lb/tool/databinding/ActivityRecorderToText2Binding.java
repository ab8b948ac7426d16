/*
 * Exposes the fourteen views of the activity_recorder_to_text2 layout as public final fields.
 * Among them are two custom widgets from com.caldedor.tool.weight: a SlideEditText for the text
 * area and a WaveFormViewMiddle. The rest are a toolbar with title, text views for adding, saving,
 * recording time, hints and font size, two ImageViews and two LinearLayouts. A concrete subclass
 * locates the views and passes them to the protected constructor. Callers get an instance by
 * inflating the layout or by calling bind on an existing root, and overloads without a component
 * fall back to DataBindingUtil's default.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.tool.weight.SlideEditText;
import com.caldedor.tool.weight.WaveFormViewMiddle;
import com.lb.tool.R;

public abstract class ActivityRecorderToText2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlBg;

  /**
   * Typed as SlideEditText rather than a framework class, so callers can use that widget's own
   * methods without casting.
   */
  @NonNull
  public final SlideEditText idSetContext;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvAdd;

  @NonNull
  public final TextView idTvRecTime;

  @NonNull
  public final TextView idTvSave;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Kept as WaveFormViewMiddle so the waveform widget's own API is reachable directly from the
   * binding.
   */
  @NonNull
  public final WaveFormViewMiddle idWfvm;

  @NonNull
  public final ImageView ivFullScreenRecognitionTx;

  @NonNull
  public final ImageView ivRecordAction;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvRightFontSize;

  /**
   * Seven of the fourteen view parameters are TextViews, so a misordered argument still compiles
   * but stores the wrong view. Subclasses must follow this alphabetical field order exactly,
   * whatever the layout order.
   */
  protected ActivityRecorderToText2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLlBg, SlideEditText idSetContext, Toolbar idToolbar,
      TextView idTvAdd, TextView idTvRecTime, TextView idTvSave, TextView idTvTitle,
      WaveFormViewMiddle idWfvm, ImageView ivFullScreenRecognitionTx, ImageView ivRecordAction,
      LinearLayout llMenu, TextView tvHint, TextView tvHint2, TextView tvRightFontSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlBg = idLlBg;
    this.idSetContext = idSetContext;
    this.idToolbar = idToolbar;
    this.idTvAdd = idTvAdd;
    this.idTvRecTime = idTvRecTime;
    this.idTvSave = idTvSave;
    this.idTvTitle = idTvTitle;
    this.idWfvm = idWfvm;
    this.ivFullScreenRecognitionTx = ivFullScreenRecognitionTx;
    this.ivRecordAction = ivRecordAction;
    this.llMenu = llMenu;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvRightFontSize = tvRightFontSize;
  }

  @NonNull
  public static ActivityRecorderToText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecorderToText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recorder_to_text2 against root, attaching only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityRecorderToText2Binding>inflateInternal(inflater, R.layout.activity_recorder_to_text2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecorderToText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecorderToText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params, and the
    // caller attaches it later.
    return ViewDataBinding.<ActivityRecorderToText2Binding>inflateInternal(inflater, R.layout.activity_recorder_to_text2, null, false, component);
  }

  public static ActivityRecorderToText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecorderToText2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses activity_recorder_to_text2's layout id, so the view passed in must be that
    // layout's root or the cast cannot hold.
    return (ActivityRecorderToText2Binding)bind(component, view, R.layout.activity_recorder_to_text2);
  }
}
