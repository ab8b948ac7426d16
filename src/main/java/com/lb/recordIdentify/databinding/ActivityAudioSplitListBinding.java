/*
 * Declares the binding for the audio split list layout. It holds the included toolbar binding, a
 * RecyclerView and four bindable variables: the list bean, the list event listener, the toolbar
 * event listener and the toolbar bean. Their setters are abstract, and the getters return the
 * protected fields. Every static inflate and bind overload resolves to
 * R.layout.activity_audio_split_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;

/**
 * 管理截取的音频
 * */
public abstract class ActivityAudioSplitListBinding extends ViewDataBinding {
    /**
     * Both view fields are final and non-null, and they are assigned once in the constructor.
     */
    @NonNull
    public final LayoutActivityToolBarBinding clBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean mViewBean;
    @Bindable
    protected com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener mEvent;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener mEventBar;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean mViewBarBean;

    /**
     * setContainedBinding registers the toolbar as a child binding, so it is handled along with
     * this binding.
     */
    protected ActivityAudioSplitListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActivityToolBarBinding clBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        setContainedBinding(this.clBar);
        this.recyclerView = recyclerView;
    }

    /**
     * Getters return the protected field directly, which stays null until a value is stored in it.
     */
    public abstract void setViewBean(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean ViewBean);

    @Nullable
    public com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean getViewBean() {
        return mViewBean;
    }

    public abstract void setEvent(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener Event);

    @Nullable
    public com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener getEvent() {
        return mEvent;
    }

    public abstract void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener getEventBar() {
        return mEventBar;
    }

    public abstract void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean getViewBarBean() {
        return mViewBarBean;
    }

    @NonNull
    public static ActivityAudioSplitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioSplitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioSplitListBinding>inflateInternal(inflater, R.layout.activity_audio_split_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAudioSplitListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioSplitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioSplitListBinding>inflateInternal(inflater, R.layout.activity_audio_split_list, null, false, component);
    }
    public static ActivityAudioSplitListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioSplitListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAudioSplitListBinding)bind(component, view, R.layout.activity_audio_split_list);
    }
}
