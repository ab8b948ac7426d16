/*
 * Holds typed references to the cancel and confirm buttons of the dialog_voice_trans_open_vip
 * layout. It declares no bindable variables, so callers attach behaviour to btCancel and btConfirm
 * themselves. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view. Because the class is abstract, the object returned is a concrete subclass.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public abstract class DialogVoiceTransOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * Both buttons arrive already located in the view tree; the subclass passes 0 local fields
   * because nothing is observed.
   */
  protected DialogVoiceTransOpenVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; pass true to add the dialog
   * view to root immediately.
   */
  @NonNull
  public static DialogVoiceTransOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceTransOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceTransOpenVipBinding>inflateInternal(inflater, R.layout.dialog_voice_trans_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceTransOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static DialogVoiceTransOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceTransOpenVipBinding>inflateInternal(inflater, R.layout.dialog_voice_trans_open_vip, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static DialogVoiceTransOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceTransOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceTransOpenVipBinding)bind(component, view, R.layout.dialog_voice_trans_open_vip);
  }
}
