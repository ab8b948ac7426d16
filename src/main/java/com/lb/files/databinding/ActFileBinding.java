/*
 * Gives typed access to the views of the act_file layout through the AndroidX data binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_file.
 * The bind overloads wrap a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass sets the single view field once,
 * through the protected constructor.
 */
package com.lb.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.files.R;

public abstract class ActFileBinding extends ViewDataBinding {
  /**
   * Root RelativeLayout of act_file. It is final and assigned only in the constructor, so it stays
   * the same for the life of the binding.
   */
  @NonNull
  public final RelativeLayout idClView;

  protected ActFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout idClView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idClView = idClView;
  }

  @NonNull
  public static ActFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFileBinding>inflateInternal(inflater, R.layout.act_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<ActFileBinding>inflateInternal(inflater, R.layout.act_file, null, false, component);
  }

  public static ActFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns the base ViewDataBinding type, so the result
    // is cast.
    return (ActFileBinding)bind(component, view, R.layout.act_file);
  }
}
