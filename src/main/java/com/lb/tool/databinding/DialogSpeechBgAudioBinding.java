/*
 * Gives access to the twelve id-bearing views of dialog_speech_bg_audio, held as final fields:
 * eight TextViews, a LinearLayout, two SwitchButtons and a SeekBar. Static inflate overloads
 * create the view tree, and bind overloads wrap a tree that already exists. The two-argument and
 * three-argument forms add DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that take an explicit component. Those overloads pass the dialog_speech_bg_audio
 * layout id to ViewDataBinding. A concrete subclass looks up every view and passes it to the
 * constructor, whose parameter order fixes which view lands in which field.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.lb.recordIdentify.ui.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_speech_bg_audio that have ids, one final field each, set once in the constructor.
 */
public abstract class DialogSpeechBgAudioBinding extends ViewDataBinding {

    @NonNull
    public final TextView idBgmTimeJia;
    @NonNull
    public final TextView idBgmTimeJian;
    @NonNull
    public final TextView idBgmTimeNum;
    @NonNull
    public final TextView idBgmTxtJia;
    @NonNull
    public final TextView idBgmTxtJian;
    @NonNull
    public final TextView idBgmTxtNum;
    @NonNull
    public final LinearLayout idLlSelBgm;
    /**
     * idSwbBgm and sbBgAudioSetting have the same type, so the compiler cannot tell if a subclass
     * passes them to the constructor in swapped order.
     */
    @NonNull
    public final SwitchButton idSwbBgm;
    @NonNull
    public final TextView idTvClone;
    @NonNull
    public final TextView idTvOk;
    @NonNull
    public final SwitchButton sbBgAudioSetting;
    @NonNull
    public final SeekBar sbBgVolume;

    /**
     * Eight parameters are TextViews. If the caller passes two of them in the wrong order, the
     * code still compiles but the fields point at the wrong views, so the argument order must
     * match the subclass's slot casts.
     */
    protected DialogSpeechBgAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView idBgmTimeJia
        , TextView idBgmTimeJian
        , TextView idBgmTimeNum
        , TextView idBgmTxtJia
        , TextView idBgmTxtJian
        , TextView idBgmTxtNum
        , LinearLayout idLlSelBgm
        , SwitchButton idSwbBgm
        , TextView idTvClone
        , TextView idTvOk
        , SwitchButton sbBgAudioSetting
        , SeekBar sbBgVolume
    ) {
        // The superclass stores the root and component before any field is set, and it uses
        // _localFieldCount to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.idBgmTimeJia = idBgmTimeJia;
        this.idBgmTimeJian = idBgmTimeJian;
        this.idBgmTimeNum = idBgmTimeNum;
        this.idBgmTxtJia = idBgmTxtJia;
        this.idBgmTxtJian = idBgmTxtJian;
        this.idBgmTxtNum = idBgmTxtNum;
        this.idLlSelBgm = idLlSelBgm;
        this.idSwbBgm = idSwbBgm;
        this.idTvClone = idTvClone;
        this.idTvOk = idTvOk;
        this.sbBgAudioSetting = sbBgAudioSetting;
        this.sbBgVolume = sbBgVolume;
    }

    @NonNull
    public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call, so a component set later through
        // DataBindingUtil applies to later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null and attachToRoot is true, nothing is attached, and the caller gets a
        // detached tree.
        return ViewDataBinding.<DialogSpeechBgAudioBinding>inflateInternal(inflater, com.lb.tool.R.layout.dialog_speech_bg_audio, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogSpeechBgAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so no parent layout parameters
        // apply.
        return ViewDataBinding.<DialogSpeechBgAudioBinding>inflateInternal(inflater, com.lb.tool.R.layout.dialog_speech_bg_audio, null, false, component);
    }

    public static DialogSpeechBgAudioBinding bind(@NonNull View view) {
        // The view should come from dialog_speech_bg_audio, because the layout id passed below
        // decides which binding type is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static DialogSpeechBgAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a subclass of this type.
        return (DialogSpeechBgAudioBinding)bind(component, view, com.lb.tool.R.layout.dialog_speech_bg_audio);
    }
}
