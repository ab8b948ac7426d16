package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of layout_title_bar (the title bar included in activity_asr, tx_to_speech and voice_translator_02): the status bar
 * spacer, the title row and the whole bar.
 */
public abstract class LayoutTitleBarBinding extends SimpleViewBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View titleContent;

  @NonNull
  public final View toolbar;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root,
      View statusBarView, View titleContent, View toolbar) {
    super(_bindingComponent, _root);
    this.statusBarView = statusBarView;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
  }
}
