package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds activity_recorder_getv2: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class RecorderBindingImpl extends RecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar", "layout_old_bar"}, new int[] {1, 2}, new int[] {R.layout.layout_old_bar, R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.top_float_windows_btn, 4);
        sViewsWithIds.put(R.id.top_float_windows_text, 5);
        sViewsWithIds.put(R.id.permission_layout, 6);
        sViewsWithIds.put(R.id.recorder_tip_view, 7);
        sViewsWithIds.put(R.id.timer_text, 8);
        sViewsWithIds.put(R.id.wave_form_view, 9);
        sViewsWithIds.put(R.id.recorder_tsv, 10);
        sViewsWithIds.put(R.id.recorder_action, 11);
        sViewsWithIds.put(R.id.recorder_add_tag, 12);
        sViewsWithIds.put(R.id.recorder_save, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (LayoutOldBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lb.recordIdentify.ui.v2.WaveFormView) bindings[9]
            , (com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setView(@Nullable com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setActions(@Nullable com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actions) {
        this.mActions = actions;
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
        if (titleBar.hasPendingBindings()) {
            return true;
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
        final com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actionsoutActValue = mActions;
        titleBar.ivBack.setOnClickListener(actionsoutActValue == null ? null : v -> actionsoutActValue.outAct(v));
        final com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actionstoolbarRightClickValue = mActions;
        titleBar.tvRight.setOnClickListener(actionstoolbarRightClickValue == null ? null : v -> actionstoolbarRightClickValue.toolbarRightClick(v));
        final com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity viewoutActValue = mView;
        toolbar.ivBack.setOnClickListener(viewoutActValue == null ? null : v -> viewoutActValue.outAct(v));
        final com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity viewtoolbarRightClickValue = mView;
        toolbar.tvRight.setOnClickListener(viewtoolbarRightClickValue == null ? null : v -> viewtoolbarRightClickValue.toolbarRightClick(v));
        executeBindingsOn(titleBar);
        executeBindingsOn(toolbar);
    }
}
