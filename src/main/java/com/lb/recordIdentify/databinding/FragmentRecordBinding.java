/*
 * Gives the record screen's layout a typed form. It holds each view that has an id in
 * R.layout.fragment_record, plus one listener variable, event, whose click handlers the layout
 * binds. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, so the object returned is the concrete class registered for it. That class
 * implements setEvent to store the listener and schedule a rebind.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.main.model.RecordFragmentEventListener;
import com.lb.recordIdentify.ui.ListViewForScrollView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout GridLayout1;

  @NonNull
  public final GridLayout GridLayout2;

  @NonNull
  public final RecyclerView demoRecyclerView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgBuoy;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llVipFloatBox;

  @NonNull
  public final ListViewForScrollView lvForSv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the last listener given to setEvent, or null until one is set; getEvent returns it and
   * the subclass reads it on each rebind.
   */
  @Bindable
  protected RecordFragmentEventListener mEvent;

  /**
   * Takes views the subclass has already located; the first three arguments go to ViewDataBinding
   * and each view is stored as given.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout GridLayout1, GridLayout GridLayout2, RecyclerView demoRecyclerView,
      FrameLayout flAd, ImageView imgBuoy, ImageView ivShowMore, LinearLayout llVipFloatBox,
      ListViewForScrollView lvForSv, TextView tv, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GridLayout1 = GridLayout1;
    this.GridLayout2 = GridLayout2;
    this.demoRecyclerView = demoRecyclerView;
    this.flAd = flAd;
    this.imgBuoy = imgBuoy;
    this.ivShowMore = ivShowMore;
    this.llVipFloatBox = llVipFloatBox;
    this.lvForSv = lvForSv;
    this.tv = tv;
    this.viewpager = viewpager;
  }

  public abstract void setEvent(@Nullable RecordFragmentEventListener event);

  @Nullable
  public RecordFragmentEventListener getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component with no parent, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_record with the given component; the type argument only fixes the
   * result type.
   */
  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_record, using the default component.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_record, since bind picks the
    // binding class by that layout id.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
