/*
 * Binds the voice translator screen's layout to four variables. A toolbar event listener and a
 * toolbar bean are passed on to the included toolbar binding. A translator event listener and a
 * view bean drive click handlers, texts, flag images and the visibility of a hint panel. Setters
 * and observable-field callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits and updates just the views whose masks
 * intersect them. Each bean observable is tracked under a local field id from 0 to 6, and the
 * included toolbar under id 7, so onFieldChange can map a change back to its bit.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.app.voiceTranslator.bean.VoiceTranslatorViewBean;
import com.lb.recordIdentify.app.voiceTranslator.model.VoiceTranslatorEventListener;

/**
 * Dirty bits: 0x1 to 0x40 are the seven view-bean observables, 0x80 is the included toolbar, 0x100
 * to 0x800 are the four variables, and 0x1000 is a full invalidation. So a mask such as 0x1401
 * means rebind on a full refresh, on a new view bean, or on a change of the bean's tip field.
 */
public class ActivityVoiceTranslatorBindingImpl extends ActivityVoiceTranslatorBinding  {

    /**
     * Describes the one included layout: the root at index 0 includes the toolbar layout, whose
     * binding is placed at index 12 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings uses this table to place them
     * at indexes 13 to 20 so they can be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the number of slots mapBindings fills, indexes 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {12},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // Keys are resource ids and values are slots in the binding array, so each id below
        // decides which constructor argument its view becomes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_speak_listener, 13);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.waveFormView, 14);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_speak_hint, 15);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.recyclerView, 16);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ly_speek, 17);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_speak_action, 18);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_select_speak_language, 19);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_select_tranfer_language, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the listener that calls the event's outAct method.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clicking it calls showTranferLanguageDialog on the event; mboundView11 shows the image id
     * read from tranferCountryImgId.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Panel whose visibility follows isVipHintViewShow: VISIBLE when true, GONE when false or when
     * no bean or observable is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Button whose text comes from vipHintBtnTx and whose click calls toOpenVip.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl mEventToOpenVipAndroidViewViewOnClickListener;
    /**
     * Each listener object is created lazily on the first pass that has a non-null event and is
     * then reused, with only its target swapped through setValue.
     */
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl1 mEventShowSpeakLanguageDialogAndroidViewViewOnClickListener;
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl2 mEventShowTranferLanguageDialogAndroidViewViewOnClickListener;
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl3 mEventHideVipHintAndroidViewViewOnClickListener;
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl4 mEventJiaohuanLanguageAndroidViewViewOnClickListener;
    private ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl5 mEventOutActAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree once and fills a 21-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    public ActivityVoiceTranslatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceTranslatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the superclass how many observable slots to keep, local field ids 0 to 7,
        // which matches the cases handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.lb.recordIdentify.ui.WaveFormView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate bound views, so the views keep no
        // binding tags after construction.
        this.ivJiaohuan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the 0x1000 bit is part of every update mask, so it
                // alone forces a complete rebind and drops individual bits it already covers. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // The included toolbar is invalidated as well, because its own bindings are not covered by
        // this object's flags.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's bits is set, or if the included toolbar
            // still has work of its own.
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
        // Maps the variable ids used by layout expressions to their setters. An unknown id changes
        // nothing and returns false. Each id matches the one passed to notifyPropertyChanged in
        // the corresponding setter: 1 toolbar bean, 2 toolbar event, 3 view bean, 4 event.
        boolean variableSet = true;
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((VoiceTranslatorEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((VoiceTranslatorViewBean) variable);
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
     * Each setter stores the value, ORs in its variable bit (0x100 here), notifies observers of
     * its property id and schedules a rebind. Views are not touched until executeBindings runs.
     */
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets 0x200, the only bit besides 0x1000 that rebinds the six click listeners.
     */
    public void setEvent(@Nullable VoiceTranslatorEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * A new view bean sets 0x400, which is in every bean-field mask. On the next pass all seven
     * observables are therefore fetched again, re-registered and re-read.
     */
    public void setViewBean(@Nullable VoiceTranslatorViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets 0x800, which only forwards the bean to the included toolbar binding.
     */
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner so its bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each cast
        // relies on that slot holding the observable type it was registered with. Ids outside 0 to
        // 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanTvTranslatorTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanTranferCountryImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanVipHintBtnTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanSpeakCountryImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewBeanJiaohuanLanguageImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewBeanVipHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewBeanIsVipHintViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanTvTranslatorTip(androidx.databinding.ObservableField<java.lang.String> ViewBeanTvTranslatorTip, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored and
        // reports no change. Here a new tip string sets 0x1, which mask 0x1401 later picks up to
        // rewrite mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the translation-target flag image id, bit 0x2, read under mask 0x1402 for
     * mboundView11.
     */
    private boolean onChangeViewBeanTranferCountryImgId(androidx.databinding.ObservableInt ViewBeanTranferCountryImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the hint button text, bit 0x4, read under mask 0x1404 for mboundView4.
     */
    private boolean onChangeViewBeanVipHintBtnTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintBtnTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the speak-language flag image id, bit 0x8, read under mask 0x1408 for
     * mboundView8.
     */
    private boolean onChangeViewBeanSpeakCountryImgId(androidx.databinding.ObservableInt ViewBeanSpeakCountryImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the image of ivJiaohuan, bit 0x10, read under mask 0x1410.
     */
    private boolean onChangeViewBeanJiaohuanLanguageImgId(androidx.databinding.ObservableInt ViewBeanJiaohuanLanguageImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the hint content text, bit 0x20, read under mask 0x1420 for mboundView3.
     */
    private boolean onChangeViewBeanVipHintContent(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting isVipHintViewShow to true arrives here as slot 6 with field id 0 and sets
     * 0x40. On the next pass mask 0x1440 matches, the value resolves to View.VISIBLE, and
     * mboundView2 is shown.
     */
    private boolean onChangeViewBeanIsVipHintViewShow(androidx.databinding.ObservableBoolean ViewBeanIsVipHintViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the included toolbar binding; as with the bean fields, only field id 0 marks a
     * change.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (0, null, false), and these defaults are written to the views
        // whenever the bean or one of its observables is null.
        int viewBeanSpeakCountryImgIdGetValue = 0;
        androidx.databinding.ObservableInt viewBeanTranferCountryImgId = null;
        int viewBeanJiaohuanLanguageImgIdGetValue = 0;
        androidx.databinding.ObservableBoolean viewBeanIsVipHintViewShow = null;
        java.lang.String viewBeanVipHintContentGetValue = null;
        androidx.databinding.ObservableInt viewBeanJiaohuanLanguageImgId = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintBtnTx = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        VoiceTranslatorEventListener event = mEvent;
        VoiceTranslatorViewBean viewBean = mViewBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTvTranslatorTip = null;
        androidx.databinding.ObservableInt viewBeanSpeakCountryImgId1 = null;
        int viewBeanTranferCountryImgIdGetValue = 0;
        java.lang.String viewBeanTvTranslatorTipGetValue = null;
        java.lang.String viewBeanVipHintBtnTxGetValue = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanVipHintContent = null;
        int viewBeanIsVipHintViewShowViewVISIBLEViewGONE = 0;
        boolean viewBeanIsVipHintViewShowGetValue = false;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl eventToOpenVipAndroidViewViewOnClickListener = null;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl1 eventShowSpeakLanguageDialogAndroidViewViewOnClickListener = null;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl2 eventShowTranferLanguageDialogAndroidViewViewOnClickListener = null;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl3 eventHideVipHintAndroidViewViewOnClickListener = null;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl4 eventJiaohuanLanguageAndroidViewViewOnClickListener = null;
        ActivityVoiceTranslatorBindingImpl.OnClickListenerImpl5 eventOutActAndroidViewViewOnClickListener = null;

        // 0x1200 is a full refresh or a new event listener.
        if ((dirtyFlags & 0x1200L) != 0) {



                // With a null event every listener local stays null, so each clickable view below
                // is given a null listener.
                if (event != null) {
                    // read event::toOpenVip
                    eventToOpenVipAndroidViewViewOnClickListener = (((mEventToOpenVipAndroidViewViewOnClickListener == null) ? (mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventToOpenVipAndroidViewViewOnClickListener).setValue(event));
                    // read event::showSpeakLanguageDialog
                    eventShowSpeakLanguageDialogAndroidViewViewOnClickListener = (((mEventShowSpeakLanguageDialogAndroidViewViewOnClickListener == null) ? (mEventShowSpeakLanguageDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventShowSpeakLanguageDialogAndroidViewViewOnClickListener).setValue(event));
                    // read event::showTranferLanguageDialog
                    eventShowTranferLanguageDialogAndroidViewViewOnClickListener = (((mEventShowTranferLanguageDialogAndroidViewViewOnClickListener == null) ? (mEventShowTranferLanguageDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventShowTranferLanguageDialogAndroidViewViewOnClickListener).setValue(event));
                    // read event::hideVipHint
                    eventHideVipHintAndroidViewViewOnClickListener = (((mEventHideVipHintAndroidViewViewOnClickListener == null) ? (mEventHideVipHintAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventHideVipHintAndroidViewViewOnClickListener).setValue(event));
                    // read event::jiaohuanLanguage
                    eventJiaohuanLanguageAndroidViewViewOnClickListener = (((mEventJiaohuanLanguageAndroidViewViewOnClickListener == null) ? (mEventJiaohuanLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventJiaohuanLanguageAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct
                    eventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Each bean block follows the same order: fetch the observable, register it in its slot so
        // later changes reach onFieldChange, then read its value. A null bean passes null to
        // updateRegistration, which drops that slot's earlier registration.
        if ((dirtyFlags & 0x1401L) != 0) {



                if (viewBean != null) {
                    // read viewBean.tvTranslatorTip
                    viewBeanTvTranslatorTip = viewBean.getTvTranslatorTip();
                }
                // Slot 0 must match case 0 in onFieldChange, which casts back to ObservableField
                // of String.
                updateRegistration(0, viewBeanTvTranslatorTip);


                if (viewBeanTvTranslatorTip != null) {
                    // read viewBean.tvTranslatorTip.get()
                    viewBeanTvTranslatorTipGetValue = viewBeanTvTranslatorTip.get();
                }
        }
        if ((dirtyFlags & 0x1402L) != 0) {



                if (viewBean != null) {
                    // read viewBean.tranferCountryImgId
                    viewBeanTranferCountryImgId = viewBean.getTranferCountryImgId();
                }
                // Slot 1 is an ObservableInt; with no bean the image id stays 0.
                updateRegistration(1, viewBeanTranferCountryImgId);


                if (viewBeanTranferCountryImgId != null) {
                    // read viewBean.tranferCountryImgId.get()
                    viewBeanTranferCountryImgIdGetValue = viewBeanTranferCountryImgId.get();
                }
        }
        if ((dirtyFlags & 0x1404L) != 0) {



                if (viewBean != null) {
                    // read viewBean.vipHintBtnTx
                    viewBeanVipHintBtnTx = viewBean.getVipHintBtnTx();
                }
                updateRegistration(2, viewBeanVipHintBtnTx);


                if (viewBeanVipHintBtnTx != null) {
                    // read viewBean.vipHintBtnTx.get()
                    viewBeanVipHintBtnTxGetValue = viewBeanVipHintBtnTx.get();
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {



                if (viewBean != null) {
                    // read viewBean.speakCountryImgId
                    viewBeanSpeakCountryImgId1 = viewBean.getSpeakCountryImgId();
                }
                // Slot 3; its local carries a trailing 1 and is the one passed to
                // updateRegistration here.
                updateRegistration(3, viewBeanSpeakCountryImgId1);


                if (viewBeanSpeakCountryImgId1 != null) {
                    // read viewBean.speakCountryImgId.get()
                    viewBeanSpeakCountryImgIdGetValue = viewBeanSpeakCountryImgId1.get();
                }
        }
        if ((dirtyFlags & 0x1410L) != 0) {



                if (viewBean != null) {
                    // read viewBean.jiaohuanLanguageImgId
                    viewBeanJiaohuanLanguageImgId = viewBean.getJiaohuanLanguageImgId();
                }
                // Slot 4 tracks the image shown by ivJiaohuan.
                updateRegistration(4, viewBeanJiaohuanLanguageImgId);


                if (viewBeanJiaohuanLanguageImgId != null) {
                    // read viewBean.jiaohuanLanguageImgId.get()
                    viewBeanJiaohuanLanguageImgIdGetValue = viewBeanJiaohuanLanguageImgId.get();
                }
        }
        if ((dirtyFlags & 0x1420L) != 0) {



                if (viewBean != null) {
                    // read viewBean.vipHintContent
                    viewBeanVipHintContent = viewBean.getVipHintContent();
                }
                // Slot 5 tracks the hint content text.
                updateRegistration(5, viewBeanVipHintContent);


                if (viewBeanVipHintContent != null) {
                    // read viewBean.vipHintContent.get()
                    viewBeanVipHintContentGetValue = viewBeanVipHintContent.get();
                }
        }
        if ((dirtyFlags & 0x1440L) != 0) {



                if (viewBean != null) {
                    // read viewBean.isVipHintViewShow
                    viewBeanIsVipHintViewShow = viewBean.getIsVipHintViewShow();
                }
                // Slot 6 is an ObservableBoolean; with no bean the flag stays false.
                updateRegistration(6, viewBeanIsVipHintViewShow);


                if (viewBeanIsVipHintViewShow != null) {
                    // read viewBean.isVipHintViewShow.get()
                    viewBeanIsVipHintViewShowGetValue = viewBeanIsVipHintViewShow.get();
                }
            if((dirtyFlags & 0x1440L) != 0) {
                if(viewBeanIsVipHintViewShowGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewBean.isVipHintViewShow.get() ? View.VISIBLE : View.GONE
                viewBeanIsVipHintViewShowViewVISIBLEViewGONE = ((viewBeanIsVipHintViewShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1100L) != 0) {

            // Toolbar variables are passed to the included binding only when their own bits or a
            // full refresh are set; the included binding then runs its own pass at the end.
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // 0x1800 is a full refresh or a new toolbar bean.
            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // All six click listeners are rebound together because they share the event bit 0x200.
            // The pairings are: ivJiaohuan to jiaohuanLanguage, mboundView1 to outAct,
            // mboundView10 to the target-language dialog, mboundView4 to toOpenVip, mboundView5 to
            // hideVipHint, and mboundView7 to the speak-language dialog.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivJiaohuan, (android.view.View.OnClickListener)eventJiaohuanLanguageAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, (android.view.View.OnClickListener)eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView10, (android.view.View.OnClickListener)eventShowTranferLanguageDialogAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, (android.view.View.OnClickListener)eventToOpenVipAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, (android.view.View.OnClickListener)eventHideVipHintAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, (android.view.View.OnClickListener)eventShowSpeakLanguageDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // Image ids are passed straight to ImageViewBindAdapter.setSrc; with no bean the value
            // is 0.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivJiaohuan, viewBeanJiaohuanLanguageImgIdGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView11, viewBeanTranferCountryImgIdGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // Writes the visibility value derived in the 0x1440 block above.
            this.mboundView2.setVisibility(viewBeanIsVipHintViewShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Texts are set through TextViewBindingAdapter.setText with the String read above,
            // which is null when no bean or observable is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanVipHintContentGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanVipHintBtnTxGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewBeanTvTranslatorTipGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // The speak-language image is written last among the views, under mask 0x1408.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView8, viewBeanSpeakCountryImgIdGetValue);
        }
        // The included toolbar binding runs last, after its variables were set above, so it sees
        // the new values in the same pass.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event listener that clicks are forwarded to; it is replaced on each pass that
         * rebinds listeners.
         */
        private VoiceTranslatorEventListener value;
        /**
         * Returns this only for a non-null value. Because of that, a view never receives a
         * listener object whose target is null.
         */
        public OnClickListenerImpl setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; setValue is only called inside the event != null guard, so a
            // listener bound to a view always has a target.
            this.value.toOpenVip(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to showSpeakLanguageDialog; it is
     * bound to mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VoiceTranslatorEventListener value;
        public OnClickListenerImpl1 setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSpeakLanguageDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showTranferLanguageDialog; it is bound to mboundView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VoiceTranslatorEventListener value;
        public OnClickListenerImpl2 setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTranferLanguageDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to hideVipHint; it is bound to mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VoiceTranslatorEventListener value;
        public OnClickListenerImpl3 setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideVipHint(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to jiaohuanLanguage; it is bound to ivJiaohuan.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private VoiceTranslatorEventListener value;
        public OnClickListenerImpl4 setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jiaohuanLanguage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to outAct; it is bound to mboundView1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private VoiceTranslatorEventListener value;
        public OnClickListenerImpl5 setValue(VoiceTranslatorEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.outAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
