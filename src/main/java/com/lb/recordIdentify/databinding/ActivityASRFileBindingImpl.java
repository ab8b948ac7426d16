/*
 * Connects the views of one screen layout to an ASRFileViewBean of observable values and an
 * ASRFileEventListener that receives clicks. The constructor finds every view once through
 * mapBindings and keeps the views in fields. The variable setters and the per-observable change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, re-reads just the bean values they cover and re-registers their observables. It writes
 * text, visibility, images and click listeners to the matching views. The nested listener classes
 * forward each click to one method of the current event object, and one cached instance is kept
 * per action; mDirtyFlags is the state shared between threads and is only touched inside
 * synchronized(this).
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivityASRFileBindingImpl extends ActivityASRFileBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null here and no child
     * bindings are created or checked for pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression. Their
     * slots, 38 to 50, sit after the slots 0 to 37 that mapBindings finds by tag, which is why the
     * public constructor asks for 51 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with the array index the private constructor later casts
        // from. Changing a number here without changing the matching bindings[n] cast would hand
        // the superclass a view of the wrong type and fail with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 38);
        sViewsWithIds.put(R.id.rl_title_bar, 39);
        sViewsWithIds.put(R.id.ll_1, 40);
        sViewsWithIds.put(R.id.ivsf, 41);
        sViewsWithIds.put(R.id.ll_menu, 42);
        sViewsWithIds.put(R.id.waveFormView, 43);
        sViewsWithIds.put(R.id.audio_seek_bar_1, 44);
        sViewsWithIds.put(R.id.tv_fake_thumb1, 45);
        sViewsWithIds.put(R.id.ll_bottom, 46);
        sViewsWithIds.put(R.id.ll_play_info, 47);
        sViewsWithIds.put(R.id.tvFakeThumb, 48);
        sViewsWithIds.put(R.id.audio_seek_bar, 49);
        sViewsWithIds.put(R.id.tv_audio_time, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * The mboundView fields hold views that have binding expressions but no field in the
     * superclass. The number in each name is the slot it was read from in the bindings array, and
     * each is written only in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl8 mEventFfActionListener;
    /**
     * Each listener field caches one stub per event action; it is created on first use and reused
     * on later binds. A new event object only changes the stub's target, and no new listener is
     * allocated.
     */
    private OnClickListenerImpl4 mEventCopyRecogTxListener;
    private OnClickListenerImpl1 mEventChangeTranferTxListener;
    private OnClickListenerImpl2 mEventBackUpActionListener;
    private OnClickListenerImpl15 mEventEditFileTitleNameListener;
    private OnClickListenerImpl5 mEventOutActListener;
    private OnClickListenerImpl12 mEventShowTranferLanguageDialogListener;
    private OnClickListenerImpl6 mEventBeisuActionListener;
    private OnClickListenerImpl9 mEventCloseTranferListener;
    private OnClickListenerImpl14 mEventRecogFullScreenListener;
    private OnClickListenerImpl13 mEventTranscriberFileListener;
    private OnClickListenerImpl3 mEventMediaActionListener;
    private OnClickListenerImpl mEventTranferFullScreenListener;
    private OnClickListenerImpl10 mEventShowExportDialogListener;
    private OnClickListenerImpl7 mEventToCutAudioListener;
    private OnClickListenerImpl11 mEventShareDialogListener;

    /**
     * mapBindings walks the view tree under root once and fills an Object array of 51 slots. It
     * finds expression views by tag and the rest through sViewsWithIds, and the private
     * constructor then reads every view from that array.
     */
    public ActivityASRFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of observable slots, matching the local field ids 0 to
     * 17 handled in onFieldChange. The cast views must come in the order the superclass
     * constructor takes them, so reordering or removing a view in the layout means changing this
     * list.
     */
    private ActivityASRFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[49]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[44]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (com.lb.recordIdentify.ui.CustomLinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.lb.recordIdentify.ui.SlideEditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[38]
            , (com.lb.recordIdentify.ui.v2.WaveFormView) bindings[43]
            );
        // setTag(null) removes the tag mapBindings used to find each expression view, so that tag
        // no longer sits on the view once the binding owns it.
        this.edtToolbarTitle.setTag(null);
        this.imgBack.setTag(null);
        this.imgEdit.setTag(null);
        this.ivFullScreenRecognitionTx.setTag(null);
        this.ivTransClose.setTag(null);
        this.lyKuaijin.setTag(null);
        this.mRootView.setTag(null);
        // Views with no superclass field are cast from their slot here and then untagged the same
        // way. The cast type must match the element in the layout or construction fails.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCentreTx.setTag(null);
        this.tvFullScree.setTag(null);
        this.tvFullScree2.setTag(null);
        this.tvRecognitionTx.setTag(null);
        this.tvTranferedTx.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit and
        // schedules the first executeBindings. Views therefore get values, or their defaults, even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 20 (0x100000). Every block mask in executeBindings includes that bit, so
        // this one bit makes every value be re-read and every view be written. It overwrites any
        // pending bits, and the full pass recomputes everything those bits covered.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the pending work is only this binding's own flags. The lock
        // matches the writers in the setters and change handlers, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by numeric id: 3 sets the view bean and 4 sets the
        // event listener. Any other id leaves state unchanged and returns false, so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.asrFile.vm.ASRFileViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.asrFile.vm.ASRFileViewBean ViewBean) {
        // The field is written before the flag, so a rebind that sees bit 18 also sees the new
        // bean. Bit 18 appears in every bean block mask, so all bean fields are re-read and
        // re-registered. A null bean leaves every read at its default of 0, false or null.
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Reports the viewBean variable as changed to observers of this binding. requestRebind
        // then schedules executeBindings instead of running it here, so several setter calls in a
        // row collapse into one pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener Event) {
        // Bit 19 lies only in masks 0x180000 and 0x1c0020. A new event therefore rebuilds the
        // click listeners and re-reads isRecogResult for the conditional ones, and leaves every
        // text and visibility alone.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Case n here
        // must stay paired with updateRegistration(n, ...) and with flag bit n, and the casts
        // depend on that pairing. An id outside 0 to 17 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanMediaImgId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBeanIsVipHintViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewBeanToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanSpeedTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewBeanTranferTxNum((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewBeanIsRecogResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewBeanRightAsRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewBeanRecogFullViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewBeanCentreASRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewBeanRecogedTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewBeanTranferTxViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewBeanFileTransViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewBeanRecogViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewBeanRecogEditEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewBeanTranferingViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewBeanTranferTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewBeanLeftASRTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewBeanTranferViewIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the data binding library sends when the whole observable value changes.
     * Any other id is ignored and returns false, so no rebind is requested. Each handler below
     * follows this pattern with its own single bit.
     */
    private boolean onChangeViewBeanMediaImgId(androidx.databinding.ObservableInt ViewBeanMediaImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) lies only in mask 0x140001, so a new media image id re-reads
                    // mediaImgId and updates only the two views that show it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsVipHintViewShow(androidx.databinding.ObservableBoolean ViewBeanIsVipHintViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) is in both 0x140012 and 0x140002. A change of the hint flag
                    // therefore re-evaluates mboundView16's visibility and reformats the count
                    // text in mboundView19.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewBeanToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 triggers only the toolbar-title block and its setText on
                    // edtToolbarTitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanSpeedTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanSpeedTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new speed string sets 0x8. In executeBindings, 0x8 & 0x140008 is
                    // non-zero while every other block mask gives zero, so only mboundView25's
                    // text is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTranferTxNum(androidx.databinding.ObservableInt ViewBeanTranferTxNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 is in 0x140012 but not in 0x140002. A count change re-runs the hint
                    // block and the count text, but it leaves the hint view's visibility
                    // untouched.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsRecogResult(androidx.databinding.ObservableBoolean ViewBeanIsRecogResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 reaches masks 0x1c0020 and 0x140020. It drives the three action icons'
                    // drawables and the three click listeners that take isRecogResult.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRightAsRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanRightAsRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 rewrites only mboundView24's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogFullViewIsShow(androidx.databinding.ObservableBoolean ViewBeanRecogFullViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 sets only tvFullScree's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanCentreASRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanCentreASRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 rewrites only tvCentreTx's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogedTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanRecogedTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 rewrites tvRecognitionTx's text. Its cursor is driven separately, by
                    // bit 13.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTranferTxViewIsShow(androidx.databinding.ObservableBoolean ViewBeanTranferTxViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 only sets tvTranferedTx's visibility; its text belongs to bit 15.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanFileTransViewShow(androidx.databinding.ObservableBoolean ViewBeanFileTransViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 sets only mboundView15's visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogViewIsShow(androidx.databinding.ObservableBoolean ViewBeanRecogViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 sets only mboundView4's visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanRecogEditEnable(androidx.databinding.ObservableBoolean ViewBeanRecogEditEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 13 toggles the cursor of tvRecognitionTx and does not change its text.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTranferingViewIsShow(androidx.databinding.ObservableBoolean ViewBeanTranferingViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 14 sets only mboundView11's visibility.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTranferTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanTranferTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 15 rewrites tvTranferedTx's text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanLeftASRTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanLeftASRTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 16 rewrites mboundView23's text.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTranferViewIsShow(androidx.databinding.ObservableBoolean ViewBeanTranferViewIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 17 sets the shared visibility of mboundView8 and mboundView9.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy without holding the
        // lock. A change that arrives mid-pass sets a fresh bit in mDirtyFlags and is handled by
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass uses one bean and one event even if a setter
        // runs meanwhile.
        com.lb.recordIdentify.app.asrFile.vm.ASRFileViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener event = mEvent;
        // Observable references start null and primitives start at 0 or false. A null bean or null
        // observable leaves them that way, which gives null text, a zero count, and GONE for the
        // recogFullView, tranferTxView, fileTransView, recogView, tranferingView and tranferView
        // values.
        androidx.databinding.ObservableInt ViewBeanMediaImgId = null;
        androidx.databinding.ObservableBoolean ViewBeanIsVipHintViewShow = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanToolbarTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanSpeedTx = null;
        androidx.databinding.ObservableInt ViewBeanTranferTxNum = null;
        androidx.databinding.ObservableBoolean ViewBeanIsRecogResult = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanRightAsRTx = null;
        androidx.databinding.ObservableBoolean ViewBeanRecogFullViewIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanCentreASRTx = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanRecogedTx = null;
        androidx.databinding.ObservableBoolean ViewBeanTranferTxViewIsShow = null;
        androidx.databinding.ObservableBoolean ViewBeanFileTransViewShow = null;
        androidx.databinding.ObservableBoolean ViewBeanRecogViewIsShow = null;
        androidx.databinding.ObservableBoolean ViewBeanRecogEditEnable = null;
        androidx.databinding.ObservableBoolean ViewBeanTranferingViewIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanTranferTx = null;
        androidx.databinding.ObservableField<java.lang.String> ViewBeanLeftASRTx = null;
        androidx.databinding.ObservableBoolean ViewBeanTranferViewIsShow = null;
        int viewBeanMediaImgIdGet = 0;
        boolean viewBeanIsVipHintViewShowGet = false;
        int vipHintViewVisibility = 0;
        java.lang.String viewBeanToolbarTitleGet = null;
        java.lang.String viewBeanSpeedTxGet = null;
        int viewBeanTranferTxNumGet = 0;
        boolean viewBeanIsRecogResultGet = false;
        android.graphics.drawable.Drawable transaleTxDrawable = null;
        android.graphics.drawable.Drawable changeTranferTxDrawable = null;
        android.graphics.drawable.Drawable copyRecordDrawable = null;
        java.lang.String viewBeanRightAsRTxGet = null;
        int recogFullViewVisibility = 0;
        java.lang.String viewBeanCentreASRTxGet = null;
        java.lang.String viewBeanRecogedTxGet = null;
        int tranferTxViewVisibility = 0;
        int fileTransViewVisibility = 0;
        int recogViewVisibility = 0;
        boolean viewBeanRecogEditEnableGet = false;
        int tranferingViewVisibility = 0;
        java.lang.String viewBeanTranferTxGet = null;
        java.lang.String viewBeanLeftASRTxGet = null;
        int tranferViewVisibility = 0;
        java.lang.String tranferTxNumText = null;
        OnClickListenerImpl8 eventFfAction = null;
        OnClickListenerImpl4 eventCopyRecogTx = null;
        OnClickListenerImpl1 eventChangeTranferTx = null;
        OnClickListenerImpl2 eventBackUpAction = null;
        OnClickListenerImpl15 eventEditFileTitleName = null;
        OnClickListenerImpl5 eventOutAct = null;
        OnClickListenerImpl12 eventShowTranferLanguageDialog = null;
        OnClickListenerImpl6 eventBeisuAction = null;
        OnClickListenerImpl9 eventCloseTranfer = null;
        OnClickListenerImpl14 eventRecogFullScreen = null;
        OnClickListenerImpl13 eventTranscriberFile = null;
        OnClickListenerImpl3 eventMediaAction = null;
        OnClickListenerImpl eventTranferFullScreen = null;
        OnClickListenerImpl10 eventShowExportDialog = null;
        OnClickListenerImpl7 eventToCutAudio = null;
        OnClickListenerImpl11 eventShareDialog = null;

        // 0x1fffff covers bits 0 to 20, every bit the handlers, setters and invalidateAll can set.
        // If none is set, no bean value is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each block below tests its own bit together with 0x40000 (a new bean) and 0x100000
            // (invalidateAll). It re-reads its value when that observable fires, when the bean is
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.mediaImgId
                        ViewBeanMediaImgId = viewBean.getMediaImgId();
                    }
                    // Moves listener slot 0 to the current observable and drops the old one. With
                    // a null bean it passes null and unregisters, so a replaced bean's fields stop
                    // triggering rebinds.
                    updateRegistration(0, ViewBeanMediaImgId);


                    // A null observable skips get(), so viewBeanMediaImgIdGet stays 0 and setSrc
                    // receives 0 for both views.
                    if (ViewBeanMediaImgId != null) {
                        // read viewBean.mediaImgId.get()
                        viewBeanMediaImgIdGet = ViewBeanMediaImgId.get();
                    }
            }
            // This mask includes bit 4 as well as bit 1. A change to tranferTxNum alone still
            // re-reads the hint flag, and that flag decides further down whether the count is read
            // at all.
            if ((dirtyFlags & 0x140012L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isVipHintViewShow
                        ViewBeanIsVipHintViewShow = viewBean.getIsVipHintViewShow();
                    }
                    updateRegistration(1, ViewBeanIsVipHintViewShow);


                    if (ViewBeanIsVipHintViewShow != null) {
                        // read viewBean.isVipHintViewShow.get()
                        viewBeanIsVipHintViewShowGet = ViewBeanIsVipHintViewShow.get();
                    }
                    // The inner test repeats the outer mask, so it always holds here. A true flag
                    // sets local bit 0x400000, which is the gate for reading tranferTxNum after
                    // the event block.
                    if ((dirtyFlags & 0x140012L) != 0) {
                        if (viewBeanIsVipHintViewShowGet) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    // Mask 0x140002 leaves out bit 4. A pass caused only by a count change
                    // computes no new visibility, and the write to mboundView16 further down is
                    // skipped.
                    if ((dirtyFlags & 0x140002L) != 0) {
                        if (viewBeanIsVipHintViewShowGet) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x140002L) != 0 && viewBeanIsVipHintViewShowGet) {
                        vipHintViewVisibility = android.view.View.GONE;
                    } else {
                        vipHintViewVisibility = android.view.View.VISIBLE;
                    }
            }
            // Re-read on bit 2, 18 or 20. The string goes unchanged to edtToolbarTitle through
            // TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x140004L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.toolbarTitle
                        ViewBeanToolbarTitle = viewBean.getToolbarTitle();
                    }
                    updateRegistration(2, ViewBeanToolbarTitle);


                    if (ViewBeanToolbarTitle != null) {
                        // read viewBean.toolbarTitle.get()
                        viewBeanToolbarTitleGet = ViewBeanToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x140008L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.speedTx
                        ViewBeanSpeedTx = viewBean.getSpeedTx();
                    }
                    updateRegistration(3, ViewBeanSpeedTx);


                    if (ViewBeanSpeedTx != null) {
                        // read viewBean.speedTx.get()
                        viewBeanSpeedTxGet = ViewBeanSpeedTx.get();
                    }
            }
            // Mask 0x1c0020 also contains bit 19, so replacing only the event still re-reads
            // isRecogResult. The three conditional setOnClick calls need that value together with
            // the new listeners.
            if ((dirtyFlags & 0x1c0020L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isRecogResult
                        ViewBeanIsRecogResult = viewBean.getIsRecogResult();
                    }
                    updateRegistration(5, ViewBeanIsRecogResult);


                    if (ViewBeanIsRecogResult != null) {
                        // read viewBean.isRecogResult.get()
                        viewBeanIsRecogResultGet = ViewBeanIsRecogResult.get();
                    }
                    if ((dirtyFlags & 0x140020L) != 0) {
                        if (viewBeanIsRecogResultGet) {
                            dirtyFlags |= 0x1000000L | 0x400000000L | 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x800000L | 0x200000000L | 0x8000000000L;
                        }
                    }
                    // Drawables are chosen only under 0x140020, which has no event bit, so an
                    // event-only pass leaves the icons as they are.
                    if ((dirtyFlags & 0x140020L) != 0) {
                        // Example: isRecogResult true picks the first resource of each pair
                        // (transale_tx_cp, change_tranfer_tx_cp, copy_record_cp), and false picks
                        // the dis variant. Each view supplies the Resources used to load its own
                        // drawable.
                        transaleTxDrawable = viewBeanIsRecogResultGet ? getDrawableFromResource(this.mboundView29, R.drawable.transale_tx_cp) : getDrawableFromResource(this.mboundView29, R.drawable.transale_tx_dis_cp);
                        changeTranferTxDrawable = viewBeanIsRecogResultGet ? getDrawableFromResource(this.mboundView27, R.drawable.change_tranfer_tx_cp) : getDrawableFromResource(this.mboundView27, R.drawable.change_tranfer_tx_dis_cp);
                        copyRecordDrawable = viewBeanIsRecogResultGet ? getDrawableFromResource(this.mboundView32, R.drawable.copy_record_cp) : getDrawableFromResource(this.mboundView32, R.drawable.copy_record_dis_cp);
                    }
            }
            if ((dirtyFlags & 0x140040L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.rightAsRTx
                        ViewBeanRightAsRTx = viewBean.getRightAsRTx();
                    }
                    updateRegistration(6, ViewBeanRightAsRTx);


                    if (ViewBeanRightAsRTx != null) {
                        // read viewBean.rightAsRTx.get()
                        viewBeanRightAsRTxGet = ViewBeanRightAsRTx.get();
                    }
            }
            if ((dirtyFlags & 0x140080L) != 0) {

                    // The boolean is local because nothing outside this block reads it; only the
                    // derived visibility leaves the block.
                    boolean viewBeanRecogFullViewIsShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.recogFullViewIsShow
                        ViewBeanRecogFullViewIsShow = viewBean.getRecogFullViewIsShow();
                    }
                    updateRegistration(7, ViewBeanRecogFullViewIsShow);


                    if (ViewBeanRecogFullViewIsShow != null) {
                        // read viewBean.recogFullViewIsShow.get()
                        viewBeanRecogFullViewIsShowGet = ViewBeanRecogFullViewIsShow.get();
                    }
                    if ((dirtyFlags & 0x140080L) != 0) {
                        // The branch bit is set on the local copy only and is never written back
                        // to mDirtyFlags, so it cannot cause another pass.
                        dirtyFlags |= viewBeanRecogFullViewIsShowGet ? 0x100000000L : 0x80000000L;
                    }
                    // true gives VISIBLE. false, including a null bean or null observable, gives
                    // GONE. The later IsShow blocks map their flags the same way.
                    recogFullViewVisibility = viewBeanRecogFullViewIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140100L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.centreASRTx
                        ViewBeanCentreASRTx = viewBean.getCentreASRTx();
                    }
                    updateRegistration(8, ViewBeanCentreASRTx);


                    if (ViewBeanCentreASRTx != null) {
                        // read viewBean.centreASRTx.get()
                        viewBeanCentreASRTxGet = ViewBeanCentreASRTx.get();
                    }
            }
            if ((dirtyFlags & 0x140200L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogedTx
                        ViewBeanRecogedTx = viewBean.getRecogedTx();
                    }
                    updateRegistration(9, ViewBeanRecogedTx);


                    if (ViewBeanRecogedTx != null) {
                        // read viewBean.recogedTx.get()
                        viewBeanRecogedTxGet = ViewBeanRecogedTx.get();
                    }
            }
            if ((dirtyFlags & 0x140400L) != 0) {

                    boolean viewBeanTranferTxViewIsShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.tranferTxViewIsShow
                        ViewBeanTranferTxViewIsShow = viewBean.getTranferTxViewIsShow();
                    }
                    updateRegistration(10, ViewBeanTranferTxViewIsShow);


                    if (ViewBeanTranferTxViewIsShow != null) {
                        // read viewBean.tranferTxViewIsShow.get()
                        viewBeanTranferTxViewIsShowGet = ViewBeanTranferTxViewIsShow.get();
                    }
                    if ((dirtyFlags & 0x140400L) != 0) {
                        dirtyFlags |= viewBeanTranferTxViewIsShowGet ? 0x10000000L : 0x8000000L;
                    }
                    // Only tvTranferedTx's visibility uses this value; its text comes from
                    // tranferTx.
                    tranferTxViewVisibility = viewBeanTranferTxViewIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140800L) != 0) {

                    boolean viewBeanFileTransViewShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.fileTransViewShow
                        ViewBeanFileTransViewShow = viewBean.getFileTransViewShow();
                    }
                    updateRegistration(11, ViewBeanFileTransViewShow);


                    if (ViewBeanFileTransViewShow != null) {
                        // read viewBean.fileTransViewShow.get()
                        viewBeanFileTransViewShowGet = ViewBeanFileTransViewShow.get();
                    }
                    if ((dirtyFlags & 0x140800L) != 0) {
                        dirtyFlags |= viewBeanFileTransViewShowGet ? 0x40000000000L : 0x20000000000L;
                    }
                    // Feeds mboundView15's visibility.
                    fileTransViewVisibility = viewBeanFileTransViewShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x141000L) != 0) {

                    boolean viewBeanRecogViewIsShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.recogViewIsShow
                        ViewBeanRecogViewIsShow = viewBean.getRecogViewIsShow();
                    }
                    updateRegistration(12, ViewBeanRecogViewIsShow);


                    if (ViewBeanRecogViewIsShow != null) {
                        // read viewBean.recogViewIsShow.get()
                        viewBeanRecogViewIsShowGet = ViewBeanRecogViewIsShow.get();
                    }
                    if ((dirtyFlags & 0x141000L) != 0) {
                        dirtyFlags |= viewBeanRecogViewIsShowGet ? 0x1000000000L : 0x800000000L;
                    }
                    // Feeds mboundView4's visibility.
                    recogViewVisibility = viewBeanRecogViewIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x142000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.recogEditEnable
                        ViewBeanRecogEditEnable = viewBean.getRecogEditEnable();
                    }
                    // recogEditEnable is kept as a raw boolean rather than a visibility, and it
                    // later feeds setCursorVisible on tvRecognitionTx.
                    updateRegistration(13, ViewBeanRecogEditEnable);


                    if (ViewBeanRecogEditEnable != null) {
                        // read viewBean.recogEditEnable.get()
                        viewBeanRecogEditEnableGet = ViewBeanRecogEditEnable.get();
                    }
            }
            if ((dirtyFlags & 0x144000L) != 0) {

                    boolean viewBeanTranferingViewIsShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.tranferingViewIsShow
                        ViewBeanTranferingViewIsShow = viewBean.getTranferingViewIsShow();
                    }
                    updateRegistration(14, ViewBeanTranferingViewIsShow);


                    if (ViewBeanTranferingViewIsShow != null) {
                        // read viewBean.tranferingViewIsShow.get()
                        viewBeanTranferingViewIsShowGet = ViewBeanTranferingViewIsShow.get();
                    }
                    if ((dirtyFlags & 0x144000L) != 0) {
                        dirtyFlags |= viewBeanTranferingViewIsShowGet ? 0x4000000L : 0x2000000L;
                    }
                    // Feeds mboundView11's visibility.
                    tranferingViewVisibility = viewBeanTranferingViewIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x148000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.tranferTx
                        ViewBeanTranferTx = viewBean.getTranferTx();
                    }
                    updateRegistration(15, ViewBeanTranferTx);


                    if (ViewBeanTranferTx != null) {
                        // read viewBean.tranferTx.get()
                        viewBeanTranferTxGet = ViewBeanTranferTx.get();
                    }
            }
            // 0x150000 is bit 16 plus the bean bit 0x40000 and the full-rebind bit 0x100000.
            if ((dirtyFlags & 0x150000L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.leftASRTx
                        ViewBeanLeftASRTx = viewBean.getLeftASRTx();
                    }
                    updateRegistration(16, ViewBeanLeftASRTx);


                    if (ViewBeanLeftASRTx != null) {
                        // read viewBean.leftASRTx.get()
                        viewBeanLeftASRTxGet = ViewBeanLeftASRTx.get();
                    }
            }
            // 0x160000 is bit 17 plus the bean and full-rebind bits. One result drives two views.
            if ((dirtyFlags & 0x160000L) != 0) {

                    boolean viewBeanTranferViewIsShowGet = false;
                    if (viewBean != null) {
                        // read viewBean.tranferViewIsShow
                        ViewBeanTranferViewIsShow = viewBean.getTranferViewIsShow();
                    }
                    updateRegistration(17, ViewBeanTranferViewIsShow);


                    if (ViewBeanTranferViewIsShow != null) {
                        // read viewBean.tranferViewIsShow.get()
                        viewBeanTranferViewIsShowGet = ViewBeanTranferViewIsShow.get();
                    }
                    if ((dirtyFlags & 0x160000L) != 0) {
                        dirtyFlags |= viewBeanTranferViewIsShowGet ? 0x40000000L : 0x20000000L;
                    }
                    tranferViewVisibility = viewBeanTranferViewIsShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listener work runs for an event change, a bean change, an isRecogResult change or a full
        // rebind. The inner tests split it into the listeners that depend only on the event and
        // the three that are re-attached with isRecogResult.
        if ((dirtyFlags & 0x1c0020L) != 0) {

            // Only bits 19 and 20 rebuild these thirteen listeners. With a null event every local
            // stays null, and the setOnClick calls further down receive null for each view.
            if ((dirtyFlags & 0x180000L) != 0 && event != null) {
                // event::tranferFullScreen
                eventTranferFullScreen = (((mEventTranferFullScreenListener == null) ? (mEventTranferFullScreenListener = new OnClickListenerImpl()) : mEventTranferFullScreenListener).setValue(event));
                // event::backUpAction
                eventBackUpAction = (((mEventBackUpActionListener == null) ? (mEventBackUpActionListener = new OnClickListenerImpl2()) : mEventBackUpActionListener).setValue(event));
                // event::mediaAction
                eventMediaAction = (((mEventMediaActionListener == null) ? (mEventMediaActionListener = new OnClickListenerImpl3()) : mEventMediaActionListener).setValue(event));
                // event::outAct
                eventOutAct = (((mEventOutActListener == null) ? (mEventOutActListener = new OnClickListenerImpl5()) : mEventOutActListener).setValue(event));
                // event::beisuAction
                eventBeisuAction = (((mEventBeisuActionListener == null) ? (mEventBeisuActionListener = new OnClickListenerImpl6()) : mEventBeisuActionListener).setValue(event));
                // event::toCutAudio
                eventToCutAudio = (((mEventToCutAudioListener == null) ? (mEventToCutAudioListener = new OnClickListenerImpl7()) : mEventToCutAudioListener).setValue(event));
                // event::ffAction
                eventFfAction = (((mEventFfActionListener == null) ? (mEventFfActionListener = new OnClickListenerImpl8()) : mEventFfActionListener).setValue(event));
                // event::closeTranfer
                eventCloseTranfer = (((mEventCloseTranferListener == null) ? (mEventCloseTranferListener = new OnClickListenerImpl9()) : mEventCloseTranferListener).setValue(event));
                // event::showExportDialog
                eventShowExportDialog = (((mEventShowExportDialogListener == null) ? (mEventShowExportDialogListener = new OnClickListenerImpl10()) : mEventShowExportDialogListener).setValue(event));
                // event::shareDialog
                eventShareDialog = (((mEventShareDialogListener == null) ? (mEventShareDialogListener = new OnClickListenerImpl11()) : mEventShareDialogListener).setValue(event));
                // event::transcriberFile
                eventTranscriberFile = (((mEventTranscriberFileListener == null) ? (mEventTranscriberFileListener = new OnClickListenerImpl13()) : mEventTranscriberFileListener).setValue(event));
                // event::recogFullScreen
                eventRecogFullScreen = (((mEventRecogFullScreenListener == null) ? (mEventRecogFullScreenListener = new OnClickListenerImpl14()) : mEventRecogFullScreenListener).setValue(event));
                // event::editFileTitleName
                eventEditFileTitleName = (((mEventEditFileTitleNameListener == null) ? (mEventEditFileTitleNameListener = new OnClickListenerImpl15()) : mEventEditFileTitleNameListener).setValue(event));
            }
            // These three stubs are set up on every pass of the outer block, not only on bits 19
            // and 20, because their setOnClick calls are repeated whenever isRecogResult changes.
            // copyRecogTx is also attached to mboundView20 in the event-only block, which reads
            // this same local.
            if (event != null) {
                // event::changeTranferTx
                eventChangeTranferTx = (((mEventChangeTranferTxListener == null) ? (mEventChangeTranferTxListener = new OnClickListenerImpl1()) : mEventChangeTranferTxListener).setValue(event));
                // event::copyRecogTx
                eventCopyRecogTx = (((mEventCopyRecogTxListener == null) ? (mEventCopyRecogTxListener = new OnClickListenerImpl4()) : mEventCopyRecogTxListener).setValue(event));
                // event::showTranferLanguageDialog
                eventShowTranferLanguageDialog = (((mEventShowTranferLanguageDialogListener == null) ? (mEventShowTranferLanguageDialogListener = new OnClickListenerImpl12()) : mEventShowTranferLanguageDialogListener).setValue(event));
            }
        }
        // the transfer count is only read while the vip hint is shown
        if ((dirtyFlags & 0x400000L) != 0) {

                // With a null bean, updateRegistration(4, null) unregisters slot 4 and the count
                // stays 0. When the hint is false this whole block is skipped, so slot 4 keeps
                // whatever registration it had before.
                if (viewBean != null) {
                    // read viewBean.tranferTxNum
                    ViewBeanTranferTxNum = viewBean.getTranferTxNum();
                }
                updateRegistration(4, ViewBeanTranferTxNum);


                if (ViewBeanTranferTxNum != null) {
                    // read viewBean.tranferTxNum.get()
                    viewBeanTranferTxNumGet = ViewBeanTranferTxNum.get();
                }
        }
        if ((dirtyFlags & 0x140012L) != 0) {
                // Example: with the hint shown and tranferTxNum at 7, the string is formatted with
                // 7. With the hint hidden it is formatted with 0, even if the bean holds 7,
                // because the count was never read.
                int tranferTxNumShown = viewBeanIsVipHintViewShowGet ? viewBeanTranferTxNumGet : 0;
                // The number is boxed for getString, which formats it into
                // R.string.asr_file_act_tranf_tx_num using the TextView's own Resources.
                tranferTxNumText = this.mboundView19.getResources().getString(R.string.asr_file_act_tranf_tx_num, java.lang.Integer.valueOf(tranferTxNumShown));
        }

        // From here on, each view write is guarded by the same mask that computed its value. A
        // value left at its default by a skipped block is never written over a view's current
        // state.
        if ((dirtyFlags & 0x140004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtToolbarTitle, viewBeanToolbarTitleGet);
        }
        // These views use the two-argument setOnClick of ImageViewBindAdapter. One stub can sit on
        // two views, as eventShowExportDialog does on mboundView21 and mboundView34.
        if ((dirtyFlags & 0x180000L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.imgBack, eventOutAct);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.imgEdit, eventEditFileTitleName);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivFullScreenRecognitionTx, eventRecogFullScreen);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivTransClose, eventCloseTranfer);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.lyKuaijin, eventFfAction);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView13, eventTranferFullScreen);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView17, eventTranscriberFile);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView20, eventCopyRecogTx);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView21, eventShowExportDialog);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView22, eventMediaAction);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView25, eventBeisuAction);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView30, eventToCutAudio);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView33, eventShareDialog);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView34, eventShowExportDialog);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView35, eventMediaAction);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView36, eventBackUpAction);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.tvFullScree, eventRecogFullScreen);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.tvFullScree2, eventTranferFullScreen);
        }
        if ((dirtyFlags & 0x144000L) != 0) {

            this.mboundView11.setVisibility(tranferingViewVisibility);
        }
        if ((dirtyFlags & 0x140800L) != 0) {

            this.mboundView15.setVisibility(fileTransViewVisibility);
        }
        if ((dirtyFlags & 0x140002L) != 0) {

            this.mboundView16.setVisibility(vipHintViewVisibility);
        }
        if ((dirtyFlags & 0x140012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, tranferTxNumText);
        }
        // Both views take the same image id and are written only here, so they always show the
        // same icon.
        if ((dirtyFlags & 0x140001L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView22, viewBeanMediaImgIdGet);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.mboundView35, viewBeanMediaImgIdGet);
        }
        if ((dirtyFlags & 0x150000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewBeanLeftASRTxGet);
        }
        if ((dirtyFlags & 0x140040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewBeanRightAsRTxGet);
        }
        if ((dirtyFlags & 0x140008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewBeanSpeedTxGet);
        }
        if ((dirtyFlags & 0x1c0020L) != 0) {

            // The three-argument setOnClick also receives isRecogResult, the same flag that picked
            // the drawables for mboundView27, mboundView29 and mboundView32.
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView26, eventChangeTranferTx, viewBeanIsRecogResultGet);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView28, eventShowTranferLanguageDialog, viewBeanIsRecogResultGet);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView31, eventCopyRecogTx, viewBeanIsRecogResultGet);
        }
        if ((dirtyFlags & 0x140020L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView27, changeTranferTxDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView29, transaleTxDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView32, copyRecordDrawable);
        }
        if ((dirtyFlags & 0x141000L) != 0) {

            this.mboundView4.setVisibility(recogViewVisibility);
        }
        if ((dirtyFlags & 0x160000L) != 0) {

            // One visibility value is applied to both views.
            this.mboundView8.setVisibility(tranferViewVisibility);
            this.mboundView9.setVisibility(tranferViewVisibility);
        }
        if ((dirtyFlags & 0x140100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCentreTx, viewBeanCentreASRTxGet);
        }
        if ((dirtyFlags & 0x140080L) != 0) {

            this.tvFullScree.setVisibility(recogFullViewVisibility);
        }
        if ((dirtyFlags & 0x142000L) != 0) {

            // Written on bit 13, separately from the text on bit 9, so toggling edit mode does not
            // reset the recognized text.
            this.tvRecognitionTx.setCursorVisible(viewBeanRecogEditEnableGet);
        }
        if ((dirtyFlags & 0x140200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecognitionTx, viewBeanRecogedTxGet);
        }
        if ((dirtyFlags & 0x148000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranferedTx, viewBeanTranferTxGet);
        }
        if ((dirtyFlags & 0x140400L) != 0) {

            // tvTranferedTx has its text and its visibility on separate bits, 15 and 10, so each
            // can change without rewriting the other.
            this.tvTranferedTx.setVisibility(tranferTxViewVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        /**
         * Target of the click, set by setValue on each bind that has a non-null event.
         */
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        /**
         * Returning null for a null value lets the binding pass null to setOnClick instead of a
         * stub with nothing to call. Otherwise the same instance comes back, so it is reused
         * across binds.
         */
        public OnClickListenerImpl8 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here. A stub reaches a view only when setValue returned this,
            // which needs a non-null value. This one is attached to lyKuaijin.
            this.value.ffAction(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView20 through the plain setOnClick and to mboundView31 through
            // the form that also takes isRecogResult.
            this.value.copyRecogTx(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mboundView26, through the setOnClick form that also takes
            // isRecogResult.
            this.value.changeTranferTx(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mboundView36.
            this.value.backUpAction(arg0); 
        }
    }
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl15 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to imgEdit, next to edtToolbarTitle, whose text comes from toolbarTitle.
            this.value.editFileTitleName(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to imgBack.
            this.value.outAct(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl12 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mboundView28, through the form that also takes isRecogResult.
            this.value.showTranferLanguageDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView25, the same TextView whose text is speedTx.
            this.value.beisuAction(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl9 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivTransClose.
            this.value.closeTranfer(arg0); 
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl14 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both ivFullScreenRecognitionTx and tvFullScree; the latter's visibility
            // follows recogFullViewIsShow.
            this.value.recogFullScreen(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl13 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView17.
            this.value.transcriberFile(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView22 and mboundView35, the two views that also show mediaImgId.
            this.value.mediaAction(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView13 and tvFullScree2.
            this.value.tranferFullScreen(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl10 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView21 and mboundView34.
            this.value.showExportDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl7 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView30.
            this.value.toCutAudio(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value;
        public OnClickListenerImpl11 setValue(com.lb.recordIdentify.app.asrFile.vm.ASRFileEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView33; like every stub, it forwards the clicked view unchanged.
            this.value.shareDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.mediaImgId
        flag 1 (0x2L): viewBean.isVipHintViewShow
        flag 2 (0x4L): viewBean.toolbarTitle
        flag 3 (0x8L): viewBean.speedTx
        flag 4 (0x10L): viewBean.tranferTxNum
        flag 5 (0x20L): viewBean.isRecogResult
        flag 6 (0x40L): viewBean.rightAsRTx
        flag 7 (0x80L): viewBean.recogFullViewIsShow
        flag 8 (0x100L): viewBean.centreASRTx
        flag 9 (0x200L): viewBean.recogedTx
        flag 10 (0x400L): viewBean.tranferTxViewIsShow
        flag 11 (0x800L): viewBean.fileTransViewShow
        flag 12 (0x1000L): viewBean.recogViewIsShow
        flag 13 (0x2000L): viewBean.recogEditEnable
        flag 14 (0x4000L): viewBean.tranferingViewIsShow
        flag 15 (0x8000L): viewBean.tranferTx
        flag 16 (0x10000L): viewBean.leftASRTx
        flag 17 (0x20000L): viewBean.tranferViewIsShow
        flag 18 (0x40000L): viewBean
        flag 19 (0x80000L): event
        flag 20 (0x100000L): null
    flag mapping end*/
}
