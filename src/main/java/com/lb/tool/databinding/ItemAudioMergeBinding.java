/*
 * Holds typed references to the views of the item_audio_merge layout, which are a row container, a
 * selection image and five text views. Callers get an instance either by inflating that layout or
 * by binding a view already inflated from it. Each factory method without a component argument
 * passes the default data binding component to its deprecated twin, and the twin does the work
 * through the base class.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAudioMergeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLl;
   @NonNull
    public final ImageView ivItemSelected;
   @NonNull
    public final TextView tvItemFileDate;
   @NonNull
    public final TextView tvItemFileName;
   @NonNull
    public final TextView tvItemFileSize;
   @NonNull
    public final TextView tvItemFileTime;
   @NonNull
    public final TextView tvMoreRight;
    /**
     * The views arrive already found, in parameter order, and are stored unchanged, while
     * _localFieldCount goes to the base class.
     */
    protected ItemAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLl
        , ImageView ivItemSelected
        , TextView tvItemFileDate
        , TextView tvItemFileName
        , TextView tvItemFileSize
        , TextView tvItemFileTime
        , TextView tvMoreRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLl = itemLl;
        this.ivItemSelected = ivItemSelected;
        this.tvItemFileDate = tvItemFileDate;
        this.tvItemFileName = tvItemFileName;
        this.tvItemFileSize = tvItemFileSize;
        this.tvItemFileTime = tvItemFileTime;
        this.tvMoreRight = tvMoreRight;
    }

    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_audio_merge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new layout is not attached and takes no layout params
        // from a container.
        return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_audio_merge, null, false, component);
    }

    public static ItemAudioMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_audio_merge, the layout id passed here.
        return (ItemAudioMergeBinding)bind(component, view, com.lb.tool.R.layout.item_audio_merge);
    }

}
