package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.tool.R;

/**
 * The base class for the data binding.
 */
@SuppressWarnings("unused")
public abstract class FragMaterialBinding extends ViewDataBinding {
    /**
     * Set once at construction. The view with this id must exist in frag_material.
     */
    @NonNull
    public final RecyclerView fileSmrecyclerview;

    /**
     * _localFieldCount sizes the base class's table of observed fields. It is passed straight
     * through.
     */
    protected FragMaterialBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RecyclerView fileSmrecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileSmrecyclerview = fileSmrecyclerview;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  FragMaterialBinding} for the inflated View.
     */
    
    public static FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component, which stays null unless one was
        // installed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragMaterialBinding} for the inflated View.
     */
    @Deprecated

    public static FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing a parent lets the root keep its layout parameters. attachToParent true also adds
        // it to that parent.
        return ViewDataBinding.<FragMaterialBinding>inflateInternal(inflater, R.layout.frag_material, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  FragMaterialBinding} for the inflated View.
     */
    
    public static FragMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragMaterialBinding} for the inflated View.
     */
    @Deprecated

    public static FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's size attributes are resolved only once a container
        // adds it.
        return ViewDataBinding.<FragMaterialBinding>inflateInternal(inflater, R.layout.frag_material, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static FragMaterialBinding bind(@NonNull View view) {
        // Expects the root view of frag_material.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static FragMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from frag_material. Other layouts map to other binding
        // classes.
        return (FragMaterialBinding)bind(component, view, R.layout.frag_material);
    }
}
