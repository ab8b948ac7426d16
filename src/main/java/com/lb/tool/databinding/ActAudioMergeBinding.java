/*
 * Gives typed access to the act_audio_merge views that carry ids. The inflate overloads build the
 * layout and return its binding, and bind wraps a view tree already inflated from that layout.
 * Screens then reach the refresh layout, the audio-file list, the empty-state block and the two
 * buttons through the fields.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_audio_merge that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAudioMergeBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout idSrf;
    @NonNull
    public final RecyclerView idRvAudioFile;
    @NonNull
    public final RelativeLayout rlToolEmpt;
    @NonNull
    public final TextView btToRecord;
    @NonNull
    public final TextView startMerge;

    /**
     * Subclasses hand in the view found for each id in this parameter order, so swapping the two
     * TextView arguments would still compile but bind the wrong views.
     */
    protected ActAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout idSrf
        , RecyclerView idRvAudioFile
        , RelativeLayout rlToolEmpt
        , TextView btToRecord
        , TextView startMerge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSrf = idSrf;
        this.idRvAudioFile = idRvAudioFile;
        this.rlToolEmpt = rlToolEmpt;
        this.btToRecord = btToRecord;
        this.startMerge = startMerge;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot true the inflated tree is
     * added to root, and the returned binding still belongs to the inflated layout.
     */
    @NonNull
    public static ActAudioMergeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAudioMergeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAudioMergeBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_merge, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAudioMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAudioMergeBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_merge, null, false, component);
    }

    /**
     * The view should be the root of an act_audio_merge tree; the cast narrows the general binding
     * returned for that layout id to this type.
     */
    public static ActAudioMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAudioMergeBinding)bind(component, view, com.lb.tool.R.layout.act_audio_merge);
    }
}
