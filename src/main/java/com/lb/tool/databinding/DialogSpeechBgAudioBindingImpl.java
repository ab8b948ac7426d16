/*
 * Binds a dialog layout whose LinearLayout root holds twelve id'd child views. It gathers those
 * views into an array by index and passes them to the superclass constructor. The layout has no
 * binding expressions, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a flag. Every read and write of mDirtyFlags shown here happens under the lock on this
 * object.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class DialogSpeechBgAudioBindingImpl extends DialogSpeechBgAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_clone, 1);
        sViewsWithIds.put(R.id.id_tv_ok, 2);
        sViewsWithIds.put(R.id.id_swb_bgm, 3);
        sViewsWithIds.put(R.id.id_ll_sel_bgm, 4);
        sViewsWithIds.put(R.id.sb_bg_audio_setting, 5);
        sViewsWithIds.put(R.id.id_bgm_time_jian, 6);
        sViewsWithIds.put(R.id.id_bgm_time_num, 7);
        sViewsWithIds.put(R.id.id_bgm_time_jia, 8);
        sViewsWithIds.put(R.id.id_bgm_txt_jian, 9);
        sViewsWithIds.put(R.id.id_bgm_txt_num, 10);
        sViewsWithIds.put(R.id.id_bgm_txt_jia, 11);
        sViewsWithIds.put(R.id.sb_bg_volume, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSpeechBgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the twelve mapped views plus the root. Any index added to sViewsWithIds
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSpeechBgAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots to match the superclass parameter order, not the slot order, so the
        // first argument is slot 8. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
