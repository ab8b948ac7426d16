/*
 * Declares the binding for activity_cut_audio: the included title bar's binding, a waveform view,
 * a play button, cancel and confirm buttons, and two bindable variables, the cut screen and its UI
 * state. The setters are abstract, so the subclass decides how each value reaches the views. Every
 * factory passes this layout id and the default component to ViewDataBinding and casts the result
 * to this type.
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
 * Binding of activity_cut_audio: the views its screen uses and its variables.
 */
public abstract class AudioCutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding toolbar;
    @NonNull
    public final com.lb.recordIdentify.ui.v2.AudioCutWFView waveView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @Bindable
    protected com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity mClickHandler;
    @Bindable
    protected com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState mViewBean;

    protected AudioCutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbar, com.lb.recordIdentify.ui.v2.AudioCutWFView waveView, android.widget.ImageView playButton, android.widget.TextView cancelButton, android.widget.TextView confirmButton) {
        // Stores the views it is given, so they must come from this layout in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The include becomes a child of this binding, so its pending work is run as part of this
        // binding's pass.
        setContainedBinding(this.toolbar);
        this.waveView = waveView;
        this.playButton = playButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setClickHandler(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandler);

    @Nullable
    public com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState viewBean);

    @Nullable
    public com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState getViewBean() {
        return mViewBean;
    }

    @NonNull
    public static AudioCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the inflated view is cast to
        // this type.
        return ViewDataBinding.<AudioCutBinding>inflateInternal(inflater, R.layout.activity_cut_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<AudioCutBinding>inflateInternal(inflater, R.layout.activity_cut_audio, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AudioCutBinding bind(@NonNull View view) {
        // The view must be the root of activity_cut_audio, or the cast fails.
        return (AudioCutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cut_audio);
    }
}
