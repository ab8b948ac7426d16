/*
 * Runs a VIP purchase screen: it loads price packages from a plan-info request, lets the user pick
 * a package and a pay channel, then creates an order and checks whether it was paid. initView
 * registers for EventBus, fetches plan info and binds up to three packages into the layout. The
 * tier and pay-channel click handlers set selectedIndex, payType and couponUsed, which createOrder
 * and reportPayment read later. Order creation fetches an OAID, waits 500 ms, then posts the buy
 * request. Payment results arrive through PayResultEvent or onResume and lead to queryOrderStatus.
 * Public static forwarders expose fields and methods to the separate callback and runnable classes
 * in this package.
 */
package com.lb.recordIdentify.app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.pay.plan.PricePackage;
import com.lb.recordIdentify.bean.request.BuyVipResquest;
import com.lb.recordIdentify.bean.request.FindOrderRequest;
import com.lb.recordIdentify.dialog.PayConfirmDialog;
import com.lb.recordIdentify.dialog.RetainDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.app.pay.v3.RetainDialogListener;
import com.lb.recordIdentify.app.pay.OaidCallback;
import com.lb.recordIdentify.app.pay.CreateOrderRunnable;
import com.lb.recordIdentify.app.pay.PricePackageListType;
import com.lb.recordIdentify.app.pay.PayButtonConfigCallback;
import com.lb.recordIdentify.app.pay.DiaOpenCallback;
import com.lb.recordIdentify.app.pay.v3.PlanInfoCallback;
import com.lb.recordIdentify.app.pay.v3.BuyVipCallback;
import com.lb.recordIdentify.app.pay.v3.FindOrderCallback;
import com.lb.recordIdentify.app.pay.QueryRunnable;
import com.lb.recordIdentify.app.pay.PayConfirmHandler;
import com.lb.recordIdentify.app.pay.v3.ContactServiceListener;
import com.lb.recordIdentify.app.pay.PlanConfig;
import com.lb.recordIdentify.app.pay.CouponState;
import com.lb.recordIdentify.app.pay.CouponExpiryWatcher;
import com.lb.recordIdentify.util.DeviceUtils;
import com.lb.recordIdentify.databinding.ActivityBuyV3Binding;
import com.lb.recordIdentify.event.PayResultEvent;
import com.lb.recordIdentify.app.pay.JsonUtils;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.app.pay.OaidFetcher;
import com.lb.recordIdentify.app.pay.VersionUtils;
import com.lb.recordIdentify.api.NetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyActivityV3 extends BaseActivity implements CouponExpiryWatcher.CouponExpiryListener {

    /**
     * Read from the "from" intent extra in handleExtras; it is passed to PaySuccessActivity and
     * exposed through getFrom.
     */
    public String from;
    public String fromPoint;

    /**
     * Set in initView by casting the base-class binding. Every view access in this class goes
     * through it, so methods that touch views must run after initView.
     */
    public static ActivityBuyV3Binding binding31;

    /**
     * Packages parsed from PlanConfig JSON once plan info loads. It is null before that, so
     * handlers that index it depend on the load having finished.
     */
    public List<PricePackage> list;
    /**
     * Pay channel sent in BuyVipResquest: 2 is the initView default and is also set by the WeChat
     * box, 1 by the Ali box. Level-6 packages force 2.
     */
    public int payType;
    /**
     * Taken from the "type" extra, defaulting to 0.
     */
    public int type;

    /**
     * Set through setOrderNo. onResume and onEventbus query its status only when it is non-empty.
     */
    public String orderNo;
    /**
     * Passed to PaySuccessActivity when request code 10001 returns.
     */
    public String payOrderNo;
    /**
     * Index into list of the chosen package, from 0 to 2. It is set by plan loading and the three
     * tier handlers.
     */
    public int selectedIndex;
    /**
     * Set in initView. createOrder, createOrderWithPlan and reportPayment each report the time
     * elapsed since this moment.
     */
    public long startTime;

    /**
     * Toggled by the title click and the first back press, so the first attempt to leave shows the
     * retain dialog and the second one exits.
     */
    public Boolean retainVisible = false;
    public long queryStartTime;
    /**
     * Stays -1 until setRetainType changes it; showRetainDialog passes the current value to
     * RetainDialog.
     */
    public int retainType = -1;
    /**
     * Once true, the pay button skips the VIP tip for level-2 users and goes on to order creation.
     */
    public boolean vipTipShown = false;
    /**
     * Decides the coupon status that reportPayment sends. The tier handlers, plan loading and
     * getCouponStatus all change it.
     */
    public boolean couponUsed = false;
    /**
     * Static, so it is shared by every instance. While it is true, onResume does not query the
     * order.
     */
    public static boolean orderInProgress = false;

    /**
     * Holds this activity and is posted by queryOrder.
     */
    public Runnable queryRunnable = new QueryRunnable(this);

    /**
     * Opens the screen without fromPoint and without the device-login check that startWithPoint
     * performs.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, BuyActivityV3.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * The static methods from here on take the activity explicitly and forward to a single member.
     * The setters return the value they store.
     */
    public static void showContactServiceFor(BuyActivityV3 activity) {
        activity.showContactService();
    }

    public static long getQueryStartTime(BuyActivityV3 activity) {
        return activity.queryStartTime;
    }

    public static int getType(BuyActivityV3 activity) {
        return activity.type;
    }

    public static void queryOrderFor(BuyActivityV3 activity) {
        activity.queryOrder();
    }

    public static void goBackFor(BuyActivityV3 activity) {
        activity.exitActivity();
    }

    public static boolean isVipTipShown(BuyActivityV3 activity) {
        return activity.vipTipShown;
    }

    public static void showVipTipFor(BuyActivityV3 activity) {
        activity.showVipTip();
    }

    public static String getTag(BuyActivityV3 activity) {
        return activity.TAG;
    }

    public static void loginThenCreateOrderFor(BuyActivityV3 activity) {
        activity.loginThenCreateOrder();
    }

    public static String getLogTag(BuyActivityV3 activity) {
        return activity.TAG;
    }

    public static String getOrderNo(BuyActivityV3 activity) {
        return activity.orderNo;
    }

    public static boolean isCouponUsed(BuyActivityV3 activity) {
        return activity.couponUsed;
    }

    public static String getFrom(BuyActivityV3 activity) {
        return activity.from;
    }

    public static void showPayConfirmDialogFor(BuyActivityV3 activity) {
        activity.showPayConfirmDialog();
    }

    public static Runnable getQueryRunnable(BuyActivityV3 activity) {
        return activity.queryRunnable;
    }

    public static int setPayType(BuyActivityV3 activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static void createOrderWithPlanFor(BuyActivityV3 activity, int payType) {
        activity.createOrderWithPlan(payType);
    }

    public static int setRetainType(BuyActivityV3 activity, int retainType) {
        activity.retainType = retainType;
        return retainType;
    }

    public static void queryOrderStatusFor(BuyActivityV3 activity, String orderNo, int count) {
        activity.queryOrderStatus(orderNo, count);
    }

    public static String setPayOrderNo(BuyActivityV3 activity, String payOrderNo) {
        activity.payOrderNo = payOrderNo;
        return payOrderNo;
    }

    public static void postBuyVipFor(BuyActivityV3 activity, BuyVipResquest buyVipResquest) {
        activity.postBuyVip(buyVipResquest);
    }

    public static String setOrderNo(BuyActivityV3 activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static void reportPaymentFor(BuyActivityV3 activity, String payType, String orderNo, boolean isSuccess, long contentPrice, String retainResult) {
        activity.reportPayment(payType, orderNo, isSuccess, contentPrice, retainResult);
    }

    // Channel 4436 with device login and a known user must log in before buying
    public static boolean needDeviceLogin(Activity activity) {
        // On a match it opens LoginActivityV2 with request code 10002 and returns true, and the
        // caller must then stop.
        if (IApplication.getChannel().equals("4436") && UserNetHelper.getDeviceLogin()
                && IApplication.getInstance().getUserInfor() != null) {
            LoginActivityV2.startForResult(activity, "no_jumpt", IApplication.getInstance().getUserInfor().getId(), 10002);
            return true;
        }
        return false;
    }

    /**
     * Casts context to Activity, so callers must pass an Activity. If login is required, the
     * screen is not opened.
     */
    public static void startWithPoint(Context context, String from, String fromPoint) {
        if (needDeviceLogin((Activity) context)) {
            return;
        }
        Intent intent = new Intent(context, BuyActivityV3.class);
        intent.putExtra("from", from);
        intent.putExtra("fromPoint", fromPoint);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        // Registration lets onEventbus receive PayResultEvent on the main thread.
        EventBus.getDefault().register(this);
        binding31 = (ActivityBuyV3Binding) binding;

        startTime = System.currentTimeMillis();

        payType = 2;
        // On failure it shows a toast and returns, leaving list null and the confirm views hidden.
        loadPlanInfo(planUpdated -> {
            if (!planUpdated) {
                ToastUtils.showToast(false, "更新价格信息失败!");
                return;
            }
            binding31.layoutSelectStatus.vConfirm.setVisibility(View.VISIBLE);
            binding31.wxLy.setVisibility(View.VISIBLE);
            list = JsonUtils.fromJson(PlanConfig.getPricePackagesJson(), new PricePackageListType(this).getType());

            // With three packages the first tier is highlighted and the pay label shows price
            // minus coupon as floats. For example, price "30" and coupon "5" display 25.0.
            if (list.size() == 3){
                binding31.layoutSelectStatus.ln1.setBackground(getDrawable(R.drawable.select_week_img));
                binding31.layoutSelectStatus.ln2.setBackground(getDrawable(R.drawable.select_week_img2));
                binding31.layoutSelectStatus.ln3.setBackground(getDrawable(R.drawable.select_week_img2));
                binding31.tvPriceCoupon.setText("");
                couponUsed = false;
                selectedIndex = 0;
                float temp = Float.parseFloat(list.get(selectedIndex).getPrice());
                float coupon = Float.parseFloat(list.get(selectedIndex).getCoupon_price());
                binding31.titlePayText.setText("立即支付(¥" + (temp - coupon) + ")");
                // Level-6 packages hide the Ali option and fall back to WeChat (payType 2).
                if(list.get(selectedIndex).getLevel() == 6){
                    binding31.aliCb.setVisibility(View.GONE);
                    payType = 2;
                }else {
                    binding31.aliCb.setVisibility(View.VISIBLE);
                }
            }

            if (list.size() == 2){
                binding31.layoutSelectStatus.ln1.setBackground(getDrawable(R.drawable.select_week_img2));
                binding31.layoutSelectStatus.ln2.setBackground(getDrawable(R.drawable.select_week_img));
            }
            // Runs after both size branches and overrides the false set in the three-package
            // branch.
            couponUsed = true;
            selectedIndex = 0;
            // Fills the tier views before the loading indicator is dismissed.
            bindPricePackages(list.size(), list);
            dismissLoading();
        });

        // The pay-button config result is ignored here.
        loadPayButtonConfig(res -> {

        });

        // Registers this activity as the listener, which is how showCouponExpiry receives the
        // expiry time.
        CouponExpiryWatcher.register(this);
    }

    /**
     * Returns 0 when a coupon exists but has expired, 2 when a valid coupon exists, and 1 when
     * there is none. The valid case also sets couponUsed as a side effect, which affects later
     * reportPayment calls.
     */
    public final int getCouponStatus(){
        if (CouponState.hasCoupon()){
            if (CouponState.isExpired()){
                return 0;
            }else {
                couponUsed = true;
                return 2;
            }
        }else {
            return 1;
        }
    }

    @Override
    public void showCouponExpiry(String time){
        binding31.tvEff.setText("优惠券有效期：" + time);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initListeners() {
        // For a level-2 VIP who has not yet seen the tip, the first click only shows the tip; the
        // next click proceeds. Level-6 packages send a dia_open request instead of creating an
        // order.
        binding31.tvRight.setOnClickListener(v -> {
            if (IApplication.getInstance().getUserInfor().getVip_level() == 2 && !vipTipShown){
                showVipTip();
            }
            else {
                if(list.get(selectedIndex).getLevel() == 6){
                    NetworkManager.getInstance().request(ApiUrl.dia_open, null, new DiaOpenCallback(this), "dia_open");
                }
                else {
                    createOrder();
                }
            }
        });

        // Alternates between the retain dialog and exit, sharing the retainVisible flag with
        // onKeyDown.
        binding31.title.setOnClickListener(v -> {
            retainVisible = !retainVisible;
            if (retainVisible){
                showRetainDialog();
            }else {
                exitActivity();
            }
        });

        // WeChat and Ali boxes swap drawables and set payType to 2 and 1 respectively.
        binding31.weChatCb.setOnClickListener(v -> {
            binding31.weChatCb.setBackground(getDrawable(R.drawable.select_img));
            binding31.aliCb.setBackground(getDrawable(R.drawable.select_img_none));
            payType = 2;
        });
        binding31.aliCb.setOnClickListener(v -> {
            binding31.weChatCb.setBackground(getDrawable(R.drawable.select_img_none));
            binding31.aliCb.setBackground(getDrawable(R.drawable.select_img));
            payType = 1;
        });

        // Each tier handler highlights its own box, sets selectedIndex, recomputes the pay label
        // and re-applies the level-6 Ali rule.
        binding31.layoutSelectStatus.ln1.setOnClickListener(v -> {
            binding31.layoutSelectStatus.ln1.setBackground(getDrawable(R.drawable.select_week_img));
            binding31.layoutSelectStatus.ln2.setBackground(getDrawable(R.drawable.select_week_img2));
            binding31.layoutSelectStatus.ln3.setBackground(getDrawable(R.drawable.select_week_img2));

            couponUsed = false;
            selectedIndex = 0;
            float temp = Float.parseFloat(list.get(selectedIndex).getPrice());
            float coupon = Float.parseFloat(list.get(selectedIndex).getCoupon_price());
            binding31.titlePayText.setText("立即支付(¥" + (temp - coupon) + ")");
            if(list.get(selectedIndex).getLevel() == 6){
                binding31.aliCb.setVisibility(View.GONE);
                payType = 2;
            }else {
                binding31.aliCb.setVisibility(View.VISIBLE);
            }
        });

        binding31.layoutSelectStatus.ln2.setOnClickListener(v -> {
            binding31.layoutSelectStatus.ln1.setBackground(getDrawable(R.drawable.select_week_img2));
            binding31.layoutSelectStatus.ln2.setBackground(getDrawable(R.drawable.select_week_img));
            binding31.layoutSelectStatus.ln3.setBackground(getDrawable(R.drawable.select_week_img2));
            couponUsed = false;
            selectedIndex = 1;
            float temp = Float.parseFloat(list.get(selectedIndex).getPrice());
            float coupon = Float.parseFloat(list.get(selectedIndex).getCoupon_price());
            binding31.titlePayText.setText("立即支付(¥" + (temp - coupon) + ")");
            if(list.get(selectedIndex).getLevel() == 6){
                binding31.aliCb.setVisibility(View.GONE);
                payType = 2;
            }else {
                binding31.aliCb.setVisibility(View.VISIBLE);
            }
        });

        binding31.layoutSelectStatus.ln3.setOnClickListener(v -> {
            binding31.layoutSelectStatus.ln1.setBackground(getDrawable(R.drawable.select_week_img2));
            binding31.layoutSelectStatus.ln2.setBackground(getDrawable(R.drawable.select_week_img2));
            binding31.layoutSelectStatus.ln3.setBackground(getDrawable(R.drawable.select_week_img));
            // Only the third tier marks the coupon as used; tiers one and two clear it.
            couponUsed = true;
            selectedIndex = 2;
            int temp = Integer.parseInt(list.get(selectedIndex).getPrice());
            int coupon = Integer.parseInt(list.get(selectedIndex).getCoupon_price());
            binding31.titlePayText.setText("立即支付(¥" + (temp - coupon) + ")");
            if(list.get(selectedIndex).getLevel() == 6){
                binding31.aliCb.setVisibility(View.GONE);
                payType = 2;
            }else {
                binding31.aliCb.setVisibility(View.VISIBLE);
            }
        });

        // rlFree and changeBtn switch between the web view and the device panel and change the tab
        // background.
        binding31.rlFree.setOnClickListener(v -> {
            binding31.zs1.wvWeb.setVisibility(View.VISIBLE);
            binding31.zs2.clDevice.setVisibility(View.GONE);
            binding31.tabLy.setBackground(getDrawable(R.drawable.label_bg));
        });

        binding31.changeBtn.setOnClickListener(v -> {
            binding31.zs1.wvWeb.setVisibility(View.GONE);
            binding31.zs2.clDevice.setVisibility(View.VISIBLE);
            binding31.tabLy.setBackground(getDrawable(2131166253));
        });
    }

    @SuppressLint("ResourceAsColor")
    public final void bindPricePackages(int size, List<PricePackage> list){
        if (size > 2){
            binding31.layoutSelectStatus.tvN3.setText(list.get(2).getName());
            binding31.tvPriceCoupon.setText(list.get(2).getName() + "红包");
            float price3 = Float.parseFloat(list.get(2).getPrice());
            float coupon3 = Float.parseFloat(list.get(2).getCoupon_price());
            binding31.layoutSelectStatus.tvPrice3.setText("" + (price3 - coupon3));
            binding31.layoutSelectStatus.tvUnit3.setText("/" + list.get(2).getTime_unit());
            // An original price of "0" means no struck-through price is shown.
            if (!list.get(2).getOriginal_price().equals("0")){
                binding31.layoutSelectStatus.tvYprice3.setText(list.get(2).getOriginal_price());
                binding31.layoutSelectStatus.tvYprice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding31.layoutSelectStatus.tvYprice3.getPaint().setAntiAlias(true);
            }else {
                binding31.layoutSelectStatus.tvYprice3.setTextColor(R.color.white2_30);
            }
            binding31.layoutSelectStatus.tvDesc3.setText(list.get(2).getC_text());
            if (size == 3){
                // Uses selectedIndex for the label price but always shows the third package's
                // coupon amount.
                float temp = Float.parseFloat(list.get(selectedIndex).getPrice());
                float coupon = Float.parseFloat(list.get(selectedIndex).getCoupon_price());
                binding31.layoutSelectStatus.tvIcon1.setVisibility(View.VISIBLE);
                binding31.titlePayText.setText("立即支付(¥" + (temp - coupon) + ")");
                binding31.tvCoupon.setText("¥" + list.get(2).getCoupon_price());
            }
        }
        if (size > 1){
            binding31.layoutSelectStatus.tvN2.setText(list.get(1).getName());
            float price2 = Float.parseFloat(list.get(1).getPrice());
            float coupon2 = Float.parseFloat(list.get(1).getCoupon_price());
            binding31.layoutSelectStatus.tvPrice2.setText("" + (price2 - coupon2));
            binding31.layoutSelectStatus.tvUnit2.setText("/" + list.get(1).getTime_unit());
            if (!list.get(1).getOriginal_price().equals("0")){
                binding31.layoutSelectStatus.tvYprice2.setText(list.get(1).getOriginal_price());
                binding31.layoutSelectStatus.tvYprice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding31.layoutSelectStatus.tvYprice2.getPaint().setAntiAlias(true);
            }else {
                binding31.layoutSelectStatus.tvYprice2.setTextColor(R.color.white2_30);
            }
            // Checks list.size() instead of size. With two packages the description is hidden and
            // the second package's coupon is shown.
            if (list.size() == 2){
                binding31.layoutSelectStatus.tvDesc2.setVisibility(View.GONE);
                binding31.tvCoupon.setText("¥" + list.get(1).getCoupon_price());
            }else {
                binding31.layoutSelectStatus.tvDesc2.setText(list.get(1).getC_text());
            }
            if (size == 2){
                binding31.layoutSelectStatus.tvIcon2.setVisibility(View.VISIBLE);
                binding31.layoutSelectStatus.vItem3.setVisibility(View.GONE);
                binding31.titlePayText.setText("立即支付(¥" + (price2 - coupon2) + ")");
            }
        }
        if (size > 0){
            binding31.layoutSelectStatus.tvN1.setText(list.get(0).getName());
            float price1 = Float.parseFloat(list.get(0).getPrice());
            float coupon1 = Float.parseFloat(list.get(0).getCoupon_price());
            binding31.layoutSelectStatus.tvPrice1.setText("" + (price1 - coupon1));
            binding31.layoutSelectStatus.tvUnit1.setText("" + list.get(0).getTime_unit());
            if (!list.get(0).getOriginal_price().equals("0")){
                binding31.layoutSelectStatus.tvYprice1.setText(list.get(0).getOriginal_price());
                binding31.layoutSelectStatus.tvYprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding31.layoutSelectStatus.tvYprice1.getPaint().setAntiAlias(true);
            }else {
                binding31.layoutSelectStatus.tvYprice1.setTextColor(R.color.white2_30);
            }
            if (list.size() == 2){
                binding31.layoutSelectStatus.tvDesc1.setVisibility(View.GONE);
            }else {
                binding31.layoutSelectStatus.tvDesc1.setText(list.get(0).getC_text());
            }

            if (size == 1){
                binding31.layoutSelectStatus.tvIcon1.setVisibility(View.VISIBLE);
                binding31.layoutSelectStatus.vItem2.setVisibility(View.GONE);
                binding31.titlePayText.setText("立即支付(¥" + (price1 - coupon1) + ")");
            }
        }
    }

    /**
     * Marks an order as in progress, builds the request from the selected package level and
     * payType with is_coupon set to 1, and uses the channel parsed as an int, or 0 when it is
     * null. The analytics calls run at once, before the delayed post.
     */
    public final void createOrder() {
        orderInProgress = true;
        showLoadingWithMessage("创建订单中");
        BuyVipResquest buyVipResquest = new BuyVipResquest(list.get(selectedIndex).getLevel(), payType);
        buyVipResquest.setIs_coupon(1);
        buyVipResquest.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        buyVipResquest.setPlan_id(PlanConfig.getPlanId());
        // The one-slot array lets the OAID lambda store a value that the delayed task reads 500 ms
        // later. If the fetch has not answered by then, oaid is sent as null.
        final String[] oaidVal = new String[1];
        OaidFetcher oaidFetcher = new OaidFetcher(oaid -> oaidVal[0] = oaid);
        oaidFetcher.fetch(IApplication.getInstance());
        AppContextUtils.postDelayed(() -> {
            buyVipResquest.setOaid(oaidVal[0]);
            postBuyVip(buyVipResquest);
        }, 500L);
        long duration = System.currentTimeMillis() - startTime;
        Analytics.getInstance().reportDuration(TimeUtil.formatDuration(duration));
        Analytics.getInstance().reportClick("retainPayButton");
    }

    /**
     * Cannot be dismissed by an outside touch; the listener receives both the activity and the
     * dialog.
     */
    public final void showRetainDialog(){
        final RetainDialog retainDialog = new RetainDialog(this, retainType);
        retainDialog.setCanceledOnTouchOutside(false);
        retainDialog.setListener(new RetainDialogListener(this, retainDialog));
        retainDialog.show();
    }

    /**
     * Uses the same checks as needDeviceLogin, but calls createOrder in every case where login is
     * not required.
     */
    public final void loginThenCreateOrder(){
        if (IApplication.getChannel().equals("4436")){
            if (UserNetHelper.getDeviceLogin()){
                if (IApplication.getInstance().getUserInfor() != null){
                    LoginActivityV2.startForResult(this, "no_jumpt", IApplication.getInstance().getUserInfor().getId(), 10002);
                }else {
                    createOrder();
                }
            }else {
                createOrder();
            }
        }else {
            createOrder();
        }
    }

    /**
     * Same flow as createOrder but with a fixed level 4 and the given payType. It does not read
     * list or selectedIndex, and the OAID and delayed-post steps go through OaidCallback and
     * CreateOrderRunnable.
     */
    public final void createOrderWithPlan(int payType) {
        orderInProgress = true;
        showLoadingWithMessage("创建订单中");
        BuyVipResquest buyVipResquest = new BuyVipResquest(4, payType);
        buyVipResquest.setIs_coupon(1);
        buyVipResquest.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        buyVipResquest.setPlan_id(PlanConfig.getPlanId());
        final String[] oaidVal = new String[1];
        OaidFetcher oaidFetcher = new OaidFetcher(new OaidCallback(this, oaidVal));
        oaidFetcher.fetch(IApplication.getInstance());
        AppContextUtils.postDelayed(new CreateOrderRunnable(this, buyVipResquest, oaidVal), 500L);
        long duration = System.currentTimeMillis() - startTime;
        Analytics.getInstance().reportDuration(TimeUtil.formatDuration(duration));
        Analytics.getInstance().reportClick("retainPayButton");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_v3;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Reads extras from getIntent() rather than the supplied bundle; type defaults to 0.
        from = getIntent().getStringExtra("from");
        fromPoint = getIntent().getStringExtra("fromPoint");
        type = getIntent().getIntExtra("type",0);
        setLightStatusBar(true);
        setImmersionEnabled(true);
        setDarkStatusBar(false);
    }

    /**
     * 支付等待框
     */
    public final void queryOrder(){
        // Records when polling started (read back through getQueryStartTime) and posts the
        // runnable immediately.
        queryStartTime = System.currentTimeMillis();
        showLoadingWithMessage("正在查询订单信息");
        AppContextUtils.post(queryRunnable);
    }

    public final void showPayConfirmDialog() {
        // Cannot be dismissed by an outside touch; PayConfirmHandler handles the buttons.
        final PayConfirmDialog payConfirmDialog = new PayConfirmDialog(this);
        payConfirmDialog.setCanceledOnTouchOutside(false);
        payConfirmDialog.setListener(new PayConfirmHandler(this));
        payConfirmDialog.show();
    }

    public final void showContactService() {
        // Offers contact with support after a query timeout; ContactServiceListener handles the
        // confirm action.
        final SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
        dialog.setChecked(true);
        dialog.setConfirmText("联系客服");
        dialog.setHint("查询超时，如已支付，请联系客服。");
        dialog.setListener(new ContactServiceListener(this));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 10001 opens the success screen with payOrderNo and closes this
        // one; resultCode is not checked.
        if(requestCode == 10001){
            PaySuccessActivity.start(this, from, payOrderNo);
            exitActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PayResultEvent event){
        if(event == null){
            return;
        }
        int resultCode = event.getResultCode();
        // A result code of 1 starts a status query with count 4; any other code shows a
        // cancellation toast.
        if(resultCode == 1) {
            queryOrderStatus(orderNo,4);
        }else {
            ToastUtils.showMessage("支付取消");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For non-VIP users the first back press opens the retain dialog and consumes the event.
        // Once retainVisible is true, back behaves normally.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (!IApplication.isVipUser()){
                if (retainVisible){
                    return super.onKeyDown(keyCode, event);
                }else {
                    retainVisible = !retainVisible;
                    showRetainDialog();
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries once with count 1 when an order number exists and no order creation is in
        // progress.
        if(!TextUtils.isEmpty(orderNo) && !orderInProgress){
            queryOrderStatus(orderNo, 1);
        }
    }

    /**
     * 从服务端查询订单的支付状态
     * @param orderNo 订单号。
     */
    public final void queryOrderStatus(String orderNo, int count) {
        // count is handed to FindOrderCallback, and the request is tagged with TAG.
        NetworkManager.getInstance().request(ApiUrl.findOrder, new FindOrderRequest(orderNo), new FindOrderCallback(this, count), TAG);
    }

    public final void requestPayButtonConfig(BuyActivityV3.ConfigCallback callback) {
        // The caller's callback is wrapped in PayButtonConfigCallback together with this activity.
        NetworkManager.getInstance().request(ApiUrl.pay_button_cfg, null, new PayButtonConfigCallback(this, callback), "pay_button_config");
    }

    public void loadPayButtonConfig(BuyActivityV3.ConfigCallback callback) {
        requestPayButtonConfig(callback);
    }

    /**
     * Static, so plan info can be loaded without an activity instance.
     */
    public static void loadPlanInfo(BuyActivityV3.ConfigCallback callback) {
        requestPlanInfo(callback);
    }

    public static void requestPlanInfo(BuyActivityV3.ConfigCallback callback) {
        // Sends the channel, app version name and device id as a raw map.
        Map map = new HashMap<>();
        String deviceId = DeviceUtils.getDeviceId();
        map.put("channel", IApplication.getChannel());
        map.put("version_no", VersionUtils.getVersionName(IApplication.getInstance()));
        map.put("device_no", deviceId);
        NetworkManager.getInstance().request(ApiUrl.plan_info, map, new PlanInfoCallback(callback), "plan");
    }

    public final void postBuyVip(BuyVipResquest buyVipResquest) {
        // Sends the coupon purchase request; BuyVipCallback receives the response with this
        // activity.
        NetworkManager.getInstance().request(ApiUrl.buy_vip_with_coupon, buyVipResquest, new BuyVipCallback(this), "pay");
    }

    // 上报付款事件
    public final void reportPayment(String payType, String orderNo, boolean isSuccess, long contentPrice, String retainResult) {
        // Normalises the channel name, so "wechat_pay_app" becomes "weixin". Names that match
        // neither pattern pass through unchanged.
        if (payType.contains("wechat_pay")){
            payType = "weixin";
        }else if (payType.contains("ali_pay")) {
            payType = "alipay";
        }
        long duration = System.currentTimeMillis() - startTime;
        Analytics.getInstance().reportPayment(orderNo, payType, contentPrice, retainResult,
                isSuccess, TimeUtil.formatDuration(duration));
        // Without a used coupon, status 1 reports "noGet" while 0 and 2 report "getNoUse". Note
        // that status 2 also sets couponUsed.
        if (couponUsed){
            Analytics.getInstance().reportCouponStatus("getAndUse");
        }else {
            Analytics.getInstance().reportCouponStatus(getCouponStatus() == 1? "noGet" : "getNoUse");
        }
    }

    public final void showVipTip(){
        // The flag is set before the dialog shows, so a second pay click proceeds.
        vipTipShown = true;
        VIPTipDialog tipDialog = new VIPTipDialog(this);
        tipDialog.setConfirmListener(() -> {

        });
        tipDialog.show();
    }

    /**
     * Carries a single success flag. For plan info, false makes initView show a toast and stop.
     */
    public interface ConfigCallback {
        void onResult(boolean success);
    }
}
