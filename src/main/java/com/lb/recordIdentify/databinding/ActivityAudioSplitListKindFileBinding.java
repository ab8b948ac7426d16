/*
 * Declares typed handles to the audio-split list screen's views and its three variables, and
 * leaves to a subclass how the variables reach the views. Callers get an instance from inflate or
 * bind. Both ask the data-binding runtime, with the default component, for the concrete binding of
 * this layout id. The title bar, tab strip and pager are fixed at construction. The variables
 * start null and change only through the abstract setters, and the getters return whatever those
 * setters last stored.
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
 * Binding of activity_audio_split_list_kind_file: the views its screen uses and its variables.
 */
public abstract class ActivityAudioSplitListKindFileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding titleBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Protected so that only the concrete subclass's setters assign the variables; each one stays
     * null until its setter runs.
     */
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mHeaderConfig;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerCallback mPlayerCallback;
    @Bindable
    protected com.lb.recordIdentify.app.audio.split.AudioTabListener mTabListener;

    /**
     * The subclass passes in views it has already mapped from the layout, in the order title bar,
     * tabs, pager.
     */
    protected ActivityAudioSplitListKindFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding titleBar, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Links the included title bar binding to this one, so the title bar's rebinds are driven
        // from here.
        setContainedBinding(this.titleBar);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setHeaderConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig headerConfig);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getHeaderConfig() {
        return mHeaderConfig;
    }

    public abstract void setPlayerCallback(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallback);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerCallback getPlayerCallback() {
        return mPlayerCallback;
    }

    public abstract void setTabListener(@Nullable com.lb.recordIdentify.app.audio.split.AudioTabListener tabListener);

    @Nullable
    public com.lb.recordIdentify.app.audio.split.AudioTabListener getTabListener() {
        return mTabListener;
    }

    @NonNull
    public static ActivityAudioSplitListKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAudioSplitListKindFileBinding>inflateInternal(inflater, R.layout.activity_audio_split_list_kind_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with no parent and no attaching.
     */
    @NonNull
    public static ActivityAudioSplitListKindFileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAudioSplitListKindFileBinding>inflateInternal(inflater, R.layout.activity_audio_split_list_kind_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The runtime checks the view's layout tag against this layout id and builds the matching
     * concrete binding, hence the cast; a view from another layout is rejected.
     */
    public static ActivityAudioSplitListKindFileBinding bind(@NonNull View view) {
        return (ActivityAudioSplitListKindFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_split_list_kind_file);
    }
}
