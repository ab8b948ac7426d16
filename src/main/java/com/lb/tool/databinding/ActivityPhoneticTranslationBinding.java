/*
 * Holds typed references to the fifteen views of the activity_phonetic_translation layout. Among
 * them are a SmartRefreshLayout and RecyclerView, a toolbar with title, four LinearLayouts split
 * into left and right pairs, four ImageViews and three more TextViews. A concrete subclass finds
 * the views and passes all fifteen to the protected constructor, which stores them in public final
 * fields for the screen code to use. Instances come from the inflate overloads or from bind on an
 * existing root. Overloads without a component substitute DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lb.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPhoneticTranslationBinding extends ViewDataBinding {
  /**
   * idLlLeftAct and idLlLeftNo, and idLlRightAct and idLlRightNo below, form left and right pairs
   * of LinearLayouts held side by side.
   */
  @NonNull
  public final LinearLayout idLlLeftAct;

  @NonNull
  public final LinearLayout idLlLeftNo;

  @NonNull
  public final LinearLayout idLlRightAct;

  @NonNull
  public final LinearLayout idLlRightNo;

  @NonNull
  public final RecyclerView idRvTrFile;

  /**
   * A SmartRefreshLayout from the third-party refresh library, held as its concrete type so its
   * own API is available without casting.
   */
  @NonNull
  public final SmartRefreshLayout idSrf;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSpeecking;

  @NonNull
  public final ImageView imgSpeeckingRight;

  @NonNull
  public final ImageView ivJiaohuan;

  @NonNull
  public final TextView tvSelectSpeakLanguage;

  @NonNull
  public final TextView tvSelectTranferLanguage;

  @NonNull
  public final TextView tvSpeakHint;

  /**
   * Four parameters are LinearLayouts, four are ImageViews and four are TextViews. Passing two
   * views of the same type in each other's place compiles but wires the wrong view, so callers
   * must keep this exact order. It follows the field names alphabetically, not their order in the
   * layout.
   */
  protected ActivityPhoneticTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLlLeftAct, LinearLayout idLlLeftNo,
      LinearLayout idLlRightAct, LinearLayout idLlRightNo, RecyclerView idRvTrFile,
      SmartRefreshLayout idSrf, Toolbar idToolbar, TextView idTvTitle, ImageView imgSelect,
      ImageView imgSpeecking, ImageView imgSpeeckingRight, ImageView ivJiaohuan,
      TextView tvSelectSpeakLanguage, TextView tvSelectTranferLanguage, TextView tvSpeakHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlLeftAct = idLlLeftAct;
    this.idLlLeftNo = idLlLeftNo;
    this.idLlRightAct = idLlRightAct;
    this.idLlRightNo = idLlRightNo;
    this.idRvTrFile = idRvTrFile;
    this.idSrf = idSrf;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.imgSelect = imgSelect;
    this.imgSpeecking = imgSpeecking;
    this.imgSpeeckingRight = imgSpeeckingRight;
    this.ivJiaohuan = ivJiaohuan;
    this.tvSelectSpeakLanguage = tvSelectSpeakLanguage;
    this.tvSelectTranferLanguage = tvSelectTranferLanguage;
    this.tvSpeakHint = tvSpeakHint;
  }

  @NonNull
  public static ActivityPhoneticTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneticTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phonetic_translation against root and attaches it only when attachToRoot
    // is true, returning the binding already typed.
    return ViewDataBinding.<ActivityPhoneticTranslationBinding>inflateInternal(inflater, R.layout.activity_phonetic_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneticTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneticTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout is inflated detached and without container layout params.
    return ViewDataBinding.<ActivityPhoneticTranslationBinding>inflateInternal(inflater, R.layout.activity_phonetic_translation, null, false, component);
  }

  public static ActivityPhoneticTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneticTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by activity_phonetic_translation's layout id, so the view must be
    // that layout's root for the cast to succeed.
    return (ActivityPhoneticTranslationBinding)bind(component, view, R.layout.activity_phonetic_translation);
  }
}
