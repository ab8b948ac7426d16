/*
 * Gives callers typed access to the eight id-bearing views of act_audio_cut, including
 * audioCutView, the duration, play and cut time labels, audioAction and btConfirm. Inflate
 * overloads create the layout and bind overloads wrap an existing root. The component-free
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding with the fixed layout id. The protected constructor leaves creation to a
 * subclass.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldedor.tool.weight.AudioCutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_audio_cut that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAudioCutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final TextView audioDuration;
    @NonNull
    public final AudioCutView audioCutView;
    @NonNull
    public final TextView playTime;
    @NonNull
    public final TextView audioCutTime;
    @NonNull
    public final ImageView audioAction;
    @NonNull
    public final TextView btConfirm;

    /**
     * ActAudioCutBindingImpl passes bindings[1] to bindings[8] in this exact order; the parameter
     * order must stay aligned with its slot table.
     */
    protected ActAudioCutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , TextView idTvTitle
        , TextView audioDuration
        , AudioCutView audioCutView
        , TextView playTime
        , TextView audioCutTime
        , ImageView audioAction
        , TextView btConfirm
    ) {
        // The subclass passes 0 for _localFieldCount since nothing observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.idTvTitle = idTvTitle;
        this.audioDuration = audioDuration;
        this.audioCutView = audioCutView;
        this.playTime = playTime;
        this.audioCutTime = audioCutTime;
        this.audioAction = audioAction;
        this.btConfirm = btConfirm;
    }

    /**
     * attachToRoot true adds the tree to root. With false, root only lends layout parameters and
     * the caller must add getRoot().
     */
    @NonNull
    public static ActAudioCutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAudioCutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAudioCutBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_cut, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, suitable when getRoot() is set as an activity's content view.
     */
    @NonNull
    public static ActAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAudioCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAudioCutBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_cut, null, false, component);
    }

    /**
     * For a view tree already inflated from act_audio_cut; view should be its root.
     */
    public static ActAudioCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAudioCutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to build, and the cast narrows the base-class result.
        return (ActAudioCutBinding)bind(component, view, com.lb.tool.R.layout.act_audio_cut);
    }
}
