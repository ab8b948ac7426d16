/*
 * Binds a BuyVipBean to the purchase screen. It fills two price labels, the highlighted price
 * option, the payment icons and the chosen-price text, and it also drives an included privilege
 * layout as a child binding. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the bean
 * fields whose bits are set, re-registers listeners on them, and pushes the results into the
 * views. Five observable fields of the bean map to local ids 0 to 4, each with its own dirty bit,
 * and the include is invalidated, checked and executed alongside this binding.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.bean.BuyVipBean;

public class ActivityBuyBindingImpl extends ActivityBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 21 binding slots. Slot 8 is the LinearLayout hosting the activity_buy_privilege
        // include, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(8, 
            new String[] {"activity_buy_privilege"},
            new int[] {9},
            new int[] {R.layout.activity_buy_privilege});
        // Gives views found by plain id slots 10 to 20, after the tagged ones; the constructor
        // reads them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.view_state_bar, 11);
        sViewsWithIds.put(R.id.iv_dismiss, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.rb1, 14);
        sViewsWithIds.put(R.id.ll_coupon, 15);
        sViewsWithIds.put(R.id.tv_coupon_tip, 16);
        sViewsWithIds.put(R.id.im_coupon_tip, 17);
        sViewsWithIds.put(R.id.ll_pay_type_zfb, 18);
        sViewsWithIds.put(R.id.ll_pay_type_wx, 19);
        sViewsWithIds.put(R.id.ll_confirm_pay, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Binding for the included privilege layout. It shares this binding's lifecycle owner, and
     * executeBindings applies its pending changes at the end of each pass.
     */
    @Nullable
    private final com.lb.recordIdentify.databinding.ActivityBuyPrivilegeBinding mboundView81;

    // one bit per observed field, bit 0x20 for viewBean itself, bit 0x40 for a full rebind
    private long mDirtyFlags = -1;

    public ActivityBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 21 views and included
        // bindings, indexed by the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed bean fields and matches local ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Views located through their layout tags have the tag cleared once they are mapped.
        this.llPriceType1.setTag(null);
        this.llPriceType2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.lb.recordIdentify.databinding.ActivityBuyPrivilegeBinding) bindings[9];
        // Registers the include as a child, so its pending state and rebinds follow this binding.
        setContainedBinding(this.mboundView81);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x40 is enough for a full rebind because every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the include too, so a full refresh also redraws it.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any local bit is set or if the include still has changes
            // to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for viewBean, the same id setViewBean passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable is
        // not handled here.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.pay.bean.BuyVipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewBean(@Nullable BuyVipBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x20 appears in all five field masks, so a new bean causes every observed field to
            // be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same one.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0
        // detaulPriveType2, 1 choicePricen, 2 detaulPayType1, 3 monthPrice, 4 foreverPrice. A true
        // result marks the binding for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanDetaulPriveType2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewBeanChoicePricen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanDetaulPayType1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewBeanMonthPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewBeanForeverPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanDetaulPriveType2(androidx.databinding.ObservableBoolean ViewBeanDetaulPriveType2, int fieldId) {
        // fieldId 0 means the whole observable value changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanChoicePricen(androidx.databinding.ObservableField<java.lang.String> ViewBeanChoicePricen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanDetaulPayType1(androidx.databinding.ObservableBoolean ViewBeanDetaulPayType1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanMonthPrice(androidx.databinding.ObservableField<java.lang.Integer> ViewBeanMonthPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanForeverPrice(androidx.databinding.ObservableField<java.lang.Integer> ViewBeanForeverPrice, int fieldId) {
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
        // Takes the snapshot and clears the flags under the lock. A change that arrives during
        // binding then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanMonthPriceGet = null;
        java.lang.Integer viewBeanMonthPriceValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewBeanMonthPrice = null;
        boolean viewBeanDetaulPriveType2Get = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewBeanForeverPrice = null;
        boolean viewBeanDetaulPayType1Get = false;
        java.lang.String viewBeanForeverPriceGet = null;
        java.lang.Integer viewBeanForeverPriceValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanChoicePricen = null;
        android.graphics.drawable.Drawable llPriceType2DrawableInverseMDetaulPriveType2ToI = null;
        java.lang.String viewBeanChoicePricenGet = null;
        android.graphics.drawable.Drawable mboundView5ViewBeanDetaulPayType1ToIdIconBuyCheckedMboundView5ViewBeanDetaulPayType1ToIdIconBuyUnchecked = null;
        androidx.databinding.ObservableBoolean viewBeanDetaulPriveType2 = null;
        androidx.databinding.ObservableBoolean viewBeanDetaulPayType1 = null;
        com.lb.recordIdentify.app.pay.bean.BuyVipBean viewBean = mViewBean;
        android.graphics.drawable.Drawable llPriceType2DrawableInverseMDetaulPriveType2ToI2 = null;
        android.graphics.drawable.Drawable mboundView6ViewBeanDetaulPayType1ToIdIconBuyUncheckedMboundView6ViewBeanDetaulPayType1ToIdIconBuyChecked = null;

        // 0x7f covers all seven local bits (five fields, the bean, full rebind), so the read phase
        // runs whenever any of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full rebind, a new bean, or a change to detaulPriveType2. A null bean
            // or field leaves the flag false. When the flag is true, llPriceType2 gets the
            // selected shape and llPriceType1 the plain one; when false, the two swap, so exactly
            // one price option looks selected.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.detaulPriveType2
                        viewBeanDetaulPriveType2 = viewBean.getDetaulPriveType2();
                    }
                    // Moves the local-id-0 listener onto the current object, or drops it when that
                    // object is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, viewBeanDetaulPriveType2);


                    if (viewBeanDetaulPriveType2 != null) {
                        // read viewBean.detaulPriveType2.get()
                        viewBeanDetaulPriveType2Get = viewBeanDetaulPriveType2.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewBeanDetaulPriveType2Get) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewBean.detaulPriveType2.get() ? @drawable/shape_buy_price_stroage_selected : @drawable/shape_buy_price_stroage
                    llPriceType2DrawableInverseMDetaulPriveType2ToI = ((viewBeanDetaulPriveType2Get) ? (getDrawableFromResource(llPriceType2, R.drawable.shape_buy_price_stroage_selected)) : (getDrawableFromResource(llPriceType2, R.drawable.shape_buy_price_stroage)));
                    // read viewBean.detaulPriveType2.get() ? @drawable/shape_buy_price_stroage : @drawable/shape_buy_price_stroage_selected
                    llPriceType2DrawableInverseMDetaulPriveType2ToI2 = ((viewBeanDetaulPriveType2Get) ? (getDrawableFromResource(llPriceType1, R.drawable.shape_buy_price_stroage)) : (getDrawableFromResource(llPriceType1, R.drawable.shape_buy_price_stroage_selected)));
            }
            // 0x62 means choicePricen changed or the bean was replaced. A null bean or field
            // leaves the tvPrice text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.choicePricen
                        viewBeanChoicePricen = viewBean.getChoicePricen();
                    }
                    updateRegistration(1, viewBeanChoicePricen);


                    if (viewBeanChoicePricen != null) {
                        // read viewBean.choicePricen.get()
                        viewBeanChoicePricenGet = viewBeanChoicePricen.get();
                    }
            }
            // 0x64 covers detaulPayType1. When it is true, mboundView5 shows icon_buy_unchecked
            // and mboundView6 shows icon_buy_checked; when false, the icons swap, so exactly one
            // of the two appears checked.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.detaulPayType1
                        viewBeanDetaulPayType1 = viewBean.getDetaulPayType1();
                    }
                    updateRegistration(2, viewBeanDetaulPayType1);


                    if (viewBeanDetaulPayType1 != null) {
                        // read viewBean.detaulPayType1.get()
                        viewBeanDetaulPayType1Get = viewBeanDetaulPayType1.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewBeanDetaulPayType1Get) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewBean.detaulPayType1.get() ? @drawable/icon_buy_unchecked : @drawable/icon_buy_checked
                    mboundView5ViewBeanDetaulPayType1ToIdIconBuyCheckedMboundView5ViewBeanDetaulPayType1ToIdIconBuyUnchecked = ((viewBeanDetaulPayType1Get) ? (getDrawableFromResource(mboundView5, R.drawable.icon_buy_unchecked)) : (getDrawableFromResource(mboundView5, R.drawable.icon_buy_checked)));
                    // read viewBean.detaulPayType1.get() ? @drawable/icon_buy_checked : @drawable/icon_buy_unchecked
                    mboundView6ViewBeanDetaulPayType1ToIdIconBuyUncheckedMboundView6ViewBeanDetaulPayType1ToIdIconBuyChecked = ((viewBeanDetaulPayType1Get) ? (getDrawableFromResource(mboundView6, R.drawable.icon_buy_checked)) : (getDrawableFromResource(mboundView6, R.drawable.icon_buy_unchecked)));
            }
            // 0x68 covers monthPrice. safeUnbox turns a null Integer into 0, so a missing bean or
            // value shows "0", while a stored 30 shows "30".
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.monthPrice
                        viewBeanMonthPrice = viewBean.getMonthPrice();
                    }
                    updateRegistration(3, viewBeanMonthPrice);


                    if (viewBeanMonthPrice != null) {
                        // read viewBean.monthPrice.get()
                        viewBeanMonthPriceValue = viewBeanMonthPrice.get();
                    }

                    // read String.valueOf(safeUnbox(viewBean.monthPrice.get()))
                    viewBeanMonthPriceGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewBeanMonthPriceValue));
            }
            // 0x70 covers foreverPrice, which is converted to text the same way as monthPrice.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.foreverPrice
                        viewBeanForeverPrice = viewBean.getForeverPrice();
                    }
                    updateRegistration(4, viewBeanForeverPrice);


                    if (viewBeanForeverPrice != null) {
                        // read viewBean.foreverPrice.get()
                        viewBeanForeverPriceValue = viewBeanForeverPrice.get();
                    }

                    // read String.valueOf(safeUnbox(viewBean.foreverPrice.get()))
                    viewBeanForeverPriceGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewBeanForeverPriceValue));
            }
        }
        // All writes happen after all reads. Each write is guarded by the same mask as its read,
        // so only views whose inputs changed are touched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPriceType1, llPriceType2DrawableInverseMDetaulPriveType2ToI2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPriceType2, llPriceType2DrawableInverseMDetaulPriveType2ToI);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanMonthPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanForeverPriceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5ViewBeanDetaulPayType1ToIdIconBuyCheckedMboundView5ViewBeanDetaulPayType1ToIdIconBuyUnchecked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6ViewBeanDetaulPayType1ToIdIconBuyUncheckedMboundView6ViewBeanDetaulPayType1ToIdIconBuyChecked);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewBeanChoicePricenGet);
        }
        // The include always gets to apply its own pending changes, even when nothing in this
        // binding was dirty.
        executeBindingsOn(mboundView81);
    }
}
