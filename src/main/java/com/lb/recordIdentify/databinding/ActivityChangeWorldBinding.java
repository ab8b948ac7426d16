/*
 * Exposes the views of the activity_change_world layout and four bindable variables: the page's
 * view bean and event listener, plus the toolbar's listener and view bean. The setters for those
 * variables are left abstract for a concrete subclass. It also carries a second name for the text
 * field and four extra variables for player state and handlers. Their plain setters only store the
 * value, with no dirty marking, property notification or rebind request. All inflate and bind
 * overloads resolve through the ViewDataBinding helpers with the activity_change_world layout id,
 * using the default DataBindingUtil component when none is passed.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener;
import com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldViewBean;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.changeWorld.ChangeWordHandler;
import com.lb.recordIdentify.app.changeWorld.PlayerState;

public abstract class ActivityChangeWorldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChangeTx;

  @NonNull
  public final RelativeLayout rlSp;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvFakeThumb;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final View viewStateBar;

  /** The text field under the name ChangeWorldActivity uses (same view as etChangeTx). */
  @NonNull
  public final EditText etContent;

  // Variables of ChangeWorldActivity (player state, its click handler, the toolbar's).
  protected PlayerState mPlayerState;
  protected ChangeWordHandler mHandler;
  protected PlayerCallback mToolbarHandler;
  protected PlayerConfig mToolbarModel;

  /**
   * Stores the value only; nothing is marked dirty and no rebind is requested, so setting it
   * schedules no view update by itself.
   */
  public void setPlayerState(@Nullable PlayerState playerState) { mPlayerState = playerState; }

  /**
   * Of the four extra variables, only the player state has a public getter; the handler and
   * toolbar values are readable only through the protected fields.
   */
  @Nullable
  public PlayerState getPlayerState() { return mPlayerState; }

  /**
   * Same store-only behaviour as setPlayerState.
   */
  public void setHandler(@Nullable ChangeWordHandler handler) { mHandler = handler; }

  public void setToolbarHandler(@Nullable PlayerCallback toolbarHandler) { mToolbarHandler = toolbarHandler; }

  public void setToolbarModel(@Nullable PlayerConfig toolbarModel) { mToolbarModel = toolbarModel; }

  /**
   * Backing fields for the bindable variables, written by the subclass setters and returned by the
   * getters below.
   */
  @Bindable
  protected ChangeWorldViewBean mViewBean;

  @Bindable
  protected ChangeWorldEventListener mEvent;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * Unlike the cashier binding, no included binding is passed in, so nothing is registered as a
   * contained binding.
   */
  protected ActivityChangeWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChangeTx, RelativeLayout rlSp, AppCompatSeekBar seekBar, TextView tvFakeThumb,
      TextView tvMove, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeTx = etChangeTx;
    this.rlSp = rlSp;
    this.seekBar = seekBar;
    this.tvFakeThumb = tvFakeThumb;
    this.tvMove = tvMove;
    this.viewStateBar = viewStateBar;
    // Both fields receive the same argument, so text or listeners set through either name act on
    // one widget.
    this.etContent = etChangeTx;
  }

  /**
   * Left abstract for the subclass; getViewBean returns whatever the subclass stores in mViewBean.
   */
  public abstract void setViewBean(@Nullable ChangeWorldViewBean viewBean);

  @Nullable
  public ChangeWorldViewBean getViewBean() {
    return mViewBean;
  }

  public abstract void setEvent(@Nullable ChangeWorldEventListener event);

  @Nullable
  public ChangeWorldEventListener getEvent() {
    return mEvent;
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
  public static ActivityChangeWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link DataBindingUtil#inflate(inflater, com.lb.recordIdentify.R.layout.activity_change_world, root,
   * attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityChangeWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the hierarchy is not added
    // to it.
    return ViewDataBinding.<ActivityChangeWorldBinding>inflateInternal(inflater, R.layout.activity_change_world, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} or
   * {@link DataBindingUtil#inflate(inflater, com.lb.recordIdentify.R.layout.activity_change_world, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityChangeWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityChangeWorldBinding>inflateInternal(inflater, R.layout.activity_change_world, null, false, component);
  }

  public static ActivityChangeWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View, Object)}
   */
  @Deprecated
  public static ActivityChangeWorldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_change_world; the cast relies on the binding
    // for that layout id being of this type.
    return (ActivityChangeWorldBinding)bind(component, view, R.layout.activity_change_world);
  }
}
