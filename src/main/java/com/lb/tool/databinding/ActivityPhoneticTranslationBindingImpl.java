/*
 * Concrete binding for activity_phonetic_translation that fills the base class's fifteen view
 * fields and tracks whether a rebind is pending. The public constructor runs mapBindings with a
 * sixteen-slot array, where slot 0 is the root RelativeLayout and slots 1 to 15 follow
 * sViewsWithIds. The private constructor casts those slots into the base constructor's
 * alphabetical parameter order, clears the root tag, registers the binding on the root and calls
 * invalidateAll. The layout has no variables, so executeBindings only clears the dirty flags.
 */
package com.lb.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPhoneticTranslationBindingImpl extends ActivityPhoneticTranslationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the views' order in the layout rather than field order, for example
     * id_toolbar takes 1 and img_speecking_right takes 15. Adding a view means extending this
     * table and the array size 16 together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_srf, 3);
        sViewsWithIds.put(R.id.id_rv_tr_file, 4);
        sViewsWithIds.put(R.id.img_select, 5);
        sViewsWithIds.put(R.id.tv_speak_hint, 6);
        sViewsWithIds.put(R.id.id_ll_left_no, 7);
        sViewsWithIds.put(R.id.tv_select_speak_language, 8);
        sViewsWithIds.put(R.id.id_ll_left_act, 9);
        sViewsWithIds.put(R.id.img_speecking, 10);
        sViewsWithIds.put(R.id.iv_jiaohuan, 11);
        sViewsWithIds.put(R.id.id_ll_right_no, 12);
        sViewsWithIds.put(R.id.tv_select_tranfer_language, 13);
        sViewsWithIds.put(R.id.id_ll_right_act, 14);
        sViewsWithIds.put(R.id.img_speecking_right, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityPhoneticTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneticTranslationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. idLlLeftAct is slot 9 yet is passed
        // first, and tvSpeakHint is slot 6 yet is passed last. Each cast must match the view type
        // at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After mapping, the root tag is cleared; setRootTag then records this binding on the root
        // so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // No variables are declared for this layout, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; only the pending state is cleared, under the lock
            // shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
