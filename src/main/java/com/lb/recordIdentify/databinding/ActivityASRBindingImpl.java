/*
 * Binds the speech-recognition screen's views to an ASRViewBean of observable fields and an
 * ASREventListener of click handlers, and passes both on to an included toolbar binding. Each
 * observable the views read is registered under a slot from 0 to 14, and a change in slot N sets
 * bit 1<<N in mDirtyFlags. Setting the listener sets 0x8000, setting the bean sets 0x10000, and
 * invalidateAll sets 0x20000. A rebind runs executeBindings, which snapshots and clears those
 * bits, re-reads only the values whose masks match, and then writes only the affected views. Bits
 * above 0x20000 are set during a pass to record which branch of a boolean was taken, so that
 * dependent reads such as the vip hint visibility run only when needed.
 */
package com.lb.recordIdentify.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asr.vm.ASREventListener;
import com.lb.recordIdentify.app.asr.vm.ASRViewBean;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

/**
 * Holds references to the views that have no named field in the superclass, one cached click
 * listener per event method, and the dirty-bit word that every setter and observable callback
 * updates under the instance lock.
 */
public class ActivityASRBindingImpl extends ActivityASRBinding  {

    /**
     * Describes the single include: the root at slot 0 includes the toolbar layout, whose binding
     * is placed at index 21 of the bindings array and reaches the superclass as clBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression. tv_hint is mapped to index 22 and ll_menu to
     * 23, so mapBindings still puts them in the array and the superclass constructor can receive
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the length of the bindings array and matches the count passed to mapBindings in
        // the public constructor. Indices 0 to 20 each hold a view that this class or the
        // superclass uses, 21 holds the include, and 22 and 23 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {21},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.recordIdentify.R.id.tv_hint, 22);
        sViewsWithIds.put(com.lb.recordIdentify.R.id.ll_menu, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are kept under their binding index, so mboundView12 is bindings[12]. The
     * number is only an array position.
     */
    @NonNull
    private final View mboundView12;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView16;
    /**
     * Shows the recogLanguage string and is written whenever bit 0x4000 or a bean-level bit is
     * dirty.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Its enabled state, background and text color all follow saveBtnEnable, and its click goes to
     * toolbarRightClick.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The only view made VISIBLE when isFullScreenShow is true. At that point mboundView12,
     * mboundView14, tvCentreTx and waveFormView are set to GONE.
     */
    @NonNull
    private final View mboundView20;
    /**
     * Its text comes from vipHintBtnTx and its click is forwarded to toOpenVip.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Its click is forwarded to hideVipHint.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Its focusability follows recogEditEnable, alongside etRecognition.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Its visibility follows recogHintViewIsShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Its visibility follows isOverTimeHint.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventToOpenVipAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null event and is reused
     * afterwards. A later rebind only swaps the ASREventListener it forwards to, so a view keeps
     * the same listener instance across event changes.
     */
    private OnClickListenerImpl1 mEventHideVipHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventRecogActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventRecogFullScreenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventToolbarRightClickAndroidViewViewOnClickListener;
    /**
     * -1L marks every bit as dirty. The constructor's invalidateAll overwrites it with 0x20000,
     * which alone matches every mask in executeBindings that tests stored bits.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the inflated root's views into a 24-entry array using the include and id tables,
     * then hands that array to the private constructor.
     */
    public ActivityASRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityASRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots and matches localFieldIds 0 to 14 in onFieldChange.
        // The remaining arguments are the views the superclass exposes by name, taken from their
        // binding indices.
        super(bindingComponent, root, 15
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[21]
            , (com.lb.recordIdentify.ui.SlideEditText) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.lb.recordIdentify.ui.v2.WaveFormViewMiddle) bindings[13]
            );
        // Each bound view's tag is set to null once the array is built, because from here on the
        // view is reached through its field.
        this.etRecognition.setTag(null);
        this.ivAction.setTag(null);
        this.ivFullScreenRecognitionTx.setTag(null);
        this.llVipHint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCentreTx.setTag(null);
        this.tvLeftTx.setTag(null);
        this.tvRightTx.setTag(null);
        this.waveFormView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass, so views receive values as
        // soon as a bean or event is set or the pass runs with nulls.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x20000 on its own satisfies every stored-bit mask, so
     * the next pass re-reads everything, and the toolbar is invalidated too so its values refresh
     * in the same cycle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        clBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or when the included toolbar binding
     * still has pending work. Without the toolbar check, a caller could see false while the nested
     * layout is stale.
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
     * Dispatches on the variable id: 4 sets the event listener and 3 sets the view bean. Any other
     * id leaves state unchanged and returns false. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.asr.vm.ASREventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.asr.vm.ASRViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks 0x8000 before notifying property 4 and scheduling a rebind.
     * Only the listener wiring and the toolbar's setEvent test that bit (mask 0x28000). A null
     * event leaves every click-listener local null, so those views get null listeners.
     */
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.asr.vm.ASREventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x10000 is in every bean-derived mask (the 0x30000 part), so replacing the bean re-reads all
     * of its observables. It also re-registers each slot against the new bean's fields, so the old
     * bean's fields stop triggering rebinds.
     */
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.asr.vm.ASRViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number that was given to updateRegistration for that observable,
     * and each case marks the matching dirty bit. Returning true lets the base class request a
     * rebind; an unknown slot returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanRecogImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBeanIvFullImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBeanVipHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanIsVipHintViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 5 :
                return onChangeViewBeanRecogEditEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewBeanVipHintBtnTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewBeanIsFullScreenShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewBeanSaveBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewBeanIsOverTimeHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewBeanLeftASRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewBeanRightAsRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewBeanRecogHintViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewBeanCentreASRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewBeanRecogLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableInt, ObservableBoolean and ObservableField report when their
     * whole value is set, so only that id marks bit 0x1. Other ids return false without dirtying
     * anything. The handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewBeanRecogImgId(androidx.databinding.ObservableInt ViewBeanRecogImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIvFullImgId(androidx.databinding.ObservableInt ViewBeanIvFullImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintContent(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsVipHintViewShow(androidx.databinding.ObservableBoolean ViewBeanIsVipHintViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to the included toolbar binding and maps to bit 0x10 when that binding
     * reports field 0.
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
    private boolean onChangeViewBeanRecogEditEnable(androidx.databinding.ObservableBoolean ViewBeanRecogEditEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanVipHintBtnTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanVipHintBtnTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsFullScreenShow(androidx.databinding.ObservableBoolean ViewBeanIsFullScreenShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanSaveBtnEnable(androidx.databinding.ObservableBoolean ViewBeanSaveBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsOverTimeHint(androidx.databinding.ObservableBoolean ViewBeanIsOverTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanLeftASRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanLeftASRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRightAsRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanRightAsRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogHintViewIsShow(androidx.databinding.ObservableBoolean ViewBeanRecogHintViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanCentreASRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanCentreASRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogLanguage(androidx.databinding.ObservableField<java.lang.String> ViewBeanRecogLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values selected by the snapshot bits and computes
     * visibilities, drawables and colors into locals. Then it writes to views only under the same
     * masks. Example: a bean change sets 0x10000, which matches every 0x3xxxx mask, so every bean
     * value is read and written, while the listener block (0x28000) is skipped.
     */
    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means any change that arrives during
        // this pass sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works from these two locals, so a setter that runs mid-pass affects only
        // the next pass.
        ASREventListener event = mEvent;
        ASRViewBean viewBean = mViewBean;
        android.view.View.OnClickListener eventToOpenVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventHideVipHintAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventRecogActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventRecogFullScreenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventToolbarRightClickAndroidViewViewOnClickListener = null;
        // These defaults are what the views receive when the bean or an observable is null: ints
        // stay 0, booleans false and strings null. For example, a null bean leaves saveBtnEnable
        // false, so mboundView18 is disabled and gets the false-branch drawable and color.
        ObservableInt viewBeanRecogImgId = null;
        int viewBeanRecogImgIdGet = 0;
        ObservableInt viewBeanIvFullImgId = null;
        int viewBeanIvFullImgIdGet = 0;
        ObservableField<String> viewBeanVipHintContent = null;
        String viewBeanVipHintContentGet = null;
        ObservableBoolean viewBeanRecogEditEnable = null;
        boolean viewBeanRecogEditEnableGet = false;
        ObservableField<String> viewBeanVipHintBtnTx = null;
        String viewBeanVipHintBtnTxGet = null;
        ObservableBoolean viewBeanIsFullScreenShow = null;
        boolean viewBeanIsFullScreenShowGet = false;
        int viewBeanIsFullScreenShowViewGONEViewVISIBLE = 0;
        int viewBeanIsFullScreenShowViewVISIBLEViewGONE = 0;
        ObservableBoolean viewBeanSaveBtnEnable = null;
        boolean viewBeanSaveBtnEnableGet = false;
        Drawable viewBeanSaveBtnEnableMboundView18Background = null;
        int viewBeanSaveBtnEnableMboundView18TextColor = 0;
        ObservableBoolean viewBeanIsOverTimeHint = null;
        boolean viewBeanIsOverTimeHintGet = false;
        int viewBeanIsOverTimeHintViewVISIBLEViewGONE = 0;
        ObservableField<String> viewBeanLeftASRTx = null;
        String viewBeanLeftASRTxGet = null;
        ObservableField<String> viewBeanRightAsRTx = null;
        String viewBeanRightAsRTxGet = null;
        ObservableBoolean viewBeanRecogHintViewIsShow = null;
        boolean viewBeanRecogHintViewIsShowGet = false;
        int viewBeanRecogHintViewIsShowViewVISIBLEViewGONE = 0;
        ObservableField<String> viewBeanCentreASRTx = null;
        String viewBeanCentreASRTxGet = null;
        ObservableField<String> viewBeanRecogLanguage = null;
        String viewBeanRecogLanguageGet = null;
        ObservableBoolean viewBeanIsVipHintViewShow = null;
        boolean viewBeanIsVipHintViewShowGet = false;
        int viewBeanIsVipHintViewShowViewVISIBLEViewGONE = 0;
        int llVipHintVisibility = 0;

        // Only a change of event or a full invalidation rebuilds the click listeners.
        if ((dirtyFlags & 0x28000L) != 0) {


                // When event is null, all six listener locals stay null and the write phase
                // installs null listeners.
                if (event != null) {
                    // read event::toOpenVip
                    eventToOpenVipAndroidViewViewOnClickListener = (((mEventToOpenVipAndroidViewViewOnClickListener == null) ? (mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventToOpenVipAndroidViewViewOnClickListener).setValue(event));
                    // read event::hideVipHint
                    eventHideVipHintAndroidViewViewOnClickListener = (((mEventHideVipHintAndroidViewViewOnClickListener == null) ? (mEventHideVipHintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHideVipHintAndroidViewViewOnClickListener).setValue(event));
                    // read event::recogAction
                    eventRecogActionAndroidViewViewOnClickListener = (((mEventRecogActionAndroidViewViewOnClickListener == null) ? (mEventRecogActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventRecogActionAndroidViewViewOnClickListener).setValue(event));
                    // read event::showSelectRecogLanguageDialog
                    eventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener = (((mEventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener == null) ? (mEventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener).setValue(event));
                    // read event::recogFullScreen
                    eventRecogFullScreenAndroidViewViewOnClickListener = (((mEventRecogFullScreenAndroidViewViewOnClickListener == null) ? (mEventRecogFullScreenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventRecogFullScreenAndroidViewViewOnClickListener).setValue(event));
                    // read event::toolbarRightClick
                    eventToolbarRightClickAndroidViewViewOnClickListener = (((mEventToolbarRightClickAndroidViewViewOnClickListener == null) ? (mEventToolbarRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventToolbarRightClickAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Guards every bean-related read. The mask covers slot bits 0 to 14 except 0x10, plus
        // 0x10000 and 0x20000. It includes 0x8 because a vip hint change must re-read
        // isFullScreenShow.
        if ((dirtyFlags & 0x37fefL) != 0) {


            // Each block below follows one pattern: fetch the observable from the bean, register
            // it in its slot (which replaces the observable previously watched there), then read
            // its current value. When the bean is null, null is registered and the value keeps its
            // default.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogImgId
                        viewBeanRecogImgId = viewBean.getRecogImgId();
                    }
                    updateRegistration(0, viewBeanRecogImgId);


                    if (viewBeanRecogImgId != null) {
                        // read viewBean.recogImgId.get()
                        viewBeanRecogImgIdGet = viewBeanRecogImgId.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.ivFullImgId
                        viewBeanIvFullImgId = viewBean.getIvFullImgId();
                    }
                    updateRegistration(1, viewBeanIvFullImgId);


                    if (viewBeanIvFullImgId != null) {
                        // read viewBean.ivFullImgId.get()
                        viewBeanIvFullImgIdGet = viewBeanIvFullImgId.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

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
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogEditEnable
                        viewBeanRecogEditEnable = viewBean.getRecogEditEnable();
                    }
                    updateRegistration(5, viewBeanRecogEditEnable);


                    if (viewBeanRecogEditEnable != null) {
                        // read viewBean.recogEditEnable.get()
                        viewBeanRecogEditEnableGet = viewBeanRecogEditEnable.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.vipHintBtnTx
                        viewBeanVipHintBtnTx = viewBean.getVipHintBtnTx();
                    }
                    updateRegistration(6, viewBeanVipHintBtnTx);


                    if (viewBeanVipHintBtnTx != null) {
                        // read viewBean.vipHintBtnTx.get()
                        viewBeanVipHintBtnTxGet = viewBeanVipHintBtnTx.get();
                    }
            }
            // The mask includes 0x8 as well as 0x80 because llVipHint's visibility depends on both
            // isFullScreenShow and isVipHintViewShow, so a change to either one re-reads the
            // full-screen flag.
            if ((dirtyFlags & 0x30088L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isFullScreenShow
                        viewBeanIsFullScreenShow = viewBean.getIsFullScreenShow();
                    }
                    updateRegistration(7, viewBeanIsFullScreenShow);


                    if (viewBeanIsFullScreenShow != null) {
                        // read viewBean.isFullScreenShow.get()
                        viewBeanIsFullScreenShowGet = viewBeanIsFullScreenShow.get();
                    }
                // The false branch sets 0x100000, which gates the isVipHintViewShow read further
                // down. The true branch sets 0x200000 instead.
                if((dirtyFlags & 0x30088L) != 0) {
                    if(viewBeanIsFullScreenShowGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewBeanIsFullScreenShowGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Only a full-screen change (or a bean-level bit) recomputes these two opposite
                // visibilities. A change coming only from 0x8 skips this block, so the views
                // driven by it are not rewritten. Example: true gives GONE for the first value and
                // VISIBLE for the second.
                if ((dirtyFlags & 0x30080L) != 0) {

                        // read viewBean.isFullScreenShow.get() ? View.GONE : View.VISIBLE
                        viewBeanIsFullScreenShowViewGONEViewVISIBLE = ((viewBeanIsFullScreenShowGet) ? (View.GONE) : (View.VISIBLE));
                        // read viewBean.isFullScreenShow.get() ? View.VISIBLE : View.GONE
                        viewBeanIsFullScreenShowViewVISIBLEViewGONE = ((viewBeanIsFullScreenShowGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Besides the enabled flag, a saveBtnEnable change picks one of two drawables and one
            // of two colors, resolved through mboundView18's resources.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.saveBtnEnable
                        viewBeanSaveBtnEnable = viewBean.getSaveBtnEnable();
                    }
                    updateRegistration(8, viewBeanSaveBtnEnable);


                    if (viewBeanSaveBtnEnable != null) {
                        // read viewBean.saveBtnEnable.get()
                        viewBeanSaveBtnEnableGet = viewBeanSaveBtnEnable.get();
                    }
                if((dirtyFlags & 0x30100L) != 0) {
                    if(viewBeanSaveBtnEnableGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewBean.saveBtnEnable.get() ? @drawable/selector_cover_stroke_radio_5 : @drawable/shape_rectangle_radius_5_dcdde3
                    viewBeanSaveBtnEnableMboundView18Background = ((viewBeanSaveBtnEnableGet) ? (getDrawableFromResource(mboundView18, R.drawable.selector_cover_stroke_radio_5)) : (getDrawableFromResource(mboundView18, R.drawable.shape_rectangle_radius_5_dcdde3)));
                    // read viewBean.saveBtnEnable.get() ? @color/color_3A4AFB : @color/color_DCDDE3
                    viewBeanSaveBtnEnableMboundView18TextColor = ((viewBeanSaveBtnEnableGet) ? (getColorFromResource(mboundView18, R.color.color_3A4AFB)) : (getColorFromResource(mboundView18, R.color.color_DCDDE3)));
            }
            // isOverTimeHint true makes mboundView8 VISIBLE; false or a missing observable makes
            // it GONE.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isOverTimeHint
                        viewBeanIsOverTimeHint = viewBean.getIsOverTimeHint();
                    }
                    updateRegistration(9, viewBeanIsOverTimeHint);


                    if (viewBeanIsOverTimeHint != null) {
                        // read viewBean.isOverTimeHint.get()
                        viewBeanIsOverTimeHintGet = viewBeanIsOverTimeHint.get();
                    }
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewBeanIsOverTimeHintGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewBean.isOverTimeHint.get() ? View.VISIBLE : View.GONE
                    viewBeanIsOverTimeHintViewVISIBLEViewGONE = ((viewBeanIsOverTimeHintGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.leftASRTx
                        viewBeanLeftASRTx = viewBean.getLeftASRTx();
                    }
                    updateRegistration(10, viewBeanLeftASRTx);


                    if (viewBeanLeftASRTx != null) {
                        // read viewBean.leftASRTx.get()
                        viewBeanLeftASRTxGet = viewBeanLeftASRTx.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.rightAsRTx
                        viewBeanRightAsRTx = viewBean.getRightAsRTx();
                    }
                    updateRegistration(11, viewBeanRightAsRTx);


                    if (viewBeanRightAsRTx != null) {
                        // read viewBean.rightAsRTx.get()
                        viewBeanRightAsRTxGet = viewBeanRightAsRTx.get();
                    }
            }
            // recogHintViewIsShow true makes mboundView7 VISIBLE; false or a missing observable
            // makes it GONE.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogHintViewIsShow
                        viewBeanRecogHintViewIsShow = viewBean.getRecogHintViewIsShow();
                    }
                    updateRegistration(12, viewBeanRecogHintViewIsShow);


                    if (viewBeanRecogHintViewIsShow != null) {
                        // read viewBean.recogHintViewIsShow.get()
                        viewBeanRecogHintViewIsShowGet = viewBeanRecogHintViewIsShow.get();
                    }
                if((dirtyFlags & 0x31000L) != 0) {
                    if(viewBeanRecogHintViewIsShowGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewBean.recogHintViewIsShow.get() ? View.VISIBLE : View.GONE
                    viewBeanRecogHintViewIsShowViewVISIBLEViewGONE = ((viewBeanRecogHintViewIsShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // centreASRTx supplies tvCentreTx's text. A null observable leaves the text null.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.centreASRTx
                        viewBeanCentreASRTx = viewBean.getCentreASRTx();
                    }
                    updateRegistration(13, viewBeanCentreASRTx);


                    if (viewBeanCentreASRTx != null) {
                        // read viewBean.centreASRTx.get()
                        viewBeanCentreASRTxGet = viewBeanCentreASRTx.get();
                    }
            }
            // recogLanguage supplies mboundView17's text.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogLanguage
                        viewBeanRecogLanguage = viewBean.getRecogLanguage();
                    }
                    updateRegistration(14, viewBeanRecogLanguage);


                    if (viewBeanRecogLanguage != null) {
                        // read viewBean.recogLanguage.get()
                        viewBeanRecogLanguageGet = viewBeanRecogLanguage.get();
                    }
            }
        }
        // the vip hint is only read while the full screen view is hidden
        if ((dirtyFlags & 0x100000L) != 0) {

                // Because this block only runs when 0x100000 is set, slot 3 is registered only on
                // passes where the full-screen flag read false.
                if (viewBean != null) {
                    // read viewBean.isVipHintViewShow
                    viewBeanIsVipHintViewShow = viewBean.getIsVipHintViewShow();
                }
                updateRegistration(3, viewBeanIsVipHintViewShow);


                if (viewBeanIsVipHintViewShow != null) {
                    // read viewBean.isVipHintViewShow.get()
                    viewBeanIsVipHintViewShowGet = viewBeanIsVipHintViewShow.get();
                }
            // Records which branch the vip flag took: 0x8000000 for shown and 0x4000000 for
            // hidden.
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewBeanIsVipHintViewShowGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read viewBean.isVipHintViewShow.get() ? View.VISIBLE : View.GONE
                viewBeanIsVipHintViewShowViewVISIBLEViewGONE = ((viewBeanIsVipHintViewShowGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Combines both flags. Full screen true gives GONE whatever the vip flag is. Full screen
        // false with vip shown true gives VISIBLE, and false with false gives GONE.
        if ((dirtyFlags & 0x30088L) != 0) {

                // read viewBean.isFullScreenShow.get() ? View.GONE : (viewBean.isVipHintViewShow.get() ? View.VISIBLE : View.GONE)
                llVipHintVisibility = ((viewBeanIsFullScreenShowGet) ? (View.GONE) : (viewBeanIsVipHintViewShowViewVISIBLEViewGONE));
        }
        // Installs the cached listeners on their views and gives the same event to the toolbar
        // binding, so its handlers change together with this screen's.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.clBar.setEvent(event);
            ImageViewBindAdapter.setOnClick(this.ivAction, eventRecogActionAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.ivFullScreenRecognitionTx, eventRecogFullScreenAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView16, eventShowSelectRecogLanguageDialogAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView18, eventToolbarRightClickAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView3, eventToOpenVipAndroidViewViewOnClickListener);
            ImageViewBindAdapter.setOnClick(this.mboundView4, eventHideVipHintAndroidViewViewOnClickListener);
        }
        // Passes the bean to the toolbar binding whenever the bean is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.clBar.setViewBean(viewBean);
        }
        // When recogEditEnable is false, etRecognition shows no cursor and takes no focus, and its
        // container mboundView5 also stops taking focus.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.etRecognition.setCursorVisible(viewBeanRecogEditEnableGet);
            this.etRecognition.setFocusable(viewBeanRecogEditEnableGet);
            this.etRecognition.setFocusableInTouchMode(viewBeanRecogEditEnableGet);
            this.mboundView5.setFocusable(viewBeanRecogEditEnableGet);
            this.mboundView5.setFocusableInTouchMode(viewBeanRecogEditEnableGet);
        }
        // Passes the recogImgId value straight to the adapter. With no bean, that value is 0.
        if ((dirtyFlags & 0x30001L) != 0) {

            ImageViewBindAdapter.setSrc(this.ivAction, viewBeanRecogImgIdGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            ImageViewBindAdapter.setSrc(this.ivFullScreenRecognitionTx, viewBeanIvFullImgIdGet);
        }
        // Written under the same 0x30088 mask used to compute it, so a change to either flag
        // refreshes llVipHint.
        if ((dirtyFlags & 0x30088L) != 0) {

            this.llVipHint.setVisibility(llVipHintVisibility);
        }
        // Applies the computed full-screen layout: the normal recognition views and the
        // full-screen view are set to opposite visibilities.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView12.setVisibility(viewBeanIsFullScreenShowViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewBeanIsFullScreenShowViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(viewBeanIsFullScreenShowViewVISIBLEViewGONE);
            this.tvCentreTx.setVisibility(viewBeanIsFullScreenShowViewGONEViewVISIBLE);
            this.waveFormView.setVisibility(viewBeanIsFullScreenShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewBeanRecogLanguageGet);
        }
        // The enabled state, background and text color are written together so the three never
        // disagree after a pass.
        if ((dirtyFlags & 0x30100L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView18, viewBeanSaveBtnEnableMboundView18Background);
            this.mboundView18.setEnabled(viewBeanSaveBtnEnableGet);
            this.mboundView18.setTextColor(viewBeanSaveBtnEnableMboundView18TextColor);
        }
        // mboundView2 shows the vip hint message, and mboundView3 below shows its button label.
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewBeanVipHintContentGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewBeanVipHintBtnTxGet);
        }
        // Each visibility write below uses the same mask that guarded its computation above.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.mboundView7.setVisibility(viewBeanRecogHintViewIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView8.setVisibility(viewBeanIsOverTimeHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.tvCentreTx, viewBeanCentreASRTxGet);
        }
        // The left and right text views each refresh only on their own slot bit or a bean-level
        // change.
        if ((dirtyFlags & 0x30400L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeftTx, viewBeanLeftASRTxGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.tvRightTx, viewBeanRightAsRTxGet);
        }
        // Runs the toolbar's pending bindings now, after setEvent and setViewBean have pushed
        // values into it, so both layouts update in the same frame.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The ASREventListener this listener forwards to. It is replaced on each rebind that has a
         * non-null event.
         */
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller installs no click handler instead of
            // one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because this instance is only handed out after setValue
            // received a non-null listener.
            this.value.toOpenVip(view);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to hideVipHint.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.hideVipHint(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to recogAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.recogAction(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to showSelectRecogLanguageDialog.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showSelectRecogLanguageDialog(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to recogFullScreen.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.recogFullScreen(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to toolbarRightClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.lb.recordIdentify.app.asr.vm.ASREventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.asr.vm.ASREventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toolbarRightClick(view);
        }
    }
}
