/*
 * Connects the audio-split list layout to its variables. The constructor maps the root, the
 * included title bar and two views into slots, then marks everything dirty so a first bind is
 * scheduled. Each setter stores its value, sets the one dirty bit and requests a rebind.
 * executeBindings then clears that bit, points the title bar's back and right buttons at the
 * current player callback, and runs the include's own bindings.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds activity_audio_split_list_kind_file: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class ActivityAudioSplitListKindFileBindingImpl extends ActivityAudioSplitListKindFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the root, whose include layout_old_bar fills slot 1, and the two
        // views with ids take slots 2 and 3, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * the setters use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAudioSplitListKindFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAudioSplitListKindFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared above, stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeaderConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig headerConfig) {
        this.mHeaderConfig = headerConfig;
        synchronized (this) {
            // All three variables share bit 0x1, so a change to any of them reruns the whole of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPlayerCallback(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallback) {
        this.mPlayerCallback = playerCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTabListener(@Nullable com.lb.recordIdentify.app.audio.split.AudioTabListener tabListener) {
        this.mTabListener = tabListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so its bindings rerun on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so variables are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setter called during this pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        final com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallbackoutActValue = mPlayerCallback;
        // A null callback removes the listener. Otherwise a click calls outAct with the clicked
        // view, on the callback captured at this pass.
        titleBar.ivBack.setOnClickListener(playerCallbackoutActValue == null ? null : v -> playerCallbackoutActValue.outAct(v));
        final com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallbacktoolbarRightClickValue = mPlayerCallback;
        titleBar.tvRight.setOnClickListener(playerCallbacktoolbarRightClickValue == null ? null : v -> playerCallbacktoolbarRightClickValue.toolbarRightClick(v));
        // Runs the title bar's pending bindings after its listeners are set.
        executeBindingsOn(titleBar);
    }
}
