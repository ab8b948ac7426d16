/*
 * Applies the second recorder screen's variables through dirty bits. Each setter or observable
 * change sets a bit and asks for a rebind, and executeBindings takes the bits, then reads,
 * registers and applies only the parts they cover. Five view model observables sit in registration
 * slots 0 to 4. The actions object drives the titleBar's back and right clicks, while the activity
 * drives the toolbar's back and right clicks and the record button. Both included title bars are
 * invalidated, checked and flushed along with this binding.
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
 * Binds activity_recorder_getv2: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it, and the view model's title, right text, record time, state text and
 * record icon are shown in the toolbar, timer, state text (binding_14) and record button.
 */
public class RecorderBindingImpl extends RecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root, 1 and 2 the two included title bars, 3 to 13 the views
        // with ids, and 14 the id-less state text.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes are children of the root (index 0). The first goes to slot 1 (titleBar)
        // and the second to slot 2 (toolbar), matching the constructor's argument order.
        sIncludes.setIncludes(0, new String[] {"layout_old_bar", "layout_old_bar"}, new int[] {1, 2}, new int[] {R.layout.layout_old_bar, R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.top_float_windows_btn, 4);
        sViewsWithIds.put(R.id.top_float_windows_text, 5);
        sViewsWithIds.put(R.id.permission_layout, 6);
        // The keys are layout ids, which differ from the field names: slot 7 becomes tipView and
        // slot 11 becomes recordButton.
        sViewsWithIds.put(R.id.recorder_tip_view, 7);
        sViewsWithIds.put(R.id.timer_text, 8);
        sViewsWithIds.put(R.id.wave_form_view, 9);
        sViewsWithIds.put(R.id.recorder_tsv, 10);
        sViewsWithIds.put(R.id.recorder_action, 11);
        sViewsWithIds.put(R.id.recorder_add_tag, 12);
        sViewsWithIds.put(R.id.recorder_save, 13);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    // dirty flag: 0x1 title, 0x2 rightText, 0x4 recordTime, 0x8 stateText, 0x10 actionIcon (the view
    // model's observables, slots 0 to 4), 0x20 viewModel, 0x40 view, 0x80 actions, 0x100 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable slot used by updateRegistration.
        super(bindingComponent, root, 5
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x100 only; since every mask below includes 0x100, the first pass
        // binds all parts.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in all five observable masks, so a new model has each of its fields re-read
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setView(@Nullable com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity view) {
        this.mView = view;
        synchronized (this) {
            // 0x40 appears only in the 0x140 mask, so a new activity rewires the toolbar and
            // record button clicks but not the titleBar.
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setActions(@Nullable com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actions) {
        this.mActions = actions;
        synchronized (this) {
            // 0x80 appears only in the 0x180 mask, which rewires the titleBar's two listeners.
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Both includes are invalidated so their own expressions are redone with this pass.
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
        // Ids are not accepted; setViewModel, setView and setActions are the only ways in.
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
            case 4 :
                // Example: recordTime in slot 2 changes, 1L << 2 = 0x4 is set, and only the 0x124
                // blocks run, re-reading the time and updating timerText.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so values changed during the pass set new bits
            // and cause another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        java.lang.String viewModelRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTime = null;
        java.lang.String viewModelRecordTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        java.lang.String viewModelStateTextGet = null;
        androidx.databinding.ObservableInt viewModelActionIcon = null;
        int viewModelActionIconGet = 0;

        // 0x121 means everything (0x100), a new view model (0x20) or a title change (0x1).
        if ((dirtyFlags & 0x121L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // With no view model the field is null, which drops slot 0's listener on an earlier
            // model's title.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {
            if (viewModel != null) {
                // read viewModel.rightText
                viewModelRightText = viewModel.getRightText();
            }
            updateRegistration(1, viewModelRightText);
            if (viewModelRightText != null) {
                viewModelRightTextGet = viewModelRightText.get();
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
            if (viewModel != null) {
                // read viewModel.recordTime
                viewModelRecordTime = viewModel.getRecordTime();
            }
            updateRegistration(2, viewModelRecordTime);
            if (viewModelRecordTime != null) {
                viewModelRecordTimeGet = viewModelRecordTime.get();
            }
        }
        if ((dirtyFlags & 0x128L) != 0) {
            if (viewModel != null) {
                // read viewModel.stateText
                viewModelStateText = viewModel.getStateText();
            }
            updateRegistration(3, viewModelStateText);
            if (viewModelStateText != null) {
                viewModelStateTextGet = viewModelStateText.get();
            }
        }
        // 0x130 covers the icon slot (0x10); with no view model the icon value stays at its
        // default of 0.
        if ((dirtyFlags & 0x130L) != 0) {
            if (viewModel != null) {
                // read viewModel.actionIcon
                viewModelActionIcon = viewModel.getActionIcon();
            }
            updateRegistration(4, viewModelActionIcon);
            if (viewModelActionIcon != null) {
                viewModelActionIconGet = viewModelActionIcon.get();
            }
        }

        // Listeners are rebuilt with the current object captured; a null actions object leaves
        // both titleBar controls with no click listener.
        if ((dirtyFlags & 0x180L) != 0) {
            final com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actionsoutActValue = mActions;
            titleBar.ivBack.setOnClickListener(actionsoutActValue == null ? null : v -> actionsoutActValue.outAct(v));
            final com.lb.recordIdentify.appV2.soundRecorder.RecorderActions actionstoolbarRightClickValue = mActions;
            titleBar.tvRight.setOnClickListener(actionstoolbarRightClickValue == null ? null : v -> actionstoolbarRightClickValue.toolbarRightClick(v));
        }
        // 0x140 means everything or a new activity; a null activity likewise leaves the toolbar
        // controls and the record button with no click listener.
        if ((dirtyFlags & 0x140L) != 0) {
            final com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity viewoutActValue = mView;
            toolbar.ivBack.setOnClickListener(viewoutActValue == null ? null : v -> viewoutActValue.outAct(v));
            final com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity viewtoolbarRightClickValue = mView;
            toolbar.tvRight.setOnClickListener(viewtoolbarRightClickValue == null ? null : v -> viewtoolbarRightClickValue.toolbarRightClick(v));
            final com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity viewrecordActionValue = mView;
            recordButton.setOnClickListener(viewrecordActionValue == null ? null : v -> viewrecordActionValue.recordAction(v));
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbar.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // toolbar.tvRight gets its text from the view model and its click from the activity
            // under separate bits, so either can change without redoing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbar.tvRight, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timerText, viewModelRecordTimeGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14, viewModelStateTextGet);
        }
        // No icon (0) keeps the image the layout gives.
        if ((dirtyFlags & 0x130L) != 0 && viewModelActionIconGet != 0) {
            recordButton.setImageResource(viewModelActionIconGet);
        }
        executeBindingsOn(titleBar);
        // Each included binding runs its own pending work after this binding has written into its
        // views.
        executeBindingsOn(toolbar);
    }
}
