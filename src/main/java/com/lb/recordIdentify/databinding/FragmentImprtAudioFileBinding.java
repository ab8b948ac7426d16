/*
 * Exposes the empty-state text and the RecyclerView of the fragment_imprt_audio_file layout as
 * final fields that a subclass constructor sets once. Every factory goes through ViewDataBinding
 * and the default DataBindingComponent, so the class actually created is the one registered for
 * this layout id, not this abstract type. The single-argument inflate inflates with no parent and
 * without attaching to one.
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
 * Binding of fragment_imprt_audio_file: the list of one import source and its empty hint.
 */
public abstract class FragmentImprtAudioFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rlEmpt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileSmrecyclerview;

    protected FragmentImprtAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rlEmpt, androidx.recyclerview.widget.RecyclerView fileSmrecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEmpt = rlEmpt;
        this.fileSmrecyclerview = fileSmrecyclerview;
    }

    @NonNull
    public static FragmentImprtAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentImprtAudioFileBinding>inflateInternal(inflater, R.layout.fragment_imprt_audio_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImprtAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentImprtAudioFileBinding>inflateInternal(inflater, R.layout.fragment_imprt_audio_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentImprtAudioFileBinding bind(@NonNull View view) {
        // The cast assumes the view's root came from fragment_imprt_audio_file; a view from
        // another layout would resolve to a different binding class.
        return (FragmentImprtAudioFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_imprt_audio_file);
    }
}
