package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public abstract class ItemAudioCutAdapterBinding extends ViewDataBinding {
    /**
     * All five fields are fixed at construction. Each needs a matching id in
     * item_audio_cut_adapter.
     */
    @NonNull
    public final TextView ivFormatConversion;
    @NonNull
    public final TextView tvAudioFileName;
    @NonNull
    public final TextView tvItemFileDate;
    @NonNull
    public final TextView tvItemFileSize;
    @NonNull
    public final TextView tvItemFileTime;

    /**
     * The view parameters are in field order. Any subclass must pass its views in exactly this
     * sequence, since each one is assigned by position.
     */
    protected ItemAudioCutAdapterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView ivFormatConversion, @NonNull TextView tvAudioFileName,
        @NonNull TextView tvItemFileDate, @NonNull TextView tvItemFileSize,
        @NonNull TextView tvItemFileTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFormatConversion = ivFormatConversion;
        this.tvAudioFileName = tvAudioFileName;
        this.tvItemFileDate = tvItemFileDate;
        this.tvItemFileSize = tvItemFileSize;
        this.tvItemFileTime = tvItemFileTime;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  ItemAudioCutAdapterBinding} for the inflated View.
     */
    
    public static ItemAudioCutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, possibly null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioCutAdapterBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioCutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // As a list row, pass the list as parent with attachToParent false. The row then keeps its
        // LayoutParams and the list adds it later.
        return ViewDataBinding.<ItemAudioCutAdapterBinding>inflateInternal(inflater, R.layout.item_audio_cut_adapter, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  ItemAudioCutAdapterBinding} for the inflated View.
     */
    
    public static ItemAudioCutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioCutAdapterBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioCutAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_width and layout_height cannot be resolved at
        // inflation time.
        return ViewDataBinding.<ItemAudioCutAdapterBinding>inflateInternal(inflater, R.layout.item_audio_cut_adapter, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static ItemAudioCutAdapterBinding bind(@NonNull View view) {
        // The view must be the root of item_audio_cut_adapter.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static ItemAudioCutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_audio_cut_adapter.
        return (ItemAudioCutAdapterBinding)bind(component, view, R.layout.item_audio_cut_adapter);
    }
}
