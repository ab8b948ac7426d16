/*
 * Declares the typed view holder for act_text_to_speech and the static ways to obtain one. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from this layout. The overloads without a component forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). A subclass fills the eight view
 * fields by passing views to the protected constructor in declared order.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_text_to_speech that have ids, one final field each, set once in the constructor.
 */
public abstract class ActTextToSpeechBinding extends ViewDataBinding {

    @NonNull
    public final EditText idEt;
    @NonNull
    public final TextView idTvOut;
    @NonNull
    public final LinearLayout idLlWasc;
    @NonNull
    public final TextView idTvWascTitle;
    @NonNull
    public final LinearLayout idLlSysz;
    @NonNull
    public final LinearLayout idLlBjyy;
    @NonNull
    public final LinearLayout idLlScgs;
    @NonNull
    public final TextView idBtnAct;

    /**
     * Argument order is the contract with the subclass: each view must arrive in its own field's
     * parameter slot, or a view of a matching type lands in the wrong field without any error.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ActTextToSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idEt
        , TextView idTvOut
        , LinearLayout idLlWasc
        , TextView idTvWascTitle
        , LinearLayout idLlSysz
        , LinearLayout idLlBjyy
        , LinearLayout idLlScgs
        , TextView idBtnAct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEt = idEt;
        this.idTvOut = idTvOut;
        this.idLlWasc = idLlWasc;
        this.idTvWascTitle = idTvWascTitle;
        this.idLlSysz = idLlSysz;
        this.idLlBjyy = idLlBjyy;
        this.idLlScgs = idLlScgs;
        this.idBtnAct = idBtnAct;
    }

    @NonNull
    public static ActTextToSpeechBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActTextToSpeechBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is added to root only when root is non-null and attachToRoot is
        // true.
        return ViewDataBinding.<ActTextToSpeechBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_text_to_speech, root, attachToRoot, component);
    }

    @NonNull
    public static ActTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActTextToSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the inflated tree stays detached until the caller
        // adds it.
        return ViewDataBinding.<ActTextToSpeechBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_text_to_speech, null, false, component);
    }

    public static ActTextToSpeechBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActTextToSpeechBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-class result and throws ClassCastException if the binding
        // found for the view is of another type.
        return (ActTextToSpeechBinding)bind(component, view, com.lb.tool.R.layout.act_text_to_speech);
    }
}
