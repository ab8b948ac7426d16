/*
 * Data-binding base class for the act_clue layout. It exposes one final field for each view in
 * that layout that has an id. Its static factories hand the layout resource to the ViewDataBinding
 * runtime, which builds ActClueBindingImpl and passes the found views to this constructor. No
 * variables are exposed, so the class gives typed access to views and nothing more.
 */
package com.mp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mp.common.R;

/**
 * Abstract so the runtime can supply the concrete subclass; get instances through inflate or bind
 * rather than constructing them.
 */
public abstract class ActClueBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEt1;

  @NonNull
  public final EditText idEt2;

  @NonNull
  public final RadioButton idRb1;

  @NonNull
  public final RadioButton idRb2;

  @NonNull
  public final RadioGroup idRg;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvBtn;

  @NonNull
  public final TextView idTvSel1;

  @NonNull
  public final TextView idTvSel2;

  @NonNull
  public final TextView idTvSel3;

  @NonNull
  public final TextView idTvSel4;

  @NonNull
  public final TextView idTvSel5;

  @NonNull
  public final TextView idTvSel6;

  @NonNull
  public final TextView idTvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActClueBindingImpl passes 0. The fourteen views arrive in the same order as the fields are
   * declared.
   */
  protected ActClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEt1, EditText idEt2, RadioButton idRb1, RadioButton idRb2, RadioGroup idRg,
      Toolbar idToolbar, TextView idTvBtn, TextView idTvSel1, TextView idTvSel2,
      TextView idTvSel3, TextView idTvSel4, TextView idTvSel5, TextView idTvSel6,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEt1 = idEt1;
    this.idEt2 = idEt2;
    this.idRb1 = idRb1;
    this.idRb2 = idRb2;
    this.idRg = idRg;
    this.idToolbar = idToolbar;
    this.idTvBtn = idTvBtn;
    this.idTvSel1 = idTvSel1;
    this.idTvSel2 = idTvSel2;
    this.idTvSel3 = idTvSel3;
    this.idTvSel4 = idTvSel4;
    this.idTvSel5 = idTvSel5;
    this.idTvSel6 = idTvSel6;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClueBinding>inflateInternal(inflater, R.layout.act_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ActClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params; the
    // caller must add it to a container.
    return ViewDataBinding.<ActClueBinding>inflateInternal(inflater, R.layout.act_clue, null, false, component);
  }

  public static ActClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated act_clue view instead of inflating a new one; the cast assumes
    // the view came from that layout.
    return (ActClueBinding)bind(component, view, R.layout.act_clue);
  }
}
