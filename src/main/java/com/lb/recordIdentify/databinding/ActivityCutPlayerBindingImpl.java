/*
 * Keeps the cut-and-play screen's views in step with a CutPlayViewBean, a click-event listener and
 * an included toolbar binding. Every setter and every observable-field callback sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits under the
 * lock, reads only the bean fields whose bits are set, formats times with DateUtils.getTimes, and
 * writes the text, the image source and the click listeners to the views. The toolbar binding
 * clBar gets eventBar, viewBarBean, invalidation and the lifecycle owner, and it is executed at
 * the end of each pass. Eight small listener classes each pass a click to one method of the event
 * listener.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each setter or field change only marks bits and requests a rebind. Views are written inside
 * executeBindings, so a burst of changes before the next pass is applied together in one pass.
 */
public class ActivityCutPlayerBindingImpl extends ActivityCutPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 23 slots, indices 0 to 22. This entry says the root view at index
        // 0 includes layout_activity_tool_bar, and that its binding goes into slot 16, which the
        // constructor casts to LayoutActivityToolBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {16},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // These views carry ids but no expressions. The map tells mapBindings to put them in slots
        // 17 to 22, so the base class can expose them: the seek bar at 19, the waveform at 18, and
        // the three image views at 20, 21 and 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_waffc, 17);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.waveFormForCutView, 18);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.audio_seek_bar, 19);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.iv_back_up_action, 20);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.iv_ff_action, 21);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.iv_beisu_action, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0, mboundView1 and mboundView9 have expressions but no id-based field in the base
     * class, so this class keeps them privately. mboundView1 and mboundView9 get click listeners,
     * and mboundView0 is the root layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl4 mEventMediaPlayerActionAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time a non-null event is bound and then reused. Later
     * passes only swap the event they forward to.
     */
    private OnClickListenerImpl7 mEventOutActAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSpeakerActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventCutAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventBackOutCutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventFfActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventBeisuActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventBackUpActionAndroidViewViewOnClickListener;

    public ActivityCutPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 23-slot array from view tags,
        // the include table and the id map. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCutPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register. It matches
        // localFieldId 0 to 7 in onFieldChange and the bits 0x1 to 0x80 in mDirtyFlags.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.lb.recordIdentify.ui.WaveFormForCutView) bindings[18]
            );
        // The tags were used only so mapBindings could find these views, so they are cleared once
        // each view has been captured.
        this.btBackOutAction.setTag(null);
        this.btCutAction.setTag(null);
        this.ivMediaPlayAction.setTag(null);
        this.ivYsq.setTag(null);
        this.llBeisu.setTag(null);
        this.lyKuaijin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAudioFileName.setTag(null);
        this.tvBeisuTx.setTag(null);
        this.tvCutEndTime.setTag(null);
        this.tvCutStartTime.setTag(null);
        this.tvLeftTx.setTag(null);
        this.tvPlayerCurrentTime.setTag(null);
        this.tvRightTx.setTag(null);
        // setRootTag links the root view to this binding so that it can be looked up again from
        // the view.
        setRootTag(root);
        // This schedules the first full pass, so the views get their initial values, and their
        // listeners if an event is already set, without any setter being called.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes 0x1000, so setting mDirtyFlags to 0x1000 makes
     * every block run on the next pass. Plain assignment can drop bits that were pending, but a
     * full pass covers them. The included toolbar is invalidated too, so it rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or if the included toolbar binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * It returns false for any id not listed below, so a caller can tell that the variable does
     * not belong to this layout. The value is cast without a check, so a wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 event, 2 eventBar, 3 viewBean, 1 viewBarBean
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener) variable);
        }
        else if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.cutAndPlay.model.CutPlayViewBean) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the lock is taken and bit 0x100 is set under it.
     * notifyPropertyChanged(4) informs callbacks observing this binding, and requestRebind
     * schedules executeBindings, where the 0x1100 blocks rebuild and reassign the eight click
     * listeners.
     */
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The same pattern as setEvent, with bit 0x200 and id 2. The value only reaches clBar.setEvent
     * in the 0x1200 block.
     */
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every viewBean mask (0x1401 to 0x1480). Replacing the bean therefore
     * re-reads all seven of its observable fields and moves each registration to the new bean's
     * fields.
     */
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.model.CutPlayViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives only the 0x1800 block, which passes the toolbar bean to clBar.
     */
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on so the included toolbar binding uses the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, for example slot 0
     * for cutAudioFileName. Each handler marks bit 1 << localFieldId. Any slot outside 0 to 7
     * returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanCutAudioFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanCurrentAudioPlayerTime((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 3 :
                return onChangeViewBeanCutStartTime((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeViewBeanCutEndime((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeViewBeanSpeedTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewBeanAudioPlayerDuartionTime((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeViewBeanMediaActionImgId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewBeanCutAudioFileName(androidx.databinding.ObservableField<java.lang.String> ViewBeanCutAudioFileName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 selects the 0x1402 blocks. They re-format the current play time and write it to
     * tvLeftTx and tvPlayerCurrentTime.
     */
    private boolean onChangeViewBeanCurrentAudioPlayerTime(androidx.databinding.ObservableLong ViewBeanCurrentAudioPlayerTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 is set when the toolbar binding reports a change. No view block below tests that
     * bit, so the pass it triggers mostly reaches executeBindingsOn(clBar) at the end.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 drives the 0x1408 blocks, which format cutStartTime into tvCutStartTime.
     */
    private boolean onChangeViewBeanCutStartTime(androidx.databinding.ObservableLong ViewBeanCutStartTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 drives the 0x1410 blocks, which format cutEndime into tvCutEndTime.
     */
    private boolean onChangeViewBeanCutEndime(androidx.databinding.ObservableLong ViewBeanCutEndime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 drives the 0x1420 blocks, which copy the speed text into tvBeisuTx without
     * formatting it.
     */
    private boolean onChangeViewBeanSpeedTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanSpeedTx, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 drives the 0x1440 blocks, which format the duration into tvRightTx.
     */
    private boolean onChangeViewBeanAudioPlayerDuartionTime(androidx.databinding.ObservableLong ViewBeanAudioPlayerDuartionTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 drives the 0x1480 blocks, which read the resource id and set it as the image of
     * ivMediaPlayAction.
     */
    private boolean onChangeViewBeanMediaActionImgId(androidx.databinding.ObservableInt ViewBeanMediaActionImgId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * First all reads run, each guarded by its mask; then all writes run, each guarded by the same
     * mask. A value is therefore only written in a pass where it was computed. Locals that are not
     * computed keep null or 0 and are never used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A change that arrives while the
            // pass runs sets fresh bits for the next pass and is not wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener Event = mEvent;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar = mEventBar;
        java.lang.String viewBeanCutAudioFileNameGet = null;
        java.lang.String stringTimesViewBeanCurrentAudioPlayerTimeGetTimesDouble = null;
        java.lang.String stringTimesViewBeanCutStartTimeGetTimesLong = null;
        java.lang.String viewBeanSpeedTxGet = null;
        int viewBeanMediaActionImgIdGet = 0;
        OnClickListenerImpl4 EventMediaPlayerActionAndroidViewViewOnClickListener2 = null;
        java.lang.String stringTimesViewBeanAudioPlayerDuartionTimeGetTimesDouble = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanSpeedTx = null;
        OnClickListenerImpl5 EventBackOutCutAndroidViewViewOnClickListener1 = null;
        androidx.databinding.ObservableLong viewBeanCurrentAudioPlayerTime = null;
        com.lb.recordIdentify.app.cutAndPlay.model.CutPlayViewBean viewBean = mViewBean;
        androidx.databinding.ObservableLong viewBeanCutStartTime = null;
        OnClickListenerImpl1 EventFfActionAndroidViewViewOnClickListener3 = null;
        androidx.databinding.ObservableInt viewBeanMediaActionImgId = null;
        androidx.databinding.ObservableLong viewBeanCutEndime = null;
        OnClickListenerImpl EventBeisuActionAndroidViewViewOnClickListener4 = null;
        OnClickListenerImpl6 EventCutAudioAndroidViewViewOnClickListener5 = null;
        java.lang.String stringTimesViewBeanCutEndimeGetTimesLong = null;
        androidx.databinding.ObservableLong viewBeanAudioPlayerDuartionTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanCutAudioFileName = null;
        OnClickListenerImpl3 EventBackUpActionAndroidViewViewOnClickListener6 = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        OnClickListenerImpl7 EventOutActAndroidViewViewOnClickListener7 = null;
        OnClickListenerImpl2 EventSpeakerActionAndroidViewViewOnClickListener1 = null;

        // Mask 0x1100 means the event was replaced (0x100) or a full pass was requested (0x1000).
        // When Event is null, all eight listener locals stay null, and every clickable view below
        // gets a null listener.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (Event != null) {
                    // listeners are created once and reused, only their target is replaced
                    EventBeisuActionAndroidViewViewOnClickListener4 = (((mEventBeisuActionAndroidViewViewOnClickListener == null) ? (mEventBeisuActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventBeisuActionAndroidViewViewOnClickListener).setValue(Event));
                    EventFfActionAndroidViewViewOnClickListener3 = (((mEventFfActionAndroidViewViewOnClickListener == null) ? (mEventFfActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventFfActionAndroidViewViewOnClickListener).setValue(Event));
                    EventSpeakerActionAndroidViewViewOnClickListener1 = (((mEventSpeakerActionAndroidViewViewOnClickListener == null) ? (mEventSpeakerActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSpeakerActionAndroidViewViewOnClickListener).setValue(Event));
                    EventBackUpActionAndroidViewViewOnClickListener6 = (((mEventBackUpActionAndroidViewViewOnClickListener == null) ? (mEventBackUpActionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventBackUpActionAndroidViewViewOnClickListener).setValue(Event));
                    EventMediaPlayerActionAndroidViewViewOnClickListener2 = (((mEventMediaPlayerActionAndroidViewViewOnClickListener == null) ? (mEventMediaPlayerActionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventMediaPlayerActionAndroidViewViewOnClickListener).setValue(Event));
                    EventBackOutCutAndroidViewViewOnClickListener1 = (((mEventBackOutCutAndroidViewViewOnClickListener == null) ? (mEventBackOutCutAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventBackOutCutAndroidViewViewOnClickListener).setValue(Event));
                    EventCutAudioAndroidViewViewOnClickListener5 = (((mEventCutAudioAndroidViewViewOnClickListener == null) ? (mEventCutAudioAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventCutAudioAndroidViewViewOnClickListener).setValue(Event));
                    EventOutActAndroidViewViewOnClickListener7 = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventOutActAndroidViewViewOnClickListener).setValue(Event));
                }
        }
        // Mask 0x1401 fires on the name field changing (0x1), on a new viewBean (0x400) or on a
        // full pass. For example, if only setViewBean ran, the flags are 0x400 and 0x400 & 0x1401
        // is non-zero, so this block runs.
        if ((dirtyFlags & 0x1401L) != 0) {

                if (viewBean != null) {
                    // read viewBean.cutAudioFileName
                    viewBeanCutAudioFileName = viewBean.getCutAudioFileName();
                }
                // Slot 0 is re-registered against the field now in hand, so that only changes to
                // the current bean's field call onFieldChange. If the field is null, nothing is
                // observed in that slot.
                updateRegistration(0, viewBeanCutAudioFileName);

                if (viewBeanCutAudioFileName != null) {
                    // read viewBean.cutAudioFileName.get()
                    viewBeanCutAudioFileNameGet = viewBeanCutAudioFileName.get();
                }
        }
        // A null bean or a null field leaves the observable null, and 0L is then formatted
        // instead.
        if ((dirtyFlags & 0x1402L) != 0) {

                if (viewBean != null) {
                    // read viewBean.currentAudioPlayerTime
                    viewBeanCurrentAudioPlayerTime = viewBean.getCurrentAudioPlayerTime();
                }
                updateRegistration(1, viewBeanCurrentAudioPlayerTime);

                // read viewBean.currentAudioPlayerTime.get()
                stringTimesViewBeanCurrentAudioPlayerTimeGetTimesDouble = com.mp.common.utils.DateUtils.getTimes(viewBeanCurrentAudioPlayerTime != null ? viewBeanCurrentAudioPlayerTime.get() : 0L);
        }
        // The same read, register and format sequence as above, for cutStartTime under slot 3.
        if ((dirtyFlags & 0x1408L) != 0) {

                if (viewBean != null) {
                    // read viewBean.cutStartTime
                    viewBeanCutStartTime = viewBean.getCutStartTime();
                }
                updateRegistration(3, viewBeanCutStartTime);

                // read viewBean.cutStartTime.get()
                stringTimesViewBeanCutStartTimeGetTimesLong = com.mp.common.utils.DateUtils.getTimes(viewBeanCutStartTime != null ? viewBeanCutStartTime.get() : 0L);
        }
        // speedTx is not formatted; a null bean or a null field leaves viewBeanSpeedTxGet null for
        // tvBeisuTx.
        if ((dirtyFlags & 0x1420L) != 0) {

                if (viewBean != null) {
                    // read viewBean.speedTx
                    viewBeanSpeedTx = viewBean.getSpeedTx();
                }
                updateRegistration(5, viewBeanSpeedTx);

                if (viewBeanSpeedTx != null) {
                    // read viewBean.speedTx.get()
                    viewBeanSpeedTxGet = viewBeanSpeedTx.get();
                }
        }
        // Slot 4 and bit 0x10 handle cutEndime, which is formatted the same way as the start time.
        if ((dirtyFlags & 0x1410L) != 0) {

                if (viewBean != null) {
                    // read viewBean.cutEndime
                    viewBeanCutEndime = viewBean.getCutEndime();
                }
                updateRegistration(4, viewBeanCutEndime);

                // read viewBean.cutEndime.get()
                stringTimesViewBeanCutEndimeGetTimesLong = com.mp.common.utils.DateUtils.getTimes(viewBeanCutEndime != null ? viewBeanCutEndime.get() : 0L);
        }
        // Slot 6 and bit 0x40 handle the total duration, which is formatted for tvRightTx.
        if ((dirtyFlags & 0x1440L) != 0) {

                if (viewBean != null) {
                    // read viewBean.audioPlayerDuartionTime
                    viewBeanAudioPlayerDuartionTime = viewBean.getAudioPlayerDuartionTime();
                }
                updateRegistration(6, viewBeanAudioPlayerDuartionTime);

                // read viewBean.audioPlayerDuartionTime.get()
                stringTimesViewBeanAudioPlayerDuartionTimeGetTimesDouble = com.mp.common.utils.DateUtils.getTimes(viewBeanAudioPlayerDuartionTime != null ? viewBeanAudioPlayerDuartionTime.get() : 0L);
        }
        // Slot 7 and bit 0x80 handle the play or pause image id.
        if ((dirtyFlags & 0x1480L) != 0) {

                if (viewBean != null) {
                    // read viewBean.mediaActionImgId
                    viewBeanMediaActionImgId = viewBean.getMediaActionImgId();
                }
                updateRegistration(7, viewBeanMediaActionImgId);

                // When the field is missing, viewBeanMediaActionImgIdGet stays 0, and that 0 is
                // what setSrc receives.
                if (viewBeanMediaActionImgId != null) {
                    // read viewBean.mediaActionImgId.get()
                    viewBeanMediaActionImgIdGet = viewBeanMediaActionImgId.get();
                }
        }
        // Listeners are pushed only on the event's bit or on a full pass, and not when bean values
        // change. Each view gets the listener whose onClick calls the matching event method, for
        // example btCutAction calls cutAudio.
        if ((dirtyFlags & 0x1100L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btBackOutAction, EventBackOutCutAndroidViewViewOnClickListener1);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btCutAction, EventCutAudioAndroidViewViewOnClickListener5);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivMediaPlayAction, EventMediaPlayerActionAndroidViewViewOnClickListener2);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivYsq, EventSpeakerActionAndroidViewViewOnClickListener1);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llBeisu, EventBeisuActionAndroidViewViewOnClickListener4);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.lyKuaijin, EventFfActionAndroidViewViewOnClickListener3);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, EventOutActAndroidViewViewOnClickListener7);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView9, EventBackUpActionAndroidViewViewOnClickListener6);
        }
        // The toolbar's variables are handed to clBar here; its views take the values when
        // executeBindingsOn(clBar) runs at the end of this pass.
        if ((dirtyFlags & 0x1200L) != 0) {

                this.clBar.setEvent(EventBar);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                this.clBar.setViewBean(viewBarBean);
        }
        // From here on, each write uses the exact mask of its read block above, so a view is only
        // touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1480L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivMediaPlayAction, viewBeanMediaActionImgIdGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioFileName, viewBeanCutAudioFileNameGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeisuTx, viewBeanSpeedTxGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutEndTime, stringTimesViewBeanCutEndimeGetTimesLong);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutStartTime, stringTimesViewBeanCutStartTimeGetTimesLong);
        }
        // Both text views show the same current-time string.
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTx, stringTimesViewBeanCurrentAudioPlayerTimeGetTimesDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerCurrentTime, stringTimesViewBeanCurrentAudioPlayerTimeGetTimesDouble);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTx, stringTimesViewBeanAudioPlayerDuartionTimeGetTimesDouble);
        }
        // Any pending work in the included toolbar binding, including the variables just passed to
        // it, is executed within this same pass.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event listener this object forwards to. It is replaced on each pass in which the
         * 0x1100 blocks run with a non-null event.
         */
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Returns this object when value is non-null and null otherwise. The binder therefore
         * hands a view either a listener with a target or no listener at all.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view, which is llBeisu, to beisuAction.
            this.value.beisuAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on lyKuaijin to ffAction.
            this.value.ffAction(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, so ivYsq gets no listener when there is no event.
         */
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on ivYsq to speakerAction.
            this.value.speakerAction(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, as in the other listener classes.
         */
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on mboundView9, the private LinearLayout, to backUpAction.
            this.value.backUpAction(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, as in the other listener classes.
         */
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on ivMediaPlayAction to mediaPlayerAction.
            this.value.mediaPlayerAction(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, as in the other listener classes.
         */
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on btBackOutAction to backOutCut.
            this.value.backOutCut(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, as in the other listener classes.
         */
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on btCutAction to cutAudio.
            this.value.cutAudio(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value;
        /**
         * Null in gives null out, as in the other listener classes.
         */
        public OnClickListenerImpl7 setValue(com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerActEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click on mboundView1, the private ImageView, to outAct.
            this.value.outAct(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.cutAudioFileName
        flag 1 (0x2L): viewBean.currentAudioPlayerTime
        flag 2 (0x4L): clBar
        flag 3 (0x8L): viewBean.cutStartTime
        flag 4 (0x10L): viewBean.cutEndime
        flag 5 (0x20L): viewBean.speedTx
        flag 6 (0x40L): viewBean.audioPlayerDuartionTime
        flag 7 (0x80L): viewBean.mediaActionImgId
        flag 8 (0x100L): event
        flag 9 (0x200L): eventBar
        flag 10 (0x400L): viewBean
        flag 11 (0x800L): viewBarBean
        flag 12 (0x1000L): null
    flag mapping end*/
}
