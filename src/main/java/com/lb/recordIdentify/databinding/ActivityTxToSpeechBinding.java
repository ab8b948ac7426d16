/*
 * Exposes the activity_tx_to_speech layout as typed fields: an included toolbar binding and an
 * EditText. It also holds four bindable variables, two event listeners and two view beans. The
 * concrete subclass implements the four setters, and the getters return the stored fields. inflate
 * and bind obtain an instance through ViewDataBinding for that layout id.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener;
import com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechViewBean;

public abstract class ActivityTxToSpeechBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final EditText etTx;

  /**
   * Written by the subclass setters and returned unchanged by the getters below.
   */
  @Bindable
  protected TxToSpeechEventListener mEvent;

  @Bindable
  protected TxToSpeechViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * through unchanged.
   */
  protected ActivityTxToSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityToolBarBinding clBar, EditText etTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    // Registers the toolbar binding as contained by this one before etTx is assigned.
    setContainedBinding(this.clBar);
    this.etTx = etTx;
  }

  public abstract void setEvent(@Nullable TxToSpeechEventListener event);

  @Nullable
  public TxToSpeechEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable TxToSpeechViewBean viewBean);

  @Nullable
  public TxToSpeechViewBean getViewBean() {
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
  public static ActivityTxToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tx_to_speech into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTxToSpeechBinding>inflateInternal(inflater, R.layout.activity_tx_to_speech, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is unattached.
    return ViewDataBinding.<ActivityTxToSpeechBinding>inflateInternal(inflater, R.layout.activity_tx_to_speech, null, false, component);
  }

  public static ActivityTxToSpeechBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxToSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTxToSpeechBinding)bind(component, view, R.layout.activity_tx_to_speech);
  }
}
