/*
 * Binds a layout made of a root LinearLayout and one ImageView, and wires the image's click to the
 * outAct method of a BaseEventListener. setEvent stores the listener, marks dirty bit 0x1 and
 * requests a rebind. invalidateAll marks bit 0x2 instead. executeBindings takes both bits
 * together, builds or reuses one OnClickListenerImpl around the listener, and hands it to
 * ImageViewBindAdapter.setOnClick.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHelperCentreBindingImpl extends ActivityHelperCentreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private com.lb.recordIdentify.databinding.ActivityHelperCentreBindingImpl.OnClickListenerImpl mEventOutActAndroidViewViewOnClickListener;

    public ActivityHelperCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array, with slot 0 the root and slot 1 the
        // image; no includes or id-mapped views are needed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHelperCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites this
        // with 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags set for mapping leaves the views' tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable and only forces the first or a full rebind; it
                // falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the event variable, the same id passed to notifyPropertyChanged in setEvent;
        // other ids return false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.base.event.BaseEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.base.event.BaseEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, until the next
            // executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs while binding is in
            // progress sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.base.event.BaseEventListener event = mEvent;
        com.lb.recordIdentify.databinding.ActivityHelperCentreBindingImpl.OnClickListenerImpl eventOutActAndroidViewViewOnClickListener = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is bound even if setEvent was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves the listener null, so setOnClick receives null; otherwise
                // the same OnClickListenerImpl is reused and only its target is swapped.
                if (event != null) {
                    // read event::outAct
                    eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new com.lb.recordIdentify.databinding.ActivityHelperCentreBindingImpl.OnClickListenerImpl()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.base.event.BaseEventListener value;
        /**
         * Returns null rather than this for a null value, so callers can pass the result straight
         * on as "no listener".
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.base.event.BaseEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to outAct on whichever listener setValue stored last.
            this.value.outAct(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
