/*
 * Implements the cashier binding: it locates every view once, keeps the toolbar binding and an
 * unnamed ImageView, and applies variable changes lazily through a bit mask of dirty flags. Each
 * setter stores its value, sets its own bit under the object lock, notifies observers and requests
 * a rebind. executeBindings then snapshots and clears the mask and pushes only the variables whose
 * bits are set, either into the included toolbar binding or onto the ImageView click handler. Bit
 * 0x10 is part of every variable's mask, so invalidateAll re-applies all three variables. The
 * toolbar binding's own pending work is executed at the end of every pass.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public class ActivityCashierBindingImpl extends ActivityCashierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the ImageView, 2 the included toolbar, and 3 to 6
        // the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included directly under slot 0, and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {2},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mEventOutActAndroidViewViewOnClickListener;

    public ActivityCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags used to find these views during mapping, now that they are held in
        // fields.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x10 alone is enough
                // because every variable mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included toolbar, so its views refresh in the same pass.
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
        // Ids 2, 1 and 4 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.base.event.BaseEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.base.event.BaseEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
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
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports the change as handled; any other property id
     * returns false.
     */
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
            // Snapshot and clear under the lock: a setter that runs after this point sets a fresh
            // bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        com.lb.recordIdentify.app.base.event.BaseEventListener event = mEvent;
        OnClickListenerImpl eventOutActAndroidViewViewOnClickListener = null;

        // Example: after setEvent alone the mask is 0x8. 0x8 & 0x18 is non-zero, so the click
        // handler is rebuilt, while 0x8 & 0x12 and 0x8 & 0x14 are 0, so the toolbar is left
        // untouched. After invalidateAll the mask is 0x10 and all three tests pass.
        long dirtyFlagsAndBR_eventBar = dirtyFlags & 0x12L;
        long dirtyFlagsAndBR_viewBarBean = dirtyFlags & 0x14L;
        long dirtyFlagsAndBR_event = dirtyFlags & 0x18L;

        if (dirtyFlagsAndBR_event != 0) {
                // With a null event the local listener stays null, so the ImageView's click
                // handler is set to null instead of keeping an old one.
                if (event != null) {
                    // The listener object is created once and reused; only its target changes
                    // between passes.
                    if (mEventOutActAndroidViewViewOnClickListener == null) {
                        mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mEventOutActAndroidViewViewOnClickListener.setValue(event);
                    eventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener;
                }
        }
        if (dirtyFlagsAndBR_eventBar != 0) {
            this.clBar.setEvent(eventBar);
        }
        if (dirtyFlagsAndBR_viewBarBean != 0) {
            this.clBar.setViewBean(viewBarBean);
        }
        if (dirtyFlagsAndBR_event != 0) {
            ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
        }
        // Runs on every pass so changes marked inside the toolbar binding are applied even when no
        // parent variable was dirty.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.base.event.BaseEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.base.event.BaseEventListener value) {
            this.value = value;
            // Returns null for a null target, so the result can serve directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to outAct; executeBindings hands this instance out only
            // after giving it a non-null value.
            this.value.outAct(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBar
        flag 1 (0x2L): eventBar
        flag 2 (0x4L): viewBarBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
