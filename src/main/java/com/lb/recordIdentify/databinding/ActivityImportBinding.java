/*
 * Declares typed handles to the import screen's views: the search row with its text field, and the
 * tab strip with its pager. It also holds one handler variable, whose setter a subclass
 * implements. Instances come from inflate or bind, which ask the data-binding runtime for this
 * layout's concrete binding. getHandler returns whatever the last setHandler call stored, or null
 * before any call.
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
 * Binding of activity_import: the views its screen uses and its variables.
 */
public abstract class ActivityImportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Protected so that only the subclass's setter assigns it; null until set.
     */
    @Bindable
    protected com.lb.recordIdentify.app.importExternalAudio.ImportHandler mHandler;

    /**
     * The four views arrive already found, in the order search row, search field, tabs, pager.
     */
    protected ActivityImportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout searchLayout, android.widget.EditText searchEdit, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setHandler(@Nullable com.lb.recordIdentify.app.importExternalAudio.ImportHandler handler);

    @Nullable
    public com.lb.recordIdentify.app.importExternalAudio.ImportHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImportBinding bind(@NonNull View view) {
        // The runtime checks the view's layout tag against this layout id and builds the matching
        // binding; a view from another layout is rejected.
        return (ActivityImportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_import);
    }
}
