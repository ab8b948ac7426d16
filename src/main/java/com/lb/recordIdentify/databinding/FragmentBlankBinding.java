/*
 * Declares the typed binding for the fragment_blank layout, holding the screen's top image,
 * Banner, Toolbar, a permission row and many TextViews as final fields. A subclass builds it from
 * the mapped views. The static inflate and bind entry points work the same way as in the other
 * binding classes.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.youth.banner.Banner;

public abstract class FragmentBlankBinding extends ViewDataBinding {
  /**
   * Like every field below, this is non-null by annotation and assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final ImageView idIvTop;

  /**
   * The Banner comes from an external library, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final Banner idToolTopBanner;

  @NonNull
  public final Toolbar idToolbar;

  /**
   * The idTv fields sort as strings: idTv110 to idTv112 sit between idTv11 and idTv12, and idTv310
   * and idTv311 sit between idTv31 and idTv32. Constructor arguments follow the same order.
   */
  @NonNull
  public final TextView idTv11;

  @NonNull
  public final TextView idTv110;

  @NonNull
  public final TextView idTv111;

  @NonNull
  public final TextView idTv112;

  @NonNull
  public final TextView idTv12;

  @NonNull
  public final TextView idTv13;

  @NonNull
  public final TextView idTv14;

  @NonNull
  public final TextView idTv15;

  @NonNull
  public final TextView idTv16;

  @NonNull
  public final TextView idTv17;

  @NonNull
  public final TextView idTv18;

  @NonNull
  public final TextView idTv19;

  /**
   * This group runs from idTv21 to idTv27 with no two-digit suffix after the 2.
   */
  @NonNull
  public final TextView idTv21;

  @NonNull
  public final TextView idTv22;

  @NonNull
  public final TextView idTv23;

  @NonNull
  public final TextView idTv24;

  @NonNull
  public final TextView idTv25;

  @NonNull
  public final TextView idTv26;

  @NonNull
  public final TextView idTv27;

  /**
   * This group holds idTv31, idTv310, idTv311 and idTv32 to idTv39, eleven fields in all.
   */
  @NonNull
  public final TextView idTv31;

  @NonNull
  public final TextView idTv310;

  @NonNull
  public final TextView idTv311;

  @NonNull
  public final TextView idTv32;

  @NonNull
  public final TextView idTv33;

  @NonNull
  public final TextView idTv34;

  @NonNull
  public final TextView idTv35;

  @NonNull
  public final TextView idTv36;

  @NonNull
  public final TextView idTv37;

  @NonNull
  public final TextView idTv38;

  @NonNull
  public final TextView idTv39;

  /**
   * The named TextViews that follow are also sorted alphabetically, which is why Recorder2 comes
   * after Recorder.
   */
  @NonNull
  public final TextView idTvAudioSegmentation;

  @NonNull
  public final TextView idTvHomeCut;

  @NonNull
  public final TextView idTvHomeMerge;

  @NonNull
  public final TextView idTvHomeNoise;

  @NonNull
  public final TextView idTvHomeVideo;

  @NonNull
  public final TextView idTvPhometicTranslation;

  @NonNull
  public final TextView idTvRecorder;

  @NonNull
  public final TextView idTvRecorder2;

  @NonNull
  public final TextView idTvTextToSpeech;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The only LinearLayout field. permissionTv1 and permissionTv2 follow it in both field and
   * parameter order.
   */
  @NonNull
  public final LinearLayout linPermission;

  @NonNull
  public final TextView permissionTv1;

  @NonNull
  public final TextView permissionTv2;

  /**
   * Takes 46 view parameters. All are TextViews except idIvTop, idToolTopBanner, idToolbar and
   * linPermission. The arguments are positional, so swapping two TextViews of the same type
   * compiles but binds the wrong views.
   */
  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvTop, Banner idToolTopBanner, Toolbar idToolbar, TextView idTv11,
      TextView idTv110, TextView idTv111, TextView idTv112, TextView idTv12, TextView idTv13,
      TextView idTv14, TextView idTv15, TextView idTv16, TextView idTv17, TextView idTv18,
      TextView idTv19, TextView idTv21, TextView idTv22, TextView idTv23, TextView idTv24,
      TextView idTv25, TextView idTv26, TextView idTv27, TextView idTv31, TextView idTv310,
      TextView idTv311, TextView idTv32, TextView idTv33, TextView idTv34, TextView idTv35,
      TextView idTv36, TextView idTv37, TextView idTv38, TextView idTv39,
      TextView idTvAudioSegmentation, TextView idTvHomeCut, TextView idTvHomeMerge,
      TextView idTvHomeNoise, TextView idTvHomeVideo, TextView idTvPhometicTranslation,
      TextView idTvRecorder, TextView idTvRecorder2, TextView idTvTextToSpeech,
      TextView idTvTitle, LinearLayout linPermission, TextView permissionTv1,
      TextView permissionTv2) {
    // The superclass has to be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvTop = idIvTop;
    this.idToolTopBanner = idToolTopBanner;
    this.idToolbar = idToolbar;
    this.idTv11 = idTv11;
    this.idTv110 = idTv110;
    this.idTv111 = idTv111;
    this.idTv112 = idTv112;
    this.idTv12 = idTv12;
    this.idTv13 = idTv13;
    this.idTv14 = idTv14;
    this.idTv15 = idTv15;
    this.idTv16 = idTv16;
    this.idTv17 = idTv17;
    this.idTv18 = idTv18;
    this.idTv19 = idTv19;
    this.idTv21 = idTv21;
    this.idTv22 = idTv22;
    this.idTv23 = idTv23;
    this.idTv24 = idTv24;
    this.idTv25 = idTv25;
    this.idTv26 = idTv26;
    this.idTv27 = idTv27;
    this.idTv31 = idTv31;
    this.idTv310 = idTv310;
    this.idTv311 = idTv311;
    this.idTv32 = idTv32;
    this.idTv33 = idTv33;
    this.idTv34 = idTv34;
    this.idTv35 = idTv35;
    this.idTv36 = idTv36;
    this.idTv37 = idTv37;
    this.idTv38 = idTv38;
    this.idTv39 = idTv39;
    this.idTvAudioSegmentation = idTvAudioSegmentation;
    this.idTvHomeCut = idTvHomeCut;
    this.idTvHomeMerge = idTvHomeMerge;
    this.idTvHomeNoise = idTvHomeNoise;
    this.idTvHomeVideo = idTvHomeVideo;
    this.idTvPhometicTranslation = idTvPhometicTranslation;
    this.idTvRecorder = idTvRecorder;
    this.idTvRecorder2 = idTvRecorder2;
    this.idTvTextToSpeech = idTvTextToSpeech;
    this.idTvTitle = idTvTitle;
    this.linPermission = linPermission;
    this.permissionTv1 = permissionTv1;
    this.permissionTv2 = permissionTv2;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_blank and returns it already typed as FragmentBlankBinding.
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller must add the root view.
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, null, false, component);
  }

  public static FragmentBlankBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks for the tag "layout/fragment_blank_0" and throws on any other tag before
    // this cast.
    return (FragmentBlankBinding)bind(component, view, R.layout.fragment_blank);
  }
}
