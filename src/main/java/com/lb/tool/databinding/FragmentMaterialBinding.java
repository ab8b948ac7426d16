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
public abstract class FragmentMaterialBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor. The id must exist in fragment_material.
     */
    @NonNull
    public final RecyclerView idRv;

    /**
     * _localFieldCount is forwarded unchanged to size the base class's observed-field table.
     */
    protected FragmentMaterialBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RecyclerView idRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRv = idRv;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  FragmentMaterialBinding} for the inflated View.
     */
    
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil's default component is used, which is null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragmentMaterialBinding} for the inflated View.
     */
    @Deprecated

    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent resolves the root's LayoutParams. attachToParent decides whether the
        // root is also added to it.
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  FragmentMaterialBinding} for the inflated View.
     */
    
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragmentMaterialBinding} for the inflated View.
     */
    @Deprecated

    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so sizing attributes wait until the view is placed in a
        // container.
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static FragmentMaterialBinding bind(@NonNull View view) {
        // The view must be the root of fragment_material.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from fragment_material.
        return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
    }
}
