/*
 * Typed entry point for the act_cut_player layout. The inflate overloads create the views and the
 * bind overloads attach to views already inflated from that layout. Both paths go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes fourteen views
 * into the protected constructor. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so the layout id is
 * written only in the three methods that call the base class.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldedor.tool.weight.WaveFormForCutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_cut_player that have ids, one final field each, set once in the constructor.
 */
public abstract class ActCutPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView idTvTitle;
    /**
     * Typed as the custom WaveFormForCutView, so callers reach its own methods without a cast. The
     * subclass's cast from the slot fails if the layout puts another view class under this id.
     */
    @NonNull
    public final WaveFormForCutView waveFormForCutView;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView audioCutTime;
    @NonNull
    public final TextView playTime;
    @NonNull
    public final TextView audioDuration;
    @NonNull
    public final ImageView ivBackUpAction;
    @NonNull
    public final ImageView audioAction;
    @NonNull
    public final ImageView ivFfAction;
    @NonNull
    public final ImageView speakerAction;
    @NonNull
    public final TextView tvBeisuTx;
    @NonNull
    public final TextView btConfirm;

    /**
     * Parameter order must match the slots the subclass passes, bindings[1] through bindings[14]
     * in order. Swapping two TextView arguments would still compile but put each view in the wrong
     * field.
     */
    protected ActCutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , TextView idTvTitle
        , WaveFormForCutView waveFormForCutView
        , TextView startTime
        , TextView endTime
        , TextView audioCutTime
        , TextView playTime
        , TextView audioDuration
        , ImageView ivBackUpAction
        , ImageView audioAction
        , ImageView ivFfAction
        , ImageView speakerAction
        , TextView tvBeisuTx
        , TextView btConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.idTvTitle = idTvTitle;
        this.waveFormForCutView = waveFormForCutView;
        this.startTime = startTime;
        this.endTime = endTime;
        this.audioCutTime = audioCutTime;
        this.playTime = playTime;
        this.audioDuration = audioDuration;
        this.ivBackUpAction = ivBackUpAction;
        this.audioAction = audioAction;
        this.ivFfAction = ivFfAction;
        this.speakerAction = speakerAction;
        this.tvBeisuTx = tvBeisuTx;
        this.btConfirm = btConfirm;
    }

    /**
     * root may be null. When it is not, LayoutInflater takes the parent's layout params even if
     * attachToRoot is false, and adds the views to root only when attachToRoot is true.
     */
    @NonNull
    public static ActCutPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActCutPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component comes from DataBindingUtil.setDefaultComponent when called through the
        // short overload, and may be null.
        return ViewDataBinding.<ActCutPlayerBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_cut_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActCutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActCutPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give back a detached view tree without parent layout params.
        return ViewDataBinding.<ActCutPlayerBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_cut_player, null, false, component);
    }

    /**
     * For a view already inflated from act_cut_player, this returns a binding over it instead of
     * inflating a new tree.
     */
    public static ActCutPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActCutPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a ViewDataBinding for the layout id, and this cast narrows it to
        // ActCutPlayerBinding.
        return (ActCutPlayerBinding)bind(component, view, com.lb.tool.R.layout.act_cut_player);
    }
}
