/*
 * Maps the inflated activity_cut_player tree into the binding's fields and turns its variables
 * into toolbar text and click listeners. mapBindings fills a ten-slot array from the root, the
 * included toolbar and eight views found by id, and the private constructor passes those slots to
 * the superclass in order. All four setters set the same dirty bit and request a rebind.
 * executeBindings clears the bit, then sets the toolbar back listener and title, then the seven
 * control listeners, and finally runs the toolbar's own pending bindings.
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
 * Binds activity_cut_player: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class CutPlayerBindingImpl extends CutPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the layout_old_bar include, and 2 to 9 the waveform view and
        // seven controls, in sViewsWithIds order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_form_for_cut_view, 2);
        sViewsWithIds.put(R.id.cut_play_button, 3);
        sViewsWithIds.put(R.id.cut_back_button, 4);
        sViewsWithIds.put(R.id.cut_forward_button, 5);
        sViewsWithIds.put(R.id.cut_speed_button, 6);
        sViewsWithIds.put(R.id.speaker_icon, 7);
        sViewsWithIds.put(R.id.cut_reset_button, 8);
        sViewsWithIds.put(R.id.save_button, 9);
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll narrows it to 0x1, the only
     * bit used afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CutPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CutPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutOldBarBinding) bindings[1]
            , (com.lb.recordIdentify.ui.WaveFormForCutView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view as a tag, so the library can look it up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the title and all listeners.
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // All four setters share bit 0x1, so any one of them causes a full pass over every
            // listener and the title.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setToolbarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig toolbarBean) {
        this.mToolbarBean = toolbarBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setToolbarHandler(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.CutPlayerUiState viewBean) {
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
        // The nested toolbar is invalidated too, so a full rebind also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own changes are checked first; pending toolbar changes also count.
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
            // Flags are cleared before the fields are read, so a setter running during this pass
            // sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        final com.lb.recordIdentify.app.base.toolbar.PlayerCallback toolbarHandleroutActValue = mToolbarHandler;
        // The back icon is driven by the toolbar handler, not by the click handler; a null toolbar
        // handler removes the listener.
        toolbar.ivBack.setOnClickListener(toolbarHandleroutActValue == null ? null : v -> toolbarHandleroutActValue.outAct(v));
        final com.lb.recordIdentify.app.base.toolbar.PlayerConfig toolbarBean = mToolbarBean;
        // The title is read once per pass and a null config gives null text, leaving the title
        // empty. Nothing here listens to the title itself, so a new title shows only after the
        // next pass, for example after a setter or invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbar.tvTitle, toolbarBean == null ? null : toolbarBean.title().get());
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlermediaPlayerActionValue = mClickHandler;
        // Each control listener captures the click handler as it is now, so a null click handler
        // clears all seven listeners together.
        playButton.setOnClickListener(clickHandlermediaPlayerActionValue == null ? null : v -> clickHandlermediaPlayerActionValue.mediaPlayerAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlerbackUpActionValue = mClickHandler;
        backButton.setOnClickListener(clickHandlerbackUpActionValue == null ? null : v -> clickHandlerbackUpActionValue.backUpAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlerffActionValue = mClickHandler;
        forwardButton.setOnClickListener(clickHandlerffActionValue == null ? null : v -> clickHandlerffActionValue.ffAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlerbeisuActionValue = mClickHandler;
        // The handler methods do not follow the view names: speed calls beisuAction, reset calls
        // backOutCut and save calls cutAudio.
        speedButton.setOnClickListener(clickHandlerbeisuActionValue == null ? null : v -> clickHandlerbeisuActionValue.beisuAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlerspeakerActionValue = mClickHandler;
        speakerIcon.setOnClickListener(clickHandlerspeakerActionValue == null ? null : v -> clickHandlerspeakerActionValue.speakerAction(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlerbackOutCutValue = mClickHandler;
        resetButton.setOnClickListener(clickHandlerbackOutCutValue == null ? null : v -> clickHandlerbackOutCutValue.backOutCut(v));
        final com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandlercutAudioValue = mClickHandler;
        saveButton.setOnClickListener(clickHandlercutAudioValue == null ? null : v -> clickHandlercutAudioValue.cutAudio(v));
        // The toolbar's own bindings run last, after its back listener and title have been set.
        executeBindingsOn(toolbar);
    }
}
