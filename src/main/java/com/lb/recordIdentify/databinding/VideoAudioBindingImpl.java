/*
 * Builds the activity_video_audio binding from an Object[8] that mapBindings fills. Slot 0 holds
 * the root, slot 1 holds the included bar, and slots 2 to 7 hold the views found by id. Every
 * variable setter marks the same dirty bit and asks for a rebind. executeBindings then clears the
 * flags, attaches a click listener for each callback (or a null listener when the callback is
 * absent), and runs the title bar's own bindings. Until a rebind has happened, no listener
 * reflects the latest setter call.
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
 * Binds activity_video_audio: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class VideoAudioBindingImpl extends VideoAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the bindings array. setIncludes(0, ...) says the layout_old_bar
        // include sits inside the root (index 0) and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        // Maps each view id to its slot. The private constructor casts slots 2 to 7 in this same
        // order, so the two lists must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.hint_view, 3);
        sViewsWithIds.put(R.id.wfc, 4);
        sViewsWithIds.put(R.id.video_action, 5);
        sViewsWithIds.put(R.id.video_reset, 6);
        sViewsWithIds.put(R.id.video_confirm, 7);
    }

    /**
     * Starts with every bit set so the binding reports pending work from the start. invalidateAll
     * in the constructor then narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once, fills the 8 slots using the two tables, and passes
        // the array on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lb.recordIdentify.ui.v2.WaveFormForCutView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above. setRootTag then stores this binding on the
        // root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners are attached even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * All four setters share bit 0x1. A change to any one variable re-runs the whole of
     * executeBindings.
     */
    @Override
    public void setPlayerCallback(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallback) {
        this.mPlayerCallback = playerCallback;
        // mDirtyFlags is only touched under this lock, here and in invalidateAll,
        // hasPendingBindings and executeBindings, because a rebind may run on another thread than
        // the setter.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPlayerConfig(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig playerConfig) {
        this.mPlayerConfig = playerConfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTouchHandler(@Nullable com.lb.recordIdentify.app.video.CutTouchHandler touchHandler) {
        this.mTouchHandler = touchHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewCallback(@Nullable com.lb.recordIdentify.app.video.CutViewCallback viewCallback) {
        this.mViewCallback = viewCallback;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each callback is copied into a final local. The lambda keeps that value until the next
        // rebind, even if the field is changed sooner.
        final com.lb.recordIdentify.app.base.toolbar.PlayerCallback playerCallbackoutActValue = mPlayerCallback;
        // A null callback installs a null listener, which removes the listener set by any earlier
        // pass.
        titleBar.ivBack.setOnClickListener(playerCallbackoutActValue == null ? null : v -> playerCallbackoutActValue.outAct(v));
        final com.lb.recordIdentify.app.video.CutViewCallback viewCallbackhideHintValue = mViewCallback;
        hintView.setOnClickListener(viewCallbackhideHintValue == null ? null : v -> viewCallbackhideHintValue.hideHint(v));
        final com.lb.recordIdentify.app.video.CutViewCallback viewCallbackonTouchBGValue = mViewCallback;
        // A tap on the video surface is sent to onTouchBG of the same view callback that serves
        // the buttons.
        surfaceView.setOnClickListener(viewCallbackonTouchBGValue == null ? null : v -> viewCallbackonTouchBGValue.onTouchBG(v));
        final com.lb.recordIdentify.app.video.CutViewCallback viewCallbackvideoActionValue = mViewCallback;
        playButton.setOnClickListener(viewCallbackvideoActionValue == null ? null : v -> viewCallbackvideoActionValue.videoAction(v));
        final com.lb.recordIdentify.app.video.CutViewCallback viewCallbackresetValue = mViewCallback;
        resetButton.setOnClickListener(viewCallbackresetValue == null ? null : v -> viewCallbackresetValue.reset(v));
        final com.lb.recordIdentify.app.video.CutViewCallback viewCallbackconfirmSelectValue = mViewCallback;
        confirmButton.setOnClickListener(viewCallbackconfirmSelectValue == null ? null : v -> viewCallbackconfirmSelectValue.confirmSelect(v));
        // Runs last, so the title bar's own pending bindings are executed in the same pass as this
        // one.
        executeBindingsOn(titleBar);
    }
}
