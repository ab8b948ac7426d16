/*
 * Wraps the activity_buy view tree without generated binding code: the constructor finds each view
 * by id, and setViewModel subscribes one callback to five observable fields of a BuyViewModel. A
 * change to any of those fields calls render, which rewrites every selection state and price text
 * from the model's current values. render also runs once right after the model is set, so the
 * views match the model before the first change arrives.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.BuyViewModel;

/**
 * Binding of layout activity_buy in the form the first buy page (BuyActivity) uses: the period
 * and account rows show the view model's choice, the price texts its prices.
 */
public class BuyBinding extends SimpleViewBinding {
    @NonNull public final View statusBar;
    @NonNull public final View ivBack;
    @NonNull public final ViewPager viewpager;
    @NonNull public final View llMonthPartTag;
    @NonNull public final View llSeasonPartTag;
    @NonNull public final View llParentAccount;
    @NonNull public final View llChildAccount;
    @NonNull public final TextView tvParentPrice;
    @NonNull public final TextView tvChildPrice;
    @NonNull public final View rlCoupon;
    @NonNull public final TextView tvCoupon;
    @NonNull public final View llPay;
    @NonNull public final TextView tvPayPrice;
    @Nullable private BuyViewModel mViewModel;
    /**
     * One callback is shared by all five fields; it ignores which property changed and redraws the
     * whole set.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    protected BuyBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        statusBar = root.findViewById(R.id.status_bar);
        ivBack = root.findViewById(R.id.iv_back);
        viewpager = root.findViewById(R.id.viewpager);
        llMonthPartTag = root.findViewById(R.id.ll_month_part_tag);
        llSeasonPartTag = root.findViewById(R.id.ll_season_part_tag);
        llParentAccount = root.findViewById(R.id.llParentAccount);
        llChildAccount = root.findViewById(R.id.llChildAccount);
        tvParentPrice = root.findViewById(R.id.tv_parent_price);
        tvChildPrice = root.findViewById(R.id.tv_child_price);
        rlCoupon = root.findViewById(R.id.rlCoupon);
        tvCoupon = root.findViewById(R.id.tv_coupon);
        llPay = root.findViewById(R.id.llPay);
        tvPayPrice = root.findViewById(R.id.tv_pay_price);
    }

    /**
     * With a null model nothing is subscribed and render returns at once, so the views keep what
     * they showed before.
     */
    public void setViewModel(@Nullable BuyViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            Observable[] fields = {viewModel.getMonthSelected(), viewModel.getChildAccountSelected(),
                    viewModel.getChildPrice(), viewModel.getParentPrice(), viewModel.getPayPriceText()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        render();
    }

    @Nullable
    public BuyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void render() {
        BuyViewModel m = mViewModel;
        // Without a model nothing is drawn and the views keep their last state.
        if (m == null) {
            return;
        }
        // The month and season tags get opposite selected states, so exactly one of the two is
        // marked; the parent and child account rows work the same way.
        llMonthPartTag.setSelected(m.getMonthSelected().get());
        llSeasonPartTag.setSelected(!m.getMonthSelected().get());
        llChildAccount.setSelected(m.getChildAccountSelected().get());
        llParentAccount.setSelected(!m.getChildAccountSelected().get());
        // The two row prices get a yuan sign in front, so a child price of 30 shows as "￥30"; the
        // pay text is shown exactly as stored, with no sign added.
        tvChildPrice.setText("￥" + m.getChildPrice().get());
        tvParentPrice.setText("￥" + m.getParentPrice().get());
        tvPayPrice.setText(m.getPayPriceText().get());
    }

    @NonNull
    public static BuyBinding bind(@NonNull View view) {
        // Creates a new wrapper on each call, with no binding component. Calling it twice on the
        // same view gives two objects, and each one subscribes its own callbacks when given a
        // model.
        return new BuyBinding(null, view);
    }

    @NonNull
    public static BuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_buy, adds it to root when attachToRoot is true, and wraps the result.
        return bind(inflater.inflate(R.layout.activity_buy, root, attachToRoot));
    }
}
