/*
 * Completes the format conversion screen binding: it locates the layout's views, stores the four
 * variables, and turns every change into bits of a dirty mask that executeBindings later applies
 * to the views. Each setter and each observed change ORs in its own bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose bits
 * are set. It wires three click handlers to the screen listener, shows or hides the empty-state
 * layout from viewBean.isEmpty, forwards the toolbar variables into the included toolbar binding,
 * and finally runs that binding's pending work.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;
import com.lb.recordIdentify.app.format.vm.FormatConversionEventListener;
import com.lb.recordIdentify.app.format.vm.FormatConversionViewBean;

public class ActivityFormatConversionBindingImpl extends ActivityFormatConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up seven binding slots; the toolbar layout included inside the root view (slot 0)
        // is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {5},
            new int[] {R.layout.layout_activity_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 6; slots 0 to 4 hold the
        // remaining bound views.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mEventToRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventExportFromPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOutActAndroidViewViewOnClickListener;

    public ActivityFormatConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 entries, indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFormatConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable fields: slot 0 is viewBean.isEmpty and slot 1 is the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (LayoutActivityToolBarBinding) bindings[5]
            , (RecyclerView) bindings[6]
            );
        // Clears the tags used while mapping; the root then gets its own tag so the binding can be
        // found again from the root view.
        this.btToRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every variable, because the mask is set to the
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every test in executeBindings includes it (0x45,
                // 0x60, 0x48, 0x50), so the next pass updates all views.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included toolbar binding too, because its state is not covered by this
        // mask.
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
        // Pending work in the toolbar binding also counts as pending here.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 3 is viewBean, 2 is
        // eventBar, 1 is viewBarBean and 4 is event. Any other id returns false, and an object of
        // the wrong type for a known id fails the cast.
        if (3 == variableId) {
            setViewBean((FormatConversionViewBean) variable);
        }
        else if (2 == variableId) {
            setEventBar((ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((FormatConversionEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable FormatConversionViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isEmpty and move the observer registration to
            // the new bean's observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEventBar(@Nullable ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            // Bit 0x8 only re-pushes eventBar into the toolbar binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // Bit 0x10 only re-pushes viewBarBean into the toolbar binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable FormatConversionEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 rebuilds the three click listeners and leaves the empty-state visibility
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClBar((LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanIsEmpty(ObservableBoolean ViewBeanIsEmpty, int fieldId) {
        // Only a fieldId of 0 counts as a change of the value and sets bit 0x1; any other property
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(LayoutActivityToolBarBinding ClBar, int fieldId) {
        // Applies the same rule to the toolbar binding, marking bit 0x2.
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
        // Copies and clears the mask under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals after the lock, so every branch below works with
        // the same values.
        FormatConversionViewBean viewBean = mViewBean;
        ToolbarEventListener eventBar = mEventBar;
        ToolbarViewBean viewBarBean = mViewBarBean;
        FormatConversionEventListener event = mEvent;
        ObservableBoolean viewBeanIsEmpty = null;
        boolean viewBeanIsEmptyGet = false;
        int viewBeanIsEmptyViewVISIBLEViewGONE = 0;
        OnClickListenerImpl eventToRecordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventExportFromPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOutActAndroidViewViewOnClickListener = null;

        // 0x45 covers a full refresh, a new viewBean, or a change in its isEmpty observable. For
        // example, when isEmpty switches to true, bit 0x1 is set, this branch reads true and the
        // layout below becomes VISIBLE; a null viewBean leaves the value false and gives GONE.
        if ((dirtyFlags & 0x45L) != 0) {
                if (viewBean != null) {
                    // read viewBean.isEmpty
                    viewBeanIsEmpty = viewBean.getIsEmpty();
                }
            // Runs even when viewBeanIsEmpty is null, so the observer always follows whichever
            // observable the current bean exposes, or none.
            updateRegistration(0, viewBeanIsEmpty);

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
            // the empty-state layout is shown only while the list is empty
            viewBeanIsEmptyViewVISIBLEViewGONE = viewBeanIsEmptyGet ? View.VISIBLE : View.GONE;
        }
        // 0x60 covers a full refresh or a new event. With a null event all three listeners stay
        // null, and null is what the views receive below. For example, setEvent alone sets 0x20,
        // which passes this test but not 0x45, 0x48 or 0x50, so only click handling changes.
        if ((dirtyFlags & 0x60L) != 0) {
                if (event != null) {
                    // read event::toRecord
                    eventToRecordAndroidViewViewOnClickListener = (((mEventToRecordAndroidViewViewOnClickListener == null) ? (mEventToRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventToRecordAndroidViewViewOnClickListener).setValue(event));
                    // read event::exportFromPhone
                    eventExportFromPhoneAndroidViewViewOnClickListener = (((mEventExportFromPhoneAndroidViewViewOnClickListener == null) ? (mEventExportFromPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventExportFromPhoneAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct
                    eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // btToRecord calls toRecord, the ImageView in slot 1 calls outAct, and the TextView in
            // slot 2 calls exportFromPhone.
            ImageViewBindAdapter.setOnClick(this.btToRecord, eventToRecordAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView2, eventExportFromPhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Forwards the value into the included binding, which applies it during its own pass.
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Applies the visibility only when one of the 0x45 inputs changed, using the value
            // computed in the first branch.
            this.mboundView3.setVisibility(viewBeanIsEmptyViewVISIBLEViewGONE);
        }
        // Runs the toolbar binding's pending updates after its variables were set above, so those
        // values take effect in this same pass.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FormatConversionEventListener value;
        /**
         * Returns this wrapper only for a non-null listener, so a null listener reaches the view
         * as null rather than as a wrapper whose onClick would call through null.
         */
        public OnClickListenerImpl2 setValue(FormatConversionEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.outAct(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FormatConversionEventListener value;
        /**
         * Follows the same null rule as OnClickListenerImpl2.setValue; clicks go to
         * exportFromPhone.
         */
        public OnClickListenerImpl1 setValue(FormatConversionEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.exportFromPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FormatConversionEventListener value;
        /**
         * Follows the same null rule as OnClickListenerImpl2.setValue; clicks go to toRecord.
         */
        public OnClickListenerImpl setValue(FormatConversionEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.toRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.isEmpty
        flag 1 (0x2L): clBar
        flag 2 (0x3L): viewBean
        flag 3 (0x4L): eventBar
        flag 4 (0x5L): viewBarBean
        flag 5 (0x6L): event
        flag 6 (0x7L): null
        flag 7 (0x8L): viewBean.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 8 (0x9L): viewBean.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
