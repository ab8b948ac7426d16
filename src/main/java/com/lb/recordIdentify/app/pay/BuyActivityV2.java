package com.lb.recordIdentify.app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import com.bumptech.glide.Glide;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.pay.plan.PricePackage;
import com.lb.recordIdentify.bean.request.BuyVipResquest;
import com.lb.recordIdentify.bean.request.FindOrderRequest;
import com.lb.recordIdentify.dialog.PayConfirmDialog;
import com.lb.recordIdentify.dialog.RetainDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.legacy.ActivityBuyV2Binding;
import com.lb.recordIdentify.event.PayResultEvent;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.util.DeviceInfo;
import com.lb.recordIdentify.app.pay.v2.BuyVipCallback;
import com.lb.recordIdentify.app.pay.v2.ContactServiceListener;
import com.lb.recordIdentify.app.pay.CouponState;
import com.lb.recordIdentify.app.pay.v2.FindOrderCallback;
import com.lb.recordIdentify.app.pay.FixedOrderDeviceIdListener;
import com.lb.recordIdentify.app.pay.OrderDeviceIdListener;
import com.lb.recordIdentify.app.pay.OrderQueryRunnable;
import com.lb.recordIdentify.app.pay.v2.PayButtonCallback;
import com.lb.recordIdentify.app.pay.v2.PayConfirmListener;
import com.lb.recordIdentify.app.pay.PlanAdapter;
import com.lb.recordIdentify.app.pay.v2.PlanInfoCallback;
import com.lb.recordIdentify.app.pay.PlanLayoutManager;
import com.lb.recordIdentify.app.pay.PlanListType;
import com.lb.recordIdentify.app.pay.PlanStore;
import com.lb.recordIdentify.app.pay.PriceTextNotifier;
import com.lb.recordIdentify.app.pay.v2.RetainDialogListener;
import com.lb.recordIdentify.app.pay.SubmitFixedOrderRunnable;
import com.lb.recordIdentify.app.pay.SubmitOrderRunnable;
import com.lb.recordIdentify.app.pay.v2.VipTipListener;
import com.lb.recordIdentify.app.pay.BuyViewModel;
import com.lb.recordIdentify.app.pay.ListDividerDecoration;
import com.lb.recordIdentify.util.AnimationUtils2;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.AppVersionUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.app.pay.DeviceIdFetcher;
import com.lb.recordIdentify.app.pay.ActivityCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员购买页
 */
public class BuyActivityV2 extends BaseActivity implements PriceTextNotifier.Listener, View.OnClickListener, ActivityCallbacks {
    // 套餐adapter
    public PlanAdapter planAdapter;
    /**
     * Intent extra "from"; it is forwarded to PaySuccessActivity when request code 10001 returns,
     * and getFrom exposes it.
     */
    public String from;
    /**
     * Static, so the value is shared by every instance of this activity. Both order-creation
     * methods set it to true, and while it is true onResume does not query the order.
     */
    public static boolean submittingOrder;
    /**
     * Written through setPayChannel and passed on to PaySuccessActivity in onActivityResult.
     */
    public String payChannel;
    /**
     * Set in initView. The stay duration reported when an order is created and the duration
     * reported with a payment are both measured from this value.
     */
    public long startTime;   // 购买开始时间
    /**
     * Stored through setOrderId. onEventbus and onResume read it to query the order.
     */
    public String orderId; //订单ID
    /**
     * Stamped by queryOrder and read back through getQueryStartTime.
     */
    public long queryStartTime;  // 查询计时
    /**
     * Intent extra "type", defaulting to 0 when it is absent; getType2 exposes it.
     */
    public int type;
    /**
     * Reported as the entrance point once the plan list has loaded successfully.
     */
    public String fromPoint;
    /**
     * Only assigned in initView from the base class dataBinding, so it is null until initView
     * runs.
     */
    public ActivityBuyV2Binding binding;
    //是否使用赠送的优惠券购买
    public boolean useCoupon = false;
    /**
     * A boxed Boolean toggled on each img_agreement click. A click that makes it true shows the
     * retain dialog; a click that makes it false exits the activity.
     */
    public Boolean agreementChecked = false;
    /**
     * Built with this activity at construction time. queryOrder posts it, and getQueryRunnable
     * exposes it to other classes.
     */
    public Runnable queryRunnable = new OrderQueryRunnable(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_v2;
    }

    @Override
    public void initListeners() {
        // Routes clicks on these views to onClick, which dispatches on the view id.
        binding.closeView.setOnClickListener(this);
        binding.buyView.setOnClickListener(this);
        binding.payOptionView.setOnClickListener(this);
        binding.wechatOptionView.setOnClickListener(this);
        binding.alipayOptionView.setOnClickListener(this);
        binding.couponView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Needed so onEventbus receives PayResultEvent; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        startTime = System.currentTimeMillis();
        // Must run before any binding access below, since every view and view-model call goes
        // through this cast of the base class binding.
        binding = (ActivityBuyV2Binding) this.dataBinding;
        binding.setViewModel(new BuyViewModel());
        // The spacer view takes the status bar height, so content starts below the status bar in
        // the immersive mode turned on in handleExtras.
        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(layoutParams);
        initRecyclerView();
        // Expiry text is today's date followed by 23:59:59, e.g. 有效期至<today> 23:59:59.
        binding.getViewModel().getExpireText().set("有效期至" + TimeUtil.getYearMonthDay(System.currentTimeMillis()) + " 23:59:59");
        // Applied once before the plans arrive so the buy-button animation already matches the
        // coupon status; it is applied again after loading.
        updateCouponState(getVipStatus());
        showLoading();
        requestPlanInfoWithTag(MainActivity.class.getSimpleName(), new PlanCallback() {
            @Override
            public void onResult(boolean successed) {
                if (successed) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Decodes the plan JSON held in PlanStore into PricePackage items with the
                    // type token from PlanListType.
                    List<PricePackage> list = AudioEntityCodec.fromJson(PlanStore.getPlanListJson(), new PlanListType(BuyActivityV2.this).getType());
                    planAdapter.setList(list);
                    // Defaults the selection to index 1, so updatePriceView on the next line needs
                    // at least two plans in the list.
                    planAdapter.setSelectedPosition(1);
                    planAdapter.notifyDataSetChanged();
                    // Coupon pricing is passed as true only for status 2, meaning the coupon was
                    // received and used.
                    updatePriceView(getVipStatus() == 2 ? true : false);
                    updateCouponState(getVipStatus());
                    dismissLoading();
                    Analytics.getInstance().reportEntrance(fromPoint);
                } else {
                    // In the failure branch the content layout's visibility is not changed.
                    ToastUtils.showToast(false, "更新价格信息失败!");
                }
            }
        });
        requestPayButton();
        // The banner loads only when a VIP image path is configured, and it is resized to 375x175
        // dp.
        if (!TextUtils.isEmpty(AppConfig.getVIPImagePath())) {
            Glide.with(this).load(AppConfig.getVIPImagePath()).override(AppContextUtils.dpToPx(375), AppContextUtils.dpToPx(175)).into(binding.vipImage);
        }
    }

    public static void requestPlanInfoWithTag(String tag, PlanCallback callback) {
        requestPlanInfo(callback);
    }

    /**
     * Posts the channel as "cid" under the tag "payButton"; PayButtonCallback handles the reply.
     */
    public void requestPayButton() {
        Map<String, String> params = new HashMap<>();
        params.put("cid", IApplication.getChannel());
        NetworkManager.getInstance().post(ApiUrl.pay_button, params, new PayButtonCallback(this), "payButton");
    }

    /**
     * Creates an order for the plan currently selected in the adapter. The device id listener
     * writes into result[0], and SubmitOrderRunnable, posted 500 ms later, reads the same array.
     * That shared slot links the asynchronous fetch to the submit, and the runnable sees only what
     * has been written by then.
     */
    public final void createOrderByLevel() {
        submittingOrder = true;
        showLoadingWithMessage("创建订单中");
        BuyVipResquest buyVipResquest = new BuyVipResquest(getSelectedLevel(), getPayMode());
        // is_coupon is set to 1 for every order built here, whatever the value of useCoupon.
        buyVipResquest.setIs_coupon(1);
        // A null channel becomes "0". Any non-numeric channel string makes Integer.parseInt throw
        // NumberFormatException.
        buyVipResquest.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        buyVipResquest.setPlan_id(PlanStore.getPlanId());
        final String[] result = new String[1];
        new DeviceIdFetcher(new OrderDeviceIdListener(this, result)).fetch(IApplication.getInstance());
        AppContextUtils.postDelayed(new SubmitOrderRunnable(this, buyVipResquest, result), 500L);
        // Stay duration runs from initView to the moment the order is created.
        long duration = System.currentTimeMillis() - startTime;
        Analytics.getInstance().reportStayDuration(TimeUtil.formatDuration(duration));
        Analytics.getInstance().reportRetainEvent("retainPayButton");
    }

    /**
     * Same flow as createOrderByLevel, but the level is fixed at 2 and the fixed-order listener
     * and runnable share the result slot instead.
     */
    public final void createOrderFixedLevel() {
        submittingOrder = true;
        showLoadingWithMessage("创建订单中");
        BuyVipResquest buyVipResquest = new BuyVipResquest(2, getPayMode());
        buyVipResquest.setIs_coupon(1);
        buyVipResquest.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        buyVipResquest.setPlan_id(PlanStore.getPlanId());
        final String[] result = new String[1];
        new DeviceIdFetcher(new FixedOrderDeviceIdListener(this, result)).fetch(IApplication.getInstance());
        AppContextUtils.postDelayed(new SubmitFixedOrderRunnable(this, buyVipResquest, result), 500L);
        long duration = System.currentTimeMillis() - startTime;
        Analytics.getInstance().reportStayDuration(TimeUtil.formatDuration(duration));
        Analytics.getInstance().reportRetainEvent("retainPayButton");
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Reads the launch extras, then sets status bar flags for the immersive layout that
        // initView relies on.
        from = getIntent().getStringExtra("from");
        fromPoint = getIntent().getStringExtra("fromPoint");
        type = getIntent().getIntExtra("type", 0);
        setLightStatusBar(true);
        setImmersionEnabled(true);
        setDarkStatusBar(false);
    }

    /**
     * Reports whether the plan request succeeded; initView only reads PlanStore after a true
     * result.
     */
    public interface PlanCallback {
        void onResult(boolean success);
    }

    /**
     * Sends the channel, app version name and device id under the tag "plan"; PlanInfoCallback
     * wraps the caller's callback.
     */
    public static void requestPlanInfo(PlanCallback callback) {
        Map<String, String> params = new HashMap<>();
        String device_no = DeviceInfo.getDeviceId();
        params.put("channel", IApplication.getChannel());
        params.put("version_no", AppVersionUtils.getVersionName(IApplication.getInstance()));
        params.put("device_no", device_no);
        NetworkManager.getInstance().post(ApiUrl.plan_info, params, new PlanInfoCallback(callback), "plan");
    }

    /**
     * Builds the plan list with a 13 dp divider and this activity as item click handler, then
     * registers with PriceTextNotifier so setPriceText receives price text.
     */
    public final void initRecyclerView() {
        // 横向排列
        PlanLayoutManager layoutManager = new PlanLayoutManager(this, BuyActivityV2.this, 0, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        ListDividerDecoration divider = new ListDividerDecoration(BuyActivityV2.this, 0);
        divider.setDividerHeight(AppContextUtils.dpToPx(13));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setOnItemClickListener(BuyActivityV2.this);
        planAdapter = new PlanAdapter();
        binding.recyclerView.setAdapter(planAdapter);
        PriceTextNotifier.register(BuyActivityV2.this);
    }

    /**
     * The flag is set before the dialog shows, so onClick does not open a second tip dialog while
     * it is true.
     */
    public final void showVipTipDialog() {
        vipTipShowing = true;
        VIPTipDialog vipTipDialog = new VIPTipDialog(this);
        vipTipDialog.setConfirmListener(new VipTipListener(this));
        vipTipDialog.show();
    }

    /**
     * Reports the "retainClose" event, then shows a dialog that an outside touch cannot dismiss,
     * so the user has to answer through RetainDialogListener.
     */
    public final void showRetainDialog() {
        Analytics.getInstance().reportRetainEvent("retainClose");
        RetainDialog retainDialog = new RetainDialog(this);
        retainDialog.setCanceledOnTouchOutside(false);
        retainDialog.setListener(new RetainDialogListener(this, retainDialog));
        retainDialog.show();
    }

    @Override
    public void setPriceText(String price) {
        binding.priceTipText.setText(price);

    }

    /**
     * Maps the status from getVipStatus to a coupon flag and animation state. Statuses 0 and 2
     * cancel the button animation, and 1 or any other value plays it. For example, status 1 sets
     * useCoupon false, leaves hideAnim true, and starts the scale animation. Every status hides
     * the original price and shows the VIP price.
     */
    public final void updateCouponState(int couponType) {
        boolean hideAnim = true;
        switch (couponType) {
            case 0:
                //已赠送未使用，不播放动画
                useCoupon = false;
                hideAnim = false;
                break;
            case 1:
                //未赠送
                useCoupon = false;
                break;
            case 2:
                //赠送已使用
                useCoupon = true;
                hideAnim = false;
                break;
        }
        playButtonAnimation(hideAnim);
        binding.getViewModel().getShowOriginalPrice().set(false);
        binding.getViewModel().getShowVipPrice().set(true);
    }

    /**
     * Returns 0 for a coupon received and unused, 2 for received and used, and 1 for not received.
     * Returning 2 also sets the useCoupon field to true as a side effect.
     */
    public final int getVipStatus() {
        if (CouponState.isCouponReceived()) {
            if (CouponState.isCouponUnused())
                //VIP_STUATUS_GET_NOUSE;
                return 0;
            else {
                useCoupon = true;
                //VIP_STUATUS_GET_USE;
                return 2;
            }
        } else {
            //VIP_STUATUS_NOGET;
            return 1;
        }

    }

    /**
     * The parameter shadows the field, and only the adapter receives it. The coupon price is price
     * minus coupon_price, both parsed as integers: price "68" with coupon_price "10" shows
     * "(￥58)". A non-integer string throws NumberFormatException. The discount tag is hidden only
     * for the plan at index 0.
     */
    public final void updatePriceView(boolean useCoupon) {
        planAdapter.setUseCoupon(useCoupon);
        planAdapter.notifyDataSetChanged();
        int index = planAdapter.getSelectedPosition();
        PricePackage pricePackage = (PricePackage) planAdapter.getList().get(index);  // 当前价格
        String couponPrice = String.valueOf(Integer.parseInt(pricePackage.getPrice()) - Integer.parseInt(pricePackage.getCoupon_price())); // 优惠券价格
        if (index == 0) {
            binding.discountTag.setVisibility(View.GONE);
        } else {
            binding.discountTag.setVisibility(View.VISIBLE);
        }
        binding.getViewModel().getCouponPriceText().set("(￥" + couponPrice + ")");
    }

    public final int getPayMode() {
        // Returns 1 when the primary payment option is selected and 2 otherwise. use_coupon_tv
        // clears that option and alipay_tip_tv sets it.
        return this.binding.getViewModel().getPrimaryPaySelected().get() ? 1 : 2;
    }

    public final int getSelectedLevel() {
        // Reads the level of the selected plan, so the adapter list must hold the selected index.
        int index = planAdapter.getSelectedPosition();
        return ((PricePackage) planAdapter.getList().get(index)).getLevel();
    }

    public static void createVipOrder(BuyActivityV2 activity, BuyVipResquest buyVipResquest) {
        // Static bridge that lets helper classes start the purchase request.
        activity.buyVipWithCoupon(buyVipResquest);
    }

    public final void buyVipWithCoupon(BuyVipResquest buyVipResquest) {
        // Posts the prepared request under the tag "pay"; BuyVipCallback handles the response.
        NetworkManager.getInstance().post(ApiUrl.buy_vip_with_coupon, buyVipResquest, new BuyVipCallback(this), "pay");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.here_buy_lifetime_vip:
                // A user whose VIP level is 2 sees the tip dialog first, unless it is already
                // showing; everyone else goes straight to order creation.
                if (IApplication.getInstance().getUserInfor().getVip_level() == 2 && !vipTipShowing) {
                    showVipTipDialog();
                } else {
                    //创建订单
                    createOrderByLevel();
                }
                break;
            case R.id.img_agreement:
                // The toggle comes before the check, so the first click (false to true) shows the
                // retain dialog and the next click exits.
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    showRetainDialog();
                } else {
                    exitActivity();
                }
                break;
            case R.id.use_coupon_tv:
                binding.getViewModel().getPrimaryPaySelected().set(false);
                break;
            case R.id.alipay_tip_tv:
                binding.getViewModel().getPrimaryPaySelected().set(true);
                break;
            case R.id.time_limit_use_coupon_alertdialog:
                // Marks the coupon used locally, switches to status 2 and reprices with the coupon
                // before reporting the click.
                CouponState.setCouponUsed(true);
                updateCouponState(2);
                updatePriceView(true);
                Analytics.getInstance().reportClickEvent("usecoupon");
                break;
        }
    }


    @Override
    public void onDestroy() {
        long duration = System.currentTimeMillis() - startTime;
        String durationStr = TimeUtil.formatDuration(duration);
        // Pairs with the register call in initView, so the event bus keeps no reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PayResultEvent event) {
        if (event == null) {
            return;
        }
        if (event.getResultCode() == 1) {
            findOrder(orderId, 4);
        } else {
            ToastUtils.show("支付取消");
        }
    }

    public static void callFindOrder(BuyActivityV2 activity, String s, int time) {
        activity.findOrder(s, time);
    }

    public final void findOrder(String orderNo, int time) {
        // FindOrderCallback receives the time value along with this activity, and the request uses
        // the base class TAG.
        NetworkManager.getInstance().post(ApiUrl.findOrder, new FindOrderRequest(orderNo), new FindOrderCallback(this, time), TAG);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Queries the stored order with time value 1 on every resume where an order id exists and
        // no order submission is flagged.
        if (!TextUtils.isEmpty(orderId) && !submittingOrder) {
            findOrder(orderId, 1);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Changes the selection, redraws the list, and reprices with the coupon only when the
        // status is 2. Index 0 is reported as "price1" and every other index as "price2".
        planAdapter.notifyItemChanged(position);
        planAdapter.setSelectedPosition(position);
        planAdapter.notifyDataSetChanged();
        updatePriceView((getVipStatus() == 2 ? true : false));  // 设置价格
        // 上报
        Analytics.getInstance().reportClickEvent((position == 0 ? "price1" : "price2"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 opens the success page whatever the result code is.
        if (requestCode == 10001) {
            PaySuccessActivity.start(this, from, payChannel);
        }
    }

    public final void showPayConfirmDialog() {
        PayConfirmDialog payConfirmDialog = new PayConfirmDialog(this);
        // An outside touch cannot dismiss this dialog, so the user has to answer through
        // PayConfirmListener.
        payConfirmDialog.setCanceledOnTouchOutside(false);
        payConfirmDialog.setListener(new PayConfirmListener(this));
        payConfirmDialog.show();
    }

    public final void showContactServiceDialog() {
        // Sets up a pre-checked dialog with a contact-service button, a query-timeout hint and
        // ContactServiceListener.
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
        dialog.setChecked(true);
        dialog.setConfirmText("联系客服");
        dialog.setHint("查询超时，如已支付，请联系客服。");
        dialog.setListener(new ContactServiceListener(this));
    }

    /* 开始查询订单 */
    public final void queryOrder() {
        // The start time is stamped before the runnable is posted, so anything reading
        // getQueryStartTime measures from the start of this query.
        queryStartTime = System.currentTimeMillis();
        showLoadingWithMessage("正在查询订单信息");
        AppContextUtils.post(queryRunnable);
    }

    public final void playButtonAnimation(boolean hideAnim) {
        // true builds a new scale animation and starts it on the buy button; false cancels the
        // button's current animation if there is one.
        if (hideAnim) {
            ScaleAnimation anim = AnimationUtils2.createScaleAnimation();
            binding.buyButtonLayout.setAnimation(anim);
            binding.buyButtonLayout.startAnimation(binding.buyButtonLayout.getAnimation());
        } else {
            if (binding.buyButtonLayout.getAnimation() != null) {
                binding.buyButtonLayout.getAnimation().cancel();
            }
        }
    }

    // 保存订单ID
    public static String setOrderId(BuyActivityV2 activity, String id) {
        // Returns the value just stored, so a caller can assign and use it in one expression.
        activity.orderId = id;
        return activity.orderId;
    }

    public static void reportPayment(BuyActivityV2 activity, String payChannel, String orderNo, boolean couponFlag, long payment, String promoId) {
        activity.reportPayResult(payChannel, orderNo, couponFlag, payment, promoId);
    }

    /**
     * The static accessors from here down give the callback and runnable classes access to this
     * activity's fields and methods.
     */
    public static Runnable getQueryRunnable(BuyActivityV2 activity) {
        return activity.queryRunnable;
    }

    public static void callQueryOrder(BuyActivityV2 activity) {
        activity.queryOrder();
    }

    public static long getQueryStartTime(BuyActivityV2 activity) {
        return activity.queryStartTime;
    }

    /**
     * Returns the intent "type" extra read in handleExtras.
     */
    public static int getType2(BuyActivityV2 activity) {
        return activity.type;
    }

    public static String setPayChannel(BuyActivityV2 activity, String str) {
        activity.payChannel = str;
        return activity.payChannel;
    }

    public static void callShowPayConfirm(BuyActivityV2 activity) {
        activity.showPayConfirmDialog();
    }

    public static boolean isUseCoupon(BuyActivityV2 activity) {
        return activity.useCoupon;
    }

    public static void callShowContactService(BuyActivityV2 activity) {
        activity.showContactServiceDialog();
    }

    public final void reportPayResult(String payChannel, String orderNo, boolean couponFlag, long payment, String promoId) {
        // Channel strings are normalised for the report: any value containing "wechat_pay" becomes
        // "weixin", any containing "ali_pay" becomes "alipay", and others pass through unchanged.
        // A null channel throws NullPointerException.
        if (payChannel.contains("wechat_pay")) {
            payChannel = "weixin";
        } else if (payChannel.contains("ali_pay")) {
            payChannel = "alipay";
        }
        long duration = System.currentTimeMillis() - startTime;
        String durationStr = TimeUtil.formatDuration(duration);
        Analytics.getInstance().reportPayment(orderNo, payChannel, payment, promoId, couponFlag, durationStr);
        // Coupon status is reported as "getAndUse" when the useCoupon field is true. Otherwise
        // status 1 gives "noGet" and any other status gives "getNoUse".
        Analytics.getInstance().reportCouponStatus(useCoupon ? "getAndUse" : (getVipStatus() == 1 ? "noGet" : "getNoUse"));
    }

    /**
     * Set true by showVipTipDialog and checked in onClick before the tip dialog is shown again.
     */
    public boolean vipTipShowing = false;

    public static boolean isVipTipShowing(BuyActivityV2 activity) {
        return activity.vipTipShowing;
    }

    public static void callShowVipTip(BuyActivityV2 activity) {
        activity.showVipTipDialog();
    }

    public static void callFinishPage(BuyActivityV2 activity) {
        activity.exitActivity();
    }

    public static ActivityBuyV2Binding getBinding(BuyActivityV2 activity) {
        // Returns null if called before initView has assigned the binding.
        return activity.binding;
    }

    public static void callCreateOrderFixedLevel(BuyActivityV2 activity) {
        activity.createOrderFixedLevel();
    }

    public static String getOrderId(BuyActivityV2 activity) {
        return activity.orderId;
    }

    public static String getFrom(BuyActivityV2 activity) {
        return activity.from;
    }

}
