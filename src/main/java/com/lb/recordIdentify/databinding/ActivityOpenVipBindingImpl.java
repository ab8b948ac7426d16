/*
 * Wires click handling for a VIP purchase screen: a single OpenVipEventListener, set through
 * setEvent or setVariable, is turned into seven click listeners that are attached to the screen's
 * views. Setting the event marks bit 0x1 of mDirtyFlags and asks for a rebind; invalidateAll marks
 * bit 0x2. executeBindings takes and clears those flags, then rebuilds the listeners and
 * reattaches them. The seven listener objects are cached and reused across passes, so each pass
 * only changes the event they forward to. There are no observable fields, so nothing but these two
 * flags starts a rebind.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 8, 9 and 10 of the 11-slot
     * array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.ll_pay_view, 9);
        sViewsWithIds.put(R.id.tv_zs_prace, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root child in slot 1 gets the outAct listener and the one in slot 2 gets the bgClick
     * listener; both are set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // cached click listeners
    private ActivityOpenVipBindingImpl.OnClickListenerImpl mEventSelectYearOrderAndroidViewViewOnClickListener;
    /**
     * These cached holders, together with the one above, are created only on the first pass that
     * has a non-null event. Later passes reuse them and only swap the event they forward to.
     */
    private ActivityOpenVipBindingImpl.OnClickListenerImpl1 mEventToPayOrderAndroidViewViewOnClickListener;
    private ActivityOpenVipBindingImpl.OnClickListenerImpl2 mEventSelectZsOrderAndroidViewViewOnClickListener;
    private ActivityOpenVipBindingImpl.OnClickListenerImpl3 mEventSelectWxPayAndroidViewViewOnClickListener;
    private ActivityOpenVipBindingImpl.OnClickListenerImpl4 mEventSelectAliPayAndroidViewViewOnClickListener;
    private ActivityOpenVipBindingImpl.OnClickListenerImpl5 mEventBgClickAndroidViewViewOnClickListener;
    private ActivityOpenVipBindingImpl.OnClickListenerImpl6 mEventOutActAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an 11-element array. Slots 8 to 10 come from
     * sViewsWithIds and the lower slots come from the layout's tagged views.
     */
    public ActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The fixed array positions decide which view becomes which field: 7 is the pay button, 6 and
     * 5 are the Alipay and WeChat icons, 3 and 4 are the two order rows, and 0 to 2 are kept here
     * as mboundView fields.
     */
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The layout's binding tags are cleared once the views are found, so the tags do not stay
        // on the views after binding.
        this.btPayOrder.setTag(null);
        this.ivAlipayPay.setTag(null);
        this.ivWxPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlYaerOrder.setTag(null);
        this.rlZsOrder.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the listeners get attached even before setEvent is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending 0x1 bit is dropped. The 0x3
                // mask in executeBindings still triggers the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setEvent or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts. A value of another type fails the
        // cast with ClassCastException, and any other id returns false without changing anything.
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.openVip.model.OpenVipEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.openVip.model.OpenVipEventListener Event) {
        // The field is written outside the lock. executeBindings reads mEvent fresh each pass, so
        // the latest value set before the pass is the one that gets used.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setEvent that happens during this
        // pass sets a new bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.openVip.model.OpenVipEventListener event = mEvent;
        android.view.View.OnClickListener eventSelectYearOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventToPayOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelectZsOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelectWxPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelectAliPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventBgClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOutActAndroidViewViewOnClickListener = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl1 eventToPayOrderAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl2 eventSelectZsOrderAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl6 eventOutActAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl5 eventBgClickAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl4 eventSelectAliPayAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl3 eventSelectWxPayAndroidViewViewOnClickListenerObjEvent = null;
        ActivityOpenVipBindingImpl.OnClickListenerImpl eventSelectYearOrderAndroidViewViewOnClickListenerObjEvent = null;

        // The mask covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the listeners are rebuilt. A later setEvent gives 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the event is null, every local listener stays null, so each view below is
            // handed a null listener rather than one that forwards to nothing.
            if (event != null) {
                // read event::selectYearOrder
                eventSelectYearOrderAndroidViewViewOnClickListenerObjEvent = (mEventSelectYearOrderAndroidViewViewOnClickListener == null) ? (mEventSelectYearOrderAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl()) : mEventSelectYearOrderAndroidViewViewOnClickListener;
                eventSelectYearOrderAndroidViewViewOnClickListener = eventSelectYearOrderAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::toPayOrder
                eventToPayOrderAndroidViewViewOnClickListenerObjEvent = (mEventToPayOrderAndroidViewViewOnClickListener == null) ? (mEventToPayOrderAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl1()) : mEventToPayOrderAndroidViewViewOnClickListener;
                eventToPayOrderAndroidViewViewOnClickListener = eventToPayOrderAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::selectZsOrder
                eventSelectZsOrderAndroidViewViewOnClickListenerObjEvent = (mEventSelectZsOrderAndroidViewViewOnClickListener == null) ? (mEventSelectZsOrderAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl2()) : mEventSelectZsOrderAndroidViewViewOnClickListener;
                eventSelectZsOrderAndroidViewViewOnClickListener = eventSelectZsOrderAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::selectWxPay
                eventSelectWxPayAndroidViewViewOnClickListenerObjEvent = (mEventSelectWxPayAndroidViewViewOnClickListener == null) ? (mEventSelectWxPayAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl3()) : mEventSelectWxPayAndroidViewViewOnClickListener;
                eventSelectWxPayAndroidViewViewOnClickListener = eventSelectWxPayAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::selectAliPay
                eventSelectAliPayAndroidViewViewOnClickListenerObjEvent = (mEventSelectAliPayAndroidViewViewOnClickListener == null) ? (mEventSelectAliPayAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl4()) : mEventSelectAliPayAndroidViewViewOnClickListener;
                eventSelectAliPayAndroidViewViewOnClickListener = eventSelectAliPayAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::bgClick
                eventBgClickAndroidViewViewOnClickListenerObjEvent = (mEventBgClickAndroidViewViewOnClickListener == null) ? (mEventBgClickAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl5()) : mEventBgClickAndroidViewViewOnClickListener;
                eventBgClickAndroidViewViewOnClickListener = eventBgClickAndroidViewViewOnClickListenerObjEvent.setValue(event);
                // read event::outAct
                eventOutActAndroidViewViewOnClickListenerObjEvent = (mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new ActivityOpenVipBindingImpl.OnClickListenerImpl6()) : mEventOutActAndroidViewViewOnClickListener;
                eventOutActAndroidViewViewOnClickListener = eventOutActAndroidViewViewOnClickListenerObjEvent.setValue(event);
            }
        }
        // This is the same mask as above, so views are only touched on passes that had a flag set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view goes to one listener: pay button to toPayOrder, Alipay and WeChat icons to
            // the matching select methods, slot 1 to outAct, slot 2 to bgClick, and the two order
            // rows to selectYearOrder and selectZsOrder.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btPayOrder, eventToPayOrderAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivAlipayPay, eventSelectAliPayAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivWxPay, eventSelectWxPayAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventBgClickAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.rlYaerOrder, eventSelectYearOrderAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.rlZsOrder, eventSelectZsOrderAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the event the clicks forward to. executeBindings only assigns it a non-null
         * value.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener instead of one
            // that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This depends on value being non-null, which holds for every instance executeBindings
            // hands to a view.
            this.value.selectYearOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding pay-button clicks to toPayOrder.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPayOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding clicks to selectZsOrder.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectZsOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding WeChat icon clicks to selectWxPay.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectWxPay(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding Alipay icon clicks to selectAliPay.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectAliPay(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding clicks on the slot 2 layout to bgClick.
         */
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bgClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value;
        public ActivityOpenVipBindingImpl.OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.openVip.model.OpenVipEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the slot 1 image to outAct. As with the others, value is never
            // null once the listener is attached.
            this.value.outAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
