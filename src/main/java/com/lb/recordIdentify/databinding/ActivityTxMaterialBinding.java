/*
 * Binds the activity_tx_material layout to one data-binding object. Every inflate overload and
 * bind ends in ViewDataBinding's inflateInternal or bind, called with this layout id. The shorter
 * overloads only add the default component from DataBindingUtil. The constructor stores the three
 * views and registers the tool bar's binding as a child of this one.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

/**
 * Base type for the activity_tx_material layout (tool bar, tabs, pager). It holds the views and bindable values,
 * and the setters that apply them are abstract.
 */
public abstract class ActivityTxMaterialBinding extends ViewDataBinding {
  /**
   * Binding of the included tool bar layout; the bar's own views are reached through it.
   */
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The getters below return these fields directly, so each one reads null until a value has been
   * stored.
   */
  @Bindable
  protected AudioCutListViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * _localFieldCount goes straight to the base class; setContainedBinding makes clBar a child
   * binding, so it runs together with this one.
   */
  protected ActivityTxMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, TabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    setContainedBinding(this.clBar);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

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
  public static ActivityTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ActivityTxMaterialBinding>inflateInternal(inflater, R.layout.activity_tx_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached to a container.
    return ViewDataBinding.<ActivityTxMaterialBinding>inflateInternal(inflater, R.layout.activity_tx_material, null, false, component);
  }

  public static ActivityTxMaterialBinding bind(@NonNull View view) {
    // Uses the default component, like the shorter inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_tx_material, because the result is cast to this
    // type.
    return (ActivityTxMaterialBinding)bind(component, view, R.layout.activity_tx_material);
  }
}
