/*
 * Keeps the change-world screen's views in step with three bound objects: a ChangeWorldViewBean, a
 * ToolbarViewBean and a ChangeWorldEventListener. Each setter stores its object, sets a bit in
 * mDirtyFlags and asks for a rebind. Observable fields read during a bind are registered in slots
 * 0–4, so their later changes reach onFieldChange and set the matching bit. executeBindings takes
 * and clears the bits under the lock, reads only the values whose bits are set, and then pushes
 * them into text views, image sources and click handlers. Click handlers are small cached stub
 * objects that are re-pointed at the current event listener on each rebind.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivityChangeWorldBindingImpl extends ActivityChangeWorldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids that carry no bound expression go into slots 8–12 of the bindings array, after
        // the tagged views in slots 0–7, so the superclass constructor can still receive them as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.tv_fake_thumb, 10);
        sViewsWithIds.put(R.id.rl_sp, 11);
        sViewsWithIds.put(R.id.tvMove, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listener stubs, created on first use
    private OnClickListenerImpl mEventConfirmChangeTxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventBeisuActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventMediaActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOutActAndroidViewViewOnClickListener;

    public ActivityChangeWorldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the eight tagged views (indices 0–7) plus the five id-mapped views
        // (8–12) from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeWorldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches cases 0–4 in onFieldChange and
        // the updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The tags on the bound views are cleared once the views have been mapped into the
        // bindings array.
        this.etChangeTx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so every view is filled before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask in executeBindings (0x281, 0x282, 0x304, 0x240,
                // 0x290, 0x288) contains it. Setting it alone therefore reruns every section. It
                // replaces the pending bits instead of ORing with them, and nothing is lost
                // because 0x200 covers all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1–4 each go to one typed setter, and the cast throws if the object has the
        // wrong type. Any other id is refused with false, so the caller can tell that this layout
        // has no such variable.
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldViewBean) variable);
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
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        // Only stores the listener: it sets no dirty bit and sends no notification, so this call
        // alone does not cause a rebind.
        this.mEventBar = EventBar;
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 6 appears only in mask 0x240, so a new event listener rewires the four click
            // handlers and leaves the text and images alone.
            mDirtyFlags |= 0x40L;
        }
        // The id passed here is the same one that setVariable uses for this variable, so observers
        // of the binding itself learn of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Flag 7 appears in masks 0x281, 0x282, 0x290 and 0x288. A new view bean therefore
            // rereads currentPosition, speedTx, recogTx and mediaImgId, for example 0x80 & 0x281 =
            // 0x80, which is non-zero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // Flag 8 appears only in mask 0x304, so a new toolbar bean refreshes only the title
            // text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each handler
        // sets bit 1 << slot, for example slot 3 (mediaImgId) sets 0x8. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanCurrentPosition((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewBeanSpeedTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBarBeanToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanMediaImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewBeanRecogTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanCurrentPosition(androidx.databinding.ObservableLong ViewBeanCurrentPosition, int fieldId) {
        // These observable wrappers report a change with field id 0. Any other id is ignored, and
        // returning false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanSpeedTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanSpeedTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBarBeanToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewBarBeanToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanMediaImgId(androidx.databinding.ObservableInt ViewBeanMediaImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanRecogTx, int fieldId) {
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
        // Copying and zeroing the bits under one lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRecogTx = null;
        java.lang.String beanSpeedTx = null;
        com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener event = mEvent;
        com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldViewBean viewBean = mViewBean;
        int beanMediaImgId = 0;
        long beanCurrentPosition = 0;
        java.lang.String beanCurrentPositionGetTimes = null;
        androidx.databinding.ObservableField<java.lang.String> beanRecogTxJavaLangStringObservableField = null;
        java.lang.String viewBarBeanToolbarTitleGet = null;
        androidx.databinding.ObservableLong beanCurrentPositionJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> beanSpeedTxJavaLangStringObservableField = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        androidx.databinding.ObservableField<java.lang.String> viewBarBeanToolbarTitleJavaLangStringObservableField = null;
        androidx.databinding.ObservableInt beanMediaImgIdJavaLangObjectNull = null;
        OnClickListenerImpl eventConfirmChangeTxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventBeisuActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventMediaActionAndroidViewViewOnClickListener = null;
        java.lang.String viewBarBeanToolbarTitleGetJavaLangObjectNull = null;
        OnClickListenerImpl3 eventOutActAndroidViewViewOnClickListener = null;
        java.lang.String beanSpeedTxGetJavaLangObjectNull = null;
        java.lang.String beanRecogTxGetJavaLangObjectNull = null;

        // 0x281 is currentPosition (bit 0), the whole viewBean (bit 7) or invalidateAll (bit 9).
        // If the bean or its observable is null, beanCurrentPosition stays 0 and
        // DateUtils.getTimes(0) is still shown.
        if ((dirtyFlags & 0x281L) != 0) {



                if (viewBean != null) {
                    // read viewBean.currentPosition
                    beanCurrentPositionJavaLangObjectNull = viewBean.getCurrentPosition();
                }
                // Re-registering slot 0 on every pass moves the listener from an old bean's
                // observable to the new one. Passing null drops the registration when there is no
                // bean.
                updateRegistration(0, beanCurrentPositionJavaLangObjectNull);


                if (beanCurrentPositionJavaLangObjectNull != null) {
                    // read viewBean.currentPosition.get()
                    beanCurrentPosition = beanCurrentPositionJavaLangObjectNull.get();
                }
            // read DateUtils.getTimes(viewBean.currentPosition.get())
            beanCurrentPositionGetTimes = com.mp.common.utils.DateUtils.getTimes(beanCurrentPosition);
        }
        // 0x282 is speedTx (bit 1), viewBean or invalidateAll. With no bean or no value,
        // beanSpeedTx stays null and that null is what the text view receives.
        if ((dirtyFlags & 0x282L) != 0) {



                if (viewBean != null) {
                    // read viewBean.speedTx
                    beanSpeedTxJavaLangStringObservableField = viewBean.getSpeedTx();
                }
                updateRegistration(1, beanSpeedTxJavaLangStringObservableField);


                if (beanSpeedTxJavaLangStringObservableField != null) {
                    // read viewBean.speedTx.get()
                    beanSpeedTxGetJavaLangObjectNull = beanSpeedTxJavaLangStringObservableField.get();
                }
            beanSpeedTx = beanSpeedTxGetJavaLangObjectNull;
        }
        // 0x304 is toolbarTitle (bit 2), viewBarBean (bit 8) or invalidateAll. Slot 2 is
        // registered on the toolbar bean, not on the view bean.
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewBarBean != null) {
                    // read viewBarBean.toolbarTitle
                    viewBarBeanToolbarTitleJavaLangStringObservableField = viewBarBean.getToolbarTitle();
                }
                updateRegistration(2, viewBarBeanToolbarTitleJavaLangStringObservableField);


                if (viewBarBeanToolbarTitleJavaLangStringObservableField != null) {
                    // read viewBarBean.toolbarTitle.get()
                    viewBarBeanToolbarTitleGetJavaLangObjectNull = viewBarBeanToolbarTitleJavaLangStringObservableField.get();
                }
            viewBarBeanToolbarTitleGet = viewBarBeanToolbarTitleGetJavaLangObjectNull;
        }
        // 0x240 is a new event listener or invalidateAll. Each stub is created once, kept in a
        // field and re-pointed with setValue. When event is null all four locals stay null, so the
        // views are given null handlers.
        if ((dirtyFlags & 0x240L) != 0) {



                if (event != null) {
                    // read event::confirmChangeTx
                    eventConfirmChangeTxAndroidViewViewOnClickListener = (((mEventConfirmChangeTxAndroidViewViewOnClickListener == null) ? (mEventConfirmChangeTxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventConfirmChangeTxAndroidViewViewOnClickListener).setValue(event));
                    // read event::beisuAction
                    eventBeisuActionAndroidViewViewOnClickListener = (((mEventBeisuActionAndroidViewViewOnClickListener == null) ? (mEventBeisuActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventBeisuActionAndroidViewViewOnClickListener).setValue(event));
                    // read event::mediaAction
                    eventMediaActionAndroidViewViewOnClickListener = (((mEventMediaActionAndroidViewViewOnClickListener == null) ? (mEventMediaActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventMediaActionAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct
                    eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x290 is recogTx (bit 4), viewBean or invalidateAll, and it feeds the edit text.
        if ((dirtyFlags & 0x290L) != 0) {



                if (viewBean != null) {
                    // read viewBean.recogTx
                    beanRecogTxJavaLangStringObservableField = viewBean.getRecogTx();
                }
                updateRegistration(4, beanRecogTxJavaLangStringObservableField);


                if (beanRecogTxJavaLangStringObservableField != null) {
                    // read viewBean.recogTx.get()
                    beanRecogTxGetJavaLangObjectNull = beanRecogTxJavaLangStringObservableField.get();
                }
            beanRecogTx = beanRecogTxGetJavaLangObjectNull;
        }
        // 0x288 is mediaImgId (bit 3), viewBean or invalidateAll. With no bean or no observable
        // the id stays 0, and 0 is still passed to setSrc.
        if ((dirtyFlags & 0x288L) != 0) {



                if (viewBean != null) {
                    // read viewBean.mediaImgId
                    beanMediaImgIdJavaLangObjectNull = viewBean.getMediaImgId();
                }
                updateRegistration(3, beanMediaImgIdJavaLangObjectNull);


                if (beanMediaImgIdJavaLangObjectNull != null) {
                    // read viewBean.mediaImgId.get()
                    beanMediaImgId = beanMediaImgIdJavaLangObjectNull.get();
                }
        }
        // Values are read for all sections first and written here using the same masks, so a view
        // is touched only when its inputs were dirty.
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChangeTx, beanRecogTx);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The mapping is view 1 to outAct, view 2 to confirmChangeTx, view 5 to mediaAction
            // and view 7 to beisuAction. Views 5 and 7 also get an image or text below, each under
            // its own mask.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventConfirmChangeTxAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventMediaActionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventBeisuActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBarBeanToolbarTitleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // This runs separately from the click wiring, so changing the image id does not reset
            // view 5's handler.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView5, beanMediaImgId);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCurrentPositionGetTimes);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // View 7 shows speedTx as text while also carrying the beisuAction click handler set
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSpeedTx);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value;
        /**
         * The stub is shared across rebinds and keeps the last value given to it. Returning null
         * for a null value lets the caller clear the view's handler instead of installing a stub
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands a stub to a view only after setValue was given a non-null
            // event, so value is set whenever this handler is attached.
            value.confirmChangeTx(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding clicks to beisuAction on the
     * stored listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.beisuAction(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to mediaAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.mediaAction(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to outAct.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.changeWorld.vm.ChangeWorldEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.outAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.currentPosition
        flag 1 (0x2L): viewBean.speedTx
        flag 2 (0x4L): viewBarBean.toolbarTitle
        flag 3 (0x8L): viewBean.mediaImgId
        flag 4 (0x10L): viewBean.recogTx
        flag 6 (0x40L): event
        flag 7 (0x80L): viewBean
        flag 8 (0x100L): viewBarBean
        flag 9 (0x200L): null
    flag mapping end*/
}
