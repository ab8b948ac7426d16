/*
 * Abstract binding for the text-to-speech audio player screen. It exposes the included toolbar
 * binding and four views as public final fields, and it holds four @Bindable variables whose
 * getters read the stored fields; a concrete subclass implements the setters. The static inflate
 * and bind factories are tied to R.layout.activity_player_tx_speech_audio. The non-deprecated
 * overloads delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener;
import com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioViewBean;

public abstract class ActivityPlayerTxSpeechAudioBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActivityToolBarBinding clBar;
    @NonNull
    public final ImageView ivPlayCion;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPlayTime;
    @Bindable
    protected ToolbarEventListener mEventBar;
    @Bindable
    protected ToolbarViewBean mViewBarBean;
    @Bindable
    protected PlayerTxSpeechAudioEventListener mEvent;
    @Bindable
    protected PlayerTxSpeechAudioViewBean mViewBean;

    protected ActivityPlayerTxSpeechAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutActivityToolBarBinding clBar, ImageView ivPlayCion, SeekBar seekBar, TextView tvContent,
        TextView tvPlayTime) {
        // _localFieldCount is the number of observer slots the concrete subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.clBar);
        this.ivPlayCion = ivPlayCion;
        this.seekBar = seekBar;
        this.tvContent = tvContent;
        this.tvPlayTime = tvPlayTime;
    }

    /**
     * Setters are abstract. Each getter returns the field last stored by the subclass's setter,
     * and is null until that setter is called.
     */
    public abstract void setEventBar(@Nullable ToolbarEventListener EventBar);
    @Nullable
    public ToolbarEventListener getEventBar() {
        return mEventBar;
    }

    public abstract void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean);
    @Nullable
    public ToolbarViewBean getViewBarBean() {
        return mViewBarBean;
    }

    public abstract void setEvent(@Nullable PlayerTxSpeechAudioEventListener Event);
    @Nullable
    public PlayerTxSpeechAudioEventListener getEvent() {
        return mEvent;
    }

    public abstract void setViewBean(@Nullable PlayerTxSpeechAudioViewBean ViewBean);
    @Nullable
    public PlayerTxSpeechAudioViewBean getViewBean() {
        return mViewBean;
    }

    @NonNull
    public static ActivityPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates with the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout into root, attaching it only if attachToRoot
        // is true, and returns its binding.
        return ViewDataBinding.<ActivityPlayerTxSpeechAudioBinding>inflateInternal(inflater, R.layout.activity_player_tx_speech_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerTxSpeechAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityPlayerTxSpeechAudioBinding>inflateInternal(inflater, R.layout.activity_player_tx_speech_audio, null, false, bindingComponent);
    }
    public static ActivityPlayerTxSpeechAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayerTxSpeechAudioBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // For a view already inflated from this layout. The result of bind is cast to this binding
        // type.
        return (ActivityPlayerTxSpeechAudioBinding)bind(bindingComponent, view, R.layout.activity_player_tx_speech_audio);
    }
}
