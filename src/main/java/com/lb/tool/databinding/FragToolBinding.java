package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.tool.R;

/**
 * The base class for the data binding.
 */
@SuppressWarnings("unused")
public abstract class FragToolBinding extends ViewDataBinding {
    /**
     * This layout exposes no view fields, so only the root is reachable through this binding.
     */
    protected FragToolBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  FragToolBinding} for the inflated View.
     */
    
    public static FragToolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which can be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragToolBinding} for the inflated View.
     */
    @Deprecated

    public static FragToolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies LayoutParams for the root. With attachToParent false, the caller
        // must add the view itself.
        return ViewDataBinding.<FragToolBinding>inflateInternal(inflater, R.layout.frag_tool, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  FragToolBinding} for the inflated View.
     */
    
    public static FragToolBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the view is returned unattached.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragToolBinding} for the inflated View.
     */
    @Deprecated

    public static FragToolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_width and layout_height take effect only after a
        // container adds it.
        return ViewDataBinding.<FragToolBinding>inflateInternal(inflater, R.layout.frag_tool, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static FragToolBinding bind(@NonNull View view) {
        // The view passed in must be the root of frag_tool.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static FragToolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from frag_tool.
        return (FragToolBinding)bind(component, view, R.layout.frag_tool);
    }
}
