/*
 * Typed entry point for the act_recorder layout. The inflate overloads create the views and the
 * bind overloads wrap views already inflated from it. Both go through ViewDataBinding, whose
 * concrete subclass passes seven views into the protected constructor. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which are the only
 * methods naming the layout id.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldedor.tool.weight.ScrollRulerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_recorder that have ids, one final field each, set once in the constructor.
 */
public abstract class ActRecorderBinding extends ViewDataBinding {

    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final TextView tvRecordTime;
    /**
     * Typed as ScrollRulerLayout, so callers use that class's methods directly. A different view
     * class under this id makes the subclass's cast throw.
     */
    @NonNull
    public final ScrollRulerLayout tsv;
    @NonNull
    public final ImageView idOpenNoise;
    @NonNull
    public final ImageView ivRecordAction;
    @NonNull
    public final TextView idRecordSign;
    @NonNull
    public final TextView idRecordSave;

    /**
     * Arguments must arrive in the order the subclass reads its slots. Several are TextViews, so a
     * swap would compile yet bind the wrong view to a field.
     */
    protected ActRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView idTvTitle
        , TextView tvRecordTime
        , ScrollRulerLayout tsv
        , ImageView idOpenNoise
        , ImageView ivRecordAction
        , TextView idRecordSign
        , TextView idRecordSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTvTitle = idTvTitle;
        this.tvRecordTime = tvRecordTime;
        this.tsv = tsv;
        this.idOpenNoise = idOpenNoise;
        this.ivRecordAction = ivRecordAction;
        this.idRecordSign = idRecordSign;
        this.idRecordSave = idRecordSave;
    }

    /**
     * root may be null. When it is given, it lends layout params even with attachToRoot false, and
     * gets the views as children only with attachToRoot true.
     */
    @NonNull
    public static ActRecorderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActRecorderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component comes from DataBindingUtil.setDefaultComponent via the short overload and
        // may be null.
        return ViewDataBinding.<ActRecorderBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_recorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree with no parent layout params.
        return ViewDataBinding.<ActRecorderBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_recorder, null, false, component);
    }

    /**
     * Use this on a view already inflated from act_recorder instead of inflating a new one.
     */
    public static ActRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActRecorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a ViewDataBinding for the layout id, and this cast narrows it to
        // ActRecorderBinding.
        return (ActRecorderBinding)bind(component, view, com.lb.tool.R.layout.act_recorder);
    }
}
