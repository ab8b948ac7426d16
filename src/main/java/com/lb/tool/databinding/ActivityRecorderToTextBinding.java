/*
 * Gives typed, non-null access to the sixteen id'd views of activity_recorder_to_text, plus static
 * entry points that produce the binding. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. Each overload
 * without a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * A subclass supplies every view through the protected constructor, whose parameter order must
 * match the order in which it reads views from its mapping.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.caldedor.tool.weight.SlideEditText;
import com.caldedor.tool.weight.WaveFormViewMiddle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_recorder_to_text that have ids, one final field each, set once in the constructor.
 */
public abstract class ActivityRecorderToTextBinding extends ViewDataBinding {

    /**
     * Every field is final, so each view reference is fixed for the binding's lifetime, and a new
     * layout instance needs a new binding.
     */
    @NonNull
    public final Toolbar idToolbar;
    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final TextView tvRightFontSize;
    @NonNull
    public final TextView idTvRecType;
    @NonNull
    public final TextView idBtnOpenVip;
    @NonNull
    public final LinearLayout idLlBg;
    /**
     * Typed as SlideEditText, so the subclass's cast into this field only succeeds if the view
     * with this id is that class or a subclass of it.
     */
    @NonNull
    public final SlideEditText idSetContext;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final WaveFormViewMiddle idWfvm;
    @NonNull
    public final TextView idTvRecTime;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final ImageView ivFullScreenRecognitionTx;
    @NonNull
    public final ImageView ivRecordAction;
    @NonNull
    public final TextView idTvAdd;
    @NonNull
    public final TextView idTvSave;

    /**
     * Takes sixteen views in field order. ActivityRecorderToTextBindingImpl casts bindings[1]
     * through bindings[16] into these positions; for example, bindings[3] from
     * R.id.tv_right_font_size becomes tvRightFontSize. Swapping two TextView parameters would
     * still compile and would quietly wire the wrong views.
     */
    protected ActivityRecorderToTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar idToolbar
        , TextView idTvTitle
        , TextView tvRightFontSize
        , TextView idTvRecType
        , TextView idBtnOpenVip
        , LinearLayout idLlBg
        , SlideEditText idSetContext
        , TextView tvHint
        , TextView tvHint2
        , WaveFormViewMiddle idWfvm
        , TextView idTvRecTime
        , LinearLayout llMenu
        , ImageView ivFullScreenRecognitionTx
        , ImageView ivRecordAction
        , TextView idTvAdd
        , TextView idTvSave
    ) {
        // _localFieldCount sets how many observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.idToolbar = idToolbar;
        this.idTvTitle = idTvTitle;
        this.tvRightFontSize = tvRightFontSize;
        this.idTvRecType = idTvRecType;
        this.idBtnOpenVip = idBtnOpenVip;
        this.idLlBg = idLlBg;
        this.idSetContext = idSetContext;
        this.tvHint = tvHint;
        this.tvHint2 = tvHint2;
        this.idWfvm = idWfvm;
        this.idTvRecTime = idTvRecTime;
        this.llMenu = llMenu;
        this.ivFullScreenRecognitionTx = ivFullScreenRecognitionTx;
        this.ivRecordAction = ivRecordAction;
        this.idTvAdd = idTvAdd;
        this.idTvSave = idTvSave;
    }

    @NonNull
    public static ActivityRecorderToTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityRecorderToTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent's layout parameters, and the view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityRecorderToTextBinding>inflateInternal(inflater, com.lb.tool.R.layout.activity_recorder_to_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecorderToTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityRecorderToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActivityRecorderToTextBinding>inflateInternal(inflater, com.lb.tool.R.layout.activity_recorder_to_text, null, false, component);
    }

    public static ActivityRecorderToTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityRecorderToTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and narrows the result to this
        // type.
        return (ActivityRecorderToTextBinding)bind(component, view, com.lb.tool.R.layout.activity_recorder_to_text);
    }
}
