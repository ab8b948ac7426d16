package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds activity_recorder: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class RecordActivityBindingImpl extends RecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 2);
        sViewsWithIds.put(R.id.permission_hint, 3);
        sViewsWithIds.put(R.id.tip_view, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.tsv, 6);
        sViewsWithIds.put(R.id.record_action, 7);
        sViewsWithIds.put(R.id.add_tag, 8);
        sViewsWithIds.put(R.id.record_save, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setV2RecordView(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordView) {
        this.mV2RecordView = v2RecordView;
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
        final com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordViewoutActValue = mV2RecordView;
        toolbar.ivBack.setOnClickListener(v2RecordViewoutActValue == null ? null : v -> v2RecordViewoutActValue.outAct(v));
        final com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordViewtoolbarRightClickValue = mV2RecordView;
        toolbar.tvRight.setOnClickListener(v2RecordViewtoolbarRightClickValue == null ? null : v -> v2RecordViewtoolbarRightClickValue.toolbarRightClick(v));
        final com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordViewrecordActionValue = mV2RecordView;
        recordButton.setOnClickListener(v2RecordViewrecordActionValue == null ? null : v -> v2RecordViewrecordActionValue.recordAction(v));
        final com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordViewaddTagValue = mV2RecordView;
        tagButton.setOnClickListener(v2RecordViewaddTagValue == null ? null : v -> v2RecordViewaddTagValue.addTag(v));
        final com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordViewrecordSaveValue = mV2RecordView;
        saveButton.setOnClickListener(v2RecordViewrecordSaveValue == null ? null : v -> v2RecordViewrecordSaveValue.recordSave(v));
        executeBindingsOn(toolbar);
    }
}
