/*
 * Declares the typed view fields and the two bindable variables of the recorder screen, and leaves
 * applying the variables to a subclass that implements the abstract setters. Its constructor only
 * stores views that the subclass has found. The static inflate and bind methods let the data
 * binding library build the binding class mapped to activity_recorder.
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
 * Binding of activity_recorder: the views its screen uses and its variables.
 */
public abstract class RecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding toolbar;
    @NonNull
    public final android.widget.ImageView topBackground;
    @NonNull
    public final android.widget.TextView permissionHint;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout tsv;
    @NonNull
    public final android.widget.ImageView recordButton;
    @NonNull
    public final android.widget.TextView tagButton;
    @NonNull
    public final android.widget.TextView saveButton;
    /**
     * Written only by the subclass's setter; getViewModel returns whatever was last set, null
     * before that.
     */
    @Bindable
    protected com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel mViewModel;
    @Bindable
    protected com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity mV2RecordView;

    protected RecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbar, android.widget.ImageView topBackground, android.widget.TextView permissionHint, android.widget.TextView tipView, android.widget.TextView timeText, com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout tsv, android.widget.ImageView recordButton, android.widget.TextView tagButton, android.widget.TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the included title bar's binding as a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        this.topBackground = topBackground;
        this.permissionHint = permissionHint;
        this.tipView = tipView;
        this.timeText = timeText;
        this.tsv = tsv;
        this.recordButton = recordButton;
        this.tagButton = tagButton;
        this.saveButton = saveButton;
    }

    /**
     * Implementations store the model and mark it dirty; the views change at the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel viewModel);

    @Nullable
    public com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setV2RecordView(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordView);

    @Nullable
    public com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity getV2RecordView() {
        return mV2RecordView;
    }

    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates through DataBindingUtil with the default component, which
        // builds the binding class the library maps to this layout.
        return ViewDataBinding.<RecordActivityBinding>inflateInternal(inflater, R.layout.activity_recorder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordActivityBinding>inflateInternal(inflater, R.layout.activity_recorder, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordActivityBinding bind(@NonNull View view) {
        // The view must be the root of an activity_recorder layout, since the layout id passed
        // here selects which binding is built.
        return (RecordActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recorder);
    }
}
