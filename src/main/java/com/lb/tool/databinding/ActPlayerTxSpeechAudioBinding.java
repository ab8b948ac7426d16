/*
 * Typed entry point for the act_player_tx_speech_audio layout. The inflate overloads build a new
 * view tree and the bind overloads wrap one already inflated from this layout. Both paths go
 * through ViewDataBinding, whose concrete subclass passes six views into the protected
 * constructor. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, the only methods that pass the layout id to the base class.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_player_tx_speech_audio that have ids, one final field each, set once in the constructor.
 */
public abstract class ActPlayerTxSpeechAudioBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    /**
     * A plain android.widget.SeekBar. Its listeners and range are left to callers, because this
     * class sets none.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final ImageView ivPlayCion;
    @NonNull
    public final TextView saveAudio;

    /**
     * Arguments must follow the subclass's slot order 1 to 6. Four of them are TextViews, so a
     * swap would compile and wire the wrong views.
     */
    protected ActPlayerTxSpeechAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , SeekBar seekBar
        , TextView tvStartTime
        , TextView tvEndTime
        , ImageView ivPlayCion
        , TextView saveAudio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.seekBar = seekBar;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.ivPlayCion = ivPlayCion;
        this.saveAudio = saveAudio;
    }

    /**
     * root may be null. Otherwise it provides layout params even with attachToRoot false, and
     * becomes the parent only with attachToRoot true.
     */
    @NonNull
    public static ActPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActPlayerTxSpeechAudioBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_player_tx_speech_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ActPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached tree without parent layout params. The
        // component may itself be null.
        return ViewDataBinding.<ActPlayerTxSpeechAudioBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_player_tx_speech_audio, null, false, component);
    }

    /**
     * For a view already inflated from act_player_tx_speech_audio, this returns a binding over it
     * instead of inflating again.
     */
    public static ActPlayerTxSpeechAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActPlayerTxSpeechAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a ViewDataBinding for the layout id, and the cast narrows it to
        // this type.
        return (ActPlayerTxSpeechAudioBinding)bind(component, view, com.lb.tool.R.layout.act_player_tx_speech_audio);
    }
}
