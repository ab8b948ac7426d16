/*
 * Abstract binding for frag_home that exposes its 23 id-bearing views as public final fields,
 * filled once by the constructor from a subclass. The static inflate methods inflate frag_home and
 * return the binding, while bind wraps an already inflated view. The forms without a component
 * delegate to the deprecated overloads with DataBindingUtil.getDefaultComponent(). The concrete
 * object returned comes from the library's lookup of frag_home, which in this module's mapper is
 * FragHomeBindingImpl after the root tag check.
 */
package com.lb.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.home.R;
import com.youth.banner.Banner;

public abstract class FragHomeBinding extends ViewDataBinding {

    /**
     * Each field is marked NonNull, relying on the subclass passing a view for every parameter;
     * the banner type comes from the com.youth.banner library.
     */
    @NonNull
    public final Banner idHomeTopBanner;
    @NonNull
    public final ImageView idIvHomeBottomVip;
    @NonNull
    public final ImageView idIvHomeBottomVipHide;
    @NonNull
    public final ImageView idIvImpAudioFile;
    @NonNull
    public final ImageView idIvRTT;
    @NonNull
    public final LinearLayout idLlHomeBottomVip;
    @NonNull
    public final RecyclerView idRvAudioFileList;
    @NonNull
    public final RecyclerView idRvClub;
    @NonNull
    public final TextView idTest;
    @NonNull
    public final TextView idTvAppName;
    @NonNull
    public final TextView idTvAudioSegmentation;
    @NonNull
    public final TextView idTvHomeCut;
    @NonNull
    public final TextView idTvHomeMerge;
    @NonNull
    public final TextView idTvHomeNoise;
    @NonNull
    public final TextView idTvHomeSegmentation;
    @NonNull
    public final TextView idTvPhometicTranslation;
    @NonNull
    public final TextView idTvRecorder;
    @NonNull
    public final TextView idTvRecorder2;
    @NonNull
    public final ImageView ivHomeTopBg;
    @NonNull
    public final LinearLayout linPermission;
    @NonNull
    public final TextView permissionTv1;
    @NonNull
    public final TextView permissionTv2;
    @NonNull
    public final TextView tvLastTime;

    /**
     * Parameters come in the same order as the fields are declared; the subclass picks each one
     * from its mapped array by slot number, so reordering here means reordering there too.
     */
    protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner idHomeTopBanner
        , ImageView idIvHomeBottomVip
        , ImageView idIvHomeBottomVipHide
        , ImageView idIvImpAudioFile
        , ImageView idIvRTT
        , LinearLayout idLlHomeBottomVip
        , RecyclerView idRvAudioFileList
        , RecyclerView idRvClub
        , TextView idTest
        , TextView idTvAppName
        , TextView idTvAudioSegmentation
        , TextView idTvHomeCut
        , TextView idTvHomeMerge
        , TextView idTvHomeNoise
        , TextView idTvHomeSegmentation
        , TextView idTvPhometicTranslation
        , TextView idTvRecorder
        , TextView idTvRecorder2
        , ImageView ivHomeTopBg
        , LinearLayout linPermission
        , TextView permissionTv1
        , TextView permissionTv2
        , TextView tvLastTime
    ) {
        // _localFieldCount is the number of observed fields; FragHomeBindingImpl passes 0, as this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.idHomeTopBanner = idHomeTopBanner;
        this.idIvHomeBottomVip = idIvHomeBottomVip;
        this.idIvHomeBottomVipHide = idIvHomeBottomVipHide;
        this.idIvImpAudioFile = idIvImpAudioFile;
        this.idIvRTT = idIvRTT;
        this.idLlHomeBottomVip = idLlHomeBottomVip;
        this.idRvAudioFileList = idRvAudioFileList;
        this.idRvClub = idRvClub;
        this.idTest = idTest;
        this.idTvAppName = idTvAppName;
        this.idTvAudioSegmentation = idTvAudioSegmentation;
        this.idTvHomeCut = idTvHomeCut;
        this.idTvHomeMerge = idTvHomeMerge;
        this.idTvHomeNoise = idTvHomeNoise;
        this.idTvHomeSegmentation = idTvHomeSegmentation;
        this.idTvPhometicTranslation = idTvPhometicTranslation;
        this.idTvRecorder = idTvRecorder;
        this.idTvRecorder2 = idTvRecorder2;
        this.ivHomeTopBg = ivHomeTopBg;
        this.linPermission = linPermission;
        this.permissionTv1 = permissionTv1;
        this.permissionTv2 = permissionTv2;
        this.tvLastTime = tvLastTime;
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if frag_home resolves to a FragHomeBinding subclass, which this
        // module's mapper provides when the root tag matches.
        return (FragHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return (FragHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, null, false, _bindingComponent);
    }
    @NonNull
    public static FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragHomeBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (FragHomeBinding)bind(_bindingComponent, view, R.layout.frag_home);
    }

}
