/*
 * Binds the about screen's layout, which has a root LinearLayout, an ImageView and an included
 * toolbar binding, and pushes three variables into them. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's lock
 * and applies only the changes whose bits are set. The two toolbar variables go to the included
 * clBar binding, and the event is wrapped in a reusable click listener for the ImageView.
 * Invalidation, pending-work checks and execution are all passed on to clBar as well.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Index 0 is the LinearLayout that holds the toolbar
        // include, which lands at index 2. Index 1 is the ImageView, and indexes 3 and 4 are the
        // two TextViews registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {2},
            new int[] { com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_version_appname, 3);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tvTest, 4);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private ActivityAboutBindingImpl.OnClickListenerImpl mEventOutActAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clBar
        flag 1 (0x2L): eventBar
        flag 2 (0x4L): viewBarBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the five-element array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, local field 0, which onFieldChange
        // maps to clBar.
        super(bindingComponent, root, 1
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that was used while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it appears in every mask that executeBindings tests (0x12,
                // 0x14 and 0x18). Assigning it instead of OR-ing is enough, because that one bit
                // makes all three variables get reapplied.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending work here.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 1 and 4 map to eventBar, viewBarBean and event. Any other id leaves
        // state unchanged and returns false, which tells the caller that this layout has no such
        // variable.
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

    /**
     * Each setter stores the value, sets its own flag bit under the lock, notifies observers with
     * the same id that setVariable uses, and schedules a rebind. No view is touched until
     * executeBindings runs.
     */
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.lb.recordIdentify.app.base.event.BaseEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must observe the same lifecycle owner as this one.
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
     * Only fieldId 0 marks clBar dirty, and any other id returns false, so no rebind is requested.
     * Bit 0x1 is in none of executeBindings' masks. Its only effect is that returning true
     * triggers a rebind, whose final executeBindingsOn call refreshes the toolbar.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // therefore sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        ActivityAboutBindingImpl.OnClickListenerImpl eventOutActListener = null;
        com.lb.recordIdentify.app.base.event.BaseEventListener event = mEvent;
        // Mask 0x18 means the event changed (0x8) or everything was invalidated (0x10). For
        // example, after only setEvent the flags are 0x8. This block and the ImageView block then
        // run, while the clBar blocks (0x12, 0x14) are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null event the listener stays null, and that null is what the ImageView
                // receives.
                if (event != null) {
                    // read event::outAct(event)
                    if (this.mEventOutActAndroidViewViewOnClickListener == null) {
                        // The listener object is created once and then reused, and setValue swaps
                        // its target.
                        this.mEventOutActAndroidViewViewOnClickListener = new ActivityAboutBindingImpl.OnClickListenerImpl();
                    }
                    eventOutActListener = this.mEventOutActAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActListener);
        }
        // Runs the included binding's pending work after its variables were set above.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event listener that the click is forwarded to. setValue replaces it.
         */
        private com.lb.recordIdentify.app.base.event.BaseEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.base.event.BaseEventListener value) {
                this.value = value;
                // Returns null for a null value, so the view is given no listener rather than one
                // that would fail when clicked.
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to outAct on the stored listener.
            this.value.outAct(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clBar
        flag 1 (0x2L): eventBar
        flag 2 (0x4L): viewBarBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
