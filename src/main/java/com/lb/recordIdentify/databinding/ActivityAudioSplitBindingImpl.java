/*
 * Binds the audio split screen's views to an AudioSplitViewBean and an AudioSplitEventListener,
 * and hands both on to the included toolbar binding. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and refreshes only the views whose bits are set. Each observable read from the bean
 * is registered under a slot number from 0 to 5, so a later change to it comes back through
 * onFieldChange and sets its own bit.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAudioSplitBindingImpl extends ActivityAudioSplitBinding {

    /**
     * The toolbar layout is included under the root view (index 0), and its binding is stored at
     * bindings[9].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {9},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The wave view has an id but no binding expression, so it is found by id and placed at
        // bindings[10].
        sViewsWithIds.put(com.lb.recordIdentify.R.id.aswv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field and are reached only by their index in the bindings array.
     * Views 2 to 5 receive text, 6 gets the action image and the audioAction click, and 7 and 8
     * get the cancel and confirm clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mEventAudioActionAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null event and is reused
     * afterwards. Only its target is swapped through setValue.
     */
    private OnClickListenerImpl1 mEventConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventCanelAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills an 11-entry array using the view tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityAudioSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAudioSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches registration slots 0 to 5, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 6
            , (com.lb.recordIdentify.app.audio.split.view.AudioSplitWaveView) bindings[10]
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing a view's tag removes the marker that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAudioFileName.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll runs last so that the
        // first executeBindings refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every mask tested in executeBindings
                // includes 0x100, so all branches run. The toolbar binding is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x100L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set or the included toolbar
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select the bean and the event listener. Any other id stores nothing and
        // returns false.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.audio.split.AudioSplitViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.audio.split.AudioSplitEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitViewBean ViewBean) {
        // Bit 0x40 makes the next bind re-read all five observables of the new bean, re-register
        // them and pass the bean to the toolbar.
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.audio.split.AudioSplitEventListener Event) {
        // Bit 0x80 rebinds the three click listeners and passes the event to the toolbar. A null
        // event leaves all three views with null listeners.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 0 to 3 and 5 map to
        // bean fields and slot 4 to the toolbar binding. Unknown slots return false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanAudioFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanPlayerIngTime((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanActionImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewBeanAudioSplitTime((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 5 :
                return onChangeViewBeanAudioDuration((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanAudioFileName(androidx.databinding.ObservableField<java.lang.String> ViewBeanAudioFileName, int fieldId) {
        // Only fieldId 0 sets this observable's bit and returns true. The other onChange methods
        // follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPlayerIngTime(androidx.databinding.ObservableInt ViewBeanPlayerIngTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanActionImgId(androidx.databinding.ObservableInt ViewBeanActionImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAudioSplitTime(androidx.databinding.ObservableInt ViewBeanAudioSplitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAudioDuration(androidx.databinding.ObservableInt ViewBeanAudioDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0LangUtilGetTimesViewBeanAudioDurationInt0 = null;
        java.lang.String viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0 = null;
        com.lb.recordIdentify.app.audio.split.AudioSplitEventListener Event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewBeanAudioFileName = null;
        androidx.databinding.ObservableInt viewBeanActionImgId = null;
        int viewBeanActionImgIdInt0 = 0;
        androidx.databinding.ObservableInt viewBeanAudioDuration = null;
        com.lb.recordIdentify.app.audio.split.AudioSplitViewBean ViewBean = mViewBean;
        androidx.databinding.ObservableInt viewBeanAudioSplitTime = null;
        androidx.databinding.ObservableInt viewBeanPlayerIngTime = null;
        java.lang.String viewBeanPlayerIngTimeLangUtilGetTimesViewBeanPlayerIngTimeInt0 = null;
        java.lang.String viewBeanAudioFileNameGet = null;
        OnClickListenerImpl eventAudioActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventCanelAndroidViewViewOnClickListener = null;

        // Mask 0x180 combines the event bit with the invalidate-all bit.
        if ((dirtyFlags & 0x180L) != 0) {

                // With a null Event the three listener locals stay null.
                if (Event != null) {
                    // reuse the cached click listeners, bound to the current event handler
                    eventAudioActionAndroidViewViewOnClickListener = (((mEventAudioActionAndroidViewViewOnClickListener == null) ? (mEventAudioActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventAudioActionAndroidViewViewOnClickListener).setValue(Event));
                    eventConfirmAndroidViewViewOnClickListener = (((mEventConfirmAndroidViewViewOnClickListener == null) ? (mEventConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventConfirmAndroidViewViewOnClickListener).setValue(Event));
                    eventCanelAndroidViewViewOnClickListener = (((mEventCanelAndroidViewViewOnClickListener == null) ? (mEventCanelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventCanelAndroidViewViewOnClickListener).setValue(Event));
                }
        }
        // Mask 0x141 covers the file name bit, the bean bit and invalidate-all. For example,
        // setViewBean alone leaves 0x40, and 0x40 & 0x141 is non-zero, so this branch runs. A
        // change to the play position alone leaves 0x2, so this branch is skipped.
        if ((dirtyFlags & 0x141L) != 0) {


                if (ViewBean != null) {
                    // read ViewBean.audioFileName
                    viewBeanAudioFileName = ViewBean.getAudioFileName();
                }
                // Registering slot 0 with the current field, even a null one, replaces the
                // listener on the previous field, so changes to the old field no longer mark this
                // binding dirty.
                updateRegistration(0, viewBeanAudioFileName);


                if (viewBeanAudioFileName != null) {
                    // read ViewBean.audioFileName.get()
                    viewBeanAudioFileNameGet = viewBeanAudioFileName.get();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {



                // Mask 0x142 covers the play position. A null bean or field formats 0 rather than
                // skipping the update.
                if (ViewBean != null) {
                    // read ViewBean.playerIngTime
                    viewBeanPlayerIngTime = ViewBean.getPlayerIngTime();
                }
                updateRegistration(1, viewBeanPlayerIngTime);


                // read ViewBean.playerIngTime.get()
                viewBeanPlayerIngTimeLangUtilGetTimesViewBeanPlayerIngTimeInt0 = com.mp.common.utils.DateUtils.getTimes(viewBeanPlayerIngTime != null ? viewBeanPlayerIngTime.get() : 0);
        }
        // Mask 0x144 covers the image resource id, which stays 0 when the bean or the field is
        // null.
        if ((dirtyFlags & 0x144L) != 0) {



                if (ViewBean != null) {
                    // read ViewBean.actionImgId
                    viewBeanActionImgId = ViewBean.getActionImgId();
                }
                updateRegistration(2, viewBeanActionImgId);


                if (viewBeanActionImgId != null) {
                    // read ViewBean.actionImgId.get()
                    viewBeanActionImgIdInt0 = viewBeanActionImgId.get();
                }
        }
        // Mask 0x148 covers the split time. Its formatted text goes to mboundView4.
        if ((dirtyFlags & 0x148L) != 0) {



                if (ViewBean != null) {
                    // read ViewBean.audioSplitTime
                    viewBeanAudioSplitTime = ViewBean.getAudioSplitTime();
                }
                updateRegistration(3, viewBeanAudioSplitTime);


                // read ViewBean.audioSplitTime.get()
                viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0 = com.mp.common.utils.DateUtils.getTimes(viewBeanAudioSplitTime != null ? viewBeanAudioSplitTime.get() : 0);
        }
        // Mask 0x160 covers the duration. The one formatted string is shown by both mboundView3
        // and mboundView5.
        if ((dirtyFlags & 0x160L) != 0) {



                if (ViewBean != null) {
                    // read ViewBean.audioDuration
                    viewBeanAudioDuration = ViewBean.getAudioDuration();
                }
                updateRegistration(5, viewBeanAudioDuration);


                // read ViewBean.audioDuration.get()
                viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0LangUtilGetTimesViewBeanAudioDurationInt0 = com.mp.common.utils.DateUtils.getTimes(viewBeanAudioDuration != null ? viewBeanAudioDuration.get() : 0);
        }
        // Views are written only after every value has been computed. Each view is written under
        // the same mask that produced its value, so it is touched only when its inputs changed.
        if ((dirtyFlags & 0x180) != 0) {

            // The same AudioSplitEventListener is also given to the toolbar binding as its event.
            this.clBar.setEvent(Event);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventAudioActionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventCanelAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView8, eventConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x140) != 0) {

            // The toolbar receives the bean only when the bean or invalidate bit is set, not when
            // one of the bean's fields changes.
            this.clBar.setViewBean(ViewBean);
        }
        if ((dirtyFlags & 0x142) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanPlayerIngTimeLangUtilGetTimesViewBeanPlayerIngTimeInt0);
        }
        if ((dirtyFlags & 0x160) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0LangUtilGetTimesViewBeanAudioDurationInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0LangUtilGetTimesViewBeanAudioDurationInt0);
        }
        if ((dirtyFlags & 0x148) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanPlayerIngTimeLangUtilGetTimesViewBeanAudioSplitTimeInt0);
        }
        if ((dirtyFlags & 0x144) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView6, viewBeanActionImgIdInt0);
        }
        if ((dirtyFlags & 0x141) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioFileName, viewBeanAudioFileNameGet);
        }
        // The toolbar binding runs last, after it has received the current event and bean above.
        executeBindingsOn(clBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event listener that onClick forwards to through audioAction. setValue returns
         * null for a null listener, so no click handler gets bound.
         */
        private com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.audioAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but the click calls confirm.
         */
        private com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but the click calls canel.
         */
        private com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.audio.split.AudioSplitEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.canel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
