/*
 * Declares the typed view fields and bindable variables for the activity_tx_material_detail
 * layout, plus static ways to obtain a binding for it. inflate builds the view tree from that
 * layout, and bind attaches to an already inflated tree; both defer to ViewDataBinding for the
 * concrete instance. That instance implements the three abstract setters, and the getters return
 * whatever value a setter last stored.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class ActivityTxMaterialDetailBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor from the mapped view tree.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTags;

  /**
   * Written by the subclass setters and read back unchanged by the getters below.
   */
  @Bindable
  protected AudioCutListViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  protected ActivityTxMaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, LayoutActivityToolBarBinding clBar, TextView tvContent, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.clBar = clBar;
    // Links the included toolbar binding to this one as its container. The subclass then drives it
    // from its own executeBindings.
    setContainedBinding(this.clBar);
    this.tvContent = tvContent;
    this.tvTags = tvTags;
  }

  /**
   * In the concrete subclass this setter only stores the value; it sets no dirty bit.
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
  public static ActivityTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTxMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_tx_material_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTxMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_tx_material_detail, null, false, component);
  }

  /**
   * Expects a view inflated from activity_tx_material_detail, because the binding is looked up by
   * that layout id.
   */
  public static ActivityTxMaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxMaterialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTxMaterialDetailBinding)bind(component, view, R.layout.activity_tx_material_detail);
  }
}
