/*
 * Declares the binding for activity_nr: the included title bar's binding, a content layout, a tab
 * layout and a view pager, plus two bindable variables whose setters are abstract. Each inflate
 * and bind factory passes this layout id and the default component to ViewDataBinding. The
 * instance returned is the binding class registered for activity_nr, cast to this type.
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

/**
 * Binding of activity_nr: the views its screen uses and its variables.
 */
public abstract class ActivityNrBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding toolbarLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    @Bindable
    protected com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity mActivity;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mPlayerConfig;

    protected ActivityNrBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbarLayout, android.widget.LinearLayout contentLayout, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        // The subclass supplies _localFieldCount, which is the number of observable slots it
        // watches, and the views it mapped from the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.contentLayout = contentLayout;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setActivity(@Nullable com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity activity);

    @Nullable
    public com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity getActivity() {
        return mActivity;
    }

    public abstract void setPlayerConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig playerConfig);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    @NonNull
    public static ActivityNrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates through the default component and casts the result; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityNrBinding>inflateInternal(inflater, R.layout.activity_nr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a window or
        // container itself.
        return ViewDataBinding.<ActivityNrBinding>inflateInternal(inflater, R.layout.activity_nr, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNrBinding bind(@NonNull View view) {
        // Looks up the binding for the view using R.layout.activity_nr; the cast assumes the view
        // was inflated from that layout.
        return (ActivityNrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nr);
    }
}
