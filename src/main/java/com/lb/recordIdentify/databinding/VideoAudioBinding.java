/*
 * Declares the views and variables of the activity_video_audio screen for a subclass to fill in.
 * The constructor stores the included title-bar binding and six views. It registers the title bar
 * as a nested binding of this one. Four bindable variables are kept in protected fields: the
 * getters read those fields, and the subclass must implement each setter. The static inflate and
 * bind methods build an instance from the layout through the default DataBindingComponent and cast
 * the result to this type.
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
 * Binding of activity_video_audio: the views its screen uses and its variables.
 */
public abstract class VideoAudioBinding extends ViewDataBinding {
    /**
     * Binding of the included bar layout, not a plain view. The constructor registers it as a
     * contained binding so the base class treats it as a child of this one.
     */
    @NonNull
    public final LayoutOldBarBinding titleBar;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final com.lb.recordIdentify.ui.v2.WaveFormForCutView wfc;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView resetButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    /**
     * The four variable fields are written only by the subclass setters. The getters return them
     * as they are, so each is null until its setter runs.
     */
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerCallback mPlayerCallback;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mPlayerConfig;
    @Bindable
    protected com.lb.recordIdentify.app.video.CutTouchHandler mTouchHandler;
    @Bindable
    protected com.lb.recordIdentify.app.video.CutViewCallback mViewCallback;

    /**
     * _localFieldCount tells the base class how many observable fields it should track; the
     * concrete subclass passes 0. The views arrive already found, in the order the subclass takes
     * them from its bindings array.
     */
    protected VideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding titleBar, android.view.SurfaceView surfaceView, android.widget.TextView hintView, com.lb.recordIdentify.ui.v2.WaveFormForCutView wfc, android.widget.ImageView playButton, android.widget.TextView resetButton, android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Has to run after the field is assigned, because it is handed the stored reference.
        setContainedBinding(this.titleBar);
        this.surfaceView = surfaceView;
        this.hintView = hintView;
        this.wfc = wfc;
        this.playButton = playButton;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Abstract: the concrete binding stores the value and schedules a rebind, which is what
     * rewires the click listeners.
     */
    public abstract void setPlayerCallback(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallback);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerCallback getPlayerCallback() {
        return mPlayerCallback;
    }

    public abstract void setPlayerConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig playerConfig);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    public abstract void setTouchHandler(@Nullable com.lb.recordIdentify.app.video.CutTouchHandler touchHandler);

    @Nullable
    public com.lb.recordIdentify.app.video.CutTouchHandler getTouchHandler() {
        return mTouchHandler;
    }

    public abstract void setViewCallback(@Nullable com.lb.recordIdentify.app.video.CutViewCallback viewCallback);

    @Nullable
    public com.lb.recordIdentify.app.video.CutViewCallback getViewCallback() {
        return mViewCallback;
    }

    /**
     * Inflates activity_video_audio into root. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static VideoAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VideoAudioBinding>inflateInternal(inflater, R.layout.activity_video_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<VideoAudioBinding>inflateInternal(inflater, R.layout.activity_video_audio, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated. The view must be the root of activity_video_audio,
     * because the result is cast to this type.
     */
    public static VideoAudioBinding bind(@NonNull View view) {
        return (VideoAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_audio);
    }
}
