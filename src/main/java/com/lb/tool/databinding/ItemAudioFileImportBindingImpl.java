/*
 * Binds a list-item layout whose LinearLayout root holds ten id'd views, among them a play
 * ImageView, a seek bar in a ConstraintLayout and several TextViews. The constructor gathers them
 * by slot into the superclass fields, clears the root's tag, registers the binding on the root and
 * marks it dirty. The layout has no binding expressions, so executeBindings only clears
 * mDirtyFlags.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ItemAudioFileImportBindingImpl extends ItemAudioFileImportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10 in the order listed, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.tv_audio_file_name, 2);
        sViewsWithIds.put(R.id.tv_item_file_date, 3);
        sViewsWithIds.put(R.id.tv_item_file_size, 4);
        sViewsWithIds.put(R.id.tv_item_file_time, 5);
        sViewsWithIds.put(R.id.iv_format_conversion, 6);
        sViewsWithIds.put(R.id.rl_play_progress, 7);
        sViewsWithIds.put(R.id.tv_fake_thumb, 8);
        sViewsWithIds.put(R.id.audio_seek_bar, 9);
        sViewsWithIds.put(R.id.tv_fake_thumb2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioFileImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the ten mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAudioFileImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ItemAudioFileImportBinding constructor order, so audioSeekBar takes
        // slot 9, ivPlay slot 1 and tvFakeThumb2 slot 10. A view whose type does not match its
        // cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look the binding up
        // from that view later.
        setRootTag(root);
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
            // This flag is non-zero from construction until executeBindings runs, because
            // invalidateAll leaves it at 1.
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
