/*
 * Inflates or attaches the dialog_convert_to_format layout and keeps its RecyclerView and cancel
 * TextView in two final fields. Each shorter inflate or bind overload forwards to a longer one and
 * fills in DataBindingUtil.getDefaultComponent() as the component. The layout id is passed to
 * ViewDataBinding only in the deprecated overloads. A concrete subclass finds the views and passes
 * them to the constructor in parameter order.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_convert_to_format that have ids, one final field each, set once in the constructor.
 */
public abstract class DialogConvertToFormatBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView idRv;
    @NonNull
    public final TextView idCtfCancel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is handed
     * to ViewDataBinding unchanged.
     */
    protected DialogConvertToFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView idRv
        , TextView idCtfCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRv = idRv;
        this.idCtfCancel = idCtfCancel;
    }

    @NonNull
    public static DialogConvertToFormatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogConvertToFormatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogConvertToFormatBinding>inflateInternal(inflater, com.lb.tool.R.layout.dialog_convert_to_format, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConvertToFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogConvertToFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the new view tree stays detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<DialogConvertToFormatBinding>inflateInternal(inflater, com.lb.tool.R.layout.dialog_convert_to_format, null, false, component);
    }

    public static DialogConvertToFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static DialogConvertToFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists and was inflated from dialog_convert_to_format,
        // then casts the ViewDataBinding result to this type.
        return (DialogConvertToFormatBinding)bind(component, view, com.lb.tool.R.layout.dialog_convert_to_format);
    }
}
