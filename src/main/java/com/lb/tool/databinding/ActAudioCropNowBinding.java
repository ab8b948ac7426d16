/*
 * Gives callers typed access to the nine id-bearing views of act_audio_crop_now, from imgLeft and
 * idTvTitle through audioCropNowView, the four time labels, audioAction and btConfirm. An instance
 * comes from an inflate overload, which creates the layout, or from a bind overload, which wraps
 * an already inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and every path ends in ViewDataBinding with the fixed
 * layout id. Only a subclass can construct it.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldedor.tool.weight.AudioCropNowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_audio_crop_now that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAudioCropNowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final AudioCropNowView audioCropNowView;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView audioCutTime;
    @NonNull
    public final TextView playTime;
    @NonNull
    public final ImageView audioAction;
    @NonNull
    public final TextView btConfirm;

    /**
     * Positional: ActAudioCropNowBindingImpl passes bindings[1] through bindings[9] in this order,
     * so the i-th view parameter must hold the view mapped to slot i.
     */
    protected ActAudioCropNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , TextView idTvTitle
        , AudioCropNowView audioCropNowView
        , TextView startTime
        , TextView endTime
        , TextView audioCutTime
        , TextView playTime
        , ImageView audioAction
        , TextView btConfirm
    ) {
        // _localFieldCount arrives as 0 because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.idTvTitle = idTvTitle;
        this.audioCropNowView = audioCropNowView;
        this.startTime = startTime;
        this.endTime = endTime;
        this.audioCutTime = audioCutTime;
        this.playTime = playTime;
        this.audioAction = audioAction;
        this.btConfirm = btConfirm;
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root only supplies layout
     * parameters and the caller adds getRoot() later.
     */
    @NonNull
    public static ActAudioCropNowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAudioCropNowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAudioCropNowBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_crop_now, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, as used when getRoot() becomes an activity's content view.
     */
    @NonNull
    public static ActAudioCropNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAudioCropNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAudioCropNowBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_crop_now, null, false, component);
    }

    /**
     * Wraps a tree already inflated from act_audio_crop_now; pass its root view.
     */
    public static ActAudioCropNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAudioCropNowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the base class builds, and the cast narrows it to this
        // type.
        return (ActAudioCropNowBinding)bind(component, view, com.lb.tool.R.layout.act_audio_crop_now);
    }
}
