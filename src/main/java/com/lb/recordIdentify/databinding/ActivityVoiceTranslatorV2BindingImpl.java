/*
 * Connects a voice-translator screen's view tree to an event listener, a view bean made of
 * observable fields, and a toolbar bean and listener that pass through to the included toolbar
 * binding clBar. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind, and changes inside the bean's observable fields reach onFieldChange, which sets bits in
 * the same way. executeBindings later takes a copy of the bits, clears them, and updates only the
 * texts, visibilities and click listeners whose bits are set. clBar also gets this binding's
 * lifecycle owner and invalidations, and it is executed at the end of every pass. mDirtyFlags is
 * the shared state, and every read or write of it happens while synchronized on this.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivityVoiceTranslatorV2BindingImpl extends ActivityVoiceTranslatorV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 27 binding slots in all; slot 0 is the root, and it holds the
        // layout_activity_tool_bar include, whose binding goes into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {14},
            new int[] {R.layout.layout_activity_tool_bar});
        // Only the views that have ids are listed, mapped to slots 15 through 26; mapBindings
        // places them by id, while slots 1 to 13 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_speak_listener, 15);
        sViewsWithIds.put(R.id.waveFormView, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.refreshHead, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.ly_speek, 20);
        sViewsWithIds.put(R.id.ll_speak_action, 21);
        sViewsWithIds.put(R.id.tv_speak_hint, 22);
        sViewsWithIds.put(R.id.tv_select_speak_language, 23);
        sViewsWithIds.put(R.id.img_speecking, 24);
        sViewsWithIds.put(R.id.tv_select_tranfer_language, 25);
        sViewsWithIds.put(R.id.img_speecking_right, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * These seven listener fields are created lazily, once each, in executeBindings; later passes
     * reuse them and point them at the current event through setValue.
     */
    private OnClickListenerImpl mEventRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventToOpenVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventLeftClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventHideVipHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventJiaohuanLanguageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventShowSelectLanguageDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventOutActAndroidViewViewOnClickListener;
    /**
     * This all-ones starting value never takes effect, because the constructor's invalidateAll
     * replaces it with 0x400 before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVoiceTranslatorV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 27 slots, filled using sIncludes and
        // sViewsWithIds, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceTranslatorV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots, localFieldId 0 to 5 in onFieldChange;
        // the named views the base class exposes come from the same array by slot.
        super(bindingComponent, root, 6
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.lb.recordIdentify.ui.WaveFormView) bindings[16]
            );
        // Tags are cleared on every view this binding takes over, after the views have been found
        // and before any binding runs.
        this.imgSelect.setTag(null);
        this.ivJiaohuan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // This links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and listener
        // rather than waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is the full-refresh bit, and every mask tested in executeBindings
                // (0x480, 0x52f, 0x501, 0x502, 0x504, 0x508, 0x520, 0x440, 0x600) contains it, so
                // a pass after this runs every branch, even with all variables still null.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar is invalidated too, so it refreshes in the same pass through
        // executeBindingsOn.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set or if the toolbar still has
            // its own pending work.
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
        // The ids are checked in the order 2, 4, 3, 1: id 2 is the toolbar listener, 4 the screen
        // listener, 3 the view bean and 1 the toolbar bean. Any other id returns false and stores
        // nothing. A value of the wrong type makes the cast throw.
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.voiceTranslator.bean.VoiceTranslatorViewBean) variable);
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
            // Bit 0x40 is tested only by mask 0x440, the branch that passes eventBar on to
            // clBar.setEvent.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x80 is tested by mask 0x480, which rebuilds all seven click listeners and
            // attaches them again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.voiceTranslator.bean.VoiceTranslatorViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Every viewBean field branch (0x501, 0x502, 0x504, 0x508, 0x520) includes 0x100, so
            // replacing the bean re-reads all five observable fields and moves their registrations
            // to the new bean.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0x600, which gives viewBarBean to
            // clBar.setViewBean.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: slots 0, 1, 2, 3 and 5 come from
        // updateRegistration in executeBindings, and slot 4 is the toolbar binding. A true result
        // marks the change as accepted, and a false one ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanTvTranslatorTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanVipHintBtnTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanVipHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanRightSpeecking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 5 :
                return onChangeViewBeanLeftSpeecking((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanTvTranslatorTip(androidx.databinding.ObservableField<java.lang.String> ViewBeanTvTranslatorTip, int fieldId) {
        // Only fieldId 0, the whole value of the observable, sets bit 0x1; a pass then re-reads
        // tvTranslatorTip and sets the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintBtnTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintBtnTx, int fieldId) {
        // Bit 0x2 drives the text of mboundView3, the button whose click also calls toOpenVip.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintContent(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintContent, int fieldId) {
        // Bit 0x4 drives the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRightSpeecking(androidx.databinding.ObservableBoolean ViewBeanRightSpeecking, int fieldId) {
        // Bit 0x8 drives the visibility pair mboundView12 and mboundView13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        // No branch in executeBindings tests bit 0x10; changes in the toolbar are applied by
        // executeBindingsOn(clBar) at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanLeftSpeecking(androidx.databinding.ObservableBoolean ViewBeanLeftSpeecking, int fieldId) {
        // Bit 0x20 drives the visibility pair mboundView8 and mboundView9.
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
        // The bits are copied and cleared in a single lock, so a setter or field change that
        // arrives during the pass sets fresh bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanTvTranslatorTipGet = null;
        boolean viewBeanRightSpeeckingInt8Int0 = false;
        java.lang.String viewBeanVipHintBtnTxGet = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        OnClickListenerImpl eventRightClickAndroidViewViewOnClickListener = null;
        java.lang.String viewBeanVipHintContentGet = null;
        int viewBeanRightSpeeckingInt8Int8 = 0;
        com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener event = mEvent;
        com.lb.recordIdentify.app.voiceTranslator.bean.VoiceTranslatorViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        int viewBeanRightSpeeckingInt8Int8Int80 = 0;
        int viewBeanLeftSpeeckingInt8Int8 = 0;
        OnClickListenerImpl1 eventToOpenVipAndroidViewViewOnClickListener = null;
        boolean viewBeanLeftSpeeckingInt8Int0 = false;
        int viewBeanLeftSpeeckingInt8Int8Int80 = 0;
        OnClickListenerImpl2 eventLeftClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventHideVipHintAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventJiaohuanLanguageAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTvTranslatorTip = null;
        OnClickListenerImpl5 eventShowSelectLanguageDialogAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintBtnTx = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintContent = null;
        androidx.databinding.ObservableBoolean viewBeanRightSpeecking = null;
        androidx.databinding.ObservableBoolean viewBeanLeftSpeecking = null;
        OnClickListenerImpl6 eventOutActAndroidViewViewOnClickListener = null;

        // Runs when the event listener changed or on a full refresh. If event is null, all seven
        // locals stay null and the branch at 0x480 below removes the click handlers.
        if ((dirtyFlags & 0x480L) != 0) {
        if (event != null) {
            // read event::rightClick(view)
            eventRightClickAndroidViewViewOnClickListener = (((mEventRightClickAndroidViewViewOnClickListener == null) ? (mEventRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventRightClickAndroidViewViewOnClickListener).setValue(event));
            // read event::toOpenVip(view)
            eventToOpenVipAndroidViewViewOnClickListener = (((mEventToOpenVipAndroidViewViewOnClickListener == null) ? (mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventToOpenVipAndroidViewViewOnClickListener).setValue(event));
            // read event::leftClick(view)
            eventLeftClickAndroidViewViewOnClickListener = (((mEventLeftClickAndroidViewViewOnClickListener == null) ? (mEventLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventLeftClickAndroidViewViewOnClickListener).setValue(event));
            // read event::hideVipHint(view)
            eventHideVipHintAndroidViewViewOnClickListener = (((mEventHideVipHintAndroidViewViewOnClickListener == null) ? (mEventHideVipHintAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventHideVipHintAndroidViewViewOnClickListener).setValue(event));
            // read event::jiaohuanLanguage(view)
            eventJiaohuanLanguageAndroidViewViewOnClickListener = (((mEventJiaohuanLanguageAndroidViewViewOnClickListener == null) ? (mEventJiaohuanLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventJiaohuanLanguageAndroidViewViewOnClickListener).setValue(event));
            // read event::showSelectLanguageDialog(view)
            eventShowSelectLanguageDialogAndroidViewViewOnClickListener = (((mEventShowSelectLanguageDialogAndroidViewViewOnClickListener == null) ? (mEventShowSelectLanguageDialogAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventShowSelectLanguageDialogAndroidViewViewOnClickListener).setValue(event));
            // read event::outAct(view)
            eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
        }
        }
        // This outer gate lets the view-bean reads run only when some field bit, the bean bit
        // 0x100 or the full bit is set.
        if ((dirtyFlags & 0x52fL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.tvTranslatorTip
                        viewBeanTvTranslatorTip = viewBean.getTvTranslatorTip();
                    }
                    // updateRegistration runs even when the value is null, so the observable that
                    // used to be in slot 0 stops reporting changes once the bean or the field is
                    // replaced.
                    updateRegistration(0, viewBeanTvTranslatorTip);


                    if (viewBeanTvTranslatorTip != null) {
                        // read viewBean.tvTranslatorTip.get()
                        viewBeanTvTranslatorTipGet = viewBeanTvTranslatorTip.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.vipHintBtnTx
                        viewBeanVipHintBtnTx = viewBean.getVipHintBtnTx();
                    }
                    updateRegistration(1, viewBeanVipHintBtnTx);


                    if (viewBeanVipHintBtnTx != null) {
                        // read viewBean.vipHintBtnTx.get()
                        viewBeanVipHintBtnTxGet = viewBeanVipHintBtnTx.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.vipHintContent
                        viewBeanVipHintContent = viewBean.getVipHintContent();
                    }
                    updateRegistration(2, viewBeanVipHintContent);


                    if (viewBeanVipHintContent != null) {
                        // read viewBean.vipHintContent.get()
                        viewBeanVipHintContentGet = viewBeanVipHintContent.get();
                    }
            }
            // Example: if rightSpeecking holds true, mboundView12 gets 8 (View.GONE) and
            // mboundView13 gets 0 (View.VISIBLE); if the bean or the field is null, the flag stays
            // false and the two are swapped.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.rightSpeecking
                        viewBeanRightSpeecking = viewBean.getRightSpeecking();
                    }
                    updateRegistration(3, viewBeanRightSpeecking);


                    if (viewBeanRightSpeecking != null) {
                        // read viewBean.rightSpeecking.get()
                        viewBeanRightSpeeckingInt8Int0 = viewBeanRightSpeecking.get();
                    }


                    // The extra bits from 0x800 to 0x40000 are only ORed into the local copy, so
                    // they never reach mDirtyFlags or carry over to a later pass.
                    if((dirtyFlags & 0x508L) != 0) {
                        if(viewBeanRightSpeeckingInt8Int0) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewBean.rightSpeecking.get() ? 8 : 0
                    viewBeanRightSpeeckingInt8Int8 = ((viewBeanRightSpeeckingInt8Int0) ? (8) : (0));
                    // read viewBean.rightSpeecking.get() ? 0 : 8
                    viewBeanRightSpeeckingInt8Int8Int80 = ((viewBeanRightSpeeckingInt8Int0) ? (0) : (8));
            }
            // Works like the rightSpeecking branch: true hides mboundView8 and shows mboundView9,
            // while false or null does the opposite.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.leftSpeecking
                        viewBeanLeftSpeecking = viewBean.getLeftSpeecking();
                    }
                    updateRegistration(5, viewBeanLeftSpeecking);


                    if (viewBeanLeftSpeecking != null) {
                        // read viewBean.leftSpeecking.get()
                        viewBeanLeftSpeeckingInt8Int0 = viewBeanLeftSpeecking.get();
                    }


                    if((dirtyFlags & 0x520L) != 0) {
                        if(viewBeanLeftSpeeckingInt8Int0) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewBean.leftSpeecking.get() ? 8 : 0
                    viewBeanLeftSpeeckingInt8Int8 = ((viewBeanLeftSpeeckingInt8Int0) ? (8) : (0));
                    // read viewBean.leftSpeecking.get() ? 0 : 8
                    viewBeanLeftSpeeckingInt8Int8Int80 = ((viewBeanLeftSpeeckingInt8Int0) ? (0) : (8));
            }
        }
        // Passes the toolbar listener to the included binding, even when it is null.
        if ((dirtyFlags & 0x440L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        // The toolbar bean goes on to clBar in the same way, and clBar's own pass at the end of
        // this method applies it.
        if ((dirtyFlags & 0x600L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // All seven views are rebound together, and each gets either the listener for the current
        // event or null when no event is set.
        if ((dirtyFlags & 0x480L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.imgSelect, eventShowSelectLanguageDialogAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivJiaohuan, eventJiaohuanLanguageAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView11, eventRightClickAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventToOpenVipAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, eventHideVipHintAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventLeftClickAndroidViewViewOnClickListener);
        }
        // Both views of the pair are always set together, so when the flag is true or false
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView12.setVisibility(viewBeanRightSpeeckingInt8Int8);
            this.mboundView13.setVisibility(viewBeanRightSpeeckingInt8Int8Int80);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // When the bean or its vipHintContent field is null, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanVipHintContentGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanVipHintBtnTxGet);
        }
        // mboundView5 shows tvTranslatorTip, and is rebound only under bit 0x1, the bean bit or
        // the full bit.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanTvTranslatorTipGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.mboundView8.setVisibility(viewBeanLeftSpeeckingInt8Int8);
            this.mboundView9.setVisibility(viewBeanLeftSpeeckingInt8Int8Int80);
        }
        // The toolbar runs last so that the setEvent and setViewBean calls above take effect in
        // this same pass.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        /**
         * Each pass calls this on the cached instance with the current event.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            // Returning null for a null listener means the view receives no click handler, which
            // keeps onClick from being called with value unset.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the screen listener's rightClick; this stub is
            // attached to mboundView11.
            this.value.rightClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView3, the button that shows vipHintBtnTx.
            this.value.toOpenVip(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView7.
            this.value.leftClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView4.
            this.value.hideVipHint(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivJiaohuan.
            this.value.jiaohuanLanguage(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to imgSelect.
            this.value.showSelectLanguageDialog(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView1.
            this.value.outAct(arg0);
        }
    }

}
