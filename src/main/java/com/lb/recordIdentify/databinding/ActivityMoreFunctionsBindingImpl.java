/*
 * Connects the "more functions" screen layout to a MoreFunctionsEventListener and to an included
 * toolbar binding named clBar. The constructor fills a 15-slot view array from the inflated tree
 * and keeps twelve of the views as fields. It then marks everything dirty and asks for a rebind.
 * Each setter stores its variable, sets one bit in mDirtyFlags under the object lock and requests
 * a rebind. executeBindings later reads and clears those bits, passes the toolbar variables to
 * clBar and gives each clickable row a listener that forwards to the current event object. The
 * twelve listener wrappers are created on first use and reused afterwards, with setValue changing
 * their target.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreFunctionsBindingImpl extends ActivityMoreFunctionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 15 slots (0 to 14). This records which slots hold included
        // layouts rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits inside the view at slot 0, the root LinearLayout. Its binding
        // is stored at slot 13, which the constructor passes to the superclass as clBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {13},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // Lists views that have an id but no binding expression, so mapBindings still stores them.
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_open_lj goes into slot 14, which the constructor passes to the superclass as an
        // ImageView.
        sViewsWithIds.put(com.lb.recordIdentify.R.id.iv_open_lj, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mEventRealTimeTranferAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventAudioMergeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventToVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventVoiceTranslationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventTxToSpeechAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventImportExtAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventFormatConversionAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventVideoToAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventSoundRecorderAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventAudioCutAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mEventOutActAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mEventAudioSplitAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an Object[15] using sIncludes and sViewsWithIds. Slots
     * without a bound view stay null.
     */
    public ActivityMoreFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMoreFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observed child, clBar, which uses local field
        // id 0 in onFieldChange. Slot 2 becomes rlVip, the view that gets the toVip listener.
        super(bindingComponent, root, 1
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found it in the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlVip.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the "all" flag so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    /**
     * Assigning 0x10 (flag 4) replaces any pending bits instead of adding to them. This is enough
     * because each branch mask in executeBindings includes 0x10. For example, 0x10 & 0x18, 0x10 &
     * 0x12 and 0x10 & 0x14 are all non-zero. The include is also invalidated so it rebinds in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the toolbar include has
     * its own pending bindings.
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
     * Sends the numeric variable ids 2, 1 and 4 to their setters. Any other id returns false so
     * the caller knows the variable is unknown here. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2), which executeBindings tests through mask 0x12 to forward the value to
     * clBar. It then notifies property 2 and schedules a rebind.
     */
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks flag 2 (0x4), tested through mask 0x14 in executeBindings, so the view bean reaches
     * clBar.setViewBean on the next pass.
     */
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks flag 3 (0x8). Through mask 0x18 this rebuilds and reinstalls all twelve click
     * listeners on the next pass.
     */
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar binding, so both bindings observe
     * under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the only one registered, for clBar. Changes from any other id are
     * ignored and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0. A true return tells the base class to schedule a rebind. Flag 0
     * (0x1) is not in masks 0x18, 0x12 or 0x14, so such a pass only reaches
     * executeBindingsOn(clBar).
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter running during this pass
        // therefore sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals, so the rest of the pass works on one consistent
        // set even if a setter replaces a field meanwhile.
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener event = mEvent;
        android.view.View.OnClickListener eventVideoToAudioAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOutActAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventFormatConversionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAudioCutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventToVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAudioMergeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSoundRecorderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventVoiceTranslationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventRealTimeTranferAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAudioSplitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventTxToSpeechAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventImportExtAudioAndroidViewViewOnClickListener = null;

        // 0x18 is flag 3 (event) or flag 4 (all). For example, after only setEvent the dirty value
        // is 0x8, and 0x8 & 0x18 = 0x8, so the listeners are rebuilt. After only setEventBar it is
        // 0x2, and 0x2 & 0x18 = 0, so this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // If event is null, every listener local stays null, and the later setOnClick
                // calls receive null for all twelve views.
                if (event != null) {
                    // read event::realTimeTranfer
                    eventRealTimeTranferAndroidViewViewOnClickListener = (((mEventRealTimeTranferAndroidViewViewOnClickListener == null) ? (mEventRealTimeTranferAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventRealTimeTranferAndroidViewViewOnClickListener).setValue(event));
                    // read event::audioMerge
                    eventAudioMergeAndroidViewViewOnClickListener = (((mEventAudioMergeAndroidViewViewOnClickListener == null) ? (mEventAudioMergeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventAudioMergeAndroidViewViewOnClickListener).setValue(event));
                    // read event::toVip
                    eventToVipAndroidViewViewOnClickListener = (((mEventToVipAndroidViewViewOnClickListener == null) ? (mEventToVipAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventToVipAndroidViewViewOnClickListener).setValue(event));
                    // read event::voiceTranslation
                    eventVoiceTranslationAndroidViewViewOnClickListener = (((mEventVoiceTranslationAndroidViewViewOnClickListener == null) ? (mEventVoiceTranslationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventVoiceTranslationAndroidViewViewOnClickListener).setValue(event));
                    // read event::txToSpeech
                    eventTxToSpeechAndroidViewViewOnClickListener = (((mEventTxToSpeechAndroidViewViewOnClickListener == null) ? (mEventTxToSpeechAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventTxToSpeechAndroidViewViewOnClickListener).setValue(event));
                    // read event::importExtAudio
                    eventImportExtAudioAndroidViewViewOnClickListener = (((mEventImportExtAudioAndroidViewViewOnClickListener == null) ? (mEventImportExtAudioAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventImportExtAudioAndroidViewViewOnClickListener).setValue(event));
                    // read event::formatConversion
                    eventFormatConversionAndroidViewViewOnClickListener = (((mEventFormatConversionAndroidViewViewOnClickListener == null) ? (mEventFormatConversionAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventFormatConversionAndroidViewViewOnClickListener).setValue(event));
                    // read event::videoToAudio
                    eventVideoToAudioAndroidViewViewOnClickListener = (((mEventVideoToAudioAndroidViewViewOnClickListener == null) ? (mEventVideoToAudioAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventVideoToAudioAndroidViewViewOnClickListener).setValue(event));
                    // read event::soundRecorder
                    eventSoundRecorderAndroidViewViewOnClickListener = (((mEventSoundRecorderAndroidViewViewOnClickListener == null) ? (mEventSoundRecorderAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mEventSoundRecorderAndroidViewViewOnClickListener).setValue(event));
                    // read event::audioCut
                    eventAudioCutAndroidViewViewOnClickListener = (((mEventAudioCutAndroidViewViewOnClickListener == null) ? (mEventAudioCutAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mEventAudioCutAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct
                    eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
                    // read event::audioSplit
                    eventAudioSplitAndroidViewViewOnClickListener = (((mEventAudioSplitAndroidViewViewOnClickListener == null) ? (mEventAudioSplitAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mEventAudioSplitAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x12 is flag 1 (eventBar) or flag 4. Only then is the toolbar event pushed into the
        // include.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        // 0x14 is flag 2 (viewBarBean) or flag 4.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // Same mask as the listener block above, so views are updated only when new listener
        // values were computed. mboundView1 gets outAct, rlVip gets toVip, and each LinearLayout
        // row gets one feature method.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView10, eventAudioCutAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView11, eventAudioMergeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView12, eventAudioSplitAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventRealTimeTranferAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, eventImportExtAudioAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventVoiceTranslationAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventSoundRecorderAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventFormatConversionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView8, eventTxToSpeechAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView9, eventVideoToAudioAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.rlVip, eventToVipAndroidViewViewOnClickListener);
        }
        // Runs the include's own pending bindings after its variables were set above. This way the
        // toolbar reflects them in the same pass.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event listener that onClick forwards to. It is replaced on each pass in which event
         * is set.
         */
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than a wrapper
         * whose onClick would dereference null. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to realTimeTranfer on the current event listener.
            this.value.realTimeTranfer(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        /**
         * Same null-to-null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to audioMerge; the wrapper is installed on mboundView11.
            this.value.audioMerge(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to toVip; the wrapper is installed on rlVip.
            this.value.toVip(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to voiceTranslation, on mboundView5.
            this.value.voiceTranslation(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to txToSpeech, on mboundView8.
            this.value.txToSpeech(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to importExtAudio, on mboundView4.
            this.value.importExtAudio(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to formatConversion, on mboundView7.
            this.value.formatConversion(view);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl7 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to videoToAudio, on mboundView9.
            this.value.videoToAudio(view);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl8 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to soundRecorder, on mboundView6.
            this.value.soundRecorder(view);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl9 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to audioCut, on mboundView10.
            this.value.audioCut(view);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl10 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to outAct, installed on the ImageView mboundView1.
            this.value.outAct(view);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value;
        public OnClickListenerImpl11 setValue(com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to audioSplit, on mboundView12.
            this.value.audioSplit(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBar
        flag 1 (0x2L): eventBar
        flag 2 (0x4L): viewBarBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
