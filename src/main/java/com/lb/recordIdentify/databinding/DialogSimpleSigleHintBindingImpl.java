/*
 * Keeps the dialog_simple_sigle_hint views in step with a BaseSimpleHintViewBean and a
 * BaseSimpleHintEventListener: a root LinearLayout, a title TextView, a plain View, the tvContent
 * hint text and one clickable TextView. It uses the same dirty-bit scheme as the two-button hint
 * binding in this package, with one observable fewer. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, rereads and
 * re-registers only the affected observables in slots 0 to 3, and updates just the matching views.
 * Only the bottom-right text and click are bound; the bean's bottomLeftTx is never read here.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public class DialogSimpleSigleHintBindingImpl extends DialogSimpleSigleHintBinding {

    /**
     * Both tables stay null, so mapBindings fills the bindings array only from tagged views.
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
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mEventBottomRightClickAndroidViewViewOnClickListener;

    public DialogSimpleSigleHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size, indices 0 to 4. Index 3 is tvContent, which is handed
        // to the base constructor instead of a local field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSimpleSigleHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching updateRegistration ids 0 to 3.
        // bindings[3] becomes the inherited tvContent field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvContent was assigned by the base constructor, so its tag is cleared through the
        // inherited field, just like the four local views.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass before any variable is set. With a null viewBean it leaves all
        // texts null and hides the title and the view at index 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x40 is the full-refresh bit included in every mask in executeBindings. The
                // bit values differ from the two-button binding: 0x10 is viewBean, 0x20 is event
                // and 0x40 is full refresh.
                mDirtyFlags = 0x40L;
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
        // Any id other than 3 or 4 returns false. A value of the wrong type for those ids fails
        // the cast with ClassCastException.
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
            // 0x10 appears in the masks 0x51 to 0x58 but not in 0x60, so a new bean rereads all
            // four observables and leaves the click listener alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x20 appears only in 0x60, so a new event listener rebinds only the click on the
            // TextView at index 4.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here are 0 hint, 1 bottomRightTx, 2 titleIsShow and 3 title. Because there is no
        // bottomLeftTx slot, the numbering is shifted against the two-button binding.
        switch (localFieldId) {
        case 0 :
            return onChangeViewBeanHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewBeanBottomRightTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewBeanTitleIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewBeanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanHint(androidx.databinding.ObservableField<java.lang.String> ViewBeanHint, int fieldId) {
        // Only fieldId 0, the whole-value change from set(), marks the bit and returns true so a
        // rebind is requested. The other three handlers follow the same rule for bits 1 to 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanBottomRightTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanBottomRightTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitleIsShow(androidx.databinding.ObservableBoolean ViewBeanTitleIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitle(androidx.databinding.ObservableField<java.lang.String> ViewBeanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change made during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanBottomRightTxViewBeanBottomRightTxGet = null;
        int viewBeanTitleIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewBeanTitleGet = null;
        com.lb.recordIdentify.dialog.base.BaseSimpleHintViewBean viewBean = mViewBean;
        java.lang.String viewBeanHintViewBeanHintGet = null;
        com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewBeanHint = null;
        androidx.databinding.ObservableBoolean viewBeanTitleIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanBottomRightTx = null;
        boolean viewBeanTitleIsShowGet = false;

        // 0x5f covers every tracked bit except event (0x20), so a pass caused only by setEvent
        // skips all viewBean reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: hint.set alone leaves dirtyFlags at 0x1, so only this group runs and only
            // tvContent gets new text at the 0x51 check below.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.hint
                        viewBeanHint = viewBean.getHint();
                    }
                    // Registering even a null observable moves slot 0 off the previous bean's
                    // hint, so that bean no longer marks this binding dirty.
                    updateRegistration(0, viewBeanHint);


                    if (viewBeanHint != null) {
                        // read viewBean.hint.get()
                        viewBeanHintViewBeanHintGet = viewBeanHint.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bottomRightTx
                        viewBeanBottomRightTx = viewBean.getBottomRightTx();
                    }
                    updateRegistration(1, viewBeanBottomRightTx);


                    if (viewBeanBottomRightTx != null) {
                        // read viewBean.bottomRightTx.get()
                        viewBeanBottomRightTxViewBeanBottomRightTxGet = viewBeanBottomRightTx.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.titleIsShow
                        viewBeanTitleIsShow = viewBean.getTitleIsShow();
                    }
                    updateRegistration(2, viewBeanTitleIsShow);


                    // A null viewBean or titleIsShow keeps the flag false, giving GONE. Example:
                    // titleIsShow.set(true) sets 0x4, so only this group runs, yields VISIBLE, and
                    // the 0x54 check below applies it to the title and the view at index 2.
                    if (viewBeanTitleIsShow != null) {
                        // read viewBean.titleIsShow.get()
                        viewBeanTitleIsShowGet = viewBeanTitleIsShow.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewBeanTitleIsShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
                    viewBeanTitleIsShowViewVISIBLEViewGONE = ((viewBeanTitleIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.title
                        viewBeanTitle = viewBean.getTitle();
                    }
                    updateRegistration(3, viewBeanTitle);


                    if (viewBeanTitle != null) {
                        // read viewBean.title.get()
                        viewBeanTitleGet = viewBeanTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {



                // read event::bottomRightClick
                ImageViewBindAdapter.setOnClick(this.mboundView4,  (((event == null) ? null : (((event) != null) ? (((mEventBottomRightClickAndroidViewViewOnClickListener == null) ? (mEventBottomRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventBottomRightClickAndroidViewViewOnClickListener).setValue(event)) : null))));
        }
        // Each view is written only under the same mask that guarded its read, so views whose
        // group did not run keep their current values.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewBeanTitleGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView1.setVisibility(viewBeanTitleIsShowViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewBeanTitleIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The TextView at index 4 takes bottomRightTx as its label and is also the view that
            // receives the click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanBottomRightTxViewBeanBottomRightTxGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The hint text goes to tvContent, the one view the base class exposes publicly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewBeanHintViewBeanHintGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.dialog.base.BaseSimpleHintEventListener value) {
            // Returns null for a null event so no listener is set. Otherwise it returns this
            // instance, which is reused across events.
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
        flag 1 (0x2L): viewBean.bottomRightTx
        flag 2 (0x4L): viewBean.titleIsShow
        flag 3 (0x8L): viewBean.title
        flag 4 (0x10L): viewBean
        flag 5 (0x20L): event
        flag 6 (0x40L): null
        flag 7 (0x80L): viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewBean.titleIsShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
