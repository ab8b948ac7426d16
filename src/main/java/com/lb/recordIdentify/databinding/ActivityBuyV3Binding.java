/*
 * Holds direct references to the buy screen's views, each found once by id when the binding is
 * built. Three nested holders cover the included layouts: a three-option price selector, a web
 * view and a device container. Each holder looks up its views only inside its own include's root.
 * There are no variables, observables or rebinds, so every data-binding hook reports that nothing
 * is set or pending. Both inflate forms end in bind, which wraps whatever view it is given.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of layout activity_buy_v3: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class ActivityBuyV3Binding extends ViewDataBinding {
    /**
     * Each field is looked up once in the constructor and never reassigned; findViewById gives
     * null for an id that is not in the tree.
     */
    @NonNull
    public final android.widget.ImageView title;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.LinearLayout tabLy;
    @NonNull
    public final android.widget.RelativeLayout rlFree;
    @NonNull
    public final android.widget.TextView changeBtn;
    @NonNull
    public final android.widget.TextView tvEff;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvPriceCoupon;
    @NonNull
    public final android.widget.LinearLayout wxLy;
    @NonNull
    public final android.widget.ImageView weChatCb;
    @NonNull
    public final android.widget.ImageView aliCb;
    @NonNull
    public final android.widget.TextView titlePayText;
    /**
     * These wrap included layouts; each holds its include's root view plus the views inside it.
     */
    @NonNull
    public final LayoutSelectStatus layoutSelectStatus;
    @NonNull
    public final Zs1 zs1;
    @NonNull
    public final Zs2 zs2;

    protected ActivityBuyV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields: this binding watches no observables.
        super(bindingComponent, root, 0);
        // Lookups start from the view passed to bind, which after an attached inflate is the
        // parent rather than the inflated layout.
        this.title = root.findViewById(R.id.title);
        this.tvRight = root.findViewById(R.id.tv_right);
        this.tabLy = root.findViewById(R.id.tab_ly);
        this.rlFree = root.findViewById(R.id.rl_free);
        this.changeBtn = root.findViewById(R.id.change_btn);
        this.tvEff = root.findViewById(R.id.tv_eff);
        this.tvCoupon = root.findViewById(R.id.tv_coupon);
        this.tvPriceCoupon = root.findViewById(R.id.tv_price_coupon);
        this.wxLy = root.findViewById(R.id.wx_ly);
        this.weChatCb = root.findViewById(R.id.we_chat_cb);
        this.aliCb = root.findViewById(R.id.ali_cb);
        this.titlePayText = root.findViewById(R.id.title_pay_text);
        // Each include is found by its include id first, so the nested lookups cannot pick up
        // views with the same id elsewhere on the screen.
        this.layoutSelectStatus = new LayoutSelectStatus(root.findViewById(R.id.layout_select_status));
        this.zs1 = new Zs1(root.findViewById(R.id.zs_1));
        this.zs2 = new Zs2(root.findViewById(R.id.zs_2));
    }

    /** Views of the included layout layout_select_status. */
    public static class LayoutSelectStatus {
        @NonNull
        public final View root;
        @NonNull
        public final android.view.View vConfirm;
        @NonNull
        public final android.widget.LinearLayout ln1;
        @NonNull
        public final android.widget.LinearLayout ln2;
        @NonNull
        public final android.widget.LinearLayout ln3;
        @NonNull
        public final android.widget.TextView tvN1;
        @NonNull
        public final android.widget.TextView tvPrice1;
        @NonNull
        public final android.widget.TextView tvUnit1;
        @NonNull
        public final android.widget.TextView tvYprice1;
        @NonNull
        public final android.widget.TextView tvDesc1;
        @NonNull
        public final android.widget.TextView tvN2;
        @NonNull
        public final android.widget.TextView tvPrice2;
        @NonNull
        public final android.widget.TextView tvUnit2;
        @NonNull
        public final android.widget.TextView tvYprice2;
        @NonNull
        public final android.widget.TextView tvDesc2;
        @NonNull
        public final android.widget.TextView tvN3;
        @NonNull
        public final android.widget.TextView tvPrice3;
        @NonNull
        public final android.widget.TextView tvUnit3;
        @NonNull
        public final android.widget.TextView tvYprice3;
        @NonNull
        public final android.widget.TextView tvDesc3;
        @NonNull
        public final android.widget.TextView tvIcon1;
        @NonNull
        public final android.widget.TextView tvIcon2;
        @NonNull
        public final android.view.View vItem2;
        @NonNull
        public final android.view.View vItem3;

        /**
         * Options 1 to 3 each get a container, a name, price, unit, yprice and description view,
         * found by the numbered ids; two icon views and two item views follow.
         */
        LayoutSelectStatus(@NonNull View root) {
            this.root = root;
            this.vConfirm = root.findViewById(R.id.v_confirm);
            this.ln1 = root.findViewById(R.id.ln_1);
            this.ln2 = root.findViewById(R.id.ln_2);
            this.ln3 = root.findViewById(R.id.ln_3);
            this.tvN1 = root.findViewById(R.id.tv_n_1);
            this.tvPrice1 = root.findViewById(R.id.tv_price_1);
            this.tvUnit1 = root.findViewById(R.id.tv_unit_1);
            this.tvYprice1 = root.findViewById(R.id.tv_yprice_1);
            this.tvDesc1 = root.findViewById(R.id.tv_desc_1);
            this.tvN2 = root.findViewById(R.id.tv_n_2);
            this.tvPrice2 = root.findViewById(R.id.tv_price_2);
            this.tvUnit2 = root.findViewById(R.id.tv_unit_2);
            this.tvYprice2 = root.findViewById(R.id.tv_yprice_2);
            this.tvDesc2 = root.findViewById(R.id.tv_desc_2);
            this.tvN3 = root.findViewById(R.id.tv_n_3);
            this.tvPrice3 = root.findViewById(R.id.tv_price_3);
            this.tvUnit3 = root.findViewById(R.id.tv_unit_3);
            this.tvYprice3 = root.findViewById(R.id.tv_yprice_3);
            this.tvDesc3 = root.findViewById(R.id.tv_desc_3);
            this.tvIcon1 = root.findViewById(R.id.tv_icon_1);
            this.tvIcon2 = root.findViewById(R.id.tv_icon_2);
            this.vItem2 = root.findViewById(R.id.v_item_2);
            this.vItem3 = root.findViewById(R.id.v_item_3);
        }
    }

    /** Views of the included layout layout_buy_v3_zs1. */
    public static class Zs1 {
        @NonNull
        public final View root;
        @NonNull
        public final android.webkit.WebView wvWeb;

        /**
         * Keeps the include's root next to its single web view.
         */
        Zs1(@NonNull View root) {
            this.root = root;
            this.wvWeb = root.findViewById(R.id.wv_web);
        }
    }

    /** Views of the included layout layout_buy_v3_zs2. */
    public static class Zs2 {
        @NonNull
        public final View root;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout clDevice;

        /**
         * Like Zs1, the constraint layout is searched for only inside its own include.
         */
        Zs2(@NonNull View root) {
            this.root = root;
            this.clDevice = root.findViewById(R.id.cl_device);
        }
    }

    /**
     * Passes no binding component and reads no view tag, so each call builds a new wrapper, even
     * for a view that is already bound.
     */
    @NonNull
    public static ActivityBuyV3Binding bind(@NonNull View view) {
        return new ActivityBuyV3Binding(null, view);
    }

    @NonNull
    public static ActivityBuyV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, LayoutInflater returns the parent, and bind
        // then searches from that parent.
        return bind(inflater.inflate(R.layout.activity_buy_v3, root, attachToRoot));
    }

    @NonNull
    public static ActivityBuyV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is unattached and the root element's layout
        // params are not applied.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a rebind request has no work to do.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Nothing is ever dirty, so invalidating has no effect, which matches hasPendingBindings
     * below.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
