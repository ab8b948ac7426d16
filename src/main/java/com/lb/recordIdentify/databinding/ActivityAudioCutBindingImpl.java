/*
 * Binds the audio cut screen. Three TextViews show the play, cut start and cut end times, and
 * another TextView shows the file name. One ImageView shows the action icon and, together with two
 * more TextViews, carries click handlers. The included toolbar receives the same bean and event
 * listener. Each ObservableInt or ObservableField read from the bean is registered as a local
 * field, so a change to it sets a dirty bit. Setters and field callbacks only record bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the affected values, and updates only the views whose masks match.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAudioCutBindingImpl extends ActivityAudioCutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Index 0 is the root LinearLayout holding the toolbar
        // include at index 8. Indexes 1 to 7 are the TextViews and ImageView cast in the
        // constructor, and index 9 is the AudioCutWFView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {8},
            new int[] { com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.audio_cut_view, 9);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private ActivityAudioCutBindingImpl.OnClickListenerImpl mEventAudioActionAndroidViewViewOnClickListener;
    private ActivityAudioCutBindingImpl.OnClickListenerImpl1 mEventConfirmAndroidViewViewOnClickListener;
    private ActivityAudioCutBindingImpl.OnClickListenerImpl2 mEventCanelAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ViewBean.playTime
        flag 1 (0x2L): ViewBean.cutStartTime
        flag 2 (0x4L): ViewBean.actionImgId
        flag 3 (0x8L): ViewBean.cutEndTime
        flag 4 (0x10L): ViewBean.cutAudioFileName
        flag 5 (0x20L): clBar
        flag 6 (0x40L): ViewBean
        flag 7 (0x80L): Event
    flag mapping end*/

    public ActivityAudioCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAudioCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved. Fields 0 to 4 are the bean's five observables and field 5
        // is clBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.lb.recordIdentify.ui.v2.AudioCutWFView) bindings[9]
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // tvAudioFileName is declared in the base class but bound here too, so its tag is cleared
        // like the others.
        this.tvAudioFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits one bit above the mapped flags and is part of every mask in
                // executeBindings (0x15f, 0x141, 0x142, 0x144, 0x148, 0x150, 0x140 and 0x180). A
                // full invalidation therefore re-reads every value and refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar tracks its own dirty state, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts as pending work here.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view bean and id 4 is the event listener. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.cutAndPlay.model.AudioCutViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every bean mask, so replacing the bean re-reads all five observables and
     * moves each registration onto the new bean's fields.
     */
    public void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.model.AudioCutViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches the listener blocks and clBar.setEvent. Bean-driven text and image are
     * left untouched.
     */
    public void setEvent(@Nullable com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanPlayTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBeanCutStartTime((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanActionImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewBeanCutEndTime((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewBeanCutAudioFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id sent when the whole observable value changes,
     * and sets its property's single bit. Returning true makes the base request a rebind.
     */
    private boolean onChangeViewBeanPlayTime(androidx.databinding.ObservableInt ViewBeanPlayTime, int fieldId) {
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
    private boolean onChangeViewBeanCutStartTime(androidx.databinding.ObservableInt ViewBeanCutStartTime, int fieldId) {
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
    private boolean onChangeViewBeanActionImgId(androidx.databinding.ObservableInt ViewBeanActionImgId, int fieldId) {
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
    private boolean onChangeViewBeanCutEndTime(androidx.databinding.ObservableInt ViewBeanCutEndTime, int fieldId) {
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
    private boolean onChangeViewBeanCutAudioFileName(androidx.databinding.ObservableField<java.lang.String> ViewBeanCutAudioFileName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is in no executeBindings mask. The rebind it triggers still reaches the toolbar
     * through the final executeBindingsOn call.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a new bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bean or one of its observables is null, the ints stay 0 and the strings stay
        // null, and those defaults are what the views receive.
        java.lang.String playTimeText = null;
        int viewBeanCutStartTimeGet = 0;
        java.lang.String viewBeanCutAudioFileNameGet = null;
        java.lang.String cutStartTimeText = null;
        com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener event = mEvent;
        com.lb.recordIdentify.app.cutAndPlay.model.AudioCutViewBean viewBean = mViewBean;
        int viewBeanCutEndTimeGet = 0;
        java.lang.String cutEndTimeText = null;
        int viewBeanPlayTimeGet = 0;
        int viewBeanActionImgIdGet = 0;
        ActivityAudioCutBindingImpl.OnClickListenerImpl eventAudioActionListener = null;
        ActivityAudioCutBindingImpl.OnClickListenerImpl1 eventConfirmListener = null;
        ActivityAudioCutBindingImpl.OnClickListenerImpl2 eventCanelListener = null;

        // 0x15f combines the five property bits (0x1f), the bean bit 0x40 and the full bit 0x100.
        // If only the event changed, the flags are 0x80, and 0x80 & 0x15f is 0, so every bean read
        // is skipped.
        if ((dirtyFlags & 0x15fL) != 0) {


            // Example: playTime.set on the current bean calls onChangeViewBeanPlayTime, which sets
            // the flags to 0x1. Since 0x1 & 0x141 is nonzero, this block re-reads and formats the
            // value. Only the mboundView2 setText below then runs, because every other mask needs
            // 0x2, 0x4, 0x8, 0x10, 0x40, 0x80 or 0x100.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read ViewBean.playTime
                    androidx.databinding.ObservableInt viewBeanPlayTime = (viewBean != null) ? viewBean.getPlayTime() : null;
                    // updateRegistration moves local field 0's listener onto the current bean's
                    // observable, so an old bean's playTime stops driving this binding. A null
                    // observable drops the registration.
                    updateRegistration(0, viewBeanPlayTime);
                    viewBeanPlayTimeGet = (viewBeanPlayTime != null) ? viewBeanPlayTime.get() : 0;
                    // read DateUtils.getTimes(ViewBean.playTime.get())
                    playTimeText = com.mp.common.utils.DateUtils.getTimes(viewBeanPlayTimeGet);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read ViewBean.cutStartTime
                    androidx.databinding.ObservableInt viewBeanCutStartTime = (viewBean != null) ? viewBean.getCutStartTime() : null;
                    // Same pattern for local field 1. Its value is formatted the same way as the
                    // play time and shown in mboundView3.
                    updateRegistration(1, viewBeanCutStartTime);
                    viewBeanCutStartTimeGet = (viewBeanCutStartTime != null) ? viewBeanCutStartTime.get() : 0;
                    // read DateUtils.getTimes(ViewBean.cutStartTime.get())
                    cutStartTimeText = com.mp.common.utils.DateUtils.getTimes(viewBeanCutStartTimeGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    // read ViewBean.actionImgId
                    androidx.databinding.ObservableInt viewBeanActionImgId = (viewBean != null) ? viewBean.getActionImgId() : null;
                    updateRegistration(2, viewBeanActionImgId);
                    // With no bean or no observable the icon id falls back to 0, and setSrc below
                    // receives that 0.
                    viewBeanActionImgIdGet = (viewBeanActionImgId != null) ? viewBeanActionImgId.get() : 0;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    // read ViewBean.cutEndTime
                    androidx.databinding.ObservableInt viewBeanCutEndTime = (viewBean != null) ? viewBean.getCutEndTime() : null;
                    updateRegistration(3, viewBeanCutEndTime);
                    // Local field 3 feeds the cut end time shown in mboundView4.
                    viewBeanCutEndTimeGet = (viewBeanCutEndTime != null) ? viewBeanCutEndTime.get() : 0;
                    // read DateUtils.getTimes(ViewBean.cutEndTime.get())
                    cutEndTimeText = com.mp.common.utils.DateUtils.getTimes(viewBeanCutEndTimeGet);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    // read ViewBean.cutAudioFileName
                    androidx.databinding.ObservableField<java.lang.String> viewBeanCutAudioFileName = (viewBean != null) ? viewBean.getCutAudioFileName() : null;
                    updateRegistration(4, viewBeanCutAudioFileName);
                    // The file name stays null when the bean or its field is missing.
                    viewBeanCutAudioFileNameGet = (viewBeanCutAudioFileName != null) ? viewBeanCutAudioFileName.get() : null;
            }
        }
        // Mask 0x180 means the event changed (0x80) or everything was invalidated (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

                // The three listeners are only built for a non-null event. Otherwise all three
                // stay null and the views receive null.
                if (event != null) {
                    // read event::audioAction
                    if (this.mEventAudioActionAndroidViewViewOnClickListener == null) {
                        // Each listener type is created once per binding and reused, with setValue
                        // pointing it at the newest event.
                        this.mEventAudioActionAndroidViewViewOnClickListener = new ActivityAudioCutBindingImpl.OnClickListenerImpl();
                    }
                    eventAudioActionListener = this.mEventAudioActionAndroidViewViewOnClickListener.setValue(event);
                    // read event::confirm
                    if (this.mEventConfirmAndroidViewViewOnClickListener == null) {
                        this.mEventConfirmAndroidViewViewOnClickListener = new ActivityAudioCutBindingImpl.OnClickListenerImpl1();
                    }
                    eventConfirmListener = this.mEventConfirmAndroidViewViewOnClickListener.setValue(event);
                    // read event::canel
                    if (this.mEventCanelAndroidViewViewOnClickListener == null) {
                        this.mEventCanelAndroidViewViewOnClickListener = new ActivityAudioCutBindingImpl.OnClickListenerImpl2();
                    }
                    eventCanelListener = this.mEventCanelAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The toolbar gets the same event and bean objects as this screen, so each setter here
            // also drives the included bar.
            this.clBar.setEvent(event);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.clBar.setViewBean(viewBean);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // mboundView5 gets its click handler here and its image below, under different masks,
            // so changing the icon does not reset the handler.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventAudioActionListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventCanelListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventConfirmListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playTimeText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cutStartTimeText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cutEndTimeText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // actionImgId is applied only for bit 0x4, a new bean (0x40) or a full rebind (0x100).
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView5, viewBeanActionImgIdGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The file-name text changes only for bit 0x10, a new bean or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioFileName, viewBeanCutAudioFileNameGet);
        }
        // The included binding executes last, after its variables were set above.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Event listener for mboundView6's clicks, forwarded to canel.
         */
        private com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value) {
                this.value = value;
                // Returns null for a null value, so the caller gets no listener rather than one
                // that would fail on click.
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.canel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Event listener for mboundView7's clicks, forwarded to confirm.
         */
        private com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event listener for mboundView5's clicks, forwarded to audioAction.
         */
        private com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.cutAndPlay.event.AudioCutEventListener value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the stored listener. This is only reached through a
            // listener that setValue returned, so the stored value is non-null.
            this.value.audioAction(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewBean.playTime
        flag 1 (0x2L): ViewBean.cutStartTime
        flag 2 (0x4L): ViewBean.actionImgId
        flag 3 (0x8L): ViewBean.cutEndTime
        flag 4 (0x10L): ViewBean.cutAudioFileName
        flag 5 (0x20L): clBar
        flag 6 (0x40L): ViewBean
        flag 7 (0x80L): Event
    flag mapping end*/
}
