/*
 * Binds the payment-success screen: a root LinearLayout, one ImageView, five TextViews and an
 * included toolbar binding. Each setter stores its variable, sets one dirty bit, notifies
 * listeners and asks for a rebind. The view bean's ObservableField values report their changes
 * through onFieldChange, which sets one bit per field. executeBindings takes the bits and clears
 * them, re-reads only the values those bits select, pushes text and click listeners into the
 * views, then runs the toolbar's own pending bindings. Every read and write of mDirtyFlags is done
 * while holding the lock on this.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 is the number of binding slots, the same count passed to mapBindings. The include
        // entry says the root (slot 0) contains the toolbar layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {7},
            new int[] {R.layout.layout_activity_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_title gets slot 8, which the constructor hands to the superclass as the title
        // TextView.
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mEventBackHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOutActAndroidViewViewOnClickListener;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-element array indexed by slot: 0 to
        // 6 are the tagged views, 7 is the toolbar binding and 8 is tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every mask tested in executeBindings includes 0x200, so this
                // single bit makes every block run. The assignment replaces any pending bits,
                // which is harmless here because all of them are re-evaluated anyway.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, so its views are rebound too.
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
        // Bindings count as pending if either this binding's bits or the toolbar's are set.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are variable ids. For example, setVariable(3, bean) routes to setViewBean. An
        // unknown id leaves variableSet false, so the caller learns that the variable does not
        // belong to this layout.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.pay.bean.PaySuccessViewBean) variable);
        }
        else if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.pay.bean.PaySuccessViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x20 is flag 5. All four text masks (0x221, 0x222, 0x228, 0x230) contain it, so a
            // new bean re-reads all four fields and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        // The id passed here matches the one setVariable uses for this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            // 0x40 only triggers the toolbar event block (mask 0x240).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // 0x80 only triggers the block that passes the bean on to the toolbar (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x100 triggers mask 0x300, which rebuilds both click listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding uses the same one.
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 userId, 1 orderType, 3
        // orderPrice, 4 orderDate, and 2 maps to the toolbar. Any other slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 3 :
                return onChangeViewBeanOrderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewBeanOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanUserId(androidx.databinding.ObservableField<java.lang.String> ViewBeanUserId, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other id
        // returns false, which means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanOrderType(androidx.databinding.ObservableField<java.lang.String> ViewBeanOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanOrderPrice(androidx.databinding.ObservableField<java.lang.String> ViewBeanOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanOrderDate(androidx.databinding.ObservableField<java.lang.String> ViewBeanOrderDate, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives while binding is in
        // progress then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanUserIdGet = null;
        com.lb.recordIdentify.app.pay.bean.PaySuccessViewBean viewBean = mViewBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanOrderType = null;
        java.lang.String viewBeanOrderTypeGet = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        androidx.databinding.ObservableField<java.lang.String> viewBeanOrderPrice = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        java.lang.String viewBeanOrderDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanUserId = null;
        java.lang.String viewBeanOrderPriceGet = null;
        com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewBeanOrderDate = null;
        OnClickListenerImpl eventBackHomeListener = null;
        OnClickListenerImpl1 eventOutActListener = null;

        // 0x221 is userId (0x1), viewBean (0x20) and full rebind (0x200). For example,
        // userId.set(...) sets only 0x1, so this block and the matching setText run while the
        // other fields are skipped.
        if ((dirtyFlags & 0x221L) != 0) {

                if (viewBean != null) {
                    // read viewBean.userId
                    viewBeanUserId = viewBean.getUserId();
                }
                // Moves slot 0's observer onto the current field. When the bean is null, null is
                // passed and the old field stops being observed, and the text later becomes null.
                updateRegistration(0, viewBeanUserId);


                if (viewBeanUserId != null) {
                    // read viewBean.userId.get()
                    viewBeanUserIdGet = viewBeanUserId.get();
                }
        }
        // 0x222 is orderType (0x2), viewBean and full rebind, and it feeds mboundView2.
        if ((dirtyFlags & 0x222L) != 0) {

                if (viewBean != null) {
                    // read viewBean.orderType
                    viewBeanOrderType = viewBean.getOrderType();
                }
                updateRegistration(1, viewBeanOrderType);


                if (viewBeanOrderType != null) {
                    // read viewBean.orderType.get()
                    viewBeanOrderTypeGet = viewBeanOrderType.get();
                }
        }
        // 0x228 is orderPrice (0x8), viewBean and full rebind, and it feeds mboundView3.
        if ((dirtyFlags & 0x228L) != 0) {

                if (viewBean != null) {
                    // read viewBean.orderPrice
                    viewBeanOrderPrice = viewBean.getOrderPrice();
                }
                updateRegistration(3, viewBeanOrderPrice);


                if (viewBeanOrderPrice != null) {
                    // read viewBean.orderPrice.get()
                    viewBeanOrderPriceGet = viewBeanOrderPrice.get();
                }
        }
        // 0x230 is orderDate (0x10), viewBean and full rebind, and it feeds mboundView4.
        if ((dirtyFlags & 0x230L) != 0) {

                if (viewBean != null) {
                    // read viewBean.orderDate
                    viewBeanOrderDate = viewBean.getOrderDate();
                }
                updateRegistration(4, viewBeanOrderDate);


                if (viewBeanOrderDate != null) {
                    // read viewBean.orderDate.get()
                    viewBeanOrderDateGet = viewBeanOrderDate.get();
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // 0x300 is event (0x100) or full rebind.
        if ((dirtyFlags & 0x300L) != 0) {

            // When event is null, both listener locals stay null, so both setOnClick calls below
            // receive null.
            if (event != null) {
                    // read (event)::backHome
                if (mEventBackHomeAndroidViewViewOnClickListener == null) {
                    // Each listener object is created once and then reused; setValue points it at
                    // the current event.
                    mEventBackHomeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventBackHomeListener = mEventBackHomeAndroidViewViewOnClickListener.setValue(event);
                // read (event)::outAct
                if (mEventOutActAndroidViewViewOnClickListener == null) {
                    mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOutActListener = mEventOutActAndroidViewViewOnClickListener.setValue(event);
            }
            // The ImageView invokes outAct, and the sixth TextView invokes backHome.
            ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActListener);
            ImageViewBindAdapter.setOnClick(this.mboundView6, eventBackHomeListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        // The text updates run after all the reads, each gated by the same mask that controlled
        // its read.
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanOrderPriceGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanOrderTypeGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanOrderDateGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanUserIdGet);
        }
        // Runs the toolbar's pending bindings after its bean and event have been set above.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event listener that onClick forwards to. It is replaced on each call to
         * setValue.
         */
        private com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener value) {
            this.value = value;
            // Returning null for a null value means the view gets no listener, rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to backHome.
            value.backHome(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.pay.inter.PaySuccessEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to outAct.
            value.outAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.userId
        flag 1 (0x2L): viewBean.orderType
        flag 2 (0x4L): clBar
        flag 3 (0x8L): viewBean.orderPrice
        flag 4 (0x10L): viewBean.orderDate
        flag 5 (0x20L): viewBean
        flag 6 (0x40L): eventBar
        flag 7 (0x80L): viewBarBean
        flag 8 (0x100L): event
        flag 9 (0x200L): null
    flag mapping end*/
}
