/*
 * Builds the concrete binding for fragment_blank. It maps 46 view ids to numbered slots,
 * mapBindings fills those slots in one pass over the layout, and the private constructor passes
 * them in slot order to the FragmentBlankBinding constructor. The root LinearLayout is kept apart
 * in mboundView0. Pending work is a single dirty-flag word that the constructor and invalidateAll
 * set, executeBindings clears and hasPendingBindings reads, each under the lock on this binding;
 * no field is observed and no variable is kept.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

public class FragmentBlankBindingImpl extends FragmentBlankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index where mapBindings puts the view with that id, and slot 0
        // is the root, so indices run from 1 to 46 with no gaps. A new view needs the next index,
        // a larger count passed to mapBindings and a cast argument at the same position.
        sViewsWithIds = new SparseIntArray();
        // For example, id_iv_top is slot 1, so bindings[1] is cast to ImageView and passed as the
        // first view argument.
        sViewsWithIds.put(R.id.id_iv_top, 1);
        sViewsWithIds.put(R.id.id_tool_top_banner, 2);
        sViewsWithIds.put(R.id.id_toolbar, 3);
        sViewsWithIds.put(R.id.id_tv11, 4);
        sViewsWithIds.put(R.id.id_tv110, 5);
        sViewsWithIds.put(R.id.id_tv111, 6);
        sViewsWithIds.put(R.id.id_tv112, 7);
        sViewsWithIds.put(R.id.id_tv12, 8);
        sViewsWithIds.put(R.id.id_tv13, 9);
        sViewsWithIds.put(R.id.id_tv14, 10);
        sViewsWithIds.put(R.id.id_tv15, 11);
        sViewsWithIds.put(R.id.id_tv16, 12);
        sViewsWithIds.put(R.id.id_tv17, 13);
        sViewsWithIds.put(R.id.id_tv18, 14);
        sViewsWithIds.put(R.id.id_tv19, 15);
        sViewsWithIds.put(R.id.id_tv21, 16);
        sViewsWithIds.put(R.id.id_tv22, 17);
        sViewsWithIds.put(R.id.id_tv23, 18);
        sViewsWithIds.put(R.id.id_tv24, 19);
        sViewsWithIds.put(R.id.id_tv25, 20);
        sViewsWithIds.put(R.id.id_tv26, 21);
        sViewsWithIds.put(R.id.id_tv27, 22);
        sViewsWithIds.put(R.id.id_tv31, 23);
        sViewsWithIds.put(R.id.id_tv310, 24);
        sViewsWithIds.put(R.id.id_tv311, 25);
        sViewsWithIds.put(R.id.id_tv32, 26);
        sViewsWithIds.put(R.id.id_tv33, 27);
        sViewsWithIds.put(R.id.id_tv34, 28);
        sViewsWithIds.put(R.id.id_tv35, 29);
        sViewsWithIds.put(R.id.id_tv36, 30);
        sViewsWithIds.put(R.id.id_tv37, 31);
        sViewsWithIds.put(R.id.id_tv38, 32);
        sViewsWithIds.put(R.id.id_tv39, 33);
        sViewsWithIds.put(R.id.id_tv_audio_segmentation, 34);
        sViewsWithIds.put(R.id.id_tv_home_cut, 35);
        sViewsWithIds.put(R.id.id_tv_home_merge, 36);
        sViewsWithIds.put(R.id.id_tv_home_noise, 37);
        sViewsWithIds.put(R.id.id_tv_home_video, 38);
        sViewsWithIds.put(R.id.id_tv_phometic_translation, 39);
        sViewsWithIds.put(R.id.id_tv_recorder, 40);
        sViewsWithIds.put(R.id.id_tv_recorder_2, 41);
        sViewsWithIds.put(R.id.id_tv_text_to_speech, 42);
        sViewsWithIds.put(R.id.id_tv_title, 43);
        sViewsWithIds.put(R.id.lin_permission, 44);
        sViewsWithIds.put(R.id.permission_tv1, 45);
        sViewsWithIds.put(R.id.permission_tv2, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has all 64 bits set, the same start value the other bindings write as
     * 0xffffffffffffffffL.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 must equal the highest slot index plus one: the root and the 46 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order. bindings[2] is cast to the banner type, bindings[3] to
        // Toolbar, bindings[44] to LinearLayout and the rest to TextView. A view of another type
        // under one of these ids makes the cast throw at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, the root's tag is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, so this write cannot interleave with the
        // read in hasPendingBindings or the clear in executeBindings.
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
        // Reports any variable id as set while storing nothing, whereas the other Impl classes
        // here return false.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions, the views keep what the layout file
            // gave them.
            mDirtyFlags = 0;
        }
    }
}
