/*
 * Declares typed handles to the format screen's views, a title bar, a tab strip and a pager, plus
 * three variables: a presenter, a toolbar callback and a toolbar config. The setters are abstract,
 * and the getters return what those setters stored, or null before any call. Instances come only
 * from inflate or bind, which ask the data-binding runtime for this layout's concrete binding
 * using the default component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of activity_format_kind_file: the views its screen uses and its variables.
 */
public abstract class ActivityFormatKindFileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOldBarBinding toolbarLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Protected so that only the subclass's setters write these; each one is null until its setter
     * runs.
     */
    @Bindable
    protected com.lb.recordIdentify.app.format.FileListPresenter mPresenter;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerCallback mToolbarCallback;
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mToolbarConfig;

    /**
     * The subclass hands over the mapped views in the order title bar include, tabs, pager.
     */
    protected ActivityFormatKindFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbarLayout, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the included title bar as a child binding, so its pending work is run from
        // this binding.
        setContainedBinding(this.toolbarLayout);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setPresenter(@Nullable com.lb.recordIdentify.app.format.FileListPresenter presenter);

    @Nullable
    public com.lb.recordIdentify.app.format.FileListPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setToolbarCallback(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback toolbarCallback);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerCallback getToolbarCallback() {
        return mToolbarCallback;
    }

    public abstract void setToolbarConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig toolbarConfig);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getToolbarConfig() {
        return mToolbarConfig;
    }

    @NonNull
    public static ActivityFormatKindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFormatKindFileBinding>inflateInternal(inflater, R.layout.activity_format_kind_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller adds the returned root to a view tree itself.
     */
    @NonNull
    public static ActivityFormatKindFileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityFormatKindFileBinding>inflateInternal(inflater, R.layout.activity_format_kind_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must carry this layout's tag; the runtime builds the matching concrete binding,
     * which is why the result is cast.
     */
    public static ActivityFormatKindFileBinding bind(@NonNull View view) {
        return (ActivityFormatKindFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_format_kind_file);
    }
}
