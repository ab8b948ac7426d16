/*
 * Holds the views of the audio_join layout and the two variables its bindings read: a handler
 * activity and a title-bar config. A concrete subclass supplies the setters, which store the value
 * and schedule a rebind; the getters here just return the stored fields. The included title bar is
 * kept as its own nested binding and registered as contained, so it binds along with this one.
 * Both inflate methods and bind go through the data-binding lookup for R.layout.audio_join, so the
 * concrete class used is the one registered for that layout.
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
 * Binding of audio_join: the views its screen uses and its variables.
 */
public abstract class AudioJoinBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding titleBar;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView recordButton;
    @NonNull
    public final android.widget.TextView joinButton;
    @Bindable
    protected com.lb.recordIdentify.app.audio.join.AudioJoinActivity mHandler;
    @Bindable
    protected com.lb.recordIdentify.app.audio.join.TitleBarConfig mTitleConfig;

    protected AudioJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding titleBar, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, android.widget.TextView recordButton, android.widget.TextView joinButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Ties the title bar binding to this one as its container, so the title bar follows this
        // binding, for example taking on its lifecycle owner.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.recordButton = recordButton;
        this.joinButton = joinButton;
    }

    public abstract void setHandler(@Nullable com.lb.recordIdentify.app.audio.join.AudioJoinActivity handler);

    @Nullable
    public com.lb.recordIdentify.app.audio.join.AudioJoinActivity getHandler() {
        return mHandler;
    }

    public abstract void setTitleConfig(@Nullable com.lb.recordIdentify.app.audio.join.TitleBarConfig titleConfig);

    @Nullable
    public com.lb.recordIdentify.app.audio.join.TitleBarConfig getTitleConfig() {
        return mTitleConfig;
    }

    /** The list state (empty or not) is kept with the title configuration. */
    @Nullable
    public com.lb.recordIdentify.app.audio.join.TitleBarConfig getState() {
        // Returns the same field as getTitleConfig; nothing separate is stored for it.
        return mTitleConfig;
    }

    @NonNull
    public static AudioJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params, if it is given.
        return ViewDataBinding.<AudioJoinBinding>inflateInternal(inflater, R.layout.audio_join, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container until
        // it is added somewhere.
        return ViewDataBinding.<AudioJoinBinding>inflateInternal(inflater, R.layout.audio_join, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AudioJoinBinding bind(@NonNull View view) {
        // The layout id tells the lookup which binding class to create for this already inflated
        // view.
        return (AudioJoinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.audio_join);
    }
}
