/*
 * Declares the typed binding for the activity_import_audio_kind_file layout. It holds six views
 * from the layout as final public fields and three bindable variables: a list view bean, a toolbar
 * event listener and a toolbar view bean. Setters are abstract and getters read the protected
 * fields, so a concrete subclass decides what a change does. The static inflate and bind methods
 * all route through ViewDataBinding with this layout id and cast the result to this type.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public abstract class ActivityImportAudioKindFileBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from views the subclass finds in
     * the inflated layout.
     */
    @NonNull
    public final EditText etSearchContentN;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvImportHint;
    @NonNull
    public final ImageView tvSearchN;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected AudioCutListViewBean mViewBean;
    @Bindable
    protected ToolbarEventListener mEventBar;
    @Bindable
    protected ToolbarViewBean mViewBarBean;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityImportAudioKindFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchContentN, ImageView ivBack, TabLayout tablayout, TextView tvImportHint
        , ImageView tvSearchN, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContentN = etSearchContentN;
        this.ivBack = ivBack;
        this.tablayout = tablayout;
        this.tvImportHint = tvImportHint;
        this.tvSearchN = tvSearchN;
        this.viewpager = viewpager;
    }

    /**
     * Abstract so that the generated subclass decides whether storing the bean also schedules a
     * rebind.
     */
    public abstract void setViewBean(@Nullable AudioCutListViewBean ViewBean);

    @Nullable
    public AudioCutListViewBean getViewBean() {
        return mViewBean;
    }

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

    @NonNull
    public static ActivityImportAudioKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImportAudioKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is bound to this binding class.
        return (ActivityImportAudioKindFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_audio_kind_file, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImportAudioKindFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImportAudioKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, so the caller must add
        // the root to a hierarchy itself.
        return (ActivityImportAudioKindFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_audio_kind_file, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityImportAudioKindFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImportAudioKindFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with this layout id, which picks the matching
        // implementation class.
        return (ActivityImportAudioKindFileBinding)bind(component, view, R.layout.activity_import_audio_kind_file);
    }
}
