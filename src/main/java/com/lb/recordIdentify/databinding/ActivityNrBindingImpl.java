/*
 * Implements the activity_nr binding. The constructor maps the inflated tree into an array, hands
 * the typed views to the base class and marks the binding dirty. Setting the screen object or the
 * player config sets the single dirty bit and asks for a rebind. executeBindings then clears the
 * flag, points the included bar's back button at the screen's outAct and runs the include's own
 * pending bindings. hasPendingBindings reports work while this binding or the include is dirty.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds activity_nr: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class ActivityNrBindingImpl extends ActivityNrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the included bar at 1, and the three views with ids at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly inside the root (index 0), and its binding is stored in slot 1
        // of the mapped array.
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1, which is
     * the only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the include binding and the views by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Schedules the first pass so the back button is bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now;
        // executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public void setPlayerConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig playerConfig) {
        this.mPlayerConfig = playerConfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, because it is bound only through executeBindingsOn in
        // this class.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable by id, so callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the field is read, so a setter that runs during this pass sets the
            // bit again and gets another pass.
            mDirtyFlags = 0;
        }
        final com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity activityoutActValue = mActivity;
        // A null activity removes the listener. The lambda captures the value read here, so a
        // later setActivity takes effect only after the next rebind.
        toolbarLayout.ivBack.setOnClickListener(activityoutActValue == null ? null : v -> activityoutActValue.outAct(v));
        // Runs the include's pending bindings after its back listener has been set.
        executeBindingsOn(toolbarLayout);
    }
}
