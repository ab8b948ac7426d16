/*
 * Maps the inflated audio_join tree into the binding's fields and turns the handler variable into
 * click listeners. mapBindings fills a five-slot array from the root, the included title bar and
 * three views found by id, and the private constructor hands those slots to the superclass in
 * order. Each setter only sets a single dirty bit and requests a rebind. executeBindings then
 * clears the bit, sets the back, record and join listeners from the current handler, and runs the
 * nested title bar's pending bindings last.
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
 * Binds audio_join: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class AudioJoinBindingImpl extends AudioJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root view, 1 the layout_old_bar include inside it, and 2 to 4 the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.join_record_button, 3);
        sViewsWithIds.put(R.id.join_button, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, the only
     * bit used afterwards, so any change rebinds all listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudioJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AudioJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view as a tag, so the data-binding library can look the
        // binding up from the view.
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass after construction sets the
        // listeners.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable com.lb.recordIdentify.app.audio.join.AudioJoinActivity handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Both variables share this one bit, so setting either one rebinds all three
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitleConfig(@Nullable com.lb.recordIdentify.app.audio.join.TitleBarConfig titleConfig) {
        this.mTitleConfig = titleConfig;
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
        // The nested title bar is invalidated as well, so a full rebind also refreshes it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own changes are checked first; pending changes in the included title
            // bar count too.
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
            // Flags are cleared under the lock before the fields are read, so a setter that runs
            // during this pass sets the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.lb.recordIdentify.app.audio.join.AudioJoinActivity handleroutActValue = mHandler;
        // Each listener captures the handler as it is now. With a null handler the listener is set
        // to null, so back, record and join clicks do nothing until a handler is set and bindings
        // run again.
        titleBar.ivBack.setOnClickListener(handleroutActValue == null ? null : v -> handleroutActValue.outAct(v));
        final com.lb.recordIdentify.app.audio.join.AudioJoinActivity handlertoRecordValue = mHandler;
        recordButton.setOnClickListener(handlertoRecordValue == null ? null : v -> handlertoRecordValue.toRecord(v));
        final com.lb.recordIdentify.app.audio.join.AudioJoinActivity handlerstartJoinValue = mHandler;
        joinButton.setOnClickListener(handlerstartJoinValue == null ? null : v -> handlerstartJoinValue.startJoin(v));
        // Runs the included title bar's own pending bindings after the listener on its back icon
        // has been set.
        executeBindingsOn(titleBar);
    }
}
