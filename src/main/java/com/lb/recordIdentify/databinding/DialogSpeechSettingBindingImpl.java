/*
 * Concrete binding for the speech settings dialog. It pushes four observable integers from the
 * view bean into radio buttons, seek bars and labels, and wires two click handlers from the event
 * listener. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose bits are
 * set. Each ObservableInt is registered in its own local slot, 0 to 3, so a change reaches the
 * matching bit through onFieldChange. Flags are read and written under the instance lock, while
 * views are updated outside it.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

public class DialogSpeechSettingBindingImpl extends DialogSpeechSettingBinding {

    /**
     * Both stay null: the layout has no included layouts and no views located only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no public field that still receive values. Index 1 is the image whose click calls
     * hideDialog, and index 2 the text whose click calls confirm. Indices 8, 10 and 12 show the
     * numbers beside sb1, sb2 and sb3.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventConfirmAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused, only re-pointed at the current
     * event, so rebinding does not allocate new ones.
     */
    private OnClickListenerImpl1 mEventHideDialogAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root into a 13-slot array indexed by each view's tag position, and the
     * private constructor then picks views out by index.
     */
    public DialogSpeechSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSpeechSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields; slots 3 to 7, 9 and 11 become the public
        // radio buttons and seek bars.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been picked out, so the binding tags do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rb1.setTag(null);
        this.rb2.setTag(null);
        this.rb3.setTag(null);
        this.rb4.setTag(null);
        this.sb1.setTag(null);
        this.sb2.setTag(null);
        this.sb3.setTag(null);
        // setRootTag stores this binding on the root so bind can find it again; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings contains it, so
                // one pass refreshes every view. For example, 0x40 & 0x61 is nonzero, so the radio
                // buttons update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: event, 3: viewBean
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 selects only the listener blocks, whose mask is 0x50;
            // notifyPropertyChanged(4) then informs callbacks registered on this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x20 is in all four value masks, 0x61 to 0x68. A new bean therefore re-reads
            // every observable and re-registers each slot, which drops the old bean's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 3 are speechVoice,
        // speechVolume, speechfeed and speechTown, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanSpeechVoice((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBeanSpeechVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanSpeechfeed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewBeanSpeechTown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanSpeechVoice(androidx.databinding.ObservableInt ViewBeanSpeechVoice, int fieldId) {
        // ObservableInt sends fieldId 0 when its value is set. Only then is bit 0x1 set, and
        // returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern; bit 0x2 drives sb2 and its label mboundView10.
     */
    private boolean onChangeViewBeanSpeechVolume(androidx.databinding.ObservableInt ViewBeanSpeechVolume, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives sb1 and its label mboundView8.
     */
    private boolean onChangeViewBeanSpeechfeed(androidx.databinding.ObservableInt ViewBeanSpeechfeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives sb3 and its label mboundView12.
     */
    private boolean onChangeViewBeanSpeechTown(androidx.databinding.ObservableInt ViewBeanSpeechTown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change flagged while the views
            // update therefore starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBeanSpeechTownGet = 0;
        androidx.databinding.ObservableInt viewBeanSpeechVoice = null;
        java.lang.String viewBeanSpeechVolumeGetInteger = null;
        int viewBeanSpeechVolumeGet = 0;
        boolean voice1 = false;
        com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener event = mEvent;
        androidx.databinding.ObservableInt viewBeanSpeechTown = null;
        boolean voiceAuto = false;
        int voiceInt = 0;
        OnClickListenerImpl eventConfirmAndroidViewViewOnClickListener = null;
        com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingViewBean viewBean = mViewBean;
        int viewBeanSpeechfeedGet = 0;
        java.lang.String viewBeanSpeechfeedGetInteger = null;
        OnClickListenerImpl1 eventHideDialogAndroidViewViewOnClickListener = null;
        java.lang.String viewBeanSpeechTownGetInteger = null;
        androidx.databinding.ObservableInt viewBeanSpeechVolume = null;
        boolean voice111 = false;
        boolean voice106 = false;
        androidx.databinding.ObservableInt viewBeanSpeechfeed = null;

        // 0x6f joins every bit that feeds a bean value: the four observables, viewBean and full
        // invalidation. An event-only change (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Runs on a voice change, a new bean or an invalidation; e.g. dirtyFlags 0x20 & 0x61 =
            // 0x20, so a new bean re-reads the voice.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewBean != null) {
                    // read viewBean.speechVoice
                    viewBeanSpeechVoice = viewBean.getSpeechVoice();
                }
                // Registers slot 0 even when the observable is null, so a replaced or missing bean
                // stops feeding this binding.
                updateRegistration(0, viewBeanSpeechVoice);

                // With a null bean or observable, voiceInt stays 0, which makes voiceAuto true and
                // later checks rb1.
                if (viewBeanSpeechVoice != null) {
                    // read viewBean.speechVoice.get()
                    voiceInt = viewBeanSpeechVoice.get();
                }

                // read viewBean.speechVoice.get() == 0
                voiceAuto = (voiceInt) == (0);
                // read viewBean.speechVoice.get() == 111
                voice111 = (voiceInt) == (111);
                // read viewBean.speechVoice.get() == 1
                voice1 = (voiceInt) == (1);
                // read viewBean.speechVoice.get() == 106
                voice106 = (voiceInt) == (106);
            }
            // Same steps for volume in slot 1; a null bean gives progress 0 and the label "0".
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewBean != null) {
                    // read viewBean.speechVolume
                    viewBeanSpeechVolume = viewBean.getSpeechVolume();
                }
                updateRegistration(1, viewBeanSpeechVolume);

                if (viewBeanSpeechVolume != null) {
                    // read viewBean.speechVolume.get()
                    viewBeanSpeechVolumeGet = viewBeanSpeechVolume.get();
                }

                // read String.valueOf(viewBean.speechVolume.get())
                viewBeanSpeechVolumeGetInteger = java.lang.String.valueOf(viewBeanSpeechVolumeGet);
            }
            // Slot 2: speechfeed feeds sb1 and mboundView8.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewBean != null) {
                    // read viewBean.speechfeed
                    viewBeanSpeechfeed = viewBean.getSpeechfeed();
                }
                updateRegistration(2, viewBeanSpeechfeed);

                if (viewBeanSpeechfeed != null) {
                    // read viewBean.speechfeed.get()
                    viewBeanSpeechfeedGet = viewBeanSpeechfeed.get();
                }

                // read String.valueOf(viewBean.speechfeed.get())
                viewBeanSpeechfeedGetInteger = java.lang.String.valueOf(viewBeanSpeechfeedGet);
            }
            // Slot 3: speechTown feeds sb3 and mboundView12.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewBean != null) {
                    // read viewBean.speechTown
                    viewBeanSpeechTown = viewBean.getSpeechTown();
                }
                updateRegistration(3, viewBeanSpeechTown);

                if (viewBeanSpeechTown != null) {
                    // read viewBean.speechTown.get()
                    viewBeanSpeechTownGet = viewBeanSpeechTown.get();
                }

                // read String.valueOf(viewBean.speechTown.get())
                viewBeanSpeechTownGetInteger = java.lang.String.valueOf(viewBeanSpeechTownGet);
            }
        }
        // Runs when event or everything is dirty. With a null event both listener locals stay
        // null, so the views below receive null handlers.
        if ((dirtyFlags & 0x50L) != 0) {

                // setValue returns the cached listener itself once it holds a non-null event, so
                // the expression both caches and yields the handler.
                if (event != null) {
                    // read event::confirm
                    eventConfirmAndroidViewViewOnClickListener = (((mEventConfirmAndroidViewViewOnClickListener == null) ? (mEventConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventConfirmAndroidViewViewOnClickListener).setValue(event));
                    // read event::hideDialog
                    eventHideDialogAndroidViewViewOnClickListener = (((mEventHideDialogAndroidViewViewOnClickListener == null) ? (mEventHideDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHideDialogAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // mboundView1 forwards clicks to hideDialog and mboundView2 to confirm.
            ImageViewBindAdapter.setOnClick(this.mboundView1, eventHideDialogAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView2, eventConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The label receives String.valueOf of the same int the seek bar shows; e.g. volume 50
            // sets progress 50 and text "50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewBeanSpeechVolumeGetInteger);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sb2, viewBeanSpeechVolumeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewBeanSpeechTownGetInteger);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sb3, viewBeanSpeechTownGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewBeanSpeechfeedGetInteger);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sb1, viewBeanSpeechfeedGet);
        }
        // At most one radio button is checked, for speechVoice 0, 1, 111 or 106 respectively; any
        // other value, say 5, leaves all four unchecked.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb1, voiceAuto);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb2, voice1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb3, voice111);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb4, voice106);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener whose confirm method receives the clicked view. setValue returns null
         * for a null listener, so in that case no handler is produced.
         */
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.confirm(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl, but clicks go to hideDialog.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hideDialog(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.speechVoice
        flag 1 (0x2L): viewBean.speechVolume
        flag 2 (0x4L): viewBean.speechfeed
        flag 3 (0x8L): viewBean.speechTown
        flag 4 (0x10L): event
        flag 5 (0x20L): viewBean
        flag 6 (0x40L): null
    flag mapping end*/
}
