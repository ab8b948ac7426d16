/*
 * Holds references to a progress bar and two text views of the item_progress_dialog layout. It
 * creates an instance either by inflating that layout or by binding a view inflated from it. The
 * overloads without a component pass the default data binding component on to the deprecated ones,
 * which call the base class with this layout id.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressDialogBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar ppProgress;
   @NonNull
    public final TextView tvProgress;
   @NonNull
    public final TextView tvTx;
    /**
     * The three views are handed in already found and kept in final fields, so callers read
     * ppProgress, tvProgress and tvTx directly.
     */
    protected ItemProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar ppProgress
        , TextView tvProgress
        , TextView tvTx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ppProgress = ppProgress;
        this.tvProgress = tvProgress;
        this.tvTx = tvTx;
    }

    @NonNull
    public static ItemProgressDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemProgressDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the result is attached to root, and with
        // false a non-null root only supplies layout params.
        return ViewDataBinding.<ItemProgressDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_progress_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is neither attached nor sized by a container's params.
        return ViewDataBinding.<ItemProgressDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_progress_dialog, null, false, component);
    }

    public static ItemProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_progress_dialog.
        return (ItemProgressDialogBinding)bind(component, view, com.lb.tool.R.layout.item_progress_dialog);
    }

}
