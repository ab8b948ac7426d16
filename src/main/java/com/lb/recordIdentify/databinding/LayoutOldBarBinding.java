/*
 * Declares the eight title-bar views as fields that a subclass supplies through the constructor,
 * so this class never searches the view tree itself. inflate and bind go through ViewDataBinding
 * and the default component, which look the layout id up in the registered mapper.
 * OlderDataBinderMapper maps layout_old_bar to LayoutOldBarBindingImpl, so that is the class these
 * factories return.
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
 * Binding of layout_old_bar: the title bar of the older audio screens: status-bar spacers (each screen sizes the one it knows), back button, title and right action.
 */
public abstract class LayoutOldBarBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.view.View titleLayout;
    @NonNull
    public final android.view.View topSpace;
    @NonNull
    public final android.view.View titleBarContent;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * The views arrive already resolved, in this order. LayoutOldBarBindingImpl passes them from
     * slots 1 to 8 of its mapped array, so the parameter order here must match its cast list.
     */
    protected LayoutOldBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.view.View statusBarView, android.view.View titleLayout, android.view.View topSpace, android.view.View titleBarContent, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.statusBarView = statusBarView;
        this.titleLayout = titleLayout;
        this.topSpace = topSpace;
        this.titleBarContent = titleBarContent;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    @NonNull
    public static LayoutOldBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and hands the root to the mapper, which builds the
        // concrete subclass registered for this layout id.
        return ViewDataBinding.<LayoutOldBarBinding>inflateInternal(inflater, R.layout.layout_old_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOldBarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutOldBarBinding>inflateInternal(inflater, R.layout.layout_old_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOldBarBinding bind(@NonNull View view) {
        // The cast holds because the mapper builds LayoutOldBarBindingImpl for this layout id.
        return (LayoutOldBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_old_bar);
    }
}
