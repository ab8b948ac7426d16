/*
 * Declares the binding contract for the open-VIP layout. It holds eight views found in that layout
 * plus an OpenVipEventListener variable, and leaves setEvent to a concrete subclass. Static
 * inflate and bind methods create a binding for R.layout.activity_open_vip or attach one to an
 * existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.openVip.model.OpenVipEventListener;

public abstract class ActivityOpenVipBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setEvent and returned unchanged by getEvent.
     */
    @Bindable
    protected OpenVipEventListener mEvent;
    @NonNull
    public final Button btPayOrder;
    @NonNull
    public final ImageView ivAlipayPay;
    @NonNull
    public final ImageView ivWxPay;
    @NonNull
    public final LinearLayout llPayView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlYaerOrder;
    @NonNull
    public final RelativeLayout rlZsOrder;
    @NonNull
    public final TextView tvZsPrace;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
     * are stored as given.
     */
    protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Button btPayOrder, @NonNull ImageView ivAlipayPay, @NonNull ImageView ivWxPay, @NonNull LinearLayout llPayView, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlYaerOrder, @NonNull RelativeLayout rlZsOrder, @NonNull TextView tvZsPrace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPayOrder = btPayOrder;
        this.ivAlipayPay = ivAlipayPay;
        this.ivWxPay = ivWxPay;
        this.llPayView = llPayView;
        this.rlTop = rlTop;
        this.rlYaerOrder = rlYaerOrder;
        this.rlZsOrder = rlZsOrder;
        this.tvZsPrace = tvZsPrace;
    }
    /**
     * Implemented by the concrete binding, which stores the listener in mEvent and schedules a
     * rebind.
     */
    public abstract void setEvent(@Nullable OpenVipEventListener Event);
    @Nullable
    public OpenVipEventListener getEvent() {
        return mEvent;
    }
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_open_vip through the base class. If attachToRoot is true and root is
        // non-null, the new view is added to root.
        return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
    }
    public static ActivityOpenVipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_open_vip layout for the cast to this type to
        // succeed.
        return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
    }
}
