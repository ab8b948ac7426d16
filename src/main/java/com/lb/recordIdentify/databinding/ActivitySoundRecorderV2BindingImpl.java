/*
 * Binds a sound recorder screen layout to two variables. The event listener's methods become click
 * handlers, and the view bean's observable fields drive texts, images, enabled states, switch
 * checks and visibility. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, recomputes only the values
 * whose bits are set, and pushes them into the views. An included toolbar binding, ccBar, gets the
 * same event and bean, and its own pending bindings are flushed at the end of every pass.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

// Binding impl for the v2 sound recorder screen: a toolbar include, a vip hint bar,
// the record / small record / split buttons, reset and save actions, and the
// channel and noise switches.
public class ActivitySoundRecorderV2BindingImpl extends ActivitySoundRecorderV2Binding  {

    /**
     * Describes the single include layout for mapBindings; it is filled in by the static block
     * below and never changes afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound value; mapBindings finds them by id and places them
     * in binding slots 18 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and matches the size passed to mapBindings: slots 0 to 16 are
        // views carrying bound values, 17 is the include and 18 to 24 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include lives inside the root view (slot 0) and its binding is stored in slot 17,
        // which the constructor casts to the toolbar binding and hands first to the superclass.
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {17},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // None of these seven views is written by executeBindings; they are only handed to the
        // superclass so callers can reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_vip_hint, 18);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_introduce, 19);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_part_up, 20);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_bottom, 21);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_hint, 22);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_record, 23);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tsv, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with bound values but no id are kept here instead of in the superclass; mboundView1
     * shows the vipHintContent text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its text color follows cutEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clicks go to resetAction; it is enabled by recordEnable and shown or hidden by
     * toolbarRightEnable, so two separate bits can update it.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Clicks go to recordSave; both its enabled state and its visibility follow
     * toolbarRightEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows vipHintBtnTx and sends clicks to toOpenVip.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Sends clicks to hiddeVipHint.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Sends clicks to recordSmallAction; its background and enabled state follow playingEnable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Its image resource id comes from recordSmallImgId.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Text comes from txAudioPlayStatus and color from playingEnable, so a change to either field
     * touches this view under its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Sends clicks to recordSmallSplit; its background and enabled state follow cutEnable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Its drawable switches with cutEnable.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mEventToOpenVipAndroidViewViewOnClickListener;
    /**
     * Each listener object is created lazily on the first pass that sees a non-null event and is
     * then reused; later passes only swap its target through setValue.
     */
    private OnClickListenerImpl1 mEventResetActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventRecordSmallSplitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventRecordSmallActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventHiddeVipHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventRecordSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventRecordActionAndroidViewViewOnClickListener;
    // Bits 0..13 track the observable fields, bit 14 the event, bit 15 the view bean
    // and bit 16 a full rebind (see the flag mapping below).
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills the 25-slot array that the private
     * constructor unpacks by index.
     */
    public ActivitySoundRecorderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySoundRecorderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots the superclass reserves, one per localFieldId 0 to
        // 13 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lb.recordIdentify.ui.SwitchRoundRectButton) bindings[12]
            , (com.lb.recordIdentify.ui.SwitchRoundRectButton) bindings[11]
            , (com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag held the marker mapBindings used to find it; once the lookup is
        // done the tag is set back to null.
        this.ivRecordAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.sbChannel.setTag(null);
        this.sbNoise.setTag(null);
        this.tvRecordStatus.setTag(null);
        this.tvRecordTime.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings runs every block and
        // registers every bean field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough here: 0x10000 is part of every mask tested in
                // executeBindings, so this one bit already forces every value to be recomputed.
                mDirtyFlags = 0x10000L;
        }
        // The toolbar include is invalidated as well, so its next pass also rebuilds everything.
        ccBar.invalidateAll();
        // Schedules executeBindings rather than running it now; several invalidations before that
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock only covers the read of mDirtyFlags; the include is asked afterwards for its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ccBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 is the id setEvent reports through notifyPropertyChanged
        // and 3 the one setViewBean reports. Any other id changes nothing and returns false. A
        // value of the wrong type makes the cast throw ClassCastException, while null passes
        // through.
        boolean variableSet = true;
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderViewV2Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's own properties that the event variable changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderViewV2Bean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so any lifecycle-aware values it observes
        // follow the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        ccBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so these cases must stay
        // in step with the slot numbers in executeBindings and with the flag mapping. Returning
        // true asks the base class for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanTxAudioPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanRecordEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewBeanCutEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewBeanRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewBeanVipHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewBeanPlayingEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCcBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 7 :
                return onChangeViewBeanIsOpenNoise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewBeanIsChannelStereo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewBeanRecordImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewBeanVipHintBtnTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewBeanRecordSmallImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewBeanTxAudioReocrdStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewBeanToolbarRightEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanTxAudioPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewBeanTxAudioPlayStatus, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField, ObservableBoolean and
        // ObservableInt report from set. Any other field id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordEnable(androidx.databinding.ObservableBoolean ViewBeanRecordEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanCutEnable(androidx.databinding.ObservableBoolean ViewBeanCutEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordTime(androidx.databinding.ObservableField<java.lang.String> ViewBeanRecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintContent(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPlayingEnable(androidx.databinding.ObservableBoolean ViewBeanPlayingEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is set here but no mask in executeBindings includes it. A pass it triggers therefore
     * recomputes nothing locally and only ends with executeBindingsOn(ccBar).
     */
    private boolean onChangeCcBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding CcBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsOpenNoise(androidx.databinding.ObservableBoolean ViewBeanIsOpenNoise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsChannelStereo(androidx.databinding.ObservableBoolean ViewBeanIsChannelStereo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordImgId(androidx.databinding.ObservableInt ViewBeanRecordImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintBtnTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintBtnTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordSmallImgId(androidx.databinding.ObservableInt ViewBeanRecordSmallImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTxAudioReocrdStatus(androidx.databinding.ObservableField<java.lang.String> ViewBeanTxAudioReocrdStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanToolbarRightEnable(androidx.databinding.ObservableBoolean ViewBeanToolbarRightEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step. A field change that arrives while views
        // are being updated sets a fresh bit in mDirtyFlags and is kept for the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null, and those defaults are what the views receive whenever
        // viewBean or the relevant field is null.
        int viewBeanRightVisi = 0;
        java.lang.String viewBeanVipHintBtnTx = null;
        boolean viewBeanToolbarRightEnable = false;
        boolean viewBeanCutEnableB = false;
        java.lang.String viewBeanVipHintContent = null;
        com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener event = mEvent;
        android.graphics.drawable.Drawable cutBackground = null;
        boolean viewBeanPlayingEnableB = false;
        java.lang.String viewBeanTxAudioPlayStatus = null;
        android.graphics.drawable.Drawable cutIcon = null;
        int playingTextColor = 0;
        java.lang.String viewBeanRecordTime = null;
        com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderViewV2Bean viewBean = mViewBean;
        android.graphics.drawable.Drawable playingBackground = null;
        java.lang.String viewBeanTxAudioReocrdStatus = null;
        int viewBeanRecordImgId = 0;
        int cutTextColor = 0;
        boolean viewBeanRecordEnableB = false;
        boolean viewBeanIsOpenNoise = false;
        boolean viewBeanIsChannelStereo = false;
        int viewBeanRecordSmallImgId = 0;
        OnClickListenerImpl eventToOpenVip = null;
        OnClickListenerImpl1 eventResetAction = null;
        OnClickListenerImpl2 eventRecordSmallSplit = null;
        OnClickListenerImpl3 eventRecordSmallAction = null;
        OnClickListenerImpl4 eventHiddeVipHint = null;
        OnClickListenerImpl5 eventRecordSave = null;
        OnClickListenerImpl6 eventRecordAction = null;

        // Runs when the event bit (0x4000) or the full-rebind bit (0x10000) is set. If event is
        // null, every listener local stays null and the click setters further down receive null.
        if ((dirtyFlags & 0x14000L) != 0) {
                if (event != null) {
                    // read event::toOpenVip
                    if (mEventToOpenVipAndroidViewViewOnClickListener == null) {
                        mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object now pointing at event, so the
                    // handler reference on the views can stay the same from one pass to the next.
                    eventToOpenVip = mEventToOpenVipAndroidViewViewOnClickListener.setValue(event);
                    // read event::resetAction
                    if (mEventResetActionAndroidViewViewOnClickListener == null) {
                        mEventResetActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventResetAction = mEventResetActionAndroidViewViewOnClickListener.setValue(event);
                    // read event::recordSmallSplit
                    if (mEventRecordSmallSplitAndroidViewViewOnClickListener == null) {
                        mEventRecordSmallSplitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventRecordSmallSplit = mEventRecordSmallSplitAndroidViewViewOnClickListener.setValue(event);
                    // read event::recordSmallAction
                    if (mEventRecordSmallActionAndroidViewViewOnClickListener == null) {
                        mEventRecordSmallActionAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventRecordSmallAction = mEventRecordSmallActionAndroidViewViewOnClickListener.setValue(event);
                    // read event::hiddeVipHint
                    if (mEventHiddeVipHintAndroidViewViewOnClickListener == null) {
                        mEventHiddeVipHintAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventHiddeVipHint = mEventHiddeVipHintAndroidViewViewOnClickListener.setValue(event);
                    // read event::recordSave
                    if (mEventRecordSaveAndroidViewViewOnClickListener == null) {
                        mEventRecordSaveAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    eventRecordSave = mEventRecordSaveAndroidViewViewOnClickListener.setValue(event);
                    // read event::recordAction
                    if (mEventRecordActionAndroidViewViewOnClickListener == null) {
                        mEventRecordActionAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    eventRecordAction = mEventRecordActionAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x1bfbf holds the bean bit, the full-rebind bit and every field bit except ccBar's bit 6
        // and the event's bit 14, so an event-only change skips all bean reads.
        if ((dirtyFlags & 0x1bfbfL) != 0) {
            // Example: txAudioPlayStatus.set(...) makes dirtyFlags 0x1, and 0x1 & 0x18001 is
            // non-zero. Only this block and the matching setText on mboundView7 run, because every
            // other mask misses bit 0.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewBeanTxAudioPlayStatusField = null;
                if ((viewBean) != null) {
                        // read viewBean.txAudioPlayStatus
                        viewBeanTxAudioPlayStatusField = viewBean.getTxAudioPlayStatus();
                }
                // Registering even a null field matters: it drops the observer from the previous
                // bean's field, and the text then falls back to null.
                updateRegistration(0, viewBeanTxAudioPlayStatusField);
                if ((viewBeanTxAudioPlayStatusField) != null) {
                        // read viewBean.txAudioPlayStatus.get()
                        viewBeanTxAudioPlayStatus = viewBeanTxAudioPlayStatusField.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanRecordEnable = null;
                if ((viewBean) != null) {
                        // read viewBean.recordEnable
                        viewBeanRecordEnable = viewBean.getRecordEnable();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 and reruns this
                // block.
                updateRegistration(1, viewBeanRecordEnable);
                if ((viewBeanRecordEnable) != null) {
                        // read viewBean.recordEnable.get()
                        viewBeanRecordEnableB = viewBeanRecordEnable.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanCutEnable = null;
                if ((viewBean) != null) {
                        // read viewBean.cutEnable
                        viewBeanCutEnable = viewBean.getCutEnable();
                }
                // If the bean or its cutEnable is null, viewBeanCutEnableB stays false and the cut
                // views get their disabled look.
                updateRegistration(2, viewBeanCutEnable);
                if ((viewBeanCutEnable) != null) {
                        // read viewBean.cutEnable.get()
                        viewBeanCutEnableB = viewBeanCutEnable.get();
                }
                // mark the branch taken by the cutEnable conditionals
                if (viewBeanCutEnableB) {
                        // These bits sit above the 17 listed flags and are ORed only into the
                        // local copy, after mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x40000L | 0x100000L | 0x400000L;
                } else {
                        dirtyFlags |= 0x20000L | 0x80000L | 0x200000L;
                }
                    // read viewBean.cutEnable.get() ? @color/color_3A4AFB : @color/color_DCDDE3
                        cutTextColor = (((viewBeanCutEnableB) ? (getColorFromResource(mboundView10, R.color.color_3A4AFB)) : (getColorFromResource(mboundView10, R.color.color_DCDDE3))));
                    // read viewBean.cutEnable.get() ? @drawable/icon_sound_edit_cj : @drawable/icon_sound_edit_cj_hs
                        cutIcon = (((viewBeanCutEnableB) ? (getDrawableFromResource(mboundView9, R.drawable.icon_sound_edit_cj)) : (getDrawableFromResource(mboundView9, R.drawable.icon_sound_edit_cj_hs))));
                    // read viewBean.cutEnable.get() ? @drawable/selector_cover_stroke_radio_5 : @drawable/shape_rectangle_radius_5_dcdde3
                        cutBackground = (((viewBeanCutEnableB) ? (getDrawableFromResource(mboundView8, R.drawable.selector_cover_stroke_radio_5)) : (getDrawableFromResource(mboundView8, R.drawable.shape_rectangle_radius_5_dcdde3))));
            }
            // Covers both a bean swap and a recordTime.set; the resulting text goes to
            // tvRecordTime near the end.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewBeanRecordTimeField = null;
                if ((viewBean) != null) {
                        // read viewBean.recordTime
                        viewBeanRecordTimeField = viewBean.getRecordTime();
                }
                updateRegistration(3, viewBeanRecordTimeField);
                if ((viewBeanRecordTimeField) != null) {
                        // read viewBean.recordTime.get()
                        viewBeanRecordTime = viewBeanRecordTimeField.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintContentField = null;
                if ((viewBean) != null) {
                        // read viewBean.vipHintContent
                        viewBeanVipHintContentField = viewBean.getVipHintContent();
                }
                // Slot 4 keeps the vip hint text in sync; a null field leaves mboundView1 with
                // null text.
                updateRegistration(4, viewBeanVipHintContentField);
                if ((viewBeanVipHintContentField) != null) {
                        // read viewBean.vipHintContent.get()
                        viewBeanVipHintContent = viewBeanVipHintContentField.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanPlayingEnable = null;
                if ((viewBean) != null) {
                        // read viewBean.playingEnable
                        viewBeanPlayingEnable = viewBean.getPlayingEnable();
                }
                // One boolean drives three outputs: mboundView5's background and enabled state and
                // mboundView7's text color.
                updateRegistration(5, viewBeanPlayingEnable);
                if ((viewBeanPlayingEnable) != null) {
                        // read viewBean.playingEnable.get()
                        viewBeanPlayingEnableB = viewBeanPlayingEnable.get();
                }
                // mark the branch taken by the playingEnable conditionals
                if (viewBeanPlayingEnableB) {
                        // As with cutEnable, these branch bits live only in the local copy.
                        dirtyFlags |= 0x1000000L | 0x4000000L;
                } else {
                        dirtyFlags |= 0x800000L | 0x2000000L;
                }
                        // read viewBean.playingEnable.get() ? @drawable/selector_cover_stroke_radio_5 : @drawable/shape_rectangle_radius_5_dcdde3
                        playingBackground = (((viewBeanPlayingEnableB) ? (getDrawableFromResource(mboundView5, R.drawable.selector_cover_stroke_radio_5)) : (getDrawableFromResource(mboundView5, R.drawable.shape_rectangle_radius_5_dcdde3))));
                        // read viewBean.playingEnable.get() ? @color/color_3A4AFB : @color/color_DCDDE3
                        playingTextColor = (((viewBeanPlayingEnableB) ? (getColorFromResource(mboundView7, R.color.color_3A4AFB)) : (getColorFromResource(mboundView7, R.color.color_DCDDE3))));
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanIsOpenNoiseField = null;
                if ((viewBean) != null) {
                        // read viewBean.isOpenNoise
                        viewBeanIsOpenNoiseField = viewBean.getIsOpenNoise();
                }
                // Slot 7 registration; the value feeds sbNoise's checked state.
                updateRegistration(7, viewBeanIsOpenNoiseField);
                if ((viewBeanIsOpenNoiseField) != null) {
                        // read viewBean.isOpenNoise.get()
                        viewBeanIsOpenNoise = viewBeanIsOpenNoiseField.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanIsChannelStereoField = null;
                if ((viewBean) != null) {
                        // read viewBean.isChannelStereo
                        viewBeanIsChannelStereoField = viewBean.getIsChannelStereo();
                }
                // Slot 8 registration; the value feeds sbChannel's checked state.
                updateRegistration(8, viewBeanIsChannelStereoField);
                if ((viewBeanIsChannelStereoField) != null) {
                        // read viewBean.isChannelStereo.get()
                        viewBeanIsChannelStereo = viewBeanIsChannelStereoField.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableInt viewBeanRecordImgId1 = null;
                if ((viewBean) != null) {
                        // read viewBean.recordImgId
                        viewBeanRecordImgId1 = viewBean.getRecordImgId();
                }
                // A missing bean or field leaves the id at 0 before it goes to
                // ImageViewBindAdapter.setSrc.
                updateRegistration(9, viewBeanRecordImgId1);
                if ((viewBeanRecordImgId1) != null) {
                        // read viewBean.recordImgId.get()
                        viewBeanRecordImgId = viewBeanRecordImgId1.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintBtnTx1 = null;
                if ((viewBean) != null) {
                        // read viewBean.vipHintBtnTx
                        viewBeanVipHintBtnTx1 = viewBean.getVipHintBtnTx();
                }
                // Slot 10 feeds the text of the vip button mboundView2.
                updateRegistration(10, viewBeanVipHintBtnTx1);
                if ((viewBeanVipHintBtnTx1) != null) {
                        // read viewBean.vipHintBtnTx.get()
                        viewBeanVipHintBtnTx = viewBeanVipHintBtnTx1.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableInt viewBeanRecordSmallImgId1 = null;
                if ((viewBean) != null) {
                        // read viewBean.recordSmallImgId
                        viewBeanRecordSmallImgId1 = viewBean.getRecordSmallImgId();
                }
                // Slot 11 feeds the image of mboundView6, which is separate from the large record
                // image of slot 9.
                updateRegistration(11, viewBeanRecordSmallImgId1);
                if ((viewBeanRecordSmallImgId1) != null) {
                        // read viewBean.recordSmallImgId.get()
                        viewBeanRecordSmallImgId = viewBeanRecordSmallImgId1.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewBeanTxAudioReocrdStatusField = null;
                if ((viewBean) != null) {
                        // read viewBean.txAudioReocrdStatus
                        viewBeanTxAudioReocrdStatusField = viewBean.getTxAudioReocrdStatus();
                }
                // Slot 12 feeds tvRecordStatus; the field name is used exactly as the bean spells
                // it.
                updateRegistration(12, viewBeanTxAudioReocrdStatusField);
                if ((viewBeanTxAudioReocrdStatusField) != null) {
                        // read viewBean.txAudioReocrdStatus.get()
                        viewBeanTxAudioReocrdStatus = viewBeanTxAudioReocrdStatusField.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableBoolean viewBeanToolbarRightEnable1 = null;
                if ((viewBean) != null) {
                        // read viewBean.toolbarRightEnable
                        viewBeanToolbarRightEnable1 = viewBean.getToolbarRightEnable();
                }
                // Slot 13 drives both the visibility and the enabled state of the right-hand
                // actions.
                updateRegistration(13, viewBeanToolbarRightEnable1);
                if ((viewBeanToolbarRightEnable1) != null) {
                        // read viewBean.toolbarRightEnable.get()
                        viewBeanToolbarRightEnable = viewBeanToolbarRightEnable1.get();
                }
                // Branch bits for the visibility choice; like the others, they only touch the
                // local copy.
                dirtyFlags |= viewBeanToolbarRightEnable ? 0x10000000L : 0x8000000L;
                        // read viewBean.toolbarRightEnable.get() ? View.VISIBLE : View.INVISIBLE
                        viewBeanRightVisi = ((viewBeanToolbarRightEnable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Uses the same condition as the listener block, so views are rewired exactly when the
        // handler locals were recomputed, including the null case.
        if ((dirtyFlags & 0x14000L) != 0) {
            // The toolbar include gets the same event object, so its own click bindings reach the
            // same listener.
            this.ccBar.setEvent(event);
            ImageViewBindAdapter.setOnClick(this.ivRecordAction, eventRecordAction);
            ImageViewBindAdapter.setOnClick(this.mboundView13, eventResetAction);
            ImageViewBindAdapter.setOnClick(this.mboundView16, eventRecordSave);
            ImageViewBindAdapter.setOnClick(this.mboundView2, eventToOpenVip);
            ImageViewBindAdapter.setOnClick(this.mboundView3, eventHiddeVipHint);
            ImageViewBindAdapter.setOnClick(this.mboundView5, eventRecordSmallAction);
            ImageViewBindAdapter.setOnClick(this.mboundView8, eventRecordSmallSplit);
        }
        // The include receives the bean only on a bean swap or a full rebind, not on single field
        // changes, since it observes what it needs on its own.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.ccBar.setViewBean(viewBean);
        }
        // recordEnable enables or disables three views at once: the record image, mboundView13 and
        // the status text.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.ivRecordAction.setEnabled(viewBeanRecordEnableB);
            this.mboundView13.setEnabled(viewBeanRecordEnableB);
            this.tvRecordStatus.setEnabled(viewBeanRecordEnableB);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // A change of recordImgId swaps the record image without touching the other views.
            ImageViewBindAdapter.setSrc(this.ivRecordAction, viewBeanRecordImgId);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewBeanVipHintContent);
        }
        // All four setters use values from the same cutEnable read, so color, background, enabled
        // state and icon always change together.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mboundView10.setTextColor(cutTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, cutBackground);
            this.mboundView8.setEnabled(viewBeanCutEnableB);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, cutIcon);
        }
        // mboundView13's enabled state comes from recordEnable while its visibility comes from
        // here, so it can be visible but disabled.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView13.setVisibility(viewBeanRightVisi);
            this.mboundView16.setEnabled(viewBeanToolbarRightEnable);
            this.mboundView16.setVisibility(viewBeanRightVisi);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanVipHintBtnTx);
        }
        // The background, enabled state and text color of the small record group change together
        // from one playingEnable read.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, playingBackground);
            this.mboundView5.setEnabled(viewBeanPlayingEnableB);
            this.mboundView7.setTextColor(playingTextColor);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ImageViewBindAdapter.setSrc(this.mboundView6, viewBeanRecordSmallImgId);
        }
        // Separate from the color block above because text and color depend on different bits.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewBeanTxAudioPlayStatus);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The switches are only written from the bean here; this binding attaches no listener
            // that would copy a user toggle back into isChannelStereo or isOpenNoise.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbChannel, viewBeanIsChannelStereo);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbNoise, viewBeanIsOpenNoise);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Shows txAudioReocrdStatus; tvRecordStatus is also enabled or disabled by
            // recordEnable earlier in the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordStatus, viewBeanTxAudioReocrdStatus);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, viewBeanRecordTime);
        }
        // Runs on every pass, after setEvent and setViewBean have handed their values to the
        // include, so the toolbar binds with the values just pushed.
        executeBindingsOn(ccBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each listener pass through
         * setValue.
         */
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        /**
         * Returns null for a null target so no handler is handed to the view; otherwise returns
         * this same object.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to toOpenVip on whichever listener setValue stored last.
            this.value.toOpenVip(arg0); 
        }
    }
    /**
     * Forwards clicks to resetAction; it is installed on mboundView13.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resetAction(arg0); 
        }
    }
    /**
     * Forwards clicks to recordSmallSplit; it is installed on mboundView8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recordSmallSplit(arg0); 
        }
    }
    /**
     * Forwards clicks to recordSmallAction; it is installed on mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recordSmallAction(arg0); 
        }
    }
    /**
     * Forwards clicks to hiddeVipHint; it is installed on mboundView3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hiddeVipHint(arg0); 
        }
    }
    /**
     * Forwards clicks to recordSave; it is installed on mboundView16.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recordSave(arg0); 
        }
    }
    /**
     * Forwards clicks to recordAction; it is installed on ivRecordAction.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here when the handler came from setValue, because setValue hands
            // out null instead of this for a null target.
            this.value.recordAction(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBean.txAudioPlayStatus
        flag 1 (0x2L): viewBean.recordEnable
        flag 2 (0x4L): viewBean.cutEnable
        flag 3 (0x8L): viewBean.recordTime
        flag 4 (0x10L): viewBean.vipHintContent
        flag 5 (0x20L): viewBean.playingEnable
        flag 6 (0x40L): ccBar
        flag 7 (0x80L): viewBean.isOpenNoise
        flag 8 (0x100L): viewBean.isChannelStereo
        flag 9 (0x200L): viewBean.recordImgId
        flag 10 (0x400L): viewBean.vipHintBtnTx
        flag 11 (0x800L): viewBean.recordSmallImgId
        flag 12 (0x1000L): viewBean.txAudioReocrdStatus
        flag 13 (0x2000L): viewBean.toolbarRightEnable
        flag 14 (0x4000L): event
        flag 15 (0x8000L): viewBean
        flag 16 (0x10000L): null
flag mapping end*/
}
