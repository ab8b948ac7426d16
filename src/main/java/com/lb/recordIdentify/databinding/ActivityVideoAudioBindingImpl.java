/*
 * Ties the video-to-audio screen's layout to four variables: a toolbar listener, a toolbar view
 * bean, a screen event listener and a screen view bean. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those
 * bits, then re-reads and pushes just the values whose bits are set. It formats the time fields,
 * sets the button image and installs click listeners that call the event listener. Toolbar values
 * go to the included clBar binding, which is flushed at the end of each pass.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoAudioBindingImpl extends ActivityVideoAudioBinding  {

    /**
     * Describes the one included layout: the toolbar layout is placed in view 0 and its binding
     * lands at slot 9 of the mapped bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 10 to 12 so the base class receives those views without
     * binding expressions of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array and has to match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {9},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_top_hint, 10);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.surfaceView, 11);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.wfc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventOnTouchBGAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventHideHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventConfirmSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventVideoActionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.SurfaceView) bindings[11]
            , (com.lb.recordIdentify.ui.v2.WaveFormForCutView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view gets its initial value before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x200 is part of every mask in executeBindings,
                // so it alone makes every branch run.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding is invalidated as well, so it fully rebinds in the same
        // pass.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, means work is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts for this binding.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.video.vm.VideoAudioEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.video.vm.VideoAudioViewBean) variable);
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
        // Each setter stores the value first, then marks its own bit under the lock. It then
        // notifies observers of the property id and schedules a rebind, so the value is applied on
        // the next executeBindings, not immediately.
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.video.vm.VideoAudioEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.video.vm.VideoAudioViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes LiveData with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration in executeBindings. Returns true only when a dirty bit was set, which
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanVideoTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewBeanPlayerPosition((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeViewBeanSelectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanActionImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanVideoTime(androidx.databinding.ObservableLong ViewBeanVideoTime, int fieldId) {
        // fieldId 0 means the whole observable changed, as with set() on an ObservableLong. Other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPlayerPosition(androidx.databinding.ObservableLong ViewBeanPlayerPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanSelectTime(androidx.databinding.ObservableField<java.lang.String> ViewBeanSelectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanActionImgId(androidx.databinding.ObservableInt ViewBeanActionImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The clBar bit is set here but no mask in executeBindings tests 0x10. It only makes
     * hasPendingBindings report true until the next pass clears it.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.video.vm.VideoAudioEventListener event = mEvent;
        com.lb.recordIdentify.app.video.vm.VideoAudioViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        java.lang.String viewBeanVideoTimeViewBeanVideoTimeGetTimesViewBeanVideoTimeGetGet = null;
        androidx.databinding.ObservableLong viewBeanVideoTime = null;
        androidx.databinding.ObservableLong viewBeanPlayerPosition = null;
        long viewBeanVideoTimeViewBeanVideoTimeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewBeanSelectTime = null;
        int viewBeanActionImgIdJavaLangObjectNullInt0 = 0;
        java.lang.String viewBeanSelectTimeViewBeanSelectTimeOneStringDefaultInputVa = null;
        androidx.databinding.ObservableInt viewBeanActionImgId = null;
        java.lang.String viewBeanPlayerPositionViewBeanPlayerPositionGetTimesViewBeanPlayerPositionGet = null;
        long viewBeanPlayerPositionViewBeanPlayerPositionGet = 0;
        OnClickListenerImpl eventOnTouchBGAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventHideHintAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventConfirmSelectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventVideoActionAndroidViewViewOnClickListener = null;

        // 0x240 is event or full rebind. If event is null, all five listener locals stay null and
        // the views get null click listeners.
        if ((dirtyFlags & 0x240L) != 0) {

                if (event != null) {
                    // read event::onTouchBG
                    eventOnTouchBGAndroidViewViewOnClickListener = (((mEventOnTouchBGAndroidViewViewOnClickListener == null) ? (mEventOnTouchBGAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnTouchBGAndroidViewViewOnClickListener).setValue(event));
                    // read event::hideHint
                    eventHideHintAndroidViewViewOnClickListener = (((mEventHideHintAndroidViewViewOnClickListener == null) ? (mEventHideHintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHideHintAndroidViewViewOnClickListener).setValue(event));
                    // read event::reset
                    eventResetAndroidViewViewOnClickListener = (((mEventResetAndroidViewViewOnClickListener == null) ? (mEventResetAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventResetAndroidViewViewOnClickListener).setValue(event));
                    // read event::confirmSelect
                    eventConfirmSelectAndroidViewViewOnClickListener = (((mEventConfirmSelectAndroidViewViewOnClickListener == null) ? (mEventConfirmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventConfirmSelectAndroidViewViewOnClickListener).setValue(event));
                    // read event::videoAction
                    eventVideoActionAndroidViewViewOnClickListener = (((mEventVideoActionAndroidViewViewOnClickListener == null) ? (mEventVideoActionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventVideoActionAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x28f is any of the four viewBean observables, viewBean itself, or a full rebind. Each
        // inner mask narrows to one observable.
        if ((dirtyFlags & 0x28fL) != 0) {


            // Example: after setViewBean only 0x80 is set, and 0x80 & 0x281 is non-zero, so all
            // four blocks run. If only playerPosition changed (0x2), only the 0x282 block and the
            // mboundView4 update run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.videoTime
                        viewBeanVideoTime = viewBean.getVideoTime();
                    }
                    // Re-registers slot 0 on the current observable so its later changes reach
                    // onFieldChange. When viewBean is null, null is passed and the old observable
                    // is no longer watched.
                    updateRegistration(0, viewBeanVideoTime);


                    if (viewBeanVideoTime != null) {
                        // read viewBean.videoTime.get()
                        viewBeanVideoTimeViewBeanVideoTimeGet = viewBeanVideoTime.get();
                    }


                    // read com.mp.common.utils.DateUtils.getTimes(viewBean.videoTime.get())
                    viewBeanVideoTimeViewBeanVideoTimeGetTimesViewBeanVideoTimeGetGet = com.mp.common.utils.DateUtils.getTimes(viewBeanVideoTimeViewBeanVideoTimeGet);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.playerPosition
                        viewBeanPlayerPosition = viewBean.getPlayerPosition();
                    }
                    updateRegistration(1, viewBeanPlayerPosition);


                    if (viewBeanPlayerPosition != null) {
                        // read viewBean.playerPosition.get()
                        viewBeanPlayerPositionViewBeanPlayerPositionGet = viewBeanPlayerPosition.get();
                    }


                    // read com.mp.common.utils.DateUtils.getTimes(viewBean.playerPosition.get())
                    viewBeanPlayerPositionViewBeanPlayerPositionGetTimesViewBeanPlayerPositionGet = com.mp.common.utils.DateUtils.getTimes(viewBeanPlayerPositionViewBeanPlayerPositionGet);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.selectTime
                        viewBeanSelectTime = viewBean.getSelectTime();
                    }
                    updateRegistration(2, viewBeanSelectTime);


                    if (viewBeanSelectTime != null) {
                        // read viewBean.selectTime.get()
                        viewBeanSelectTimeViewBeanSelectTimeOneStringDefaultInputVa = viewBeanSelectTime.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.actionImgId
                        viewBeanActionImgId = viewBean.getActionImgId();
                    }
                    updateRegistration(3, viewBeanActionImgId);


                    if (viewBeanActionImgId != null) {
                        // read viewBean.actionImgId.get()
                        viewBeanActionImgIdJavaLangObjectNullInt0 = viewBeanActionImgId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {

            // eventBar and viewBarBean are passed to the included toolbar binding rather than
            // applied to views here.
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Five views, five listeners: 1 hideHint, 2 onTouchBG, 6 reset, 7 videoAction, 8
            // confirmSelect.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, (android.view.View.OnClickListener)eventHideHintAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, (android.view.View.OnClickListener)eventOnTouchBGAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, (android.view.View.OnClickListener)eventResetAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, (android.view.View.OnClickListener)eventVideoActionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView8, (android.view.View.OnClickListener)eventConfirmSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanSelectTimeViewBeanSelectTimeOneStringDefaultInputVa);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanPlayerPositionViewBeanPlayerPositionGetTimesViewBeanPlayerPositionGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanVideoTimeViewBeanVideoTimeGetTimesViewBeanVideoTimeGetGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView7, viewBeanActionImgIdJavaLangObjectNullInt0);
        }
        // Runs the toolbar's own pending bindings last, after it has received eventBar and
        // viewBarBean above.
        executeBindingsOn(clBar);
    }
    /**
     * One wrapper per event method, so a single reusable object can forward clicks to whatever
     * event listener was bound last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value) {
            this.value = value;
            // Returning null for a null listener means no click listener is attached, so onClick
            // is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTouchBG(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideHint(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reset(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmSelect(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.video.vm.VideoAudioEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.videoAction(arg0); 
        }
    }
}
