/*
 * Builds the concrete binding for act_asr_file. The public constructor collects the root and every
 * id-bearing view in one pass, then hands them to ActAsrFileBinding in slot order. The layout has
 * no variables and no observable fields, so a rebind only clears the dirty flags. mDirtyFlags is
 * guarded by the lock on this: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ActAsrFileBindingImpl extends ActAsrFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_title, 1);
        sViewsWithIds.put(R.id.img_edit, 2);
        sViewsWithIds.put(R.id.ivsf, 3);
        sViewsWithIds.put(R.id.id_audio_to_txt, 4);
        sViewsWithIds.put(R.id.transcriberFile, 5);
        sViewsWithIds.put(R.id.id_recog_rl, 6);
        sViewsWithIds.put(R.id.tv_recognition_tx, 7);
        sViewsWithIds.put(R.id.id_tv_font_size, 8);
        sViewsWithIds.put(R.id.id_tranfer_line, 9);
        sViewsWithIds.put(R.id.id_tranfer_rl, 10);
        sViewsWithIds.put(R.id.tv_tranfered_tx, 11);
        sViewsWithIds.put(R.id.iv_trans_close, 12);
        sViewsWithIds.put(R.id.waveFormView, 13);
        sViewsWithIds.put(R.id.rl_play_progress, 14);
        sViewsWithIds.put(R.id.audio_seek_bar_1, 15);
        sViewsWithIds.put(R.id.tv_fake_thumb1, 16);
        sViewsWithIds.put(R.id.id_iv_audio_action, 17);
        sViewsWithIds.put(R.id.id_tv_speed, 18);
        sViewsWithIds.put(R.id.id_ll_fy_stact, 19);
        sViewsWithIds.put(R.id.id_ll_translate, 20);
        sViewsWithIds.put(R.id.id_ll_cut, 21);
        sViewsWithIds.put(R.id.id_ll_copy, 22);
        // Slot 23 is the highest, so the bindings array needs 24 entries, which is the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.id_ll_share, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAsrFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills slot 0 with the root and slots 1 to
        // 23 from the id table. For example, id_ll_share lands in bindings[23] and becomes
        // idLlShare. The array is built before delegating because super() must come first in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActAsrFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, for example bindings[7] must be a
        // SlideEditText and bindings[13] a WaveFormView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.caldedor.tool.weight.SlideEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.caldedor.tool.weight.WaveFormView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The root of act_asr_file must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root, which lets
        // DataBindingUtil.getBinding(root) return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because this binding has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
