/*
 * Binds the sound-recorder screen's views to a view bean and an event listener, and refreshes only
 * the parts whose inputs changed. Setters and observable callbacks set bits in the shared
 * mDirtyFlags word under a lock and request a rebind. executeBindings later takes and clears that
 * word, re-reads only the observables whose bits are set, re-registers listeners on them, and
 * pushes the values into the views. The included toolbar binding, ccBar, receives the same event
 * and view bean and is run after this layout's own updates. Click listeners are cached objects
 * that forward to the current event listener.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

/**
 * Dirty bits: 0x1 recording hint, 0x2 record image id, 0x4 VIP button text, 0x8 record time, 0x10
 * VIP hint text, 0x20 isStartRecord, 0x40 ccBar, 0x80 record status, 0x100 VIP hint visibility,
 * 0x200 event, 0x400 viewBean, 0x800 full refresh.
 */
public class ActivitySoundRecorderBindingImpl extends ActivitySoundRecorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 16 slots, 0 to 15, and the constructor casts each slot by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 holds the included toolbar layout, which is placed in slot 10, where the
        // constructor reads ccBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {10},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // Views that have ids but no binding expressions go in slots 11 to 15 so the base class
        // can still expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_part_up, 11);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_bottom, 12);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_hint, 13);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_record, 14);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.waveFormView, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventToOpenVipAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first need and then reused, with only its target swapped on
     * later rebinds.
     */
    private OnClickListenerImpl1 mEventHiddeVipHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventRecordActionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivitySoundRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySoundRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, ids 0 to 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.lb.recordIdentify.ui.v2.WaveFormView) bindings[15]
            );
        // Clears the tags that mapBindings used to find bound views.
        this.ivRecordAction.setTag(null);
        this.llVipHint.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvRecordStatus.setTag(null);
        this.tvRecordStatusHint.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is in every mask executeBindings tests, so this
                // one bit reruns every block.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so the whole screen refreshes together.
        ccBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (ccBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: event, 3: viewBean
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.soundRecorder.vm.SoundRecorderViewBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this layout has no variable with that id.
            return variableSet;
    }

    public void setEvent(@Nullable com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x200 selects the listener-wiring blocks, masks 0xa00, in executeBindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        // Only schedules executeBindings; the views stay unchanged until that pass runs.
        super.requestRebind();
    }
    public void setViewBean(@Nullable com.lb.recordIdentify.app.soundRecorder.vm.SoundRecorderViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x400 appears in every view-bean mask, so a new bean re-reads all of its observables
            // and also passes the bean on to ccBar.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its lifecycle-aware bindings follow this screen.
        ccBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example, a
        // change to isStartRecord arrives as slot 5. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanTxAudioRecotdHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanRecordImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanVipHintBtnTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewBeanVipHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewBeanIsStartRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCcBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 7 :
                return onChangeViewBeanTxAudioReocrdStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewBeanIsVipHintViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanTxAudioRecotdHint(androidx.databinding.ObservableField<java.lang.String> ViewBeanTxAudioRecotdHint, int fieldId) {
        // Only a change to the whole field (BR._all) marks the hint dirty. For any other field id
        // it returns false, and the caller then requests no rebind.
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordImgId(androidx.databinding.ObservableInt ViewBeanRecordImgId, int fieldId) {
        // ObservableInt reports value changes as BR._all, so this is the path taken when the
        // record button image changes.
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintBtnTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintBtnTx, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecordTime(androidx.databinding.ObservableField<java.lang.String> ViewBeanRecordTime, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintContent(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintContent, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsStartRecord(androidx.databinding.ObservableBoolean ViewBeanIsStartRecord, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding CcBar, int fieldId) {
        // Marks the toolbar slot dirty when the included binding signals a full change.
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTxAudioReocrdStatus(androidx.databinding.ObservableField<java.lang.String> ViewBeanTxAudioReocrdStatus, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsVipHintViewShow(androidx.databinding.ObservableBoolean ViewBeanIsVipHintViewShow, int fieldId) {
        if (fieldId == com.lb.recordIdentify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. With a null viewBean the views get those
        // defaults: empty texts, a zero image id, the default introduction string and a hidden VIP
        // hint.
        java.lang.String viewBeanTxAudioRecotdHintGet = null;
        com.lb.recordIdentify.app.soundRecorder.vm.SoundRecorderViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTxAudioRecotdHint = null;
        int viewBeanRecordImgIdGet = 0;
        androidx.databinding.ObservableInt viewBeanRecordImgId = null;
        java.lang.String viewBeanVipHintBtnTxGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintBtnTx = null;
        java.lang.String viewBeanRecordTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanRecordTime = null;
        java.lang.String viewBeanVipHintContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintContent = null;
        androidx.databinding.ObservableBoolean viewBeanIsStartRecord = null;
        boolean viewBeanIsStartRecordGet = false;
        java.lang.String tvIntroduceAndroidStringSoundRecordTvIntroduceAndroidStringSoundRecordDefault = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTxAudioReocrdStatus = null;
        java.lang.String viewBeanTxAudioReocrdStatusGet = null;
        int viewBeanIsVipHintViewShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewBeanIsVipHintViewShow = null;
        boolean viewBeanIsVipHintViewShowGet = false;
        android.view.View.OnClickListener eventRecordActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventToOpenVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventHiddeVipHintAndroidViewViewOnClickListener = null;

        // Runs when the event changed or on a full refresh. A null event produces null listeners,
        // which removes click handling from the three views.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read event::toOpenVip(v)
                eventToOpenVipAndroidViewViewOnClickListener = ((event != null) ? (mEventToOpenVipAndroidViewViewOnClickListener == null ? (mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventToOpenVipAndroidViewViewOnClickListener).setValue(event) : null);
                // read event::hiddeVipHint(v)
                eventHiddeVipHintAndroidViewViewOnClickListener = ((event != null) ? (mEventHiddeVipHintAndroidViewViewOnClickListener == null ? (mEventHiddeVipHintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHiddeVipHintAndroidViewViewOnClickListener).setValue(event) : null);
                // read event::recordAction(v)
                eventRecordActionAndroidViewViewOnClickListener = ((event != null) ? (mEventRecordActionAndroidViewViewOnClickListener == null ? (mEventRecordActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventRecordActionAndroidViewViewOnClickListener).setValue(event) : null);
        }
        // 0xdbf joins all view-bean bits except 0x40 (ccBar) and 0x200 (event). This skips every
        // observable read when only the listener changed.
        if ((dirtyFlags & 0xdbfL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.txAudioRecotdHint
                        viewBeanTxAudioRecotdHint = viewBean.getTxAudioRecotdHint();
                    }
                    // Moves slot 0's listener to the current observable. With a null bean this
                    // clears the registration, so an old bean's field stops triggering rebinds.
                    updateRegistration(0, viewBeanTxAudioRecotdHint);


                    if (viewBeanTxAudioRecotdHint != null) {
                        // read viewBean.txAudioRecotdHint.get()
                        viewBeanTxAudioRecotdHintGet = viewBeanTxAudioRecotdHint.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recordImgId
                        viewBeanRecordImgId = viewBean.getRecordImgId();
                    }
                    updateRegistration(1, viewBeanRecordImgId);


                    if (viewBeanRecordImgId != null) {
                        // read viewBean.recordImgId.get()
                        viewBeanRecordImgIdGet = viewBeanRecordImgId.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.vipHintBtnTx
                        viewBeanVipHintBtnTx = viewBean.getVipHintBtnTx();
                    }
                    updateRegistration(2, viewBeanVipHintBtnTx);


                    if (viewBeanVipHintBtnTx != null) {
                        // read viewBean.vipHintBtnTx.get()
                        viewBeanVipHintBtnTxGet = viewBeanVipHintBtnTx.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recordTime
                        viewBeanRecordTime = viewBean.getRecordTime();
                    }
                    updateRegistration(3, viewBeanRecordTime);


                    if (viewBeanRecordTime != null) {
                        // read viewBean.recordTime.get()
                        viewBeanRecordTimeGet = viewBeanRecordTime.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.vipHintContent
                        viewBeanVipHintContent = viewBean.getVipHintContent();
                    }
                    updateRegistration(4, viewBeanVipHintContent);


                    if (viewBeanVipHintContent != null) {
                        // read viewBean.vipHintContent.get()
                        viewBeanVipHintContentGet = viewBeanVipHintContent.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isStartRecord
                        viewBeanIsStartRecord = viewBean.getIsStartRecord();
                    }
                    updateRegistration(5, viewBeanIsStartRecord);


                    if (viewBeanIsStartRecord != null) {
                        // read viewBean.isStartRecord.get()
                        viewBeanIsStartRecordGet = viewBeanIsStartRecord.get();
                    }
                // The extra 0x2000 and 0x1000 bits are set on the local copy only and never reach
                // mDirtyFlags.
                if(viewBeanIsStartRecordGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                    // read viewBean.isStartRecord.get() ? @string/sound_record : @string/sound_record_default
                    tvIntroduceAndroidStringSoundRecordTvIntroduceAndroidStringSoundRecordDefault = ((viewBeanIsStartRecordGet) ? (tvIntroduce.getResources().getString(R.string.sound_record)) : (tvIntroduce.getResources().getString(R.string.sound_record_default)));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.txAudioReocrdStatus
                        viewBeanTxAudioReocrdStatus = viewBean.getTxAudioReocrdStatus();
                    }
                    updateRegistration(7, viewBeanTxAudioReocrdStatus);


                    if (viewBeanTxAudioReocrdStatus != null) {
                        // read viewBean.txAudioReocrdStatus.get()
                        viewBeanTxAudioReocrdStatusGet = viewBeanTxAudioReocrdStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isVipHintViewShow
                        viewBeanIsVipHintViewShow = viewBean.getIsVipHintViewShow();
                    }
                    updateRegistration(8, viewBeanIsVipHintViewShow);


                    if (viewBeanIsVipHintViewShow != null) {
                        // read viewBean.isVipHintViewShow.get()
                        viewBeanIsVipHintViewShowGet = viewBeanIsVipHintViewShow.get();
                    }
                if(viewBeanIsVipHintViewShowGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                    // read viewBean.isVipHintViewShow.get() ? View.VISIBLE : View.GONE
                    viewBeanIsVipHintViewShowViewVISIBLEViewGONE = ((viewBeanIsVipHintViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xa00L) != 0) {

            // The toolbar shares this screen's event listener, so its clicks reach the same
            // handler.
            this.ccBar.setEvent(event);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivRecordAction, eventRecordActionAndroidViewViewOnClickListener);
            // The same click adapter serves the Button as well as the ImageView; mboundView3 is
            // the VIP button, wired to toOpenVip.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventToOpenVipAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, eventHiddeVipHintAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Mask 0xc00 matches only a new bean or a full refresh; changes inside the bean's
            // fields do not re-send it to the toolbar.
            this.ccBar.setViewBean(viewBean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses the id read in the 0xc02 block. With no bean it passes 0, and the adapter
            // decides how to treat that.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivRecordAction, viewBeanRecordImgIdGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.llVipHint.setVisibility(viewBeanIsVipHintViewShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanVipHintContentGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanVipHintBtnTxGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewBeanRecordTimeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, tvIntroduceAndroidStringSoundRecordTvIntroduceAndroidStringSoundRecordDefault);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordStatus, viewBeanTxAudioReocrdStatusGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordStatusHint, viewBeanTxAudioRecotdHintGet);
        }
        // Runs after this layout's own views are updated, so the toolbar binds with the event and
        // bean it was just given.
        executeBindingsOn(ccBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value) {
            this.value = value;
            // Returning null for a null target lets the caller write "no listener" in one
            // expression, and it ensures an attached listener always has a non-null value for
            // onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the listener last given to setValue, so a rebind with a new event redirects
            // clicks without touching the view.
            this.value.toOpenVip(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the close icon (mboundView4) to hiddeVipHint.
            this.value.hiddeVipHint(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.soundRecorder.model.SoundRecorderEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on ivRecordAction to recordAction.
            this.value.recordAction(view); 
        }
    }
}
