/*
 * Binds the account ("me") screen layout to a MeFragmentEventListener, which supplies click
 * handlers, and a MeFragmentViewBean, which supplies the observable login state and user icon. The
 * setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the matching part of the views. Click
 * wiring runs when the listener changes. Visibility of two groups of views follows isLogin and
 * isDeviceLogin. The login icon follows userIcon. Twelve small listener classes forward each click
 * to one method of the current event object, and one instance of each is kept and reused.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.main.model.MeFragmentEventListener;
import com.lb.recordIdentify.app.main.model.MeFragmentViewBean;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Null because this layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views without an id entry here take the lower
     * slots (0 to 18) that mapBindings assigns from their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The six id-mapped views fill slots 19 to 24 of the 25-slot array. The private
        // constructor passes them, with some tagged views, to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_infor, 19);
        sViewsWithIds.put(R.id.iv_user_header, 20);
        sViewsWithIds.put(R.id.iv_vip_frame, 21);
        sViewsWithIds.put(R.id.tv_user_name_or_id, 22);
        sViewsWithIds.put(R.id.tv_vip_end_time, 23);
        sViewsWithIds.put(R.id.iv_banner, 24);
    }

    // views
    @NonNull
    private final LinearLayout llUserCentre;
    /**
     * Tagged views that the superclass does not expose, kept here so executeBindings can set their
     * click listeners or visibility. Each is cast from a fixed slot of the bindings array.
     */
    @NonNull
    private final LinearLayout llHeader;
    @NonNull
    private final View viewDivider1;
    @NonNull
    private final LinearLayout llContactCustomerService;
    @NonNull
    private final View viewDivider2;
    @NonNull
    private final LinearLayout llAccountBind;
    @NonNull
    private final LinearLayout llHelperCentre;
    @NonNull
    private final LinearLayout llProblemFeedback;
    @NonNull
    private final LinearLayout llSetting;
    @NonNull
    private final LinearLayout llAbout;
    @NonNull
    private final RelativeLayout rlLogin;
    @NonNull
    private final ImageView ivLoginIcon;
    @NonNull
    private final TextView tvAccountBind;
    @NonNull
    private final LinearLayout llContactOnline;
    // listeners
    private OnClickListenerImpl accountBindListener;
    /**
     * One lazily created listener per click action, reused across rebinds. Only its target event
     * object is swapped through setValue.
     */
    private OnClickListenerImpl1 settingActListener;
    private OnClickListenerImpl2 openVipListener;
    private OnClickListenerImpl3 cancelUserListener;
    private OnClickListenerImpl4 copyUserNoListener;
    private OnClickListenerImpl5 userCentreListener;
    private OnClickListenerImpl6 contactCustomerServiceListener;
    private OnClickListenerImpl7 shareAppListener;
    private OnClickListenerImpl8 helperCentreListener;
    private OnClickListenerImpl9 aboutActListener;
    private OnClickListenerImpl10 contactOnlineCustomerServiceListener;
    private OnClickListenerImpl11 problemFeedbackListener;
    /**
     * Pending-change bits, guarded by synchronized(this). 0x1 is isDeviceLogin, 0x2 is isLogin,
     * 0x4 is userIcon, 0x8 is the event variable, 0x10 is the viewBean variable and 0x20 is full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 25-slot view array from the inflated root by tag and id, then hands it to the
     * private constructor.
     */
    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives the superclass one slot per observable field (isDeviceLogin, isLogin,
        // userIcon), matching the local field ids 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[6]
                , (com.lb.recordIdentify.ui.CircleImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
        );
        // Clearing each bound view's layout tag keeps a later mapBindings pass over this hierarchy
        // from treating the view as unbound.
        this.ivOpenLj.setTag(null);
        this.llLogoffView.setTag(null);
        this.llShare.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.llUserCentre = (android.widget.LinearLayout) bindings[1];
        this.llUserCentre.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[10];
        this.viewDivider1.setTag(null);
        this.llContactCustomerService = (android.widget.LinearLayout) bindings[11];
        this.llContactCustomerService.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[12];
        this.viewDivider2.setTag(null);
        this.llAccountBind = (android.widget.LinearLayout) bindings[13];
        this.llAccountBind.setTag(null);
        this.llHelperCentre = (android.widget.LinearLayout) bindings[14];
        this.llHelperCentre.setTag(null);
        this.llProblemFeedback = (android.widget.LinearLayout) bindings[15];
        this.llProblemFeedback.setTag(null);
        this.llSetting = (android.widget.LinearLayout) bindings[16];
        this.llSetting.setTag(null);
        this.llAbout = (android.widget.LinearLayout) bindings[17];
        this.llAbout.setTag(null);
        this.rlLogin = (android.widget.RelativeLayout) bindings[2];
        this.rlLogin.setTag(null);
        this.ivLoginIcon = (android.widget.ImageView) bindings[4];
        this.ivLoginIcon.setTag(null);
        this.tvAccountBind = (android.widget.TextView) bindings[5];
        this.tvAccountBind.setTag(null);
        this.llContactOnline = (android.widget.LinearLayout) bindings[9];
        this.llContactOnline.setTag(null);
        this.rlIsOpenVip.setTag(null);
        this.tvCopy.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root afterwards.
        setRootTag(root);
        // Forces the first executeBindings to refresh every section, because 0x20 is part of every
        // mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x20 alone already selects every section, so any
            // earlier bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still set, meaning a rebind has been requested but
     * executeBindings has not yet cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 4 goes to setEvent and 3 goes to setViewBean. Any other id is
     * not handled here and returns false. The cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4: event, 3: viewBean
        if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.main.model.MeFragmentEventListener) variable);
        } else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.main.model.MeFragmentViewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the click target. Only the listener section (bit 0x8, within mask 0x28) is redone
     * on the next pass, and a null event leaves every bound click listener null.
     */
    @Override
    public void setEvent(@Nullable MeFragmentEventListener Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Replaces the bean. Bit 0x10 is in masks 0x31, 0x32 and 0x34, so the next pass re-reads and
     * re-registers all three observables from the new bean.
     */
    @Override
    public void setViewBean(@Nullable MeFragmentViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 is isDeviceLogin, 1 is isLogin and 2 is userIcon. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewBeanIsDeviceLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewBeanIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewBeanUserIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, marks bit 0x1. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewBeanIsDeviceLogin(androidx.databinding.ObservableBoolean ViewBeanIsDeviceLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the device-login handler, but it sets 0x2, which only mask 0x32 (the isLogin
     * views) reacts to.
     */
    private boolean onChangeViewBeanIsLogin(androidx.databinding.ObservableBoolean ViewBeanIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule again, setting 0x4, so only the login icon is refreshed.
     */
    private boolean onChangeViewBeanUserIcon(androidx.databinding.ObservableInt ViewBeanUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in a fixed order. It first computes the listeners and values,
     * then writes to the views, and each block is gated by a mask of the flag bits. For example,
     * if only isLogin fired, dirtyFlags is 0x2: the 0x32 blocks run, but 0x28, 0x31 and 0x34 do
     * not, so click listeners, device-login views and the icon keep their previous state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives while
        // binding is in progress therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the bean or an observable is null: booleans stay false, so the views
        // become GONE, and the icon value stays 0.
        int viewBeanIsDeviceLoginViewVISIBLEViewGONE = 0;
        int viewBeanIsLoginViewVISIBLEViewGONE = 0;
        boolean viewBeanIsDeviceLogin = false;
        int viewBeanIsLoginViewVISIBLEViewGONE1 = 0;
        boolean viewBeanIsLogin = false;
        int viewBeanUserIconGet = 0;
        int viewBeanIsDeviceLoginViewVISIBLEViewGONE1 = 0;
        com.lb.recordIdentify.app.main.model.MeFragmentEventListener event = mEvent;
        com.lb.recordIdentify.app.main.model.MeFragmentViewBean viewBean = mViewBean;
        android.view.View.OnClickListener eventSettingActToSettingActAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewBeanIsDeviceLogin1 = null;
        android.view.View.OnClickListener eventAccountBindAccountBindAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOpenVipToOpenVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAboutActToAboutActAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventContactOnlineCustomerServiceContactOnlineCustomerServiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventCopyUserNoCopyUserNoAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewBeanIsLogin1 = null;
        android.view.View.OnClickListener eventShareAppShareAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventHelperCentreToHelperCentreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventProblemFeedbackToProblemFeedbackAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewBeanUserIcon = null;
        android.view.View.OnClickListener eventContactCustomerServiceContactCustomerServiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventCanelUserCanelUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventUserCentreToUserCentreAndroidViewViewOnClickListener = null;

        // 0x28 is event (0x8) or full invalidation (0x20). When the event is null, all twelve
        // locals stay null and null listeners are passed to the views below.
        if ((dirtyFlags & 0x28L) != 0) {


                // Each listener's setValue returns the listener itself here, because event is
                // non-null. The same instance is reused on later passes, and only its target
                // changes.
                if (event != null) {
                    // read event::toSettingAct(android.view.View)
                    eventSettingActToSettingActAndroidViewViewOnClickListener = (((settingActListener == null) ? (settingActListener = new OnClickListenerImpl1()) : settingActListener).setValue(event));
                    // read event::accountBind(android.view.View)
                    eventAccountBindAccountBindAndroidViewViewOnClickListener = (((accountBindListener == null) ? (accountBindListener = new OnClickListenerImpl()) : accountBindListener).setValue(event));
                    // read event::toOpenVip(android.view.View)
                    eventOpenVipToOpenVipAndroidViewViewOnClickListener = (((openVipListener == null) ? (openVipListener = new OnClickListenerImpl2()) : openVipListener).setValue(event));
                    // read event::toAboutAct(android.view.View)
                    eventAboutActToAboutActAndroidViewViewOnClickListener = (((aboutActListener == null) ? (aboutActListener = new OnClickListenerImpl9()) : aboutActListener).setValue(event));
                    // read event::contactOnlineCustomerService(android.view.View)
                    eventContactOnlineCustomerServiceContactOnlineCustomerServiceAndroidViewViewOnClickListener = (((contactOnlineCustomerServiceListener == null) ? (contactOnlineCustomerServiceListener = new OnClickListenerImpl10()) : contactOnlineCustomerServiceListener).setValue(event));
                    // read event::copyUserNo(android.view.View)
                    eventCopyUserNoCopyUserNoAndroidViewViewOnClickListener = (((copyUserNoListener == null) ? (copyUserNoListener = new OnClickListenerImpl4()) : copyUserNoListener).setValue(event));
                    // read event::shareApp(android.view.View)
                    eventShareAppShareAppAndroidViewViewOnClickListener = (((shareAppListener == null) ? (shareAppListener = new OnClickListenerImpl7()) : shareAppListener).setValue(event));
                    // read event::toHelperCentre(android.view.View)
                    eventHelperCentreToHelperCentreAndroidViewViewOnClickListener = (((helperCentreListener == null) ? (helperCentreListener = new OnClickListenerImpl8()) : helperCentreListener).setValue(event));
                    // read event::toProblemFeedback(android.view.View)
                    eventProblemFeedbackToProblemFeedbackAndroidViewViewOnClickListener = (((problemFeedbackListener == null) ? (problemFeedbackListener = new OnClickListenerImpl11()) : problemFeedbackListener).setValue(event));
                    // read event::contactCustomerService(android.view.View)
                    eventContactCustomerServiceContactCustomerServiceAndroidViewViewOnClickListener = (((contactCustomerServiceListener == null) ? (contactCustomerServiceListener = new OnClickListenerImpl6()) : contactCustomerServiceListener).setValue(event));
                    // read event::canelUser(android.view.View)
                    eventCanelUserCanelUserAndroidViewViewOnClickListener = (((cancelUserListener == null) ? (cancelUserListener = new OnClickListenerImpl3()) : cancelUserListener).setValue(event));
                    // read event::toUserCentre(android.view.View)
                    eventUserCentreToUserCentreAndroidViewViewOnClickListener = (((userCentreListener == null) ? (userCentreListener = new OnClickListenerImpl5()) : userCentreListener).setValue(event));
                }

        }
        // 0x37 joins the viewBean bit, full invalidation and the three observable bits, so a pass
        // caused only by the event (0x8) skips all bean reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is full invalidation, a new viewBean or an isDeviceLogin change.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewBean != null) {
                            // read viewBean.isDeviceLogin
                            viewBeanIsDeviceLogin1 = viewBean.getIsDeviceLogin();
                        }
                        // Runs even when the observable is null. Registering slot 0 on the current
                        // object drops the registration on any earlier one, so a stale bean's
                        // changes stop arriving.
                        updateRegistration(0, viewBeanIsDeviceLogin1);


                        if (viewBeanIsDeviceLogin1 != null) {
                            // read viewBean.isDeviceLogin.get()
                            viewBeanIsDeviceLogin = viewBeanIsDeviceLogin1.get();
                        }
                if((dirtyFlags & 0x31L) != 0) {
                    if (viewBeanIsDeviceLogin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read viewBean.isDeviceLogin.get() ? View.VISIBLE : View.GONE
                        viewBeanIsDeviceLoginViewVISIBLEViewGONE = ((viewBeanIsDeviceLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewBean.isDeviceLogin.get() ? View.VISIBLE : View.GONE
                        viewBeanIsDeviceLoginViewVISIBLEViewGONE1 = ((viewBeanIsDeviceLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 is full invalidation, a new viewBean or an isLogin change. It is handled like
            // isDeviceLogin, but in registration slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewBean != null) {
                            // read viewBean.isLogin
                            viewBeanIsLogin1 = viewBean.getIsLogin();
                        }
                        // Keeps slot 1 pointed at the current bean's isLogin observable. A null
                        // value clears the earlier registration.
                        updateRegistration(1, viewBeanIsLogin1);


                        if (viewBeanIsLogin1 != null) {
                            // read viewBean.isLogin.get()
                            viewBeanIsLogin = viewBeanIsLogin1.get();
                        }
                if((dirtyFlags & 0x32L) != 0) {
                    if (viewBeanIsLogin) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewBean.isLogin.get() ? View.VISIBLE : View.GONE
                        viewBeanIsLoginViewVISIBLEViewGONE = ((viewBeanIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewBean.isLogin.get() ? View.VISIBLE : View.GONE
                        viewBeanIsLoginViewVISIBLEViewGONE1 = ((viewBeanIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x34 is full invalidation, a new viewBean or a userIcon change, and it uses
            // registration slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewBean != null) {
                            // read viewBean.userIcon
                            viewBeanUserIcon = viewBean.getUserIcon();
                        }
                        // Keeps slot 2 pointed at the current bean's userIcon observable. A null
                        // value clears the earlier registration.
                        updateRegistration(2, viewBeanUserIcon);


                        if (viewBeanUserIcon != null) {
                            // read viewBean.userIcon.get()
                            viewBeanUserIconGet = viewBeanUserIcon.get();
                        }
            }
        }

        // The listener assignments are done after all values are computed. The same locals feed
        // several views: the open-VIP action is set on both ivOpenLj and rlIsOpenVip, and account
        // bind is set on both llAccountBind and tvAccountBind.
        if ((dirtyFlags & 0x28L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivOpenLj, eventOpenVipToOpenVipAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llLogoffView, eventCanelUserCanelUserAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llShare, eventShareAppShareAppAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llUserCentre, eventUserCentreToUserCentreAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llContactCustomerService, eventContactCustomerServiceContactCustomerServiceAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llAccountBind, eventAccountBindAccountBindAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llHelperCentre, eventHelperCentreToHelperCentreAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llProblemFeedback, eventProblemFeedbackToProblemFeedbackAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llSetting, eventSettingActToSettingActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llAbout, eventAboutActToAboutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.tvAccountBind, eventAccountBindAccountBindAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llContactOnline, eventContactOnlineCustomerServiceContactOnlineCustomerServiceAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.rlIsOpenVip, eventOpenVipToOpenVipAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.tvCopy, eventCopyUserNoCopyUserNoAndroidViewViewOnClickListener);
        }
        // When isLogin is true, the share entry, the first divider, the login row and the
        // online-contact entry become VISIBLE. When it is false, or the bean is null, they become
        // GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.llShare.setVisibility(viewBeanIsLoginViewVISIBLEViewGONE1);
            this.viewDivider1.setVisibility(viewBeanIsLoginViewVISIBLEViewGONE);
            this.rlLogin.setVisibility(viewBeanIsLoginViewVISIBLEViewGONE);
            this.llContactOnline.setVisibility(viewBeanIsLoginViewVISIBLEViewGONE1);
        }
        // isDeviceLogin controls the second divider and both account-bind views in the same way.
        // True shows them and false hides them.
        if ((dirtyFlags & 0x31L) != 0) {

            this.viewDivider2.setVisibility(viewBeanIsDeviceLoginViewVISIBLEViewGONE1);
            this.llAccountBind.setVisibility(viewBeanIsDeviceLoginViewVISIBLEViewGONE);
            this.tvAccountBind.setVisibility(viewBeanIsDeviceLoginViewVISIBLEViewGONE);
        }
        // Passes the int read from userIcon to the adapter. If the bean or its userIcon observable
        // is null, 0 is passed.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivLoginIcon, viewBeanUserIconGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event object each click is forwarded to. It is set through setValue and read only in
         * onClick.
         */
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        /**
         * Returns this for a non-null value and null otherwise, so a view is given a real listener
         * only when a target exists.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. It is only reached through a listener that was
            // handed out, and setValue hands one out only with a non-null target.
            this.value.accountBind(arg0);
        }
    }
    /**
     * Forwards clicks on the settings row to event.toSettingAct. It uses the same setValue rule as
     * the account-bind listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSettingAct(arg0);
        }
    }
    /**
     * Forwards clicks to toOpenVip. The single instance is shared by ivOpenLj and rlIsOpenVip.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toOpenVip(arg0);
        }
    }
    /**
     * Forwards clicks on the logoff view (llLogoffView) to event.canelUser.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.canelUser(arg0);
        }
    }
    /**
     * Forwards clicks on tvCopy to event.copyUserNo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyUserNo(arg0);
        }
    }
    /**
     * Forwards clicks on the user-centre row to event.toUserCentre.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toUserCentre(arg0);
        }
    }
    /**
     * Forwards clicks on the customer-service row to event.contactCustomerService.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.contactCustomerService(arg0);
        }
    }
    /**
     * Forwards clicks on llShare to event.shareApp. The share view may be GONE when the user is
     * not logged in, but its listener is still set whenever an event exists.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl7 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareApp(arg0);
        }
    }
    /**
     * Forwards clicks on the helper-centre row to event.toHelperCentre.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl8 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toHelperCentre(arg0);
        }
    }
    /**
     * Forwards clicks on the about row to event.toAboutAct.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl9 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAboutAct(arg0);
        }
    }
    /**
     * Forwards clicks on llContactOnline to event.contactOnlineCustomerService. That row is shown
     * only while isLogin is true.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl10 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.contactOnlineCustomerService(arg0);
        }
    }
    /**
     * Forwards clicks on the problem-feedback row to event.toProblemFeedback.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.MeFragmentEventListener value;
        public OnClickListenerImpl11 setValue(com.lb.recordIdentify.app.main.model.MeFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toProblemFeedback(arg0);
        }
    }
}
