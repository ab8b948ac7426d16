package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds activity_cut_audio: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class AudioCutBindingImpl extends AudioCutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_view, 2);
        sViewsWithIds.put(R.id.play_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudioCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AudioCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (com.lb.recordIdentify.ui.v2.AudioCutWFView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState viewBean) {
        this.mViewBean = viewBean;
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
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandleroutActValue = mClickHandler;
        toolbar.ivBack.setOnClickListener(clickHandleroutActValue == null ? null : v -> clickHandleroutActValue.outAct(v));
        final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandleraudioActionValue = mClickHandler;
        playButton.setOnClickListener(clickHandleraudioActionValue == null ? null : v -> clickHandleraudioActionValue.audioAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandlercanelValue = mClickHandler;
        cancelButton.setOnClickListener(clickHandlercanelValue == null ? null : v -> clickHandlercanelValue.canel(v));
        final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandlerconfirmValue = mClickHandler;
        confirmButton.setOnClickListener(clickHandlerconfirmValue == null ? null : v -> clickHandlerconfirmValue.confirm(v));
        executeBindingsOn(toolbar);
    }
}
