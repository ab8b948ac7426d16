/*
 * Concrete binding for act_buy_vip that finds the layout's views in one pass over the root, hands
 * them to the parent constructor, and runs ViewDataBinding's rebind cycle. It keeps no variables
 * or observed fields, so the dirty-flag word only records whether a rebind is pending.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActBuyVipBindingImpl extends ActBuyVipBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 17. For example, R.id.id_rv maps to 5, and the
        // private constructor reads bindings[5] as idRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_vip_slv, 3);
        sViewsWithIds.put(R.id.id_ll_open_vip, 4);
        sViewsWithIds.put(R.id.id_rv, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.idAilCl, 7);
        sViewsWithIds.put(R.id.idAliBox, 8);
        sViewsWithIds.put(R.id.idAliIv, 9);
        sViewsWithIds.put(R.id.idWxCl, 10);
        sViewsWithIds.put(R.id.idWxBox, 11);
        sViewsWithIds.put(R.id.idWxIv, 12);
        sViewsWithIds.put(R.id.id_vip_price_btn_tv, 13);
        sViewsWithIds.put(R.id.id_ll_open_xy, 14);
        sViewsWithIds.put(R.id.id_vip_checklayout, 15);
        sViewsWithIds.put(R.id.id_vip_check, 16);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBuyVipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen mapped ids. Adding an id to the map
        // needs a larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false. The casts take slots out of numeric order to fit the parent's parameter
        // order; for example, bindings[7] comes first as idAilCl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set once the superclass constructor
                // returns. This narrows it to 0x1, the only bit in use; any nonzero value means a
                // rebind is pending.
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
        // Any variable id is accepted and true is returned, but the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view takes values from this binding. The lock matches
        // the one used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
