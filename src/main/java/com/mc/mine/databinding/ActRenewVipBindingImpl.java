/*
 * Concrete binding for act_renew_vip. It resolves the root and sixteen views with ids in one pass
 * at construction and hands them to the parent's fields. The layout declares no variables or
 * observed fields, so its only state is the dirty bit in mDirtyFlags. The constructor and
 * invalidateAll set that bit, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. All three methods hold the instance lock while they read or write the flag.
 */
package com.mc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActRenewVipBindingImpl extends ActRenewVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 16. Example: R.id.ll_bottom
        // is slot 8 and becomes llBottom, and R.id.id_vip_check is slot 15 and becomes idVipCheck.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_renew_vip_tv1, 3);
        sViewsWithIds.put(R.id.id_minutes, 4);
        sViewsWithIds.put(R.id.id_seconds, 5);
        sViewsWithIds.put(R.id.id_millisecond, 6);
        sViewsWithIds.put(R.id.id_rv, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.id_vip_pay_type_wx, 9);
        sViewsWithIds.put(R.id.iv_weixin, 10);
        sViewsWithIds.put(R.id.id_vip_pay_type_zfb, 11);
        sViewsWithIds.put(R.id.id_vip_price_btn_tv, 12);
        sViewsWithIds.put(R.id.id_ll_open_xy, 13);
        sViewsWithIds.put(R.id.id_vip_checklayout, 14);
        sViewsWithIds.put(R.id.id_vip_check, 15);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRenewVipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus 16 mapped ids, and the array must be long enough to hold slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActRenewVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slot numbers jump
        // around: idLlOpenXy comes first but takes bindings[13]. Adding a view means updating the
        // id map, this list and the count of 17 together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // bindings[0] is the root. Its tag is cleared, and this binding is then recorded on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the bit 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial value, with the
                // single flag.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
