/*
 * Data binding for the settings screen: the constructor maps the inflated view tree into fields,
 * and each input change sets a bit in mDirtyFlags. executeBindings then copies the value bits from
 * a SettingViewBean (new-version flag, app version text, export path) onto views, and wires click
 * handlers that call a SettingEventListener. It also forwards the toolbar listener and bean to the
 * included binding clBar. Setters and observable callbacks only set bits and request a rebind.
 * Bits: 0x1 isNewVersion, 0x2 exportPath, 0x4 appVersion, 0x8 clBar, 0x10 eventBar, 0x20 event,
 * 0x40 viewBean, 0x80 viewBarBean, 0x100 invalidate-all.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; slot 0, the root, includes layout_activity_tool_bar,
        // whose binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {9},
            new int[] {R.layout.layout_activity_tool_bar});
        // Views that have ids but no binding expressions, mapped to slots 10 and 11 so mapBindings
        // can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_bg_audio, 10);
        sViewsWithIds.put(R.id.view_login_out, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mEventPrivacyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventTermsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventCheckVersionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventLoginOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOutActAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-element array indexed by slot, which the private
        // constructor casts index by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: ids 0 to 2 are the view bean's three observables and id 3 is
        // clBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lb.recordIdentify.ui.SwitchButton) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Each mapped view has its tag cleared once it is held in a field.
        this.ivVersion.setTag(null);
        this.llAppVersion.setTag(null);
        this.llLoginOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with root so later lookups on the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100, so this one bit makes every
                // branch run on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        clBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included toolbar still has pending
            // bindings.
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
        // Dispatches on the generated variable id. It returns false for any id this layout does
        // not declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.setting.SettingEventListener) variable);
        }
        else if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.setting.SettingViewBean) variable);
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
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar) {
        // Bit 0x10 is consumed by the 0x110 test, which forwards the listener to clBar.
        this.mEventBar = eventBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.setting.SettingEventListener event) {
        // Bit 0x20 falls under the 0x120 test, which rebuilds every click handler from the new
        // listener.
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.setting.SettingViewBean viewBean) {
        // Bit 0x40 is part of masks 0x141, 0x142 and 0x144. A new bean therefore re-reads and
        // re-registers all three of its observable fields.
        this.mViewBean = viewBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean) {
        // Bit 0x80 is consumed by the 0x180 test, which passes the bean on to clBar.setViewBean.
        this.mViewBarBean = viewBarBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateRegistration (0 to 2) or the contained clBar
        // (3). A true result means the field's bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanIsNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewBeanExportPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanIsNewVersion(androidx.databinding.ObservableBoolean ViewBeanIsNewVersion, int fieldId) {
        // Only field id 0, a change of the observable's whole value, marks the view dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanExportPath(androidx.databinding.ObservableField<java.lang.String> ViewBeanExportPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewBeanAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for a whole-binding change reported by the included toolbar and returns true to
     * request a rebind.
     */
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanAppVersionGet = null;
        int viewBeanIsNewVersionViewVISIBLEViewGONE = 0;
        java.lang.String viewBeanExportPathGet = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        com.lb.recordIdentify.app.setting.SettingEventListener event = mEvent;
        com.lb.recordIdentify.app.setting.SettingViewBean viewBean = mViewBean;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanAppVersion = null;
        OnClickListenerImpl eventPrivacyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventTermsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventCheckVersionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventLoginOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventOutActAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewBeanIsNewVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanExportPath = null;
        boolean viewBeanIsNewVersionGet = false;

        // Runs when the listener changed (0x20) or on invalidate-all. With a null event, all five
        // locals stay null and null handlers are applied below.
        if ((dirtyFlags & 0x120L) != 0) {

                if (event != null) {
                    // read event::privacy
                    if (mEventPrivacyAndroidViewViewOnClickListener == null) {
                        mEventPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Each listener object is created once and reused; setValue points it at the
                    // current event and returns the object itself.
                    eventPrivacyAndroidViewViewOnClickListener = mEventPrivacyAndroidViewViewOnClickListener.setValue(event);
                    // read event::terms
                    if (mEventTermsAndroidViewViewOnClickListener == null) {
                        mEventTermsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventTermsAndroidViewViewOnClickListener = mEventTermsAndroidViewViewOnClickListener.setValue(event);
                    // read event::checkVersion
                    if (mEventCheckVersionAndroidViewViewOnClickListener == null) {
                        mEventCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventCheckVersionAndroidViewViewOnClickListener = mEventCheckVersionAndroidViewViewOnClickListener.setValue(event);
                    // read event::loginOut
                    if (mEventLoginOutAndroidViewViewOnClickListener == null) {
                        mEventLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventLoginOutAndroidViewViewOnClickListener = mEventLoginOutAndroidViewViewOnClickListener.setValue(event);
                    // read event::outAct
                    if (mEventOutActAndroidViewViewOnClickListener == null) {
                        mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Covers a new bean (0x40), a change in any of its three observables (0x1, 0x2, 0x4), or
        // invalidate-all.
        if ((dirtyFlags & 0x147L) != 0) {

                if ((dirtyFlags & 0x141L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.isNewVersion
                        viewBeanIsNewVersion = viewBean.getIsNewVersion();
                    }
                    // Moves observation from the previous ObservableBoolean to this one, or drops
                    // it when null, so later value changes come back through onFieldChange case 0.
                    updateRegistration(0, viewBeanIsNewVersion);


                    // read viewBean.isNewVersion.get()
                    viewBeanIsNewVersionGet = viewBeanIsNewVersion != null ? viewBeanIsNewVersion.get() : false;
                    // Bits 0x400 and 0x200 are set only in the local copy, recording which branch
                    // was taken; they never reach mDirtyFlags.
                    if((dirtyFlags & 0x141L) != 0) {
                        if(viewBeanIsNewVersionGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewBean.isNewVersion.get() ? View.VISIBLE : View.GONE
                    viewBeanIsNewVersionViewVISIBLEViewGONE = (viewBeanIsNewVersionGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // For example, an exportPath change sets 0x2, so 0x142 matches; the path is re-read
            // here and written to mboundView8 further down.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.exportPath
                        viewBeanExportPath = viewBean.getExportPath();
                    }
                    updateRegistration(1, viewBeanExportPath);


                    // A null field leaves the text null, and that null is passed to setText below.
                    if (viewBeanExportPath != null) {
                        // read viewBean.exportPath.get()
                        viewBeanExportPathGet = viewBeanExportPath.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.appVersion
                        viewBeanAppVersion = viewBean.getAppVersion();
                    }
                    updateRegistration(2, viewBeanAppVersion);


                    if (viewBeanAppVersion != null) {
                        // read viewBean.appVersion.get()
                        viewBeanAppVersionGet = viewBeanAppVersion.get();
                    }
            }
        }
        // The toolbar listener is forwarded only when it changed (0x10) or on invalidate-all.
        if ((dirtyFlags & 0x110L) != 0) {

            this.clBar.setEvent(eventBar);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.clBar.setViewBean(viewBarBean);
        }
        // isNewVersion true shows ivVersion (VISIBLE); false hides it (GONE).
        if ((dirtyFlags & 0x141L) != 0) {

            this.ivVersion.setVisibility(viewBeanIsNewVersionViewVISIBLEViewGONE);
        }
        // Mapping: llAppVersion to checkVersion, llLoginOut to loginOut, mboundView1 to outAct,
        // mboundView2 to terms, mboundView3 to privacy.
        if ((dirtyFlags & 0x120L) != 0) {

            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llAppVersion, eventCheckVersionAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.llLoginOut, eventLoginOutAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventOutActAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventTermsAndroidViewViewOnClickListener);
            com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventPrivacyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // mboundView5 shows the app version string, and mboundView8 below shows the export
            // path.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanAppVersionGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewBeanExportPathGet);
        }
        // Runs the included toolbar's own pending bindings after its variables were set above.
        executeBindingsOn(clBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this handler forwards to; setValue replaces it on each rebind.
         */
        private com.lb.recordIdentify.app.setting.SettingEventListener value;
        /**
         * Returns null for a null listener, so callers get no handler rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.setting.SettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the listener's privacy method.
            value.privacy(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click calls terms.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.setting.SettingEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.setting.SettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.terms(arg0);
        }
    }
    /**
     * Same pattern, but a click calls checkVersion.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.setting.SettingEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.setting.SettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.checkVersion(arg0);
        }
    }
    /**
     * Same pattern, but a click calls loginOut.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.setting.SettingEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.setting.SettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.loginOut(arg0);
        }
    }
    /**
     * Same pattern, but a click calls outAct.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.setting.SettingEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.setting.SettingEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.outAct(arg0);
        }
    }
}
