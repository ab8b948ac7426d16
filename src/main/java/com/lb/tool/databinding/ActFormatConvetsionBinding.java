/*
 * Typed entry point for the act_format_convetsion layout. inflate creates a fresh view tree, and
 * bind wraps a tree already inflated from that layout. Both reach ViewDataBinding, and the
 * concrete subclass passes four views into the protected constructor. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which are the only
 * methods that name the layout id.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_format_convetsion that have ids, one final field each, set once in the constructor.
 */
public abstract class ActFormatConvetsionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView idRvAudioFile;
    @NonNull
    public final RelativeLayout rlFileEmpt;
    @NonNull
    public final TextView btToRecord;
    @NonNull
    public final TextView tvImp;

    /**
     * Arguments arrive in the subclass's slot order 1 to 4. Same-typed TextViews could be swapped
     * without a compile error.
     */
    protected ActFormatConvetsionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView idRvAudioFile
        , RelativeLayout rlFileEmpt
        , TextView btToRecord
        , TextView tvImp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRvAudioFile = idRvAudioFile;
        this.rlFileEmpt = rlFileEmpt;
        this.btToRecord = btToRecord;
        this.tvImp = tvImp;
    }

    /**
     * root may be null. When it is not, it still supplies layout params with attachToRoot false,
     * and receives the views only when attachToRoot is true.
     */
    @NonNull
    public static ActFormatConvetsionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActFormatConvetsionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null when no default was set through
        // DataBindingUtil.setDefaultComponent.
        return ViewDataBinding.<ActFormatConvetsionBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_format_convetsion, root, attachToRoot, component);
    }

    @NonNull
    public static ActFormatConvetsionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActFormatConvetsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false return a detached tree with no parent layout params.
        return ViewDataBinding.<ActFormatConvetsionBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_format_convetsion, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_format_convetsion. The cast in the deprecated
     * overload narrows the ViewDataBinding that the base method returns.
     */
    public static ActFormatConvetsionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActFormatConvetsionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActFormatConvetsionBinding)bind(component, view, com.lb.tool.R.layout.act_format_convetsion);
    }
}
