/*
 * Gives callers typed access to the twenty-three id-bearing views of act_asr_file through public
 * final fields. An instance comes from an inflate overload, which creates the layout, or from a
 * bind overload, which wraps a root that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the fixed
 * layout id to ViewDataBinding, which builds the binding. The constructor is protected, so only a
 * subclass such as ActAsrFileBindingImpl creates instances, passing the views in field order.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.caldedor.tool.weight.SlideEditText;
import com.caldedor.tool.weight.WaveFormView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_asr_file that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAsrFileBinding extends ViewDataBinding {

    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView ivsf;
    @NonNull
    public final LinearLayout idAudioToTxt;
    @NonNull
    public final TextView transcriberFile;
    @NonNull
    public final RelativeLayout idRecogRl;
    @NonNull
    public final SlideEditText tvRecognitionTx;
    @NonNull
    public final TextView idTvFontSize;
    @NonNull
    public final View idTranferLine;
    @NonNull
    public final RelativeLayout idTranferRl;
    @NonNull
    public final TextView tvTranferedTx;
    @NonNull
    public final ImageView ivTransClose;
    @NonNull
    public final WaveFormView waveFormView;
    @NonNull
    public final RelativeLayout rlPlayProgress;
    @NonNull
    public final SeekBar audioSeekBar1;
    @NonNull
    public final TextView tvFakeThumb1;
    @NonNull
    public final ImageView idIvAudioAction;
    @NonNull
    public final TextView idTvSpeed;
    @NonNull
    public final LinearLayout idLlFyStact;
    @NonNull
    public final LinearLayout idLlTranslate;
    @NonNull
    public final LinearLayout idLlCut;
    @NonNull
    public final LinearLayout idLlCopy;
    @NonNull
    public final LinearLayout idLlShare;

    /**
     * Parameters are positional: ActAsrFileBindingImpl passes bindings[1] through bindings[23] in
     * exactly this order. A swap between two views of the same type would silently assign the
     * wrong view, and a swap between different types would throw ClassCastException at the
     * subclass's cast.
     */
    protected ActAsrFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView idTvTitle
        , ImageView imgEdit
        , ImageView ivsf
        , LinearLayout idAudioToTxt
        , TextView transcriberFile
        , RelativeLayout idRecogRl
        , SlideEditText tvRecognitionTx
        , TextView idTvFontSize
        , View idTranferLine
        , RelativeLayout idTranferRl
        , TextView tvTranferedTx
        , ImageView ivTransClose
        , WaveFormView waveFormView
        , RelativeLayout rlPlayProgress
        , SeekBar audioSeekBar1
        , TextView tvFakeThumb1
        , ImageView idIvAudioAction
        , TextView idTvSpeed
        , LinearLayout idLlFyStact
        , LinearLayout idLlTranslate
        , LinearLayout idLlCut
        , LinearLayout idLlCopy
        , LinearLayout idLlShare
    ) {
        // _localFieldCount is how many observable fields the base class tracks;
        // ActAsrFileBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.idTvTitle = idTvTitle;
        this.imgEdit = imgEdit;
        this.ivsf = ivsf;
        this.idAudioToTxt = idAudioToTxt;
        this.transcriberFile = transcriberFile;
        this.idRecogRl = idRecogRl;
        this.tvRecognitionTx = tvRecognitionTx;
        this.idTvFontSize = idTvFontSize;
        this.idTranferLine = idTranferLine;
        this.idTranferRl = idTranferRl;
        this.tvTranferedTx = tvTranferedTx;
        this.ivTransClose = ivTransClose;
        this.waveFormView = waveFormView;
        this.rlPlayProgress = rlPlayProgress;
        this.audioSeekBar1 = audioSeekBar1;
        this.tvFakeThumb1 = tvFakeThumb1;
        this.idIvAudioAction = idIvAudioAction;
        this.idTvSpeed = idTvSpeed;
        this.idLlFyStact = idLlFyStact;
        this.idLlTranslate = idLlTranslate;
        this.idLlCut = idLlCut;
        this.idLlCopy = idLlCopy;
        this.idLlShare = idLlShare;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only lends layout
     * parameters and the caller must add getRoot() itself.
     */
    @NonNull
    public static ActAsrFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAsrFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_asr_file and builds its binding in one step; getRoot() on the result is the
        // layout's root view.
        return ViewDataBinding.<ActAsrFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_asr_file, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply, as when
     * getRoot() becomes an activity's content view.
     */
    @NonNull
    public static ActAsrFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAsrFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAsrFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_asr_file, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from act_asr_file instead of inflating a new one; view
     * should be that layout's root.
     */
    public static ActAsrFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAsrFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the base class builds, and the cast narrows the
        // result to this type.
        return (ActAsrFileBinding)bind(component, view, com.lb.tool.R.layout.act_asr_file);
    }
}
