/*
 * Drives the activity_buy_v2 screen from a BuyVipBean. It shows the chosen price and the coupon
 * expiry text, switches the payment and coupon rows between visible and gone, and swaps two check
 * icons, keeping an included activity_buy_privilege binding in step. Each of the bean's seven
 * observable fields is registered in its own slot, and a change in slot n sets dirty bit 1<<n,
 * while a new bean sets 0x80 and invalidateAll sets 0x100. executeBindings snapshots and clears
 * those bits under the object's lock and reruns only the blocks whose mask matches. It then writes
 * the affected views and runs the child binding.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public class ActivityBuyV2BindingImpl extends ActivityBuyV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-three slots. The include below sits inside the view at index 1 and
        // fills slot 11, the id-only views fill slots 12 to 22, and the views tagged in the layout
        // take the remaining indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"activity_buy_privilege"},
            new int[] {11},
            new int[] {com.lb.recordIdentify.R.layout.activity_buy_privilege});
        // Maps view ids to slots for views that have an id but no expression. The private
        // constructor reads them back by these same indices, so both places must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_vip, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_use_coupon, 15);
        sViewsWithIds.put(R.id.tv_coupon_tip, 16);
        sViewsWithIds.put(R.id.mTv_time, 17);
        sViewsWithIds.put(R.id.ll_confirm_pay, 18);
        sViewsWithIds.put(R.id.rl_line, 19);
        sViewsWithIds.put(R.id.tv_before_price, 20);
        sViewsWithIds.put(R.id.view_state_bar, 21);
        sViewsWithIds.put(R.id.iv_dismiss, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The constructor links this child with setContainedBinding. Every invalidate, pending check,
     * lifecycle change and binding pass is then forwarded to it.
     */
    @Nullable
    private final com.lb.recordIdentify.databinding.ActivityBuyPrivilegeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView6 and mboundView9 show the two check icons, which executeBindings always sets to
     * opposite states.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * This view has no id, and its visibility follows payZFB exactly like llPayTypeZfb.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityBuyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view in the array using sIncludes and
        // sViewsWithIds, so every cast in the private constructor depends on those index tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBuyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven local fields, slots 0 to 6, one for each bean observable that
        // executeBindings may register.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Clearing tags on views that carry expressions removes the markers mapBindings used to
        // find them.
        this.llCoupon.setTag(null);
        this.llCouponUnUse.setTag(null);
        this.llPayTypeWx.setTag(null);
        this.llPayTypeZfb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lb.recordIdentify.databinding.ActivityBuyPrivilegeBinding) bindings[11];
        // Links the child so that its rebind requests are routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first pass; until that pass runs, the
        // views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask executeBindings tests, such as 0x181 and 0x1c0.
                // Assigning rather than OR-ing therefore still makes the next pass recompute every
                // view.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so the check covers the whole tree.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setViewBean passes to notifyPropertyChanged. Any other id returns false
        // to tell the caller the variable was not taken, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.pay.bean.BuyVipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.pay.bean.BuyVipBean ViewBean) {
        // The bean is stored before 0x80 is set, so the next pass reads the new bean. Because 0x80
        // is in every mask, all seven fields are re-read and their registrations move to the new
        // bean's observables.
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear that the bean changed; the view update itself happens in
        // the pass that requestRebind schedules.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanChoicePricen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanDetaulPayType1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewBeanCouponValidTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanPayWX((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewBeanDefaultShowCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewBeanPayZFB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewBeanDefaultUseCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanChoicePricen(androidx.databinding.ObservableField<java.lang.String> ViewBeanChoicePricen, int fieldId) {
        // ObservableField and ObservableBoolean report fieldId 0 when set. Returning true asks for
        // a rebind, and bit 0x1 limits that rebind to the tvPrice text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanDetaulPayType1(androidx.databinding.ObservableBoolean ViewBeanDetaulPayType1, int fieldId) {
        // Bit 0x2 reruns only the block that picks the two check icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanCouponValidTime(androidx.databinding.ObservableField<java.lang.String> ViewBeanCouponValidTime, int fieldId) {
        // Bit 0x4 reruns only the coupon text written to mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPayWX(androidx.databinding.ObservableBoolean ViewBeanPayWX, int fieldId) {
        // Bit 0x8 reruns only the llPayTypeWx visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanDefaultShowCoupon(androidx.databinding.ObservableBoolean ViewBeanDefaultShowCoupon, int fieldId) {
        // Bit 0x10 reruns only the llCouponUnUse visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPayZFB(androidx.databinding.ObservableBoolean ViewBeanPayZFB, int fieldId) {
        // Bit 0x20 reruns the block that sets both llPayTypeZfb and mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanDefaultUseCoupon(androidx.databinding.ObservableBoolean ViewBeanDefaultUseCoupon, int fieldId) {
        // Bit 0x40 reruns only the llCoupon visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving mid-pass sets a fresh
            // bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanChoicePricen = null;
        boolean viewBeanDetaulPayType1Boolean = false;
        java.lang.String viewBeanCouponValidTime = null;
        boolean viewBeanPayWX = false;
        // Reading the field once keeps every block of this pass on the same bean, even if
        // setViewBean runs meanwhile.
        com.lb.recordIdentify.app.pay.bean.BuyVipBean viewBean = mViewBean;
        boolean viewBeanDefaultShowCoupon = false;
        boolean viewBeanPayZFB = false;
        boolean viewBeanDefaultUseCoupon = false;
        android.graphics.drawable.Drawable viewBeanDetaulPayType1ViewBeanMboundView11Int0x2131165367Int0x2131165366 = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanChoicePricen1 = null;
        androidx.databinding.ObservableBoolean viewBeanDetaulPayType1 = null;
        int viewBeanDefaultShowCouponViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewBeanDetaulPayType1ViewBeanMboundView91Int0x2131165366Int0x2131165367 = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanCouponValidTime1 = null;
        androidx.databinding.ObservableBoolean viewBeanPayWX1 = null;
        androidx.databinding.ObservableBoolean viewBeanDefaultShowCoupon1 = null;
        androidx.databinding.ObservableBoolean viewBeanPayZFB1 = null;
        int viewBeanPayWXViewVISIBLEViewGONE = 0;
        int viewBeanPayZFBViewVISIBLEViewGONE = 0;
        int viewBeanDefaultUseCouponViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewBeanDefaultUseCoupon1 = null;

        // 0x1ff covers bits 0 to 8. When it matches nothing, no field is read and only the child
        // pass at the end runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, 0x181 is 0x100 | 0x80 | 0x1, so this block runs on invalidate-all, a
            // new bean or a choicePricen change. It is skipped when only payWX (0x8) changed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.choicePricen
                        viewBeanChoicePricen1 = viewBean.getChoicePricen();
                    }
                    // Registering slot 0 even with a null observable drops the listener left on an
                    // earlier bean's field, so a replaced bean no longer triggers updates.
                    updateRegistration(0, viewBeanChoicePricen1);


                    // A null bean or a null field leaves the text null, which setText shows as
                    // empty.
                    if (viewBeanChoicePricen1 != null) {
                        // read viewBean.choicePricen.get()
                        viewBeanChoicePricen = viewBeanChoicePricen1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.detaulPayType1
                        viewBeanDetaulPayType1 = viewBean.getDetaulPayType1();
                    }
                    updateRegistration(1, viewBeanDetaulPayType1);


                    // A null bean or field reads as false. False checks mboundView9 and unchecks
                    // mboundView6, and true swaps the pair, so exactly one icon appears checked.
                    if (viewBeanDetaulPayType1 != null) {
                        // read viewBean.detaulPayType1.get()
                        viewBeanDetaulPayType1Boolean = viewBeanDetaulPayType1.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewBeanDetaulPayType1Boolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewBean.detaulPayType1 ? @drawable/icon_buy_unchecked : @drawable/icon_buy_checked
                    viewBeanDetaulPayType1ViewBeanMboundView11Int0x2131165367Int0x2131165366 = viewBeanDetaulPayType1Boolean ? getDrawableFromResource(mboundView6, R.drawable.icon_buy_unchecked) : getDrawableFromResource(mboundView6, R.drawable.icon_buy_checked);
                    // read viewBean.detaulPayType1 ? @drawable/icon_buy_checked : @drawable/icon_buy_unchecked
                    viewBeanDetaulPayType1ViewBeanMboundView91Int0x2131165366Int0x2131165367 = viewBeanDetaulPayType1Boolean ? getDrawableFromResource(mboundView9, R.drawable.icon_buy_checked) : getDrawableFromResource(mboundView9, R.drawable.icon_buy_unchecked);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.couponValidTime
                        viewBeanCouponValidTime1 = viewBean.getCouponValidTime();
                    }
                    updateRegistration(2, viewBeanCouponValidTime1);


                    if (viewBeanCouponValidTime1 != null) {
                        // read viewBean.couponValidTime.get()
                        viewBeanCouponValidTime = viewBeanCouponValidTime1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // Like the price block, a null bean leaves payWX false, which maps to GONE.
                    if (viewBean != null) {
                        // read viewBean.payWX
                        viewBeanPayWX1 = viewBean.getPayWX();
                    }
                    // Slot 3 matches case 3 in onFieldChange, so later changes to this observable
                    // set bit 0x8.
                    updateRegistration(3, viewBeanPayWX1);


                    if (viewBeanPayWX1 != null) {
                        // read viewBean.payWX.get()
                        viewBeanPayWX = viewBeanPayWX1.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewBeanPayWX) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewBean.payWX ? View.VISIBLE : View.GONE
                    viewBeanPayWXViewVISIBLEViewGONE = viewBeanPayWX ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // defaultShowCoupon follows the same pattern, and a missing value hides llCouponUnUse.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.defaultShowCoupon
                        viewBeanDefaultShowCoupon1 = viewBean.getDefaultShowCoupon();
                    }
                    updateRegistration(4, viewBeanDefaultShowCoupon1);


                    if (viewBeanDefaultShowCoupon1 != null) {
                        // read viewBean.defaultShowCoupon.get()
                        viewBeanDefaultShowCoupon = viewBeanDefaultShowCoupon1.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewBeanDefaultShowCoupon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewBean.defaultShowCoupon ? View.VISIBLE : View.GONE
                    viewBeanDefaultShowCouponViewVISIBLEViewGONE = viewBeanDefaultShowCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One visibility value from payZFB feeds two views, which are written together below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.payZFB
                        viewBeanPayZFB1 = viewBean.getPayZFB();
                    }
                    updateRegistration(5, viewBeanPayZFB1);


                    if (viewBeanPayZFB1 != null) {
                        // read viewBean.payZFB.get()
                        viewBeanPayZFB = viewBeanPayZFB1.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewBeanPayZFB) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewBean.payZFB ? View.VISIBLE : View.GONE
                    viewBeanPayZFBViewVISIBLEViewGONE = viewBeanPayZFB ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // defaultUseCoupon controls only llCoupon, and false or missing gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.defaultUseCoupon
                        viewBeanDefaultUseCoupon1 = viewBean.getDefaultUseCoupon();
                    }
                    updateRegistration(6, viewBeanDefaultUseCoupon1);


                    if (viewBeanDefaultUseCoupon1 != null) {
                        // read viewBean.defaultUseCoupon.get()
                        viewBeanDefaultUseCoupon = viewBeanDefaultUseCoupon1.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewBeanDefaultUseCoupon) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewBean.defaultUseCoupon ? View.VISIBLE : View.GONE
                    viewBeanDefaultUseCouponViewVISIBLEViewGONE = viewBeanDefaultUseCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each write is guarded by the same mask as the block that computed its value. The
        // visibility locals start at 0, which equals View.VISIBLE, so an unguarded write would
        // show rows that should stay gone.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.llCoupon.setVisibility(viewBeanDefaultUseCouponViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.llCouponUnUse.setVisibility(viewBeanDefaultShowCouponViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.llPayTypeWx.setVisibility(viewBeanPayWXViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llPayTypeZfb.setVisibility(viewBeanPayZFBViewVISIBLEViewGONE);
            // mboundView7 shares the flag and the value with llPayTypeZfb, so the two always show
            // or hide together.
            this.mboundView7.setVisibility(viewBeanPayZFBViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs on bit 0x4, 0x80 or 0x100, so a coupon change never touches the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanCouponValidTime);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both icons are written under one guard, so they are never left in mismatched states.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewBeanDetaulPayType1ViewBeanMboundView11Int0x2131165367Int0x2131165366);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewBeanDetaulPayType1ViewBeanMboundView91Int0x2131165366Int0x2131165367);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs on bit 0x1, 0x80 or 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewBeanChoicePricen);
        }
        // The child runs after this binding's own views are set, and its own pending work
        // completes in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.choicePricen
        flag 1 (0x2L): viewBean.detaulPayType1
        flag 2 (0x4L): viewBean.couponValidTime
        flag 3 (0x8L): viewBean.payWX
        flag 4 (0x10L): viewBean.defaultShowCoupon
        flag 5 (0x20L): viewBean.payZFB
        flag 6 (0x40L): viewBean.defaultUseCoupon
        flag 7 (0x80L): viewBean
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
