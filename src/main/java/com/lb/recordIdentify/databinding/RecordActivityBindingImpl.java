/*
 * Applies the recorder screen's variables through a bit set of dirty flags. Setters and observable
 * changes set bits and ask for a rebind. executeBindings takes and clears those bits, then reads,
 * registers and applies only the parts whose bits are set. Each of the four view model observables
 * is watched in its own registration slot, so a change to one of them redoes only its own view.
 * Click listeners are rebuilt only when the activity variable changes or everything is
 * invalidated, and the included title bar binding is flushed at the end of each pass.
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
 * Binds activity_recorder: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it, and the view model's title, duration text, state text and action
 * icon are shown in the toolbar, time text, state text (binding_10) and record button.
 */
public class RecordActivityBindingImpl extends RecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the included title bar, 2 to 9 the views with ids below,
        // and 10 the id-less state text.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root (index 0), and its binding is stored in slot 1.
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

    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    // dirty flag: 0x1 title, 0x2 durationText, 0x4 stateText, 0x8 actionIcon (the view model's
    // observables, slots 0 to 3), 0x10 viewModel, 0x20 v2RecordView, 0x40 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills the eleven-slot array that the private
     * constructor casts into typed fields.
     */
    public RecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Clearing the layout's tags marks these views as handled, and setRootTag stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x40, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 appears in all four observable masks, so a new model has its title, duration,
        // state text and icon re-read and re-registered.
        requestRebind();
    }

    @Override
    public void setV2RecordView(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity v2RecordView) {
        this.mV2RecordView = v2RecordView;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Bit 0x20 appears only in the 0x60 mask, so a new activity rewires the five click
        // listeners and touches no text.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so its own expressions are redone at the next
        // pass.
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
        // Pending work in the included binding also counts, even when this binding's flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id; callers must use setViewModel and setV2RecordView
        // directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n dirties bit 1 << n.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                // ObservableField and ObservableInt report a value change with BR._all, so other
                // field ids are ignored. Example: stateText in slot 2 changes, bit 1L << 2 = 0x4
                // is set, and the 0x54 mask then redoes only the state text.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationText = null;
        java.lang.String viewModelDurationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        java.lang.String viewModelStateTextGet = null;
        androidx.databinding.ObservableInt viewModelActionIcon = null;
        int viewModelActionIconGet = 0;

        // 0x51 means everything (0x40), a new view model (0x10) or a title change (0x1). Example:
        // only the title changes, so the flags are 0x1; this block runs and the other three
        // observable blocks are skipped.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title();
            }
            // Registering a null field (no view model) drops slot 0's listener on an earlier
            // model's title, so that model stops dirtying this binding.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
                // read viewModel.durationText
                viewModelDurationText = viewModel.durationText();
            }
            updateRegistration(1, viewModelDurationText);
            if (viewModelDurationText != null) {
                viewModelDurationTextGet = viewModelDurationText.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (viewModel != null) {
                // read viewModel.stateText
                viewModelStateText = viewModel.stateText();
            }
            updateRegistration(2, viewModelStateText);
            if (viewModelStateText != null) {
                viewModelStateTextGet = viewModelStateText.get();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (viewModel != null) {
                // read viewModel.actionIcon
                viewModelActionIcon = viewModel.actionIcon();
            }
            updateRegistration(3, viewModelActionIcon);
            if (viewModelActionIcon != null) {
                viewModelActionIconGet = viewModelActionIcon.get();
            }
        }

        // 0x60 means everything or a new activity. A null activity sets null listeners, leaving
        // these buttons with no click action.
        if ((dirtyFlags & 0x60L) != 0) {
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
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // With no view model the value stays null, so the title is cleared rather than left at
            // its old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbar.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, viewModelDurationTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, viewModelStateTextGet);
        }
        // No icon (0) keeps the image the layout gives.
        if ((dirtyFlags & 0x58L) != 0 && viewModelActionIconGet != 0) {
            recordButton.setImageResource(viewModelActionIconGet);
        }
        // Runs after this binding has written toolbar.tvTitle, so the included binding's pending
        // work happens in the same pass.
        executeBindingsOn(toolbar);
    }
}
