/*
 * Binds the cut-audio screen layout to an AudioCutListViewBean and to the toolbar's listener and
 * view bean, recording what changed as bits in mDirtyFlags under this object's lock. Setters and
 * the isEmpty observable callback OR bits into the mask and request a rebind. executeBindings then
 * takes and clears the mask, recomputes only the parts whose bits are set, and finally runs the
 * included toolbar binding's own pending work. The toolbar include is kept in step for
 * invalidation, pending checks and lifecycle owner.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCutAudioBindingImpl extends ActivityCutAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the
        // included toolbar, 3 the RecyclerView and 4 the button; the include is declared under the
        // view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {2},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.recyclerView, 3);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.bt_to_record, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCutAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCutAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 watches viewBean.isEmpty and field 1 the toolbar
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set, and invalidateAll replaces that with 0x20,
        // so the first executeBindings applies all values even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits, and 0x20 appears in every branch mask
                // in executeBindings, so one pass recomputes visibility, the toolbar listener and
                // the toolbar bean.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty mask, so it must be invalidated separately.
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
        // Pending work in the included toolbar counts too, because executeBindings ends by running
        // it.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 2 and 1 map to the view bean, toolbar listener and toolbar bean; any
        // other id, say 5, leaves every field alone and returns false.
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
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x25, so the next pass recomputes the RelativeLayout's
            // visibility and skips both toolbar branches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to the include as well, so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports a change that needs a rebind; an unknown local field id returns
        // false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanIsEmpty(androidx.databinding.ObservableBoolean ViewBeanIsEmpty, int fieldId) {
        // Only field id 0 marks bit 0x1; notifications with other ids from the same observable
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        androidx.databinding.ObservableBoolean viewBeanIsEmpty = null;
        int viewBeanIsEmptyMboundView1AndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean viewBeanIsEmptyGet = false;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;

        // Mask 0x25 covers full invalidate (0x20), view bean replaced (0x4) and isEmpty toggled
        // (0x1).
        if ((dirtyFlags & 0x25L) != 0) {

                    // read ViewBean.isEmpty
                    viewBeanIsEmpty = viewBean != null ? viewBean.getIsEmpty() : null;
                    // Registering the current isEmpty object as local field 0 moves the listener
                    // onto it, so later set() calls on it reach onChangeViewBeanIsEmpty.
                    updateRegistration(0, viewBeanIsEmpty);

                    // read ViewBean.isEmpty.get(), false when there is none
                    viewBeanIsEmptyGet = viewBeanIsEmpty != null ? viewBeanIsEmpty.get() : false;
            if((dirtyFlags & 0x25L) != 0) {
                if(viewBeanIsEmptyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // the layout is hidden while the list is empty
                    viewBeanIsEmptyMboundView1AndroidVisibilityViewGONEViewVISIBLE = ((viewBeanIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setEventBar alone leaves 0x8, which passes 0x28 but not 0x25 or 0x30, so only
        // the toolbar listener is pushed.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null view bean or null isEmpty reads as false, so the RelativeLayout stays
            // VISIBLE; isEmpty true hides it with GONE.
            this.mboundView1.setVisibility(viewBeanIsEmptyMboundView1AndroidVisibilityViewGONEViewVISIBLE);
        }
        // The include runs after receiving its listener and bean above, so it applies the new
        // values in this same pass.
        executeBindingsOn(clBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
