/*
 * Binds the second buy page by hand: the constructor finds seventeen views by id and stores them
 * as fields. setViewModel attaches a shared refresh callback to five observable fields of the view
 * model and renders at once. render copies the expiry and coupon texts and the price visibility
 * flags, then marks one of the two pay option views as selected. bind builds an instance over an
 * existing view, and inflate inflates activity_buy_v2 and hands the result to bind.
 */
package com.lb.recordIdentify.databinding.legacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.BuyViewModel;
import com.lb.recordIdentify.app.pay.PlanRecyclerView;
import com.lb.recordIdentify.databinding.SimpleViewBinding;

/**
 * The second buy page's binding in the form {@link com.lb.recordIdentify.app.pay.BuyActivityV2}
 * uses, over layout activity_buy_v2 (the generated binding of that layout,
 * com.lb.recordIdentify.databinding.ActivityBuyV2Binding, has another set of views). The view
 * model's texts, price flags and pay choice are shown as they change.
 */
public class ActivityBuyV2Binding extends SimpleViewBinding {
    /**
     * Field names do not always match the ids they are found by. For example, closeView is
     * R.id.img_agreement and wechatOptionView is R.id.use_coupon_tv.
     */
    @NonNull public final View statusBarView;
    @NonNull public final View contentLayout;
    @NonNull public final ImageView vipImage;
    @NonNull public final View closeView;
    @NonNull public final View buyView;
    @NonNull public final View buyButtonLayout;
    @NonNull public final View payOptionView;
    @NonNull public final View wechatOptionView;
    @NonNull public final View alipayOptionView;
    @NonNull public final View couponView;
    @NonNull public final View discountTag;
    @NonNull public final TextView priceTipText;
    @NonNull public final TextView tvExpire;
    @NonNull public final TextView tvCouponPrice;
    @NonNull public final View tvOriginalPrice;
    @NonNull public final View tvVipPrice;
    @NonNull public final PlanRecyclerView recyclerView;
    /**
     * While this is null, render returns without touching any view.
     */
    @Nullable private BuyViewModel mViewModel;
    /**
     * render runs on whichever thread changed the field, with no hand-off to the main thread. The
     * view-model fields must therefore be changed where views may be touched.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    /**
     * Protected: instances are made through bind or inflate, which pass a null component.
     */
    protected ActivityBuyV2Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        statusBarView = root.findViewById(R.id.status_bar_view);
        contentLayout = root.findViewById(R.id.content_layout);
        vipImage = root.findViewById(R.id.vip_image);
        closeView = root.findViewById(R.id.img_agreement);
        buyView = root.findViewById(R.id.here_buy_lifetime_vip);
        buyButtonLayout = root.findViewById(R.id.buy_button_layout);
        payOptionView = root.findViewById(R.id.pay_option_view);
        wechatOptionView = root.findViewById(R.id.use_coupon_tv);
        alipayOptionView = root.findViewById(R.id.alipay_tip_tv);
        couponView = root.findViewById(R.id.time_limit_use_coupon_alertdialog);
        discountTag = root.findViewById(R.id.discount_tag);
        priceTipText = root.findViewById(R.id.price_tip_text);
        tvExpire = root.findViewById(R.id.tv_expire);
        tvCouponPrice = root.findViewById(R.id.tv_coupon_price);
        tvOriginalPrice = root.findViewById(R.id.tv_original_price);
        tvVipPrice = root.findViewById(R.id.tv_vip_price);
        recyclerView = root.findViewById(R.id.plan_recycler_view);
    }

    public void setViewModel(@Nullable BuyViewModel viewModel) {
        mViewModel = viewModel;
        // Any non-null model gets refresh added to its five fields. A null model only clears the
        // field, and the views keep their last values.
        if (viewModel != null) {
            Observable[] fields = {viewModel.getExpireText(), viewModel.getCouponPriceText(),
                    viewModel.getShowOriginalPrice(), viewModel.getShowVipPrice(), viewModel.getPrimaryPaySelected()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        // Renders at once so the model's current values show without waiting for a change.
        render();
    }

    @Nullable
    public BuyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void render() {
        BuyViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        tvExpire.setText(m.getExpireText().get());
        tvCouponPrice.setText(m.getCouponPriceText().get());
        // GONE removes the price view from the layout when its flag is false.
        tvOriginalPrice.setVisibility(m.getShowOriginalPrice().get() ? View.VISIBLE : View.GONE);
        tvVipPrice.setVisibility(m.getShowVipPrice().get() ? View.VISIBLE : View.GONE);
        // The flag picks exactly one option view. For example, true selects alipayOptionView and
        // clears wechatOptionView, and false does the reverse.
        alipayOptionView.setSelected(m.getPrimaryPaySelected().get());
        wechatOptionView.setSelected(!m.getPrimaryPaySelected().get());
    }

    @NonNull
    public static ActivityBuyV2Binding bind(@NonNull View view) {
        // Builds the binding directly over the given view. All lookups run in the constructor, so
        // the view must already contain the layout's ids.
        return new ActivityBuyV2Binding(null, view);
    }

    @NonNull
    public static ActivityBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, LayoutInflater.inflate returns root
        // itself, so the parent group becomes the binding's root.
        return bind(inflater.inflate(R.layout.activity_buy_v2, root, attachToRoot));
    }
}
