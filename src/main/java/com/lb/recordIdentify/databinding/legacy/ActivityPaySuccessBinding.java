/*
 * Binds the pay success page by hand. The pay_title_bar view is wrapped in a LegacyTitleBar, whose
 * topSpace is exposed through IncludeTitle, and the four result texts and the back-home button are
 * found by id. Button and title-bar clicks read the current callback fields at click time.
 * setPayModel moves the shared refresh subscription from the old model to the new one and renders
 * its four texts. The player config is passed straight to the title bar and is not stored here.
 */
package com.lb.recordIdentify.databinding.legacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.pay.PayStateModel;
import com.lb.recordIdentify.app.pay.PayViewCallback;
import com.lb.recordIdentify.databinding.LegacyTitleBar;
import com.lb.recordIdentify.databinding.SimpleViewBinding;

/**
 * The pay success page's binding in the form {@link com.lb.recordIdentify.app.pay.PaySuccessActivity}
 * uses (pay callback, pay model, player title bar) over layout activity_pay_success. The generated
 * binding of the same layout (com.lb.recordIdentify.databinding.ActivityPaySuccessBinding) has
 * another set of variables.
 */
public class ActivityPaySuccessBinding extends SimpleViewBinding {
    /**
     * Built from titleBar.topSpace, so it can only be created once titleBar exists.
     */
    @NonNull
    public final IncludeTitle includeTitle;
    @NonNull
    public final LegacyTitleBar titleBar;
    @NonNull
    public final TextView tvPayUserId;
    @NonNull
    public final TextView tvPayVipLevel;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayPeriod;
    @NonNull
    public final View btnBackHome;
    @Nullable
    private PayViewCallback mPayCallback;
    @Nullable
    private PayStateModel mPayModel;
    @Nullable
    private PlayerCallback mPlayerCallback;
    /**
     * Repaints all four texts whenever any subscribed model field changes, on the thread that made
     * the change.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    /** The status-bar spacer above the title bar. */
    public static class IncludeTitle {
        /**
         * The same view object as titleBar.topSpace, reached through a second path.
         */
        @NonNull
        public final View titleBarLayout;

        /**
         * Package-private: only code in this package can create it.
         */
        IncludeTitle(@NonNull View titleBarLayout) {
            this.titleBarLayout = titleBarLayout;
        }
    }

    protected ActivityPaySuccessBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        titleBar = new LegacyTitleBar(root.findViewById(R.id.pay_title_bar));
        // The order matters, because IncludeTitle reads titleBar.topSpace, which exists only once
        // the line above has run.
        includeTitle = new IncludeTitle(titleBar.topSpace);
        tvPayUserId = root.findViewById(R.id.tv_pay_user_id);
        tvPayVipLevel = root.findViewById(R.id.tv_pay_vip_level);
        tvPayPrice = root.findViewById(R.id.tv_pay_price);
        tvPayPeriod = root.findViewById(R.id.tv_pay_period);
        btnBackHome = root.findViewById(R.id.btn_back_home);
        // Reads the callback at click time; while no pay callback is set, the click does nothing.
        btnBackHome.setOnClickListener(v -> { if (mPayCallback != null) mPayCallback.backHome(v); });
        // The first lambda forwards to outAct and the second to toolbarRightClick. Both do nothing
        // while no player callback is set.
        titleBar.setClicks(v -> { if (mPlayerCallback != null) mPlayerCallback.outAct(v); },
                v -> { if (mPlayerCallback != null) mPlayerCallback.toolbarRightClick(v); });
    }

    public void setPayCallback(@Nullable PayViewCallback payCallback) {
        mPayCallback = payCallback;
    }

    public void setPayModel(@Nullable PayStateModel payModel) {
        // The old model's four fields lose the refresh callback before the new model subscribes,
        // so the old model can no longer repaint this page. Passing the same model twice removes
        // and then adds again, which leaves one subscription.
        PayStateModel old = mPayModel;
        if (old != null) {
            Observable[] oldFields = {old.getUserId(), old.vipLevel(), old.orderPriceText(), old.vipPeriod()};
            for (Observable o : oldFields) {
                o.removeOnPropertyChangedCallback(refresh);
            }
        }
        mPayModel = payModel;
        if (payModel != null) {
            Observable[] fields = {payModel.getUserId(), payModel.vipLevel(), payModel.orderPriceText(), payModel.vipPeriod()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        // Renders at once with the new model. For null, render returns early and the texts keep
        // their values.
        render();
    }

    @Nullable
    public PayStateModel getPayModel() {
        return mPayModel;
    }

    public void setPlayerCallback(@Nullable PlayerCallback playerCallback) {
        mPlayerCallback = playerCallback;
    }

    public void setPlayerConfig(@Nullable PlayerConfig config) {
        // The config goes only to the title bar. This class keeps no copy and has no getter for
        // it.
        titleBar.setConfig(config);
    }

    @Override
    protected void render() {
        PayStateModel m = mPayModel;
        // With no model, the texts keep whatever they last showed.
        if (m == null) {
            return;
        }
        tvPayUserId.setText(m.getUserId().get());
        tvPayVipLevel.setText(m.vipLevel().get());
        tvPayPrice.setText(m.orderPriceText().get());
        tvPayPeriod.setText(m.vipPeriod().get());
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        // Passes a null component. The view must contain pay_title_bar and the other ids, because
        // the constructor looks them all up.
        return new ActivityPaySuccessBinding(null, view);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, inflate returns root, so the lookups run
        // on the parent group.
        return bind(inflater.inflate(R.layout.activity_pay_success, root, attachToRoot));
    }
}
