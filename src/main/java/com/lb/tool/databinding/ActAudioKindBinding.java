/*
 * Gives callers typed access to the four id-bearing views of act_audio_kind: imgLeft, idTvTitle, a
 * TabLayout and a ViewPager. An inflate overload creates the layout, and a bind overload wraps an
 * existing root. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * a deprecated one, which calls ViewDataBinding with the fixed layout id. The protected
 * constructor restricts creation to a subclass.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_audio_kind that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAudioKindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView idTvTitle;
    @NonNull
    public final TabLayout idTabLayout;
    @NonNull
    public final ViewPager idVp;

    /**
     * The view parameters are positional, so a subclass must pass them in this order for each
     * field to get the matching view.
     */
    protected ActAudioKindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , TextView idTvTitle
        , TabLayout idTabLayout
        , ViewPager idVp
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.idTvTitle = idTvTitle;
        this.idTabLayout = idTabLayout;
        this.idVp = idVp;
    }

    /**
     * With attachToRoot true the tree joins root. With false, root only lends layout parameters
     * and the caller adds getRoot().
     */
    @NonNull
    public static ActAudioKindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAudioKindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAudioKindBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_kind, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, as when getRoot() becomes an activity's content view.
     */
    @NonNull
    public static ActAudioKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAudioKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAudioKindBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_kind, null, false, component);
    }

    /**
     * Wraps the root of a tree already inflated from act_audio_kind.
     */
    public static ActAudioKindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAudioKindBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to build, and the cast narrows it to this type.
        return (ActAudioKindBinding)bind(component, view, com.lb.tool.R.layout.act_audio_kind);
    }
}
