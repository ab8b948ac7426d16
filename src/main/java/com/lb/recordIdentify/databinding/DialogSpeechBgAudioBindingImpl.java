/*
 * Binds a dialog layout of 21 views to two variables: a SpeechBgAudioViewBean that holds
 * observable background-audio settings, and a SpeechBgAudioEventListener that receives clicks.
 * Setters and observable-field callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, and pushes them into the views. The two on/off states pick text colors and switch states,
 * and the start time, end time and volume are shown as text; the volume also sets a seek bar.
 * Seven small listener classes each hold the current event object and forward one view's click to
 * one of its methods.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

/**
 * Keeps the binding state for one inflated dialog root, so every cached view, listener and flag
 * here belongs to that root alone.
 */
public class DialogSpeechBgAudioBindingImpl extends DialogSpeechBgAudioBinding  {

    /**
     * Both stay null: the layout includes no other binding layouts, and it has no views that are
     * looked up only by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * Each mboundViewN field holds the view found at slot N of the array from mapBindings, so the
     * number in the name is the slot index used in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventSubtractEndTimeAndroidViewViewOnClickListener;
    /**
     * Listener caches: each one is created the first time executeBindings sees a non-null event,
     * then reused with its target replaced on later passes, so a new event object does not
     * allocate new listeners.
     */
    private OnClickListenerImpl1 mEventAddStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventConfirmDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelectBgAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSubtractStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventDismissDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventAddEndTimeAndroidViewViewOnClickListener;

    /**
     * Scans the root for tagged views into an array of 21 slots, indices 0 through 20, and passes
     * it to the private constructor, which casts each slot to its view type.
     */
    public DialogSpeechBgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 to the superclass because six observable fields can be watched; they use the local
     * ids 0 to 5 in onFieldChange and updateRegistration. The switches at slots 4 and 9 and the
     * seek bar at slot 19 go to the superclass, which exposes them as sbBgAudio, sbBgAudioSetting
     * and sbBgVolume.
     */
    private DialogSpeechBgAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[4]
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[9]
            , (android.widget.SeekBar) bindings[19]
            );
        // Each captured view has its binding tag reset to null once it is stored, since the tag
        // was only needed to find the view in mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sbBgAudio.setTag(null);
        this.sbBgAudioSetting.setTag(null);
        this.sbBgVolume.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even when no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Sets only flag 8 (0x100), which every mask in executeBindings includes, so a full pass runs
     * all of its blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because flag 8 already forces every block to run and
                // any narrower pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting for executeBindings. The read is made
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by variable id: 4 routes to setEvent and 3 to setViewBean, each cast to
     * its type. Any other id changes nothing and returns false, so callers can tell that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click receiver and marks flag 6 (0x40). Only the listener block in
     * executeBindings depends on it, so a new event does not recompute colors or text.
     */
    public void setEvent(@Nullable com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the settings object and marks flag 7 (0x80). Every viewBean mask includes flag 7, so
     * swapping the bean makes all six fields be read again and observed again.
     */
    public void setViewBean(@Nullable com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes; localFieldId is the slot it was registered under
     * with updateRegistration. Slots 0 to 5 map to end time, audio on, setting on, start time,
     * audio name and volume; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanBgEndTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBeanIsOpenBgAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewBeanIsOpenBgSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewBeanBgStartTime((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewBeanBgAudioName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewBeanBgAudioVolume((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The androidx observable types report a whole-value change with field id 0, so only that id
     * sets bit 0x1 and returns true. For example, if the bean's end time changes, bit 0x1 makes
     * the next pass redo only the end-time text.
     */
    private boolean onChangeViewBeanBgEndTime(androidx.databinding.ObservableInt ViewBeanBgEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the audio-switch block: it sets three text colors and the sbBgAudio checked
     * state.
     */
    private boolean onChangeViewBeanIsOpenBgAudio(androidx.databinding.ObservableBoolean ViewBeanIsOpenBgAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the setting block: it sets eleven text colors and the sbBgAudioSetting
     * checked state.
     */
    private boolean onChangeViewBeanIsOpenBgSetting(androidx.databinding.ObservableBoolean ViewBeanIsOpenBgSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the start-time text in mboundView16.
     */
    private boolean onChangeViewBeanBgStartTime(androidx.databinding.ObservableInt ViewBeanBgStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the audio-name text in mboundView7.
     */
    private boolean onChangeViewBeanBgAudioName(androidx.databinding.ObservableField<java.lang.String> ViewBeanBgAudioName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns both the volume text and the seek bar progress, because both come from the
     * same value.
     */
    private boolean onChangeViewBeanBgAudioVolume(androidx.databinding.ObservableInt ViewBeanBgAudioVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a rebind request. It first computes every needed value into locals, then writes
     * them to views in a second group of blocks. Each block is gated by a mask made of its own
     * field bit, the bean bit 0x80 and the full-refresh bit 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before reading any values. A change that
        // arrives during the pass sets a fresh bit, and that bit triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the bean or one of its fields is null: times
        // and volume show "0", the seek bar goes to 0, both switches go off, texts use
        // color_invalid, and the name text is null.
        androidx.databinding.ObservableBoolean viewBeanIsOpenBgAudio = null;
        int viewBeanBgEndTimeGet = 0;
        java.lang.String stringValueOfViewBeanBgStartTimeGet = null;
        androidx.databinding.ObservableInt viewBeanBgEndTime = null;
        androidx.databinding.ObservableInt viewBeanBgStartTime = null;
        androidx.databinding.ObservableInt viewBeanBgAudioVolume = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet = 0;
        androidx.databinding.ObservableField viewBeanBgAudioName = null;
        com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener event = mEvent;
        java.lang.String viewBeanBgAudioNameGet = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet = null;
        int colorColor_invalid3 = 0;
        androidx.databinding.ObservableBoolean viewBeanIsOpenBgSetting = null;
        int viewBeanBgStartTimeGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet = 0;
        android.view.View.OnClickListener eventSubtractEndTimeAndroidViewViewOnClickListener = null;
        int colorColor_valid17 = 0;
        android.view.View.OnClickListener eventAddStartTimeAndroidViewViewOnClickListener = null;
        int colorColor_invalid11 = 0;
        android.view.View.OnClickListener eventConfirmDialogAndroidViewViewOnClickListener = null;
        com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioViewBean viewBean = mViewBean;
        int colorColor_invalid15 = 0;
        int colorColor_valid5 = 0;
        int colorColor_invalid5 = 0;
        android.view.View.OnClickListener eventSelectBgAudioAndroidViewViewOnClickListener = null;
        int colorColor_3A4AFB6 = 0;
        int colorColor_valid7 = 0;
        int colorColor_valid = 0;
        int colorColor_valid2 = 0;
        int colorColor_invalid13 = 0;
        android.view.View.OnClickListener eventSubtractStartTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventDismissDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAddEndTimeAndroidViewViewOnClickListener = null;
        int colorColor_invalid9 = 0;
        boolean viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet = false;
        boolean viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet = false;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet = null;
        int colorColor_3A4AFB10 = 0;
        int colorColor_valid23 = 0;
        int viewBeanBgAudioVolumeViewBeanBgAudioVolumeGet = 0;

        // Mask 0x140 is the event bit 0x40 plus the full-refresh bit 0x100; bean changes never
        // rebuild the listeners.
        if ((dirtyFlags & 0x140L) != 0) {

            // With a null event every listener local stays null, so null is what the seven click
            // views are given below.
            if (event != null) {
                // read event
                eventSubtractEndTimeAndroidViewViewOnClickListener = (((mEventSubtractEndTimeAndroidViewViewOnClickListener == null) ? (mEventSubtractEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSubtractEndTimeAndroidViewViewOnClickListener).setValue(event));
                eventAddStartTimeAndroidViewViewOnClickListener = (((mEventAddStartTimeAndroidViewViewOnClickListener == null) ? (mEventAddStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventAddStartTimeAndroidViewViewOnClickListener).setValue(event));
                eventConfirmDialogAndroidViewViewOnClickListener = (((mEventConfirmDialogAndroidViewViewOnClickListener == null) ? (mEventConfirmDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventConfirmDialogAndroidViewViewOnClickListener).setValue(event));
                eventSelectBgAudioAndroidViewViewOnClickListener = (((mEventSelectBgAudioAndroidViewViewOnClickListener == null) ? (mEventSelectBgAudioAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelectBgAudioAndroidViewViewOnClickListener).setValue(event));
                eventSubtractStartTimeAndroidViewViewOnClickListener = (((mEventSubtractStartTimeAndroidViewViewOnClickListener == null) ? (mEventSubtractStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSubtractStartTimeAndroidViewViewOnClickListener).setValue(event));
                eventDismissDialogAndroidViewViewOnClickListener = (((mEventDismissDialogAndroidViewViewOnClickListener == null) ? (mEventDismissDialogAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventDismissDialogAndroidViewViewOnClickListener).setValue(event));
                eventAddEndTimeAndroidViewViewOnClickListener = (((mEventAddEndTimeAndroidViewViewOnClickListener == null) ? (mEventAddEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventAddEndTimeAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // Mask 0x1bf covers bits 0 to 5, 0x80 and 0x100, so this whole read phase is skipped when
        // only the event changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // End time is read when bit 0x1, 0x80 or 0x100 is set; for example an end time of 15
            // becomes the text "15".
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bgEndTime
                        viewBeanBgEndTime = viewBean.getBgEndTime();
                    }
                    // Watches the current end-time observable under slot 0 and stops watching any
                    // earlier one; passing null just removes the watch, which keeps a replaced
                    // bean from triggering updates.
                    updateRegistration(0, viewBeanBgEndTime);


                    if (viewBeanBgEndTime != null) {
                        // read viewBean.bgEndTime.get()
                        viewBeanBgEndTimeGet = viewBeanBgEndTime.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewBean.bgEndTime.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewBeanBgEndTimeGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewBean.bgEndTime.get()))
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet);
            }
            // Reads the audio on/off flag; false (also the result with no bean) picks
            // color_invalid for views 3, 6 and 7, and true picks color_valid.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isOpenBgAudio
                        viewBeanIsOpenBgAudio = viewBean.getIsOpenBgAudio();
                    }
                    // Registers slot 1 so later toggles arrive through
                    // onChangeViewBeanIsOpenBgAudio.
                    updateRegistration(1, viewBeanIsOpenBgAudio);


                    if (viewBeanIsOpenBgAudio != null) {
                        // read viewBean.isOpenBgAudio.get()
                        viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet = viewBeanIsOpenBgAudio.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewBean.isOpenBgAudio.get() ? @color/color_valid : @color/color_invalid
                    colorColor_valid17 = viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet ? getColorFromResource(mboundView3, R.color.color_valid) : getColorFromResource(mboundView3, R.color.color_invalid);
                    // read viewBean.isOpenBgAudio.get() ? @color/color_valid : @color/color_invalid
                    colorColor_invalid13 = viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet ? getColorFromResource(mboundView7, R.color.color_valid) : getColorFromResource(mboundView7, R.color.color_invalid);
                    // read viewBean.isOpenBgAudio.get() ? @color/color_valid : @color/color_invalid
                    colorColor_invalid15 = viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet ? getColorFromResource(mboundView6, R.color.color_valid) : getColorFromResource(mboundView6, R.color.color_invalid);
            }
            // Reads the setting on/off flag. When it is on, the four step views 11, 13, 15 and 17
            // use color_3A4AFB while the other labels and values use color_valid; when it is off,
            // all of them use color_invalid.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isOpenBgSetting
                        viewBeanIsOpenBgSetting = viewBean.getIsOpenBgSetting();
                    }
                    // Registers slot 2 so later toggles arrive through
                    // onChangeViewBeanIsOpenBgSetting.
                    updateRegistration(2, viewBeanIsOpenBgSetting);


                    if (viewBeanIsOpenBgSetting != null) {
                        // read viewBean.isOpenBgSetting.get()
                        viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet = viewBeanIsOpenBgSetting.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_valid2 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView12, R.color.color_valid) : getColorFromResource(mboundView12, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_invalid11 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView8, R.color.color_valid) : getColorFromResource(mboundView8, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_valid5 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView14, R.color.color_valid) : getColorFromResource(mboundView14, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_valid23 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView18, R.color.color_valid) : getColorFromResource(mboundView18, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_3A4AFB : @color/color_invalid
                    colorColor_invalid9 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView13, R.color.color_3A4AFB) : getColorFromResource(mboundView13, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_invalid3 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView10, R.color.color_valid) : getColorFromResource(mboundView10, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_3A4AFB : @color/color_invalid
                    colorColor_3A4AFB10 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView15, R.color.color_3A4AFB) : getColorFromResource(mboundView15, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_3A4AFB : @color/color_invalid
                    colorColor_valid7 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView17, R.color.color_3A4AFB) : getColorFromResource(mboundView17, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_valid = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView20, R.color.color_valid) : getColorFromResource(mboundView20, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_valid : @color/color_invalid
                    colorColor_invalid5 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView16, R.color.color_valid) : getColorFromResource(mboundView16, R.color.color_invalid);
                    // read viewBean.isOpenBgSetting.get() ? @color/color_3A4AFB : @color/color_invalid
                    colorColor_3A4AFB6 = viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet ? getColorFromResource(mboundView11, R.color.color_3A4AFB) : getColorFromResource(mboundView11, R.color.color_invalid);
            }
            // Reads the start time and turns it into decimal text; a start time of 3 becomes "3".
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bgStartTime
                        viewBeanBgStartTime = viewBean.getBgStartTime();
                    }
                    // Registers slot 3 so later start-time changes arrive through
                    // onChangeViewBeanBgStartTime.
                    updateRegistration(3, viewBeanBgStartTime);


                    if (viewBeanBgStartTime != null) {
                        // read viewBean.bgStartTime.get()
                        viewBeanBgStartTimeGet = viewBeanBgStartTime.get();
                    }


                    // read String.valueOf(viewBean.bgStartTime.get())
                    stringValueOfViewBeanBgStartTimeGet = java.lang.String.valueOf(viewBeanBgStartTimeGet);
            }
            // Reads the chosen audio's name. It stays null when there is no bean or no name field.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bgAudioName
                        viewBeanBgAudioName = viewBean.getBgAudioName();
                    }
                    // Registers slot 4 so later name changes arrive through
                    // onChangeViewBeanBgAudioName.
                    updateRegistration(4, viewBeanBgAudioName);


                    if (viewBeanBgAudioName != null) {
                        // read viewBean.bgAudioName.get()
                        viewBeanBgAudioNameGet = (java.lang.String) viewBeanBgAudioName.get();
                    }
            }
            // Reads the volume once and uses it twice, as text and as the seek bar progress; a
            // volume of 60 gives "60" and progress 60.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.bgAudioVolume
                        viewBeanBgAudioVolume = viewBean.getBgAudioVolume();
                    }
                    // Registers slot 5 so later volume changes arrive through
                    // onChangeViewBeanBgAudioVolume.
                    updateRegistration(5, viewBeanBgAudioVolume);


                    if (viewBeanBgAudioVolume != null) {
                        // read viewBean.bgAudioVolume.get()
                        viewBeanBgAudioVolumeViewBeanBgAudioVolumeGet = viewBeanBgAudioVolume.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewBean.bgAudioVolume.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewBeanBgAudioVolumeViewBeanBgAudioVolumeGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewBean.bgAudioVolume.get()))
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet);
            }
        }
        // Assigns clicks: view 1 dismisses, view 2 confirms, view 5 selects audio, views 11 and 13
        // subtract and add end time, and views 15 and 17 subtract and add start time.
        if ((dirtyFlags & 0x140L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventDismissDialogAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView11, eventSubtractEndTimeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView13, eventAddEndTimeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView15, eventSubtractStartTimeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView17, eventAddStartTimeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventConfirmDialogAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventSelectBgAudioAndroidViewViewOnClickListener);
        }
        // Uses the same 0x184 mask as the read block, so each color written here was computed in
        // this pass and is not a zero default.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView10.setTextColor(colorColor_invalid3);
            this.mboundView11.setTextColor(colorColor_3A4AFB6);
            this.mboundView12.setTextColor(colorColor_valid2);
            this.mboundView13.setTextColor(colorColor_invalid9);
            this.mboundView14.setTextColor(colorColor_valid5);
            this.mboundView15.setTextColor(colorColor_3A4AFB10);
            this.mboundView16.setTextColor(colorColor_invalid5);
            this.mboundView17.setTextColor(colorColor_valid7);
            this.mboundView18.setTextColor(colorColor_valid23);
            this.mboundView20.setTextColor(colorColor_valid);
            this.mboundView8.setTextColor(colorColor_invalid11);
            // Sets the setting switch to match the bean, or turns it off when there is no bean or
            // no field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbBgAudioSetting, viewBeanIsOpenBgSettingViewBeanIsOpenBgSettingGet);
        }
        // Shows the end time in mboundView12, whose color follows the setting switch.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgEndTimeGet);
        }
        // Shows the start time in mboundView16, whose color also follows the setting switch.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringValueOfViewBeanBgStartTimeGet);
        }
        // Writes volume text and seek bar together so they cannot disagree after a pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbBgVolume, androidxDatabindingViewDataBindingSafeUnboxViewBeanBgAudioVolumeGet);
        }
        // Applies the audio on/off colors to views 3, 6 and 7 and sets the audio switch to match.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView3.setTextColor(colorColor_valid17);
            this.mboundView6.setTextColor(colorColor_invalid15);
            this.mboundView7.setTextColor(colorColor_invalid13);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbBgAudio, viewBeanIsOpenBgAudioViewBeanIsOpenBgAudioGet);
        }
        // Puts the audio name into mboundView7, the same view whose color follows the audio
        // switch.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewBeanBgAudioNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that this listener forwards to; it is replaced on each pass where the
         * event bit is set. This class serves mboundView11 and calls subtractEndTime.
         */
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        /**
         * Returns null for a null target, so a view is never given a listener with nothing to
         * call; otherwise it returns itself for chaining.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the stored event. It relies on setValue having stored a
         * non-null event before this listener was attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subtractEndTime(arg0); 
        }
    }
    /**
     * Attached to mboundView17; a click calls addStartTime on the current event.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addStartTime(arg0); 
        }
    }
    /**
     * Attached to mboundView2; a click calls confirmDialog on the current event.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmDialog(arg0); 
        }
    }
    /**
     * Attached to mboundView5, the layout row; a click calls selectBgAudio on the current event.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBgAudio(arg0); 
        }
    }
    /**
     * Attached to mboundView15; a click calls subtractStartTime on the current event.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subtractStartTime(arg0); 
        }
    }
    /**
     * Attached to mboundView1; a click calls dismissDialog on the current event.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismissDialog(arg0); 
        }
    }
    /**
     * Attached to mboundView13; a click calls addEndTime on the current event.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addEndTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.bgEndTime
        flag 1 (0x2L): viewBean.isOpenBgAudio
        flag 2 (0x4L): viewBean.isOpenBgSetting
        flag 3 (0x8L): viewBean.bgStartTime
        flag 4 (0x10L): viewBean.bgAudioName
        flag 5 (0x20L): viewBean.bgAudioVolume
        flag 6 (0x40L): event
        flag 7 (0x80L): viewBean
        flag 8 (0x100L): null
    flag mapping end*/
}
