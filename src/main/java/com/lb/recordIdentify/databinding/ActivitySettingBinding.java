/*
 * Declares the binding for activity_setting: the included tool bar's binding, a version icon,
 * version and log-out rows, a background-audio switch and a plain view, plus four bindable
 * variables. The setters are abstract, and each getter returns the stored field, which starts
 * null. inflate and bind delegate to DataBindingUtil, which picks the binding class from the
 * layout id or from the layout tag on the view.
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
import com.lb.recordIdentify.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding clBar;

  @NonNull
  public final android.widget.ImageView ivVersion;

  @NonNull
  public final android.widget.LinearLayout llAppVersion;

  @NonNull
  public final android.widget.LinearLayout llLoginOut;

  /**
   * A switch widget from the project's ui package, exposed so the screen can read or set its
   * state.
   */
  @NonNull
  public final com.lb.recordIdentify.ui.SwitchButton sbBgAudio;

  @NonNull
  public final android.view.View viewLoginOut;

  @Bindable
  protected com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener mEventBar;

  @Bindable
  protected com.lb.recordIdentify.app.setting.SettingEventListener mEvent;

  @Bindable
  protected com.lb.recordIdentify.app.setting.SettingViewBean mViewBean;

  @Bindable
  protected com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean mViewBarBean;

  /**
   * Only stores the views it receives, so the caller must pass this layout's views in this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding clBar, android.widget.ImageView ivVersion, android.widget.LinearLayout llAppVersion, android.widget.LinearLayout llLoginOut, com.lb.recordIdentify.ui.SwitchButton sbBgAudio, android.view.View viewLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivVersion = ivVersion;
    this.llAppVersion = llAppVersion;
    this.llLoginOut = llLoginOut;
    this.sbBgAudio = sbBgAudio;
    // Each view field is final and set once here, which is why the fields can be public without
    // setters.
    this.viewLoginOut = viewLoginOut;
  }

  public abstract void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar);

  @Nullable
  public com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener getEventBar() {
    return mEventBar;
  }

  public abstract void setEvent(@Nullable com.lb.recordIdentify.app.setting.SettingEventListener event);

  @Nullable
  public com.lb.recordIdentify.app.setting.SettingEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable com.lb.recordIdentify.app.setting.SettingViewBean viewBean);

  @Nullable
  public com.lb.recordIdentify.app.setting.SettingViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean);

  @Nullable
  public com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean getViewBarBean() {
    return mViewBarBean;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other form with no parent and attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated data binding layout. The return type is inferred,
    // so a view from another layout fails with a ClassCastException at the call site.
    return DataBindingUtil.bind(view);
  }
}
