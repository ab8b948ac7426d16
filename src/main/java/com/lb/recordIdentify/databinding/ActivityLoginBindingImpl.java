/*
 * Binds the login screen layout to a LoginViewBean, a LoginEventListener, a toolbar listener and a
 * toolbar bean, and to an included toolbar binding (clBar). Setters and observable-change
 * callbacks only record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads just the bean fields whose bits are set, re-registers
 * observers on them, and pushes text, visibility and click listeners to the views. Bits 0x1–0x20
 * belong to the six observed local fields (ids 0–5), 0x40–0x200 to the four variables, and 0x400
 * to a full invalidate. The toolbar receives its own listener and bean, and its bindings run at
 * the end of each pass.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.login.model.LoginEventListener;
import com.lb.recordIdentify.app.login.vm.LoginViewBean;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Declares one include on the root (slot 0): layout_activity_tool_bar is bound into slot 15,
     * which the constructor casts to LayoutActivityToolBarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots; it matches the count passed to mapBindings and
        // the highest slot used, 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {15},
            new int[] {com.lb.recordIdentify.R.layout.layout_activity_tool_bar});
        // Maps views that have ids but no bound expressions to their slots 16–23, so mapBindings
        // can still place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_home_title, 16);
        sViewsWithIds.put(R.id.tvHintTip, 17);
        sViewsWithIds.put(R.id.cb_weixin, 18);
        sViewsWithIds.put(R.id.tv_label_caluse_2, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.et_code, 21);
        sViewsWithIds.put(R.id.cb_phone, 22);
        sViewsWithIds.put(R.id.tv_label_caluse, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private ActivityLoginBindingImpl.OnClickListenerImpl pEventWxLoginAndroidViewViewOnClickListener;
    /**
     * Click-listener wrappers, one per LoginEventListener method. executeBindings creates each
     * wrapper on first need and afterwards only retargets it with setValue.
     */
    private ActivityLoginBindingImpl.OnClickListenerImpl1 pEventLoginAndroidViewViewOnClickListener;
    private ActivityLoginBindingImpl.OnClickListenerImpl2 pEventQqLoginAndroidViewViewOnClickListener;
    private ActivityLoginBindingImpl.OnClickListenerImpl3 pEventPhoneLoginAndroidViewViewOnClickListener;
    private ActivityLoginBindingImpl.OnClickListenerImpl4 pEventSendCodeAndroidViewViewOnClickListener;
    private ActivityLoginBindingImpl.OnClickListenerImpl5 pEventOutActAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array using view tags, sIncludes and
     * sViewsWithIds. The private constructor then reads its views by slot index.
     */
    public ActivityLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields this binding tracks, matching ids 0–5 in
        // onFieldChange. The casts hand the named views to the superclass in its parameter order.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each bound view's tag once its slot has been read.
        this.btSendCode.setTag(null);
        this.btToLogin.setTag(null);
        this.ivQqLogin.setTag(null);
        this.ivWxLogin.setTag(null);
        this.llPhoneLogin.setTag(null);
        this.llWxLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLoginTypeLabel.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view receives values before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x400 alone still refreshes everything,
                // because every mask in executeBindings includes it (0x480, 0x501, 0x502, 0x504,
                // 0x510, 0x520, 0x440, 0x600).
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is set here or if the toolbar still has work.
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
     * Dispatches by variable id: 1 viewBarBean, 2 eventBar, 3 viewBean, 4 event. It returns false
     * for any other id so the caller knows the variable does not belong here. For example,
     * setVariable(3, bean) ends in setViewBean, which sets 0x100.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.login.model.LoginEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.login.vm.LoginViewBean) variable);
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
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the same id used by setVariable, then request a rebind. Here 0x40 is consumed
     * by mask 0x440, which passes the listener to the toolbar.
     */
    public void setEventBar(@Nullable ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x80 is consumed by mask 0x480, which rebuilds all six click listeners.
     */
    public void setEvent(@Nullable LoginEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x100 appears in every viewBean mask (0x501, 0x502, 0x504, 0x510, 0x520), so a new bean
     * causes all five of its observable fields to be read again and re-registered.
     */
    public void setViewBean(@Nullable LoginViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * 0x200 is consumed by mask 0x600, which hands the bean to the toolbar binding.
     */
    public void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included toolbar, so both bindings observe
        // lifecycle-aware data under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each handler
        // returns true only when fieldId is 0, which signals that the observable's whole value
        // changed; other property ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanPhoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanTextChangeTypeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanTextTelephoneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 4 :
                return onChangeViewBeanIsPhoneLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewBeanCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which executeBindings handles through mask 0x501 (phone error text and its
     * visibility).
     */
    private boolean onChangeViewBeanPhoneError(androidx.databinding.ObservableField<java.lang.String> ViewBeanPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is handled through mask 0x502 (the two hint labels).
     */
    private boolean onChangeViewBeanTextChangeTypeHint(androidx.databinding.ObservableField<java.lang.String> ViewBeanTextChangeTypeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is handled through mask 0x504 (the login button text).
     */
    private boolean onChangeViewBeanTextTelephoneHint(androidx.databinding.ObservableField<java.lang.String> ViewBeanTextTelephoneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is handled through mask 0x510 (visibility of the two login panels).
     */
    private boolean onChangeViewBeanIsPhoneLogin(androidx.databinding.ObservableBoolean ViewBeanIsPhoneLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which is handled through mask 0x520 (code error text and its visibility).
     */
    private boolean onChangeViewBeanCodeError(androidx.databinding.ObservableField<java.lang.String> ViewBeanCodeError, int fieldId) {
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
        // Takes the flags and clears them under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is applied to views only under the same mask that computed it. A null bean or
        // null field therefore reaches the views as null text, a false flag or a null listener.
        boolean viewBeanIsPhoneLoginGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewBeanPhoneError = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        android.view.View.OnClickListener eventWxLoginAndroidViewViewOnClickListener = null;
        int viewBeanCodeErrorNullViewGONEViewVISIBLE = 0;
        java.lang.String viewBeanPhoneErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTextChangeTypeHint = null;
        boolean viewBeanPhoneErrorNull = false;
        int viewBeanIsPhoneLoginViewGONEViewVISIBLE = 0;
        int viewBeanPhoneErrorNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener eventLoginAndroidViewViewOnClickListener = null;
        java.lang.String viewBeanCodeErrorGet = null;
        android.view.View.OnClickListener eventSendCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventQqLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventPhoneLoginAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanCodeError = null;
        int viewBeanIsPhoneLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTextTelephoneHint = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        com.lb.recordIdentify.app.login.model.LoginEventListener event = mEvent;
        java.lang.String viewBeanTextTelephoneHintGet = null;
        android.view.View.OnClickListener eventOutActAndroidViewViewOnClickListener = null;
        com.lb.recordIdentify.app.login.vm.LoginViewBean viewBean = mViewBean;
        boolean viewBeanCodeErrorNull = false;
        androidx.databinding.ObservableBoolean viewBeanIsPhoneLogin = null;
        java.lang.String viewBeanTextChangeTypeHintGet = null;

        // Runs when the event listener changed or on a full invalidate. If event is null, every
        // listener stays null, and the views further down get null click listeners.
        if ((dirtyFlags & 0x480L) != 0) {



                if (event != null) {
                    // read event::wxLogin(v)
                    eventWxLoginAndroidViewViewOnClickListener = (((pEventWxLoginAndroidViewViewOnClickListener == null) ? (pEventWxLoginAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl()) : pEventWxLoginAndroidViewViewOnClickListener).setValue(event));
                    // read event::login(v)
                    eventLoginAndroidViewViewOnClickListener = (((pEventLoginAndroidViewViewOnClickListener == null) ? (pEventLoginAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl1()) : pEventLoginAndroidViewViewOnClickListener).setValue(event));
                    // read event::qqLogin(v)
                    eventQqLoginAndroidViewViewOnClickListener = (((pEventQqLoginAndroidViewViewOnClickListener == null) ? (pEventQqLoginAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl2()) : pEventQqLoginAndroidViewViewOnClickListener).setValue(event));
                    // read event::phoneLogin(v)
                    eventPhoneLoginAndroidViewViewOnClickListener = (((pEventPhoneLoginAndroidViewViewOnClickListener == null) ? (pEventPhoneLoginAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl3()) : pEventPhoneLoginAndroidViewViewOnClickListener).setValue(event));
                    // read event::sendCode(v)
                    eventSendCodeAndroidViewViewOnClickListener = (((pEventSendCodeAndroidViewViewOnClickListener == null) ? (pEventSendCodeAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl4()) : pEventSendCodeAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct(v)
                    eventOutActAndroidViewViewOnClickListener = (((pEventOutActAndroidViewViewOnClickListener == null) ? (pEventOutActAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl5()) : pEventOutActAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Runs when phoneError changed, the bean was replaced, or on a full invalidate.
        if ((dirtyFlags & 0x501L) != 0) {



                if (viewBean != null) {
                    // read viewBean.phoneError
                    viewBeanPhoneError = viewBean.getPhoneError();
                }
                // Moves observation to the current phoneError object, or drops it when null. Later
                // changes to that field arrive at onFieldChange with id 0.
                updateRegistration(0, viewBeanPhoneError);


                if (viewBeanPhoneError != null) {
                    // read viewBean.phoneError.get()
                    viewBeanPhoneErrorGet = viewBeanPhoneError.get();
                }


                // read viewBean.phoneError.get() == null
                viewBeanPhoneErrorNull = (viewBeanPhoneErrorGet) == (null);
            if((dirtyFlags & 0x501L) != 0) {
                if(viewBeanPhoneErrorNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewBean.phoneError.get() == null ? View.GONE : View.VISIBLE
                viewBeanPhoneErrorNullViewGONEViewVISIBLE = ((viewBeanPhoneErrorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x502L) != 0) {



                if (viewBean != null) {
                    // read viewBean.textChangeTypeHint
                    viewBeanTextChangeTypeHint = viewBean.getTextChangeTypeHint();
                }
                // Observed as local field 1; the value feeds both mboundView4 and
                // tvLoginTypeLabel.
                updateRegistration(1, viewBeanTextChangeTypeHint);


                if (viewBeanTextChangeTypeHint != null) {
                    // read viewBean.textChangeTypeHint.get()
                    viewBeanTextChangeTypeHintGet = viewBeanTextChangeTypeHint.get();
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {



                if (viewBean != null) {
                    // read viewBean.textTelephoneHint
                    viewBeanTextTelephoneHint = viewBean.getTextTelephoneHint();
                }
                // Observed as local field 2; the value becomes the text of btToLogin.
                updateRegistration(2, viewBeanTextTelephoneHint);


                if (viewBeanTextTelephoneHint != null) {
                    // read viewBean.textTelephoneHint.get()
                    viewBeanTextTelephoneHintGet = viewBeanTextTelephoneHint.get();
                }
        }
        if ((dirtyFlags & 0x510L) != 0) {



                if (viewBean != null) {
                    // read viewBean.isPhoneLogin
                    viewBeanIsPhoneLogin = viewBean.getIsPhoneLogin();
                }
                // Observed as local field 4. A null bean or null field leaves the flag false.
                updateRegistration(4, viewBeanIsPhoneLogin);


                if (viewBeanIsPhoneLogin != null) {
                    // read viewBean.isPhoneLogin.get()
                    viewBeanIsPhoneLoginGetValue = viewBeanIsPhoneLogin.get();
                }
            if((dirtyFlags & 0x510L) != 0) {
                if(viewBeanIsPhoneLoginGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewBean.isPhoneLogin.get() ? View.GONE : View.VISIBLE
                viewBeanIsPhoneLoginViewGONEViewVISIBLE = ((viewBeanIsPhoneLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewBean.isPhoneLogin.get() ? View.VISIBLE : View.GONE
                viewBeanIsPhoneLoginViewVISIBLEViewGONE = ((viewBeanIsPhoneLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x520L) != 0) {



                if (viewBean != null) {
                    // read viewBean.codeError
                    viewBeanCodeError = viewBean.getCodeError();
                }
                // Observed as local field 5; same null-hides rule as phoneError.
                updateRegistration(5, viewBeanCodeError);


                if (viewBeanCodeError != null) {
                    // read viewBean.codeError.get()
                    viewBeanCodeErrorGet = viewBeanCodeError.get();
                }


                // read viewBean.codeError.get() == null
                viewBeanCodeErrorNull = (viewBeanCodeErrorGet) == (null);
            if((dirtyFlags & 0x520L) != 0) {
                if(viewBeanCodeErrorNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewBean.codeError.get() == null ? View.GONE : View.VISIBLE
                viewBeanCodeErrorNullViewGONEViewVISIBLE = ((viewBeanCodeErrorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Two views share each listener: ivWxLogin and mboundView3 both trigger wxLogin, and
        // ivQqLogin and mboundView6 both trigger qqLogin.
        if ((dirtyFlags & 0x480L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btSendCode, eventSendCodeAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btToLogin, eventLoginAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivQqLogin, eventQqLoginAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivWxLogin, eventWxLoginAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventWxLoginAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventPhoneLoginAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventQqLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // btToLogin shows textTelephoneHint as its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btToLogin, viewBeanTextTelephoneHintGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Passes the toolbar listener down; the toolbar marks its own flags and applies it in
            // executeBindingsOn below.
            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.llPhoneLogin.setVisibility(viewBeanIsPhoneLoginViewVISIBLEViewGONE);
            this.llWxLogin.setVisibility(viewBeanIsPhoneLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewBeanCodeErrorGet);
            this.mboundView10.setVisibility(viewBeanCodeErrorNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // One hint value drives two labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanTextChangeTypeHintGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTypeLabel, viewBeanTextChangeTypeHintGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewBeanPhoneErrorGet);
            this.mboundView8.setVisibility(viewBeanPhoneErrorNullViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings after this pass has set its listener and bean, so
        // they take effect in the same frame.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the wrapper; it is replaced on every rebind of the event listener.
         */
        private LoginEventListener value;
        /**
         * Returns null for a null listener, so the caller installs no click handler rather than
         * one that would fail on click.
         */
        public ActivityLoginBindingImpl.OnClickListenerImpl setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click view to the listener's wxLogin.
            this.value.wxLogin(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginEventListener value;
        public ActivityLoginBindingImpl.OnClickListenerImpl1 setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to login; it is attached only to btToLogin.
            this.value.login(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginEventListener value;
        public ActivityLoginBindingImpl.OnClickListenerImpl2 setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to qqLogin; it is attached to ivQqLogin and mboundView6.
            this.value.qqLogin(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginEventListener value;
        public ActivityLoginBindingImpl.OnClickListenerImpl3 setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to phoneLogin; it is attached to mboundView5.
            this.value.phoneLogin(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginEventListener value;
        public ActivityLoginBindingImpl.OnClickListenerImpl4 setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to sendCode; it is attached to btSendCode.
            this.value.sendCode(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LoginEventListener value;
        public ActivityLoginBindingImpl.OnClickListenerImpl5 setValue(LoginEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to outAct; it is attached to mboundView1.
            this.value.outAct(view); 
        }
    }
}
