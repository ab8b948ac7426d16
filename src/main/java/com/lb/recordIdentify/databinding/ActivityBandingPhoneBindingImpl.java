/*
 * Binds the phone binding screen. It shows the view bean's phone and code error texts and wires
 * four clickable views to the event listener. setViewBean and setEvent store a value, raise a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the matching views. The two error observables are watched in slots 0 and 1, so a
 * change to one message refreshes just its own text view. Three reusable click listener objects
 * forward taps to bindPhone, sendCode and outAct.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public class ActivityBandingPhoneBindingImpl extends ActivityBandingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The state bar and both input fields are found by id and
        // placed in slots 7, 8 and 9 of a 10-entry array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private views have no id and are held at the bindings slot matching their number.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mEventBindPhoneAndroidViewViewOnClickListener;
    /**
     * Kept across passes and rebound through setValue. Each is created only once a non-null event
     * arrives.
     */
    private OnClickListenerImpl1 mEventSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOutActAndroidViewViewOnClickListener;

    public ActivityBandingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 to 6 for views located through the layout's tags, and 7 to
        // 9 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBandingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the public send-code button, and slots 9, 8 and 7 become the code field,
        // phone field and state bar. The 2 reserves observer slots for phoneError and codeError.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The send-code button is both a public field and a click target, so its tag is cleared
        // like those of the private views.
        this.btSendCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the error texts and the listeners even before any setter
        // runs.
        invalidateAll();
    }

    /**
     * 0x10 lies in every mask executeBindings tests (0x17, 0x15, 0x16, 0x18), so this single bit
     * reruns every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. There is no child binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only ids 3 and 4, the same ids the setters pass to notifyPropertyChanged. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.login.vm.BandingPhoneViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in both 0x15 and 0x16. A new bean therefore causes both error observables to
     * be re-read and both registrations to move.
     */
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.login.vm.BandingPhoneViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 pairs with 0x10 only in mask 0x18, so a new event rebinds just the click listeners.
     */
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 are the ones passed to updateRegistration for phoneError and codeError.
     * Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanPhoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 notice, which ObservableField.set sends, sets bit 0x1. Other ids return false.
     */
    private boolean onChangeViewBeanPhoneError(androidx.databinding.ObservableField<java.lang.String> ViewBeanPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for codeError, using bit 0x2.
     */
    private boolean onChangeViewBeanCodeError(androidx.databinding.ObservableField<java.lang.String> ViewBeanCodeError, int fieldId) {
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
        // Bits are taken and cleared atomically, so a change arriving mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.login.vm.BandingPhoneViewBean viewBean = mViewBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanPhoneError = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanCodeError = null;
        com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener event = mEvent;
        boolean viewBeanPhoneErrorGetNull = false;
        boolean viewBeanCodeErrorGetNull = false;
        java.lang.String viewBeanPhoneErrorGet = null;
        int viewBeanPhoneErrorGetNullViewGONEViewVISIBLE = 0;
        int viewBeanCodeErrorGetNullViewGONEViewVISIBLE = 0;
        OnClickListenerImpl eventBindPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventSendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOutActAndroidViewViewOnClickListener = null;
        java.lang.String viewBeanCodeErrorGet = null;

        // 0x17 is the union of every bit the two error steps depend on. Each inner block narrows
        // the check to its own mask.
        if ((dirtyFlags & 0x17L) != 0) {


                // Example: setting a new phone error raises only 0x1, so 0x15 matches and 0x16
                // does not. Just the phone error view is updated, and the code error view keeps
                // its state.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.phoneError
                        viewBeanPhoneError = viewBean.getPhoneError();
                    }
                    // Moves observer slot 0 to the current bean's phoneError, or clears it when
                    // there is none.
                    updateRegistration(0, viewBeanPhoneError);
                    if (viewBeanPhoneError != null) {
                        // read viewBean.phoneError.get()
                        viewBeanPhoneErrorGet = viewBeanPhoneError.get();
                    }


                    // read viewBean.phoneError.get() == null
                    viewBeanPhoneErrorGetNull = (viewBeanPhoneErrorGet) == (null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewBeanPhoneErrorGetNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read viewBean.phoneError.get() == null ? View.GONE : View.VISIBLE
                        viewBeanPhoneErrorGetNullViewGONEViewVISIBLE = ((viewBeanPhoneErrorGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x16 joins codeError (0x2), viewBean (0x4) and invalidation (0x10).
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.codeError
                        viewBeanCodeError = viewBean.getCodeError();
                    }
                    // Slot 1 tracks codeError the same way slot 0 tracks phoneError.
                    updateRegistration(1, viewBeanCodeError);
                    if (viewBeanCodeError != null) {
                        // read viewBean.codeError.get()
                        viewBeanCodeErrorGet = viewBeanCodeError.get();
                    }


                    // read viewBean.codeError.get() == null
                    viewBeanCodeErrorGetNull = (viewBeanCodeErrorGet) == (null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewBeanCodeErrorGetNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewBean.codeError.get() == null ? View.GONE : View.VISIBLE
                        viewBeanCodeErrorGetNullViewGONEViewVISIBLE = ((viewBeanCodeErrorGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x18 joins the event bit with invalidation. A null event leaves all three listener
        // locals null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (event != null) {
                    // listeners are reused and rebound to the current event handler
                    if (mEventBindPhoneAndroidViewViewOnClickListener == null) {
                        mEventBindPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventBindPhoneAndroidViewViewOnClickListener = mEventBindPhoneAndroidViewViewOnClickListener.setValue(event);

                    if (mEventSendCodeAndroidViewViewOnClickListener == null) {
                        mEventSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventSendCodeAndroidViewViewOnClickListener = mEventSendCodeAndroidViewViewOnClickListener.setValue(event);

                    if (mEventOutActAndroidViewViewOnClickListener == null) {
                        mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Both the image at slot 1 and the layout at slot 2 call outAct. The send-code button
        // calls sendCode, and the button at slot 6 calls bindPhone.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btSendCode, eventSendCodeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventBindPhoneAndroidViewViewOnClickListener);
        }
        // A null phone error, including one caused by a null bean, sets null text and GONE. Any
        // other value is shown and made VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanPhoneErrorGet);
            this.mboundView3.setVisibility(viewBeanPhoneErrorGetNullViewGONEViewVISIBLE);
        }
        // Same rule for the code error text view at slot 5.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanCodeErrorGet);
            this.mboundView5.setVisibility(viewBeanCodeErrorGetNullViewGONEViewVISIBLE);
        }
    }
    /**
     * setValue returns null for a null handler, so the views receive null instead of a listener
     * with nothing to call. This class forwards taps to bindPhone.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindPhone(arg0); 
        }
    }
    /**
     * Forwards taps to sendCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendCode(arg0); 
        }
    }
    /**
     * Forwards taps to outAct. One instance is shared by two views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener value) {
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
        flag 0 (0x1L): viewBean.phoneError
        flag 1 (0x2L): viewBean.codeError
        flag 2 (0x4L): viewBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
        flag 5 (0x20L): viewBean.codeError.get() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewBean.codeError.get() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewBean.phoneError.get() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewBean.phoneError.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
