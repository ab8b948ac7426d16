/*
 * Implements the kind-file screen binding: it holds the root LinearLayout, forwards the toolbar
 * listener and toolbar bean to the included toolbar binding, and keeps that include in step for
 * invalidation, pending checks and lifecycle owner. Setters OR bits into mDirtyFlags under this
 * object's lock and request a rebind. executeBindings swaps the mask to zero and pushes only the
 * values whose bits are set, then runs the include's own bindings.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCutAudioKindFileBindingImpl extends ActivityCutAudioKindFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar include declared under slot 0, 2
        // the tab layout, 3 the view pager and 4 the import hint text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {1},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tablayout, 2);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.viewpager, 3);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_import_hint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCutAudioKindFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCutAudioKindFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar binding, so onFieldChange handles only id 0; slots
        // 4 and 3 are passed in the constructor's parameter order, hint before pager, rather than
        // in slot order.
        super(bindingComponent, root, 1
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and is replaced here by 0x10, so the first pass pushes both
        // toolbar values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both branch masks, 0x14 and 0x18, so a full invalidate re-sends the
                // listener and the bean.
                mDirtyFlags = 0x10L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 2 and 1 map to the view bean, toolbar listener and toolbar bean; any other id
        // returns false and stores nothing.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean) variable);
        }
        else if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean ViewBean) {
        // Only the reference is stored: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mViewBean = ViewBean;
    }
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so the next pass re-sends the listener but not the
            // toolbar bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so only the toolbar bean is re-sent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in the toolbar binding with field id 0 sets bit 0x1 and returns true;
                // other ids are ignored.
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;

        // Example: after setEventBar then setViewBarBean the mask is 0xC; 0xC & 0x14 = 0x4 and 0xC
        // & 0x18 = 0x8, so both values reach the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // The include runs after receiving its new values, so they apply in this same pass.
        executeBindingsOn(clBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
