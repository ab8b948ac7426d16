/*
 * Implements the cut screen's binding by watching six observable fields of the UI state and two
 * plain variables. The constructor maps ten slots of the inflated tree, passes the typed views to
 * the base class, keeps four text views that have no ids and marks everything dirty. A change in a
 * watched observable arrives through onFieldChange and sets that field's bit, and a new state or a
 * new click handler sets its own bit. executeBindings then rereads only what those bits cover,
 * moves each registration to the current observables, formats the times, and writes the texts, the
 * icon and the click listeners. It ends by running the included bar's bindings.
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
 * Binds activity_cut_audio: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it, and the state's title, file name, play icon, play time, start and
 * end are shown in the toolbar, the name text (binding_6), the play button, the play time text
 * (binding_7) and the start and end texts (binding_8, binding_9).
 */
public class AudioCutBindingImpl extends AudioCutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0, the included bar at 1, the four views with ids at 2 to 5, and
        // four text views without ids at 6 to 9, which are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The bar is included directly under the root (index 0) and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_old_bar"}, new int[] {1}, new int[] {R.layout.layout_old_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_view, 2);
        sViewsWithIds.put(R.id.play_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag: 0x1 title, 0x2 fileName, 0x4 playIcon, 0x8 playTime, 0x10 startTime, 0x20 endTime
    // (the state's observables, slots 0 to 5), 0x40 viewBean, 0x80 clickHandler, 0x100 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudioCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all ten slots in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AudioCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, one for each watched field of the state.
        super(bindingComponent, root, 6
            , (LayoutOldBarBinding) bindings[1]
            , (com.lb.recordIdentify.ui.v2.AudioCutWFView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // The binding tags are needed only for mapping; clearing them leaves each view's tag null.
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        // Sets 0x100, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x80 appears only in the listener mask 0x180, so a new handler rewires the buttons
            // without rereading the state.
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState viewBean) {
        this.mViewBean = viewBean;
        synchronized (this) {
            // 0x40 is part of every state mask (0x141 to 0x160), so a new state rereads all six
            // fields and moves each registration to the new observables.
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, because 0x100 on its own triggers every block.
            mDirtyFlags = 0x100L;
        }
        // The include is dirtied as well, because its title text is written from here and its own
        // bindings run through executeBindingsOn.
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
        // No variable is accepted by id; the typed setters are the only way to set values.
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
            case 5 :
                // Only whole-object changes count, and ObservableField and ObservableInt report
                // their set calls that way. Returning true makes the base class schedule a rebind.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        // Any other slot or field id causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0 and keep those values for blocks whose bits are clear.
        // Each view write below is guarded by the same mask as its read, so these defaults never
        // reach a view.
        com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState viewBean = mViewBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTitle = null;
        java.lang.String viewBeanTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanFileName = null;
        java.lang.String viewBeanFileNameGet = null;
        androidx.databinding.ObservableInt viewBeanPlayIcon = null;
        int viewBeanPlayIconGet = 0;
        androidx.databinding.ObservableInt viewBeanPlayTime = null;
        java.lang.String playTimeText = null;
        androidx.databinding.ObservableInt viewBeanStartTime = null;
        java.lang.String startTimeText = null;
        androidx.databinding.ObservableInt viewBeanEndTime = null;
        java.lang.String endTimeText = null;

        // Example: setting the title fires slot 0 and gives dirty 0x1. Since 0x1 & 0x141 is
        // non-zero, only this block and the title write run, while the masks 0x142 to 0x160 are
        // skipped.
        if ((dirtyFlags & 0x141L) != 0) {
            if (viewBean != null) {
                // read viewBean.title
                viewBeanTitle = viewBean.title();
            }
            // Also runs with null: registering null drops the listener on the previous state's
            // title, so an old state no longer triggers rebinds.
            updateRegistration(0, viewBeanTitle);
            if (viewBeanTitle != null) {
                viewBeanTitleGet = viewBeanTitle.get();
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            if (viewBean != null) {
                // read viewBean.fileName
                viewBeanFileName = viewBean.fileName();
            }
            // Same registration rule for slot 1: a null state or field unregisters the old file
            // name observable.
            updateRegistration(1, viewBeanFileName);
            if (viewBeanFileName != null) {
                viewBeanFileNameGet = viewBeanFileName.get();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (viewBean != null) {
                // read viewBean.playIcon
                viewBeanPlayIcon = viewBean.playIcon();
            }
            updateRegistration(2, viewBeanPlayIcon);
            if (viewBeanPlayIcon != null) {
                viewBeanPlayIconGet = viewBeanPlayIcon.get();
            }
        }
        // When the state or the field is missing, 0 is formatted instead of the block being
        // skipped, so the label still receives a formatted value.
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewBean != null) {
                // read viewBean.playTime
                viewBeanPlayTime = viewBean.playTime();
            }
            updateRegistration(3, viewBeanPlayTime);
            // read DateUtils.getTimes2(viewBean.playTime.get()), the wave's labels' form
            playTimeText = com.mp.common.utils.DateUtils.getTimes2(viewBeanPlayTime != null ? viewBeanPlayTime.get() : 0);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            if (viewBean != null) {
                // read viewBean.startTime
                viewBeanStartTime = viewBean.startTime();
            }
            // Same rule as the play time: 0 is formatted when the state or the field is missing.
            updateRegistration(4, viewBeanStartTime);
            // read DateUtils.getTimes3(viewBean.startTime.get()), the form the cut is made with
            startTimeText = com.mp.common.utils.DateUtils.getTimes3(viewBeanStartTime != null ? viewBeanStartTime.get() : 0);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            if (viewBean != null) {
                // read viewBean.endTime
                viewBeanEndTime = viewBean.endTime();
            }
            // The end time uses the same formatter as the start time, so the two labels share one
            // form.
            updateRegistration(5, viewBeanEndTime);
            // read DateUtils.getTimes3(viewBean.endTime.get())
            endTimeText = com.mp.common.utils.DateUtils.getTimes3(viewBeanEndTime != null ? viewBeanEndTime.get() : 0);
        }

        // Runs only for a new click handler or a full invalidation. Each listener captures the
        // handler read here, and a null handler removes all four listeners.
        if ((dirtyFlags & 0x180L) != 0) {
            final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandleroutActValue = mClickHandler;
            toolbar.ivBack.setOnClickListener(clickHandleroutActValue == null ? null : v -> clickHandleroutActValue.outAct(v));
            final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandleraudioActionValue = mClickHandler;
            playButton.setOnClickListener(clickHandleraudioActionValue == null ? null : v -> clickHandleraudioActionValue.audioAction(v));
            final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandlercanelValue = mClickHandler;
            cancelButton.setOnClickListener(clickHandlercanelValue == null ? null : v -> clickHandlercanelValue.canel(v));
            final com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity clickHandlerconfirmValue = mClickHandler;
            confirmButton.setOnClickListener(clickHandlerconfirmValue == null ? null : v -> clickHandlerconfirmValue.confirm(v));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Writes into a view of the included bar directly, since the title comes from this
            // binding's state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbar.tvTitle, viewBeanTitleGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The name is null when the state or the field is null, and that null is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, viewBeanFileNameGet);
        }
        // No icon (0) keeps the image the layout gives.
        if ((dirtyFlags & 0x144L) != 0 && viewBeanPlayIconGet != 0) {
            playButton.setImageResource(viewBeanPlayIconGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, playTimeText);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, startTimeText);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, endTimeText);
        }
        // Runs the include's pending work last, after its title and back listener have been set.
        executeBindingsOn(toolbar);
    }
}
