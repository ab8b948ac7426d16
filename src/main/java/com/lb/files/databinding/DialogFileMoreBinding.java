/*
 * Holds typed references to the six views of the dialog_file_more layout: five LinearLayout rows
 * and a cancel TextView. Callers get instances only from the static inflate and bind overloads.
 * These pass R.layout.dialog_file_more to ViewDataBinding, and when no component is given they
 * fall back to DataBindingUtil.getDefaultComponent(). The constructor is protected, so a
 * layout-specific subclass supplies the views it has already looked up in the inflated tree. Each
 * field is final and assigned once.
 */
package com.lb.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.files.R;

public abstract class DialogFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlToCrop;

  @NonNull
  public final LinearLayout idLlToDel;

  @NonNull
  public final LinearLayout idLlToName;

  @NonNull
  public final LinearLayout idLlToShare;

  @NonNull
  public final LinearLayout idLlToTxt;

  @NonNull
  public final TextView idTvCancel;

  /**
   * Views arrive in the alphabetical order of their field names. Five of the parameters share the
   * LinearLayout type, so passing idLlToDel where idLlToCrop belongs would still compile and wire
   * the wrong row.
   */
  protected DialogFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlToCrop, LinearLayout idLlToDel, LinearLayout idLlToName,
      LinearLayout idLlToShare, LinearLayout idLlToTxt, TextView idTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlToCrop = idLlToCrop;
    this.idLlToDel = idLlToDel;
    this.idLlToName = idLlToName;
    this.idLlToShare = idLlToShare;
    this.idLlToTxt = idLlToTxt;
    this.idTvCancel = idTvCancel;
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, R.layout.dialog_file_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ parameters on the XML root are not applied by
    // LayoutInflater.
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, R.layout.dialog_file_more, null, false, component);
  }

  public static DialogFileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this type for the
    // dialog_file_more layout id.
    return (DialogFileMoreBinding)bind(component, view, R.layout.dialog_file_more);
  }
}
