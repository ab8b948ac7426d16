/*
 * Declares the typed view handle for the format conversion screen layout. It exposes three views
 * as public fields and four bindable variables: the screen listener, the screen state, the toolbar
 * listener and the toolbar state. Static factories inflate the layout or bind an already inflated
 * view. The setters are abstract, so the concrete subclass stores each value and schedules a
 * rebind, while the getters here only return the stored field.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.format.vm.FormatConversionEventListener;
import com.lb.recordIdentify.app.format.vm.FormatConversionViewBean;

public abstract class ActivityFormatConversionBinding extends ViewDataBinding {
  @NonNull
  public final Button btToRecord;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; its own variables
   * are fed from this binding's eventBar and viewBarBean.
   */
  @NonNull
  public final LayoutActivityToolBarBinding clBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like the three fields below, this is written only by the subclass setter, stays null until
   * that setter runs, and is returned unchanged by its getter.
   */
  @Bindable
  protected FormatConversionEventListener mEvent;

  @Bindable
  protected FormatConversionViewBean mViewBean;

  @Bindable
  protected ToolbarEventListener mEventBar;

  @Bindable
  protected ToolbarViewBean mViewBarBean;

  /**
   * Receives views the caller has already located; _localFieldCount is the number of observable
   * sources the subclass tracks, which is 2 for the format conversion implementation.
   */
  protected ActivityFormatConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToRecord, LayoutActivityToolBarBinding clBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToRecord = btToRecord;
    this.clBar = clBar;
    // Ties the toolbar binding to this one as its container; this needs the field already
    // assigned, because the field's value is what gets passed.
    setContainedBinding(this.clBar);
    this.recyclerView = recyclerView;
  }

  public abstract void setEvent(@Nullable FormatConversionEventListener event);

  @Nullable
  public FormatConversionEventListener getEvent() {
    return mEvent;
  }

  public abstract void setViewBean(@Nullable FormatConversionViewBean viewBean);

  @Nullable
  public FormatConversionViewBean getViewBean() {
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
  public static ActivityFormatConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormatConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_format_conversion under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFormatConversionBinding>inflateInternal(inflater, R.layout.activity_format_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormatConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormatConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityFormatConversionBinding>inflateInternal(inflater, R.layout.activity_format_conversion, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_format_conversion layout.
   */
  public static ActivityFormatConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormatConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for that layout id and casts it to this type.
    return (ActivityFormatConversionBinding)bind(component, view, R.layout.activity_format_conversion);
  }
}
