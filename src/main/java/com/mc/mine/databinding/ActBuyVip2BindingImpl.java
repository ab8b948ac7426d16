/*
 * Binds act_buy_vip2 by mapping the hierarchy into a 14-slot array. The root is at index 0, and
 * each id in sViewsWithIds is placed at its own index from 1 to 13. The constructor passes those
 * slots, cast by index, to the base constructor, which sets the public view fields. It then clears
 * the root's tag, registers the binding and invalidates. No variables or observables are tracked,
 * so executeBindings only resets the dirty flags.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActBuyVip2BindingImpl extends ActBuyVip2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each id-tagged view at the index given here. For example, the view
        // with R.id.id_toolbar lands in bindings[1] and becomes idToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.idPriceIv, 3);
        sViewsWithIds.put(R.id.id_rv, 4);
        sViewsWithIds.put(R.id.idWxCl, 5);
        sViewsWithIds.put(R.id.idWxBox, 6);
        sViewsWithIds.put(R.id.idAilCl, 7);
        sViewsWithIds.put(R.id.idAliBox, 8);
        sViewsWithIds.put(R.id.id_vip_price_btn_tv, 9);
        sViewsWithIds.put(R.id.id_ll_open_xy, 10);
        sViewsWithIds.put(R.id.id_vip_checklayout, 11);
        sViewsWithIds.put(R.id.id_vip_check, 12);
        // Indices run from 1 to 13 without gaps, which is why the array size below is 14.
        sViewsWithIds.put(R.id.id_vip_tv_txt, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActBuyVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus 13 mapped ids. Adding an id to the table also needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActBuyVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above. For example, bindings[2] is the Banner and
        // bindings[7] and [8] are idAilCl and idAliBox. A wrong index either throws
        // ClassCastException at construction or binds a wrong view of the same type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared here, because the id-mapped children are reached by their ids
        // rather than by a binding tag.
        this.mboundView0.setTag(null);
        // Registers this binding as the root's tag so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag. requestRebind schedules a pass that just clears it.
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
            // Returns true for any variableId, and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under one lock, so a concurrent invalidation is not
            // lost between the two steps.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
