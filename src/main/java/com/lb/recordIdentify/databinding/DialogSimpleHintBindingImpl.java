/*
 * Keeps a six-view dialog layout in step with a BaseSimpleHintViewBean and a
 * BaseSimpleHintEventListener. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits, reads only the observables
 * whose bits are set, and re-registers them in slots 0 to 4. It then pushes the title, hint and
 * button texts, the title visibility and the two button click listeners into the views. Because
 * observable changes reach onFieldChange through those slots, each pass also decides which
 * observables can trigger the next one.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public class DialogSimpleHintBindingImpl extends DialogSimpleHintBinding {

    /**
     * Both tables stay null, so mapBindings fills the bindings array only from the layout's tagged
     * views, with no included layouts and no id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mEventBottomLeftClickAndroidViewViewOnClickListener;
    /**
     * Both click listener fields start null. Each is created on the first bind that has a non-null
     * event and is then reused, with later binds only swapping the event in through setValue.
     */
    private OnClickListenerImpl1 mEventBottomRightClickAndroidViewViewOnClickListener;

    public DialogSimpleHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: one slot per bound view, from the root
        // LinearLayout at index 0 to the right Button at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSimpleHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used with
        // updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been mapped, and the same is done
        // for all six views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass before any variable is set. While viewBean is null that pass
        // leaves every text null and hides the title and the view at index 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the one bit included in every mask in executeBindings, so this single
                // bit reruns every read, registration and view update. Assigning rather than
                // OR-ing drops any bits set before.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including bits set by observable callbacks
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 or 4 returns false, telling the caller this layout has no such
        // variable. A value of the wrong type for 3 or 4 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: viewBean, 4: event
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x20 lies in every viewBean group mask (0xa1 to 0xb0) but not in 0xc0, so a new bean
            // rereads all five observables without touching the click listeners.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 3 that setVariable maps to viewBean, so property-change callbacks
        // registered on this binding see the change under that id.
        notifyPropertyChanged(3);
        // requestRebind only schedules a pass, so several setter calls made before it runs are
        // handled by one executeBindings with all their bits combined.
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x40 appears only in the 0xc0 mask, so a new event listener rebinds the two button
            // clicks and skips every viewBean read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered there: 0 hint, 1 bottomLeftTx, 2 bottomRightTx, 3 titleIsShow, 4 title.
        switch (localFieldId) {
        case 0 :
            return onChangeViewBeanHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewBeanBottomLeftTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewBeanBottomRightTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewBeanTitleIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewBeanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewBeanHint(androidx.databinding.ObservableField<java.lang.String> ViewBeanHint, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports from set(), marks bit 0 and
        // returns true, which makes the base class request a rebind. Other ids return false and
        // change nothing. The four handlers below apply the same rule to bits 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanBottomLeftTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanBottomLeftTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanBottomRightTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanBottomRightTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitleIsShow(androidx.databinding.ObservableBoolean ViewBeanTitleIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitle(androidx.databinding.ObservableField<java.lang.String> ViewBeanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanBottomLeftTxViewBeanBottomLeftTxGet = null;
        int viewBeanTitleIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewBeanTitleGet = null;
        com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean viewBean = mViewBean;
        java.lang.String viewBeanHintViewBeanHintGet = null;
        com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener event = mEvent;
        java.lang.String viewBeanBottomRightTxViewBeanBottomRightTxGet = null;
        androidx.databinding.ObservableBoolean viewBeanTitleIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanBottomLeftTx = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanBottomRightTx = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTitle = null;
        boolean viewBeanTitleIsShowGet = false;

        // 0xbf covers every tracked bit except event (0x40), so a pass caused only by setEvent
        // skips all viewBean reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each group runs when its own bit, the viewBean bit 0x20 or the full-refresh bit 0x80
            // is set. For example, hint.set alone gives dirtyFlags 0x1, which enters only this
            // group and the matching setText below.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.hint
                        viewBeanHint = viewBean.getHint();
                    }
                    // Registration runs even when viewBeanHint is null, which moves slot 0 off any
                    // observable from a previous bean, so that bean's hint no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewBeanHint);


                    // A null bean or null observable leaves the text null, and that null is what
                    // setText receives below.
                    if (viewBeanHint != null) {
                        // read viewBean.hint.get()
                        viewBeanHintViewBeanHintGet = viewBeanHint.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bottomLeftTx
                        viewBeanBottomLeftTx = viewBean.getBottomLeftTx();
                    }
                    updateRegistration(1, viewBeanBottomLeftTx);


                    if (viewBeanBottomLeftTx != null) {
                        // read viewBean.bottomLeftTx.get()
                        viewBeanBottomLeftTxViewBeanBottomLeftTxGet = viewBeanBottomLeftTx.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bottomRightTx
                        viewBeanBottomRightTx = viewBean.getBottomRightTx();
                    }
                    updateRegistration(2, viewBeanBottomRightTx);


                    if (viewBeanBottomRightTx != null) {
                        // read viewBean.bottomRightTx.get()
                        viewBeanBottomRightTxViewBeanBottomRightTxGet = viewBeanBottomRightTx.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.titleIsShow
                        viewBeanTitleIsShow = viewBean.getTitleIsShow();
                    }
                    updateRegistration(3, viewBeanTitleIsShow);


                    // If viewBean or its titleIsShow is null, the flag stays false and the
                    // visibility becomes GONE. Example: titleIsShow.set(true) marks 0x8, so the
                    // next pass enters only this group, computes VISIBLE and applies it at the
                    // 0xa8 check below.
                    if (viewBeanTitleIsShow != null) {
                        // read viewBean.titleIsShow.get()
                        viewBeanTitleIsShowGet = viewBeanTitleIsShow.get();
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewBeanTitleIsShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
                    viewBeanTitleIsShowViewVISIBLEViewGONE = ((viewBeanTitleIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.title
                        viewBeanTitle = viewBean.getTitle();
                    }
                    updateRegistration(4, viewBeanTitle);


                    if (viewBeanTitle != null) {
                        // read viewBean.title.get()
                        viewBeanTitleGet = viewBeanTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {



                // read event::bottomLeftClick
                ImageViewBindAdapter.setOnClick(this.mboundView4,  (((event == null) ? null : (((event) != null) ? (((mEventBottomLeftClickAndroidViewViewOnClickListener == null) ? (mEventBottomLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventBottomLeftClickAndroidViewViewOnClickListener).setValue(event)) : null))));
                // read event::bottomRightClick
                ImageViewBindAdapter.setOnClick(this.mboundView5,  (((event == null) ? null : (((event) != null) ? (((mEventBottomRightClickAndroidViewViewOnClickListener == null) ? (mEventBottomRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventBottomRightClickAndroidViewViewOnClickListener).setValue(event)) : null))));
        }
        // Views are updated in separate checks that use the same masks as the reads above, so a
        // view whose group did not run keeps its current value instead of receiving a null
        // default.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewBeanTitleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The title TextView and the plain View at index 2 always share one visibility value.
            this.mboundView1.setVisibility(viewBeanTitleIsShowViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewBeanTitleIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanHintViewBeanHintGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Both Buttons get their labels through TextViewBindingAdapter, since Button is a
            // TextView subclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanBottomLeftTxViewBeanBottomLeftTxGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanBottomRightTxViewBeanBottomRightTxGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value;
        /**
         * Returns null for a null event so no listener is passed on. Otherwise it returns this
         * same instance, which lets the bind expression reuse one listener object across events.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to bottomLeftClick on whichever event the last setValue
            // stored.
            this.value.bottomLeftClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to bottomRightClick on whichever event the last setValue
            // stored.
            this.value.bottomRightClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.hint
        flag 1 (0x2L): viewBean.bottomLeftTx
        flag 2 (0x4L): viewBean.bottomRightTx
        flag 3 (0x8L): viewBean.titleIsShow
        flag 4 (0x10L): viewBean.title
        flag 5 (0x20L): viewBean
        flag 6 (0x40L): event
        flag 7 (0x80L): null
        flag 8 (0x100L): viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
