/*
 * Gives typed access to the views of the item_audio_file_info layout: an ImageView, a
 * LinearLayout, a RelativeLayout and five TextViews. Code that uses it can fill and wire these
 * views without any lookups. Instances come from the static inflate overloads, which inflate
 * R.layout.item_audio_file_info through ViewDataBinding.inflateInternal. They also come from bind,
 * when a view was already inflated from that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). All eight view fields are final and assigned once, in the
 * protected constructor.
 */
package com.lb.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.files.R;

public abstract class ItemAudioFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvIc;

  @NonNull
  public final LinearLayout idLlItemFileName;

  /**
   * RelativeLayout stored under the rl_item_more id.
   */
  @NonNull
  public final RelativeLayout rlItemMore;

  /**
   * TextView stored under the tv_audio_label id, separate from the four tvItemFile* text views.
   */
  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvItemFileDate;

  @NonNull
  public final TextView tvItemFileName;

  @NonNull
  public final TextView tvItemFileSize;

  @NonNull
  public final TextView tvItemFileTime;

  /**
   * Parameter order follows the field names alphabetically. Five TextView parameters share one
   * type, so swapping two of them, for example tvItemFileDate and tvItemFileName, would compile
   * and silently bind the wrong view.
   */
  protected ItemAudioFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvIc, LinearLayout idLlItemFileName, RelativeLayout rlItemMore,
      TextView tvAudioLabel, TextView tvItemFileDate, TextView tvItemFileName,
      TextView tvItemFileSize, TextView tvItemFileTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvIc = idIvIc;
    this.idLlItemFileName = idLlItemFileName;
    this.rlItemMore = rlItemMore;
    this.tvAudioLabel = tvAudioLabel;
    this.tvItemFileDate = tvItemFileDate;
    this.tvItemFileName = tvItemFileName;
    this.tvItemFileSize = tvItemFileSize;
    this.tvItemFileTime = tvItemFileTime;
  }

  @NonNull
  public static ItemAudioFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root supplies layout parameters but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. Both name item_audio_file_info,
    // so they always produce this binding type.
    return ViewDataBinding.<ItemAudioFileInfoBinding>inflateInternal(inflater, R.layout.item_audio_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated view is returned unattached and its XML layout_
    // parameters are not applied.
    return ViewDataBinding.<ItemAudioFileInfoBinding>inflateInternal(inflater, R.layout.item_audio_file_info, null, false, component);
  }

  public static ItemAudioFileInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding. The cast narrows it for this layout id.
    return (ItemAudioFileInfoBinding)bind(component, view, R.layout.item_audio_file_info);
  }
}
