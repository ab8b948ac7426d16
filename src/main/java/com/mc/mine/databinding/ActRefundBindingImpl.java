/*
 * Concrete binding for act_refund. It resolves the root and five views with ids in one pass at
 * construction and stores them through the parent constructor. No variables or observed fields
 * exist, so the binding's only state is the single bit in mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each while holding the instance
 * lock.
 */
package com.mc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActRefundBindingImpl extends ActRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root. The transaction-number input is slot 3, the merchant-number
        // input slot 4 and the submit text slot 5.
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_refund_transaction_number, 3);
        sViewsWithIds.put(R.id.id_refund_merchant_number, 4);
        sViewsWithIds.put(R.id.id_refund_submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRefundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Elements follow the parent constructor's order. bindings[4] becomes
        // idRefundMerchantNumber and bindings[3] becomes idRefundTransactionNumber, so slot
        // numbering and field order differ.
        super(bindingComponent, root, 0
            , (com.mb.widget.view.RegexEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.mb.widget.view.RegexEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so the binding can be found from the view.
        setRootTag(root);
        // Sets the one flag and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit 0x1 is ever set by this method.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
