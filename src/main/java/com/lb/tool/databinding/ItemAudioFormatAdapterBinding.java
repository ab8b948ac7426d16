package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.tool.R;

/**
 * The base class for the data binding.
 */
@SuppressWarnings("unused")
public abstract class ItemAudioFormatAdapterBinding extends ViewDataBinding {
    /**
     * The three views are fixed at construction and must exist in item_audio_format_adapter with
     * matching ids.
     */
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvName;

    /**
     * Arguments are assigned by position in field order. Passing the two views of the same type in
     * swapped order would not be caught at compile time.
     */
    protected ItemAudioFormatAdapterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RelativeLayout itemView, @NonNull ImageView ivSelected,
        @NonNull TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  ItemAudioFormatAdapterBinding} for the inflated View.
     */
    
    public static ItemAudioFormatAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil's default component is used, which is null if none was installed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioFormatAdapterBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioFormatAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing the list as parent with attachToParent false keeps the row's LayoutParams and
        // leaves adding the row to the list.
        return ViewDataBinding.<ItemAudioFormatAdapterBinding>inflateInternal(inflater, R.layout.item_audio_format_adapter, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  ItemAudioFormatAdapterBinding} for the inflated View.
     */
    
    public static ItemAudioFormatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioFormatAdapterBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioFormatAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_width and layout_height are resolved only when a
        // container adds it.
        return ViewDataBinding.<ItemAudioFormatAdapterBinding>inflateInternal(inflater, R.layout.item_audio_format_adapter, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static ItemAudioFormatAdapterBinding bind(@NonNull View view) {
        // The view must be the root of item_audio_format_adapter.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static ItemAudioFormatAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_audio_format_adapter.
        return (ItemAudioFormatAdapterBinding)bind(component, view, R.layout.item_audio_format_adapter);
    }
}
