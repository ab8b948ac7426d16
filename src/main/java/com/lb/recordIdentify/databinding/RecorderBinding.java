/*
 * Declares the typed views and three bindable variables of the second recorder screen, which
 * carries two copies of the old title bar: titleBar and toolbar. A subclass supplies the views
 * through the constructor and implements the abstract setters. The static inflate and bind methods
 * let the data binding library build the binding class mapped to activity_recorder_getv2.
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
 * Binding of activity_recorder_getv2: the views its screen uses and its variables.
 */
public abstract class RecorderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding titleBar;
    @NonNull
    public final LayoutOldBarBinding toolbar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.lb.recordIdentify.ui.SwitchButton topFloatWindowsBtn;
    @NonNull
    public final android.widget.TextView topFloatWindowsText;
    @NonNull
    public final android.widget.TextView permissionLayout;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.TextView timerText;
    @NonNull
    public final com.lb.recordIdentify.ui.v2.WaveFormView waveFormView;
    @NonNull
    public final com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout tsv;
    @NonNull
    public final android.widget.ImageView recordButton;
    @NonNull
    public final android.widget.TextView tagButton;
    @NonNull
    public final android.widget.TextView saveButton;
    /**
     * The three variables have separate jobs. The view model supplies displayed values, while the
     * implementation sends clicks from the two title bars to the activity and the actions object
     * respectively.
     */
    @Bindable
    protected com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel mViewModel;
    @Bindable
    protected com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity mView;
    @Bindable
    protected com.lb.recordIdentify.appV2.soundRecorder.RecorderActions mActions;

    protected RecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding titleBar, LayoutOldBarBinding toolbar, android.widget.ImageView ivBack, com.lb.recordIdentify.ui.SwitchButton topFloatWindowsBtn, android.widget.TextView topFloatWindowsText, android.widget.TextView permissionLayout, android.widget.TextView tipView, android.widget.TextView timerText, com.lb.recordIdentify.ui.v2.WaveFormView waveFormView, com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout tsv, android.widget.ImageView recordButton, android.widget.TextView tagButton, android.widget.TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Both included title bars are registered as children so their rebind requests go through
        // this binding. Each is a separate instance even though they share one layout.
        setContainedBinding(this.titleBar);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.ivBack = ivBack;
        this.topFloatWindowsBtn = topFloatWindowsBtn;
        this.topFloatWindowsText = topFloatWindowsText;
        this.permissionLayout = permissionLayout;
        this.tipView = tipView;
        this.timerText = timerText;
        this.waveFormView = waveFormView;
        this.tsv = tsv;
        this.recordButton = recordButton;
        this.tagButton = tagButton;
        this.saveButton = saveButton;
    }

    /**
     * Like the other setters, it only stores the value and flags it; the screen changes at the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel viewModel);

    @Nullable
    public com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getView returns this activity variable, not a view; the root view comes from getRoot.
     */
    public abstract void setView(@Nullable com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity view);

    @Nullable
    public com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity getView() {
        return mView;
    }

    /**
     * The actions object is kept apart from the activity variable, so both can be set at once with
     * different targets.
     */
    public abstract void setActions(@Nullable com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actions);

    @Nullable
    public com.lb.recordIdentify.appV2.soundRecorder.RecorderActions getActions() {
        return mActions;
    }

    /** The record state shown by the first recorder screen lives in the same view model. */
    @Nullable
    public com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel getRecordModel() {
        return mViewModel;
    }

    @NonNull
    public static RecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library builds the binding class mapped to activity_recorder_getv2, which sorts the
        // views into its slots.
        return ViewDataBinding.<RecorderBinding>inflateInternal(inflater, R.layout.activity_recorder_getv2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecorderBinding>inflateInternal(inflater, R.layout.activity_recorder_getv2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecorderBinding bind(@NonNull View view) {
        // The view must be the root of an activity_recorder_getv2 layout, since that layout id
        // selects the binding that is built.
        return (RecorderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recorder_getv2);
    }
}
