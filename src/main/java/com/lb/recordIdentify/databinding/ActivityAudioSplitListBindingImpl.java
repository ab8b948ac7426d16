/*
 * Binds the audio split list screen. It pushes a view bean, an event listener and two toolbar
 * variables into the inflated views and into an included toolbar binding. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, then touches only the views whose bits are set. The view bean's
 * isEmpty observable is watched, so a change to it re-runs just the visibility step. Three
 * reusable click listener objects forward taps to the event listener, and the included toolbar is
 * invalidated, bound and given the lifecycle owner together with this binding.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public class ActivityAudioSplitListBindingImpl extends ActivityAudioSplitListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all. Slot 0, the root, hosts the included toolbar layout, and that
        // layout's binding is stored at index 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {5},
            new int[] { com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no bound expression, so it is found by id and placed in
        // the last slot, index 6.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mEventToRecordAndroidViewViewOnClickListener;
    /**
     * The listener objects in these fields are created on the first pass with a non-null event and
     * then kept. Later passes only swap the handler through setValue instead of allocating new
     * ones.
     */
    private OnClickListenerImpl1 mEventExportFromPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOutActAndroidViewViewOnClickListener;

    public ActivityAudioSplitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-entry array whose indices match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAudioSplitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots: 0 for viewBean.isEmpty and 1 for the toolbar binding.
        // These are the same indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the layout uses to locate bound views are cleared once each view is captured.
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every binding step dirty, so the first executeBindings fills all views even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask executeBindings tests (0x45, 0x60, 0x48, 0x50), so setting only
     * this bit forces each step to run. The toolbar binding is invalidated as well because it is
     * bound from here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included toolbar still has dirty bits.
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

    /**
     * The ids match those each setter passes to notifyPropertyChanged. Any other id leaves state
     * untouched and returns false. A non-null value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean) variable);
        }
        else if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters share one pattern: store the value, set its dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. For the view bean the bit is 0x4,
     * which falls in mask 0x45, so the empty-state panel is re-evaluated.
     */
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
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
    public void setEvent(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar observes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result means a dirty bit was set and the base class should schedule a rebind. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableBoolean.set reports, sets bit 0x1. Other ids return false
     * and trigger nothing.
     */
    private boolean onChangeViewBeanIsEmpty(androidx.databinding.ObservableBoolean ViewBeanIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the included toolbar binding reports a change under fieldId 0.
     */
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
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.audio.split.AudioSplitListViewBean viewBean = mViewBean;
        androidx.databinding.ObservableBoolean viewBeanIsEmpty = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener event = mEvent;
        boolean viewBeanIsEmptyGet = false;
        int viewBeanIsEmptyViewVISIBLEViewGONE = 0;
        OnClickListenerImpl eventToRecordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOutActAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventExportFromPhoneAndroidViewViewOnClickListener = null;

        // 0x45 joins isEmpty (0x1), viewBean (0x4) and full invalidation (0x40). Replacing the
        // bean and flipping its flag both land here.
        if ((dirtyFlags & 0x45L) != 0) {


                if (viewBean != null) {
                    // read viewBean.isEmpty
                    viewBeanIsEmpty = viewBean.getIsEmpty();
                }
                // Moves observer slot 0 to the current bean's observable, or clears it when the
                // bean or its isEmpty is null. After that, changes to a replaced bean's flag no
                // longer reach this binding.
                updateRegistration(0, viewBeanIsEmpty);


                // A null bean or null observable leaves viewBeanIsEmptyGet false, which yields
                // GONE below.
                if (viewBeanIsEmpty != null) {
                    // read viewBean.isEmpty.get()
                    viewBeanIsEmptyGet = viewBeanIsEmpty.get();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewBeanIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read viewBean.isEmpty.get() ? View.VISIBLE : View.GONE
            viewBeanIsEmptyViewVISIBLEViewGONE = ((viewBeanIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 joins the event bit (0x20) with full invalidation. When event is null, all three
        // listener locals stay null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (event != null) {
                    // listeners are reused and rebound to the current event handler
                    if (mEventToRecordAndroidViewViewOnClickListener == null) {
                        mEventToRecordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventToRecordAndroidViewViewOnClickListener = mEventToRecordAndroidViewViewOnClickListener.setValue(event);

                    if (mEventOutActAndroidViewViewOnClickListener == null) {
                        mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener.setValue(event);

                    if (mEventExportFromPhoneAndroidViewViewOnClickListener == null) {
                        mEventExportFromPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventExportFromPhoneAndroidViewViewOnClickListener = mEventExportFromPhoneAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Toolbar variables are passed straight to the included binding. Masks 0x48 and 0x50 each
        // pair one variable's bit with 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.clBar.setViewBean(viewBarBean);
        }
        // The image calls outAct, the text view exportFromPhone and the button toRecord. A null
        // listener, coming from a null event, is handed to the adapter as is.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventExportFromPhoneAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, eventToRecordAndroidViewViewOnClickListener);
        }
        // Example: isEmpty true gives VISIBLE for the layout at slot 3; false, or no bean at all,
        // gives GONE.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView3.setVisibility(viewBeanIsEmptyViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings in this same pass so both parts update together.
        executeBindingsOn(clBar);
    }
    /**
     * setValue returns null when given null, so callers receive null rather than a listener with
     * no handler. This class forwards taps to toRecord.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toRecord(arg0); 
        }
    }
    /**
     * Same shape as the listener above, forwarding taps to exportFromPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exportFromPhone(arg0); 
        }
    }
    /**
     * Same shape again, forwarding taps to outAct.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.audio.split.AudioSplitListEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.outAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.isEmpty
        flag 1 (0x2L): clBar
        flag 2 (0x4L): viewBean
        flag 3 (0x8L): Event_bar
        flag 4 (0x10L): viewBarBean
        flag 5 (0x20L): event
        flag 6 (0x40L): null
        flag 7 (0x80L): viewBean.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewBean.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
