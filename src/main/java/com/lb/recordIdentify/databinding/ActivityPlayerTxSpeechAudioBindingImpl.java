/*
 * Binds the text-to-speech audio player screen. It maps the inflated layout's views, copies values
 * from a PlayerTxSpeechAudioViewBean into them, routes clicks to a
 * PlayerTxSpeechAudioEventListener, and passes toolbar variables to an included toolbar binding.
 * Setters and observable-change callbacks only set bits in the shared mDirtyFlags mask under
 * synchronized(this) and request a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose bits are set. Each observable field of the bean is registered
 * under its own local field id, so a change to one field, such as the seek position, marks only
 * its own bit.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivityPlayerTxSpeechAudioBindingImpl extends ActivityPlayerTxSpeechAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 0, the root, contains the included toolbar layout,
        // and that layout's binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {8},
            new int[] {R.layout.layout_activity_tool_bar});
        // No views are found by id; every bound view comes from the tags that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the image in slot 1; clicking it calls the event's outAct.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This is the text in slot 6; it shows viewBean.audioTime formatted by DateUtils.getTimes.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * This is the button in slot 7; clicking it calls saveAudio, and its visibility follows
     * viewBean.type.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    private OnClickListenerImpl mEventSaveAudioAndroidViewViewOnClickListener;
    /**
     * The three listener wrappers are created lazily in executeBindings and then kept, so later
     * passes only retarget them through setValue instead of allocating new ones.
     */
    private OnClickListenerImpl1 mEventAudioActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOutActAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tagged views and the include into a nine-slot array, which the
     * private constructor then casts.
     */
    public ActivityPlayerTxSpeechAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerTxSpeechAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2–5 and the toolbar binding in slot 8 go to the superclass. The number 7 is the
        // count of local observable ids (0–6) later used with updateRegistration.
        super(bindingComponent, root, 7
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings read, so each view's tag is free
        // for ordinary use again.
        this.ivPlayCion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.seekBar.setTag(null);
        this.tvContent.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is the full-refresh bit, and every mask tested in executeBindings
                // includes it; the mask is assigned rather than ORed, since a full refresh covers
                // all the other bits.
                mDirtyFlags = 0x800L;
        }
        // The included toolbar binding keeps its own dirty state, so it has to be invalidated
        // separately.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioViewBean) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            // Bits 0x80, 0x100, 0x200 and 0x400 mark the four variables eventBar, event, viewBean
            // and viewBarBean, and executeBindings tests each of them together with 0x800.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask (0xa01 through 0xa40), so a new bean has
            // all its observables read again and registered to the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the toolbar binding observes with the same owner.
        this.clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 palyerTime, 1 audioPosition, 2
        // audioTime, 3 type, 4 the toolbar binding, 5 tx, 6 audioBtnImgId. Returning true asks the
        // framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanPalyerTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewBeanAudioPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanAudioTime((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewBeanType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 5 :
                return onChangeViewBeanTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewBeanAudioBtnImgId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanPalyerTime(androidx.databinding.ObservableLong ViewBeanPalyerTime, int fieldId) {
        // Field id 0 is the whole-object id that the androidx observables send when their value is
        // set. Any other id is ignored and returns false; the handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAudioPosition(androidx.databinding.ObservableInt ViewBeanAudioPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAudioTime(androidx.databinding.ObservableLong ViewBeanAudioTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanType(androidx.databinding.ObservableInt ViewBeanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        // The toolbar binding is tracked in slot 4 and sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAudioBtnImgId(androidx.databinding.ObservableInt ViewBeanAudioBtnImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives while the views
        // are updating sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableLong viewBeanPalyerTime = null;
        long viewBeanPalyerTimeGet = 0;
        java.lang.String viewBeanPalyerTimeGetTime = null;
        int saveButtonVisibility = 0;
        com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener event = mEvent;
        androidx.databinding.ObservableInt viewBeanAudioPosition = null;
        androidx.databinding.ObservableLong viewBeanAudioTime = null;
        int viewBeanAudioPosition1 = 0;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        long viewBeanAudioTimeGet = 0;
        java.lang.String viewBeanAudioTimeTime = null;
        com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioViewBean viewBean = mViewBean;
        androidx.databinding.ObservableInt viewBeanType = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTx = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        View.OnClickListener eventSaveAudioAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAudioActionAndroidViewViewOnClickListener = null;
        int viewBeanType1 = 0;
        java.lang.String viewBeanTxGet = null;
        androidx.databinding.ObservableInt viewBeanAudioBtnImgId = null;
        android.view.View.OnClickListener eventOutActAndroidViewViewOnClickListener = null;
        int viewBeanAudioBtnImgIdGet = 0;

        // Bits 0x800|0x100 cover a full refresh or a new event. If the event is null the three
        // listeners stay null, and the views get no click handlers.
        if ((dirtyFlags & 0x900L) != 0 && event != null) {
            // read event::saveAudio
            eventSaveAudioAndroidViewViewOnClickListener = (((mEventSaveAudioAndroidViewViewOnClickListener == null) ? (mEventSaveAudioAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSaveAudioAndroidViewViewOnClickListener).setValue(event));
            // read event::audioAction
            eventAudioActionAndroidViewViewOnClickListener = (((mEventAudioActionAndroidViewViewOnClickListener == null) ? (mEventAudioActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventAudioActionAndroidViewViewOnClickListener).setValue(event));
            // read event::outAct
            eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
        }
        // Bits 0xa01 mean a full refresh, a new bean, or a palyerTime change (0x1). With a null
        // bean the time stays 0, and that 0 still goes through DateUtils.getTimes.
        if ((dirtyFlags & 0xa01L) != 0) {

            if (viewBean != null) {
                // read viewBean.palyerTime
                viewBeanPalyerTime = viewBean.getPalyerTime();
            }
            // Registering the observable, or null to drop the registration, sends its later
            // changes to onFieldChange with slot 0. After a bean swap this stops listening to the
            // old bean's field.
            updateRegistration(0, viewBeanPalyerTime);


            if (viewBeanPalyerTime != null) {
                // read viewBean.palyerTime.get()
                viewBeanPalyerTimeGet = viewBeanPalyerTime.get();
            }


            // read com.mp.common.utils.DateUtils.getTimes(viewBean.palyerTime.get())
            viewBeanPalyerTimeGetTime = com.mp.common.utils.DateUtils.getTimes(viewBeanPalyerTimeGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            if (viewBean != null) {
                // read viewBean.audioPosition
                viewBeanAudioPosition = viewBean.getAudioPosition();
            }
            updateRegistration(1, viewBeanAudioPosition);


            // A null bean or a null field leaves the progress at 0.
            if (viewBeanAudioPosition != null) {
                // read viewBean.audioPosition.get()
                viewBeanAudioPosition1 = viewBeanAudioPosition.get();
            }
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            if (viewBean != null) {
                // read viewBean.audioTime
                viewBeanAudioTime = viewBean.getAudioTime();
            }
            updateRegistration(2, viewBeanAudioTime);


            // With no audioTime observable the duration stays 0 before it is formatted.
            if (viewBeanAudioTime != null) {
                // read viewBean.audioTime.get()
                viewBeanAudioTimeGet = viewBeanAudioTime.get();
            }


            // read com.mp.common.utils.DateUtils.getTimes(viewBean.audioTime.get())
            viewBeanAudioTimeTime = com.mp.common.utils.DateUtils.getTimes(viewBeanAudioTimeGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            if (viewBean != null) {
                // read viewBean.type
                viewBeanType = viewBean.getType();
            }
            updateRegistration(3, viewBeanType);


            if (viewBeanType != null) {
                // read viewBean.type.get()
                viewBeanType1 = viewBeanType.get();
            }


            // read (viewBean.type.get()) == (0)
            boolean viewBeanTypeJavaLangObjectNull = false;
            // A type of 0 shows the save button. Any other value, for example 1, gives INVISIBLE,
            // so the button is hidden but still keeps its space in the layout.
            viewBeanTypeJavaLangObjectNull = (viewBeanType1) == (0);
            if((dirtyFlags & 0xa08L) != 0) {
                if(viewBeanTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (viewBean.type.get()) == (0) ? View.VISIBLE : View.INVISIBLE
                saveButtonVisibility = ((viewBeanTypeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            if (viewBean != null) {
                // read viewBean.tx
                viewBeanTx = viewBean.getTx();
            }
            updateRegistration(5, viewBeanTx);


            // With a null bean or field the content text becomes null.
            if (viewBeanTx != null) {
                // read viewBean.tx.get()
                viewBeanTxGet = viewBeanTx.get();
            }
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            if (viewBean != null) {
                // read viewBean.audioBtnImgId
                viewBeanAudioBtnImgId = viewBean.getAudioBtnImgId();
            }
            updateRegistration(6, viewBeanAudioBtnImgId);


            if (viewBeanAudioBtnImgId != null) {
                // read viewBean.audioBtnImgId.get()
                viewBeanAudioBtnImgIdGet = viewBeanAudioBtnImgId.get();
            }
        }
        // Bits 0xc00 mean a full refresh or a new toolbar bean (0x400); the toolbar binding draws
        // the bean itself.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // Bits 0x880 mean a full refresh or a new toolbar event listener (0x80).
        if ((dirtyFlags & 0x880L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The play icon gets audioAction, the slot-1 image gets outAct, and the slot-7 button
            // gets saveAudio, all through ImageViewBindAdapter.setOnClick.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivPlayCion, eventAudioActionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventSaveAudioAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.mboundView7.setVisibility(saveButtonVisibility);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // The icon source comes from audioBtnImgId, which is 0 when the bean or the field is
            // null.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivPlayCion, viewBeanAudioBtnImgIdGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewBeanAudioTimeTime);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewBeanAudioPosition1);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewBeanTxGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, viewBeanPalyerTimeGetTime);
        }
        // The included toolbar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value;
        /**
         * A null target returns null, so the caller installs no listener. Otherwise the same
         * instance is returned with its target replaced.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click passes the clicked view to saveAudio. The listener is only installed after
            // setValue received a non-null event.
            this.value.saveAudio(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click passes the clicked view to audioAction on the current event.
            this.value.audioAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.txToSpeech.vm.PlayerTxSpeechAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click passes the clicked view to outAct on the current event.
            this.value.outAct(arg0); 
        }
    }
}
