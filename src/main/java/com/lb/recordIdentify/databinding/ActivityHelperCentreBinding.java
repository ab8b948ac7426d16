/*
 * Declares the typed handle for the helper centre layout, which exposes no views as fields and
 * holds a single bindable variable, a base event listener. setEvent is abstract, so a concrete
 * subclass stores the value and schedules a rebind. getEvent returns whatever was last stored,
 * which is null before the first call. Static factories inflate R.layout.activity_helper_centre or
 * bind an existing view of it.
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
import com.lb.recordIdentify.app.base.event.BaseEventListener;

public abstract class ActivityHelperCentreBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setEvent; nothing in this class assigns it.
   */
  @Bindable
  protected BaseEventListener mEvent;

  protected ActivityHelperCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes straight from the subclass, since this class tracks no
    // observables itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvent(@Nullable BaseEventListener event);

  @Nullable
  public BaseEventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityHelperCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelperCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_helper_centre under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityHelperCentreBinding>inflateInternal(inflater, R.layout.activity_helper_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelperCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelperCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityHelperCentreBinding>inflateInternal(inflater, R.layout.activity_helper_centre, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_helper_centre layout.
   */
  public static ActivityHelperCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for that layout id and casts it to this type.
    return (ActivityHelperCentreBinding)bind(component, view, R.layout.activity_helper_centre);
  }
}
