/*
 * Declares the title bar include, the tab strip and the pager of activity_audio_cut_kind as
 * fields, plus three bindable variables whose setters the implementation supplies. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the implementation;
 * the instance bind overloads only forward to the matching setter.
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
 * Binding of activity_audio_cut_kind: the views its screen uses and its variables.
 */
public abstract class ActivityAudioCutKindBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding titleBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    @Bindable
    protected com.lb.recordIdentify.app.audio.cut.ListBindingHandler mViewModel2;
    @Bindable
    protected com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity mHandler;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mTitleConfig;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the
     * implementation passes 0.
     */
    protected ActivityAudioCutKindBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding titleBar, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar as a child binding, so it is rebound together with this one
        // rather than on its own schedule.
        setContainedBinding(this.titleBar);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel2(@Nullable com.lb.recordIdentify.app.audio.cut.ListBindingHandler viewModel2);

    @Nullable
    public com.lb.recordIdentify.app.audio.cut.ListBindingHandler getViewModel2() {
        return mViewModel2;
    }

    public abstract void setHandler(@Nullable com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity handler);

    @Nullable
    public com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity getHandler() {
        return mHandler;
    }

    public abstract void setTitleConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig titleConfig);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getTitleConfig() {
        return mTitleConfig;
    }

    /** Sets the list state. */
    public void bind(@Nullable com.lb.recordIdentify.app.audio.cut.ListBindingHandler viewModel2) {
        // Java picks among these bind overloads by static type, so a bare null argument matches
        // all three and does not compile; pass a typed variable or call the setter instead.
        setViewModel2(viewModel2);
    }

    /** Sets the screen that handles the buttons. */
    public void bind(@Nullable com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity handler) {
        setHandler(handler);
    }

    /** Sets the title bar configuration. */
    public void bind(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig titleConfig) {
        setTitleConfig(titleConfig);
    }

    @NonNull
    public static ActivityAudioCutKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params to the inflated view, but the
        // view is not added to it.
        return ViewDataBinding.<ActivityAudioCutKindBinding>inflateInternal(inflater, R.layout.activity_audio_cut_kind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioCutKindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no layout params until it is added somewhere.
        return ViewDataBinding.<ActivityAudioCutKindBinding>inflateInternal(inflater, R.layout.activity_audio_cut_kind, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioCutKindBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_audio_cut_kind.
        return (ActivityAudioCutKindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_cut_kind);
    }
}
