/*
 * Concrete binding for act_webview. The views found through sViewsWithIds are cast by slot and
 * passed up, the root is tagged with this binding, and invalidateAll schedules a rebind. With no
 * variables or observed fields, a rebind only resets mDirtyFlags to 0.
 */
package com.mp.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mp.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActWebviewBindingImpl extends ActWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0, the root, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.mProgressBar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.hl_browser_hint, 5);
        sViewsWithIds.put(R.id.wv_browser_view, 6);
        sViewsWithIds.put(R.id.id_bottom_ll, 7);
        sViewsWithIds.put(R.id.lin_permission, 8);
        sViewsWithIds.put(R.id.permission_tv1, 9);
        sViewsWithIds.put(R.id.permission_tv2, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    public ActWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root and the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, hlBrowserHint, the first argument,
        // is slot 5 because hl_browser_hint was mapped to 5.
        super(bindingComponent, root, 0
                , (StatusLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (SmartRefreshLayout) bindings[4]
                , (BrowserView) bindings[6]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag the inflater left on the root, now that the views have been
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone dirty bit; hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
