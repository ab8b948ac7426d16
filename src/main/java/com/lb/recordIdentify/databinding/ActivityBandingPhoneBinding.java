/*
 * Declares the binding for the phone binding screen. It exposes public fields for the send-code
 * button, the two input fields and the state bar view, plus view bean and event listener variables
 * whose setters a subclass supplies. Static inflate and bind methods obtain an instance for layout
 * activity_banding_phone and cast the result to this type.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener;
import com.lb.recordIdentify.app.login.vm.BandingPhoneViewBean;

/**
 * The subclass must pass every view below to the constructor and implement both setters.
 */
public abstract class ActivityBandingPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btSendCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View viewStateBar;

    /**
     * Returned by getViewBean. It is written only by the subclass's setViewBean and stays null
     * until that is called.
     */
    @Bindable
    protected BandingPhoneViewBean mViewBean;

    @Bindable
    protected BandingPhoneEventListener mEvent;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch. The view
     * references are final, so they are fixed for the binding's life.
     */
    protected ActivityBandingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btSendCode, EditText etCode, EditText etPhone, View viewStateBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendCode = btSendCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.viewStateBar = viewStateBar;
    }

    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setViewBean(@Nullable BandingPhoneViewBean viewBean);

    @Nullable
    public BandingPhoneViewBean getViewBean() {
        return mViewBean;
    }

    public abstract void setEvent(@Nullable BandingPhoneEventListener event);

    @Nullable
    public BandingPhoneEventListener getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. The overload with no root
     * passes null and false instead.
     */
    @NonNull
    public static ActivityBandingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBandingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityBandingPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_banding_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBandingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBandingPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityBandingPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_banding_phone, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_banding_phone, using the default binding
     * component.
     */
    public static ActivityBandingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBandingPhoneBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityBandingPhoneBinding)bind(bindingComponent, view, R.layout.activity_banding_phone);
    }
}
