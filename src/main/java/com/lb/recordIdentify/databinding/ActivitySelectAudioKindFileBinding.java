/*
 * Declares the binding for activity_select_audio_kind_file: the included title bar's binding, a
 * tip text view, a tab layout and a view pager, plus three bindable variables. The setters for the
 * presenter, the tool bar bean and the tool bar listener are abstract, and each getter returns the
 * stored field, which starts null. Every factory passes this layout id and the default component
 * to ViewDataBinding and casts the result to this type.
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
 * Binding of activity_select_audio_kind_file: the views its screen uses and its variables.
 */
public abstract class ActivitySelectAudioKindFileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tipLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    @Bindable
    protected com.lb.recordIdentify.app.audio.presenter.AudioKindPresenter mPresenter;
    @Bindable
    protected com.lb.recordIdentify.app.common.toolbar.ToolbarBean mToolbarBean;
    @Bindable
    protected com.lb.recordIdentify.app.common.toolbar.ToolbarListener mToolbarListener;

    protected ActivitySelectAudioKindFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbar, android.widget.TextView tipLayout, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        // Stores the views it is given without looking any up, so they must come from this layout
        // in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Makes the include a child of this binding, so its pending work is handled along with
        // this binding's work.
        setContainedBinding(this.toolbar);
        this.tipLayout = tipLayout;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setPresenter(@Nullable com.lb.recordIdentify.app.audio.presenter.AudioKindPresenter presenter);

    @Nullable
    public com.lb.recordIdentify.app.audio.presenter.AudioKindPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setToolbarBean(@Nullable com.lb.recordIdentify.app.common.toolbar.ToolbarBean toolbarBean);

    @Nullable
    public com.lb.recordIdentify.app.common.toolbar.ToolbarBean getToolbarBean() {
        return mToolbarBean;
    }

    public abstract void setToolbarListener(@Nullable com.lb.recordIdentify.app.common.toolbar.ToolbarListener toolbarListener);

    @Nullable
    public com.lb.recordIdentify.app.common.toolbar.ToolbarListener getToolbarListener() {
        return mToolbarListener;
    }

    @NonNull
    public static ActivitySelectAudioKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this
        // type.
        return ViewDataBinding.<ActivitySelectAudioKindFileBinding>inflateInternal(inflater, R.layout.activity_select_audio_kind_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAudioKindFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivitySelectAudioKindFileBinding>inflateInternal(inflater, R.layout.activity_select_audio_kind_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAudioKindFileBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast to this type fails.
        return (ActivitySelectAudioKindFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_audio_kind_file);
    }
}
