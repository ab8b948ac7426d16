/*
 * Wraps activity_select_audio_file, whose only id'd view is a SwipeRecyclerView. Its static
 * inflate and bind routes end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_select_audio_file that have ids, one final field each, set once in the constructor.
 */
public abstract class ActivitySelectAudioFileBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * The subclass passes the view from the single slot after the root, cast to SwipeRecyclerView;
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySelectAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree is attached only when root is non-null and attachToRoot is true; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<ActivitySelectAudioFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.activity_select_audio_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectAudioFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation with a null parent and no attach, so the caller places the root.
        return ViewDataBinding.<ActivitySelectAudioFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.activity_select_audio_file, null, false, component);
    }

    public static ActivitySelectAudioFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySelectAudioFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view of this layout and casts it to this type.
        return (ActivitySelectAudioFileBinding)bind(component, view, com.lb.tool.R.layout.activity_select_audio_file);
    }
}
