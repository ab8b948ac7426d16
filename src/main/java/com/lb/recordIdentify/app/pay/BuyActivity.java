/*
 * Runs the VIP purchase page: an auto-scrolling banner, a choice between parent and child account
 * and between month and season plans, a coupon row, and a pay button that creates an order.
 * initView registers for EventBus, builds the banner, sizes the status-bar spacer, shows prices
 * from PlanStore and requests plan info and the pay button from the server. Paying goes from
 * createOrder to the delayed CreateOrderTask; the order is then checked with findOrder when the
 * page resumes, when a PayResultEvent arrives, or through queryOrderTask. Prices and creatingOrder
 * are static, so all instances share them, and the static forwarders at the end give the separate
 * listener and callback classes access to the activity's state.
 */
package com.lb.recordIdentify.app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.pay.inter.CouponChoiceDialog;
import com.lb.recordIdentify.bean.request.BuyVipResquest;
import com.lb.recordIdentify.bean.request.FindOrderRequest;
import com.lb.recordIdentify.dialog.CouponDialog;
import com.lb.recordIdentify.dialog.PayConfirmDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.databinding.BuyBinding;
import com.lb.recordIdentify.util.DeviceIdUtil;
import com.lb.recordIdentify.event.PayResultEvent;
import com.lb.recordIdentify.api.HttpManager;
import com.lb.recordIdentify.app.pay.BannerPageChangeListener;
import com.lb.recordIdentify.app.pay.BannerPagerAdapter;
import com.lb.recordIdentify.app.pay.BuyPlanInfoListener;
import com.lb.recordIdentify.app.pay.v1.BuyVipCallback;
import com.lb.recordIdentify.app.pay.v1.ContactServiceListener;
import com.lb.recordIdentify.app.pay.CouponChoiceListener;
import com.lb.recordIdentify.app.pay.CouponReceiveListener;
import com.lb.recordIdentify.app.pay.CouponStore;
import com.lb.recordIdentify.app.pay.CreateOrderTask;
import com.lb.recordIdentify.app.pay.v1.FindOrderCallback;
import com.lb.recordIdentify.app.pay.IpInfoCallback;
import com.lb.recordIdentify.app.pay.v1.PayButtonCallback;
import com.lb.recordIdentify.app.pay.v1.PayConfirmListener;
import com.lb.recordIdentify.app.pay.v1.PlanInfoCallback;
import com.lb.recordIdentify.app.pay.PlanStore;
import com.lb.recordIdentify.app.pay.QueryOrderTask;
import com.lb.recordIdentify.app.pay.v1.VipTipListener;
import com.lb.recordIdentify.app.pay.BuyViewModel;
import com.lb.recordIdentify.app.pay.StatsReporter;
import com.lb.recordIdentify.app.pay.AppUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.mp.common.utils.ToastUtil;
import com.lb.recordIdentify.app.pay.UiUtil;
import com.lb.recordIdentify.app.pay.IpInfoLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyActivity extends BaseActivity implements View.OnClickListener {
    public BuyBinding binding;
    /**
     * Height of the system status bar in pixels; initView copies it onto the statusBar spacer view
     * so the content starts below the bar.
     */
    public int statusBarHeight = 0;
    /**
     * True when the shown price has the coupon discount taken off; it is sent as is_coupon in
     * createOrder and decides the coupon flag in reportPayResult.
     */
    public boolean useCoupon = false;

    public String from;
    public String tradeNo;
    public long startTime;
    /**
     * Static, so every page instance shares these prices; they hold these defaults until
     * refreshPrice overwrites them with the values from PlanStore.
     */
    public static int normalPrice = 119;
    public static int vipPrice = 149;
    public static int discountPrice = 80;

    public long queryStartTime;
    public boolean vipTipShown = false;

    public String orderId;
    /**
     * Static flag set by createOrder; while it is true, onResume does not query the current order.
     */
    public static boolean creatingOrder;

    public String fromPoint;
    /**
     * Integer extra "type" from the launching intent; it is 0 when the extra is absent.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // All three values come from the launching intent rather than the extras bundle; a missing
        // string extra leaves its field null.
        from = getIntent().getStringExtra("from");
        fromPoint = getIntent().getStringExtra("fromPoint");
        type = getIntent().getIntExtra("type", 0);
        setLightStatusBar(true);
        setImmersionEnabled(true);
        setDarkStatusBar(false);
    }

    @Override
    public void initView() {
        // Registration has to come first because onDestroy unregisters unconditionally and
        // onEventbus must receive pay results for this page.
        EventBus.getDefault().register(this);
        binding = (BuyBinding) dataBinding;
        // The view model must be set before refreshPrice, onClick or updateCouponStatus run, since
        // each of them reads it through binding.getViewModel().
        binding.setViewModel(new BuyViewModel());
        statusBarHeight = ScreenUtil.getStatusBarHeight();
        initBanner();

        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.statusBar.setLayoutParams(layoutParams);
        // Fills in prices and the coupon row from PlanStore values already stored, before the
        // network plan info arrives.
        refreshPrice();

        // startTime marks when the page opened; createOrder, reportPayResult and onDestroy measure
        // durations from it.
        startTime = System.currentTimeMillis();
        showLoading();

        requestPlanInfo(MainActivity.class.getSimpleName(), new BuyPlanInfoListener(this));

        requestPayButton();
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.llParentAccount.setOnClickListener(this);
        binding.llPay.setOnClickListener(this);
        binding.rlCoupon.setOnClickListener(this);
        binding.llSeasonPartTag.setOnClickListener(this);
        binding.llChildAccount.setOnClickListener(this);
        binding.llMonthPartTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llPay: {
                // A user with vip_level 2 sees the VIP tip on the first click and the order is not
                // created; showVipTip sets vipTipShown, so the next click goes on to createOrder.
                if (IApplication.getInstance().getUserInfor().getVip_level() == 2 && !vipTipShown) {
                    showVipTip();
                    return;
                }
                // Plan 2 means the child account is selected, otherwise 1; the VIP plan type is 1
                // for month and 2 for season.
                createOrder(getSelectedPlan(), getVipPlanType());
                break;
            }
            case R.id.ll_month_part_tag: {
                binding.getViewModel().getMonthSelected().set(true);
                break;
            }
            case R.id.ll_season_part_tag: {
                binding.getViewModel().getMonthSelected().set(false);
                break;
            }
            case R.id.llParentAccount: {
                binding.getViewModel().getChildAccountSelected().set(false);
                // The price text is rebuilt on every account switch; with the coupon in use and
                // the defaults 119 and 80 it reads "(￥39)", otherwise "(￥119)".
                binding.getViewModel().getPayPriceText().set("(￥" + (useCoupon ? (normalPrice - discountPrice) : normalPrice) + ")");
                break;
            }
            case R.id.llChildAccount: {
                binding.getViewModel().getChildAccountSelected().set(true);
                binding.getViewModel().getPayPriceText().set("(￥" + (useCoupon ? (vipPrice - discountPrice) : vipPrice) + ")");
                break;
            }
            case R.id.rlCoupon: {
                // Type 1 opens the dialog for claiming a coupon, and types 2 and 3 open the dialog
                // for using or dropping it; type 0 does nothing.
                switch (getCouponType()) {
                    case 1: {
                        CouponDialog dialog = new CouponDialog(this);
                        dialog.setListener(new CouponReceiveListener(this));
                        dialog.show();
                        break;
                    }
                    case 2:
                    case 3: {
                        // The choice dialog is created once and reused, but its default and its
                        // listener are set again before every show.
                        if (couponChoiceDialog == null) {
                            couponChoiceDialog = new CouponChoiceDialog(this);
                        }
                        couponChoiceDialog.setDefaultUseCoupon(useCoupon);
                        couponChoiceDialog.setListener(new CouponChoiceListener(this));
                        couponChoiceDialog.show();
                        break;
                    }
                }
                break;
            }
            case R.id.iv_back: {
                handleBack();
                break;
            }
        }
    }

    /**
     * Maps CouponStore state to a type: not received gives 1, received and used gives 0, received
     * and unused gives 3. The last case also sets useCoupon to true, so even a call made only to
     * read the type can switch the coupon on.
     */
    public final int getCouponType() {
        if (CouponStore.isReceived()) {
            if (CouponStore.isUsed()) {
                return 0;
            } else {
                //使用优惠券
                useCoupon = true;
                return 3;
            }
        } else {
            return 1;
        }
    }

    public final int getSelectedPlan() {
        // Returns 2 when the child account is selected and 1 for the parent account; createOrder
        // sends this as the plan.
        return binding.getViewModel().getChildAccountSelected().get() ? 2 : 1;
    }

    public final void initBanner() {
        RelativeLayout relativeLayout1 = new RelativeLayout(this);
        RelativeLayout relativeLayout2 = new RelativeLayout(this);
        RelativeLayout relativeLayout3 = new RelativeLayout(this);
        RelativeLayout relativeLayout4 = new RelativeLayout(this);
        // The four pages differ only in their background drawable and are handed in this order to
        // BannerPagerAdapter.
        relativeLayout1.setBackground(UiUtil.getDrawable(R.drawable.banner_1));
        relativeLayout2.setBackground(UiUtil.getDrawable(R.drawable.banner_2));
        relativeLayout3.setBackground(UiUtil.getDrawable(R.drawable.banner_3));
        relativeLayout4.setBackground(UiUtil.getDrawable(R.drawable.banner_4));

        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(relativeLayout1);
        viewList.add(relativeLayout2);
        viewList.add(relativeLayout3);
        viewList.add(relativeLayout4);
        BannerPagerAdapter pageAdapter = new BannerPagerAdapter(viewList);
        binding.viewpager.setAdapter(pageAdapter);
        bannerHandler = new BannerHandler(new WeakReference<>(this));
        binding.viewpager.setOnPageChangeListener(new BannerPageChangeListener(this));
        // The pager starts at a very large item index rather than at 0, while BannerHandler's own
        // index starts at 0 until message 4 sets it.
        binding.viewpager.setCurrentItem(1073741823);
        // Starts the auto-scroll loop: BannerHandler handles message 1 after 3000 ms and schedules
        // the next one itself.
        bannerHandler.sendEmptyMessageDelayed(1, 3000L);
    }

    public final void refreshPrice() {
        int price = PlanStore.getPrice();
        int childPrice = PlanStore.getChildPrice();
        String discount = PlanStore.getDiscount();
        // An empty or null discount counts as "0"; any other text must parse as an integer, or
        // Integer.parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(discount)) {
            discount = "0";
        }
        vipPrice = childPrice;
        normalPrice = price;
        discountPrice = Integer.parseInt(discount);
        binding.getViewModel().getChildPrice().set(childPrice == 0 ? vipPrice : childPrice);
        binding.getViewModel().getParentPrice().set(price == 0 ? normalPrice : price);
        // updateCouponStatus runs on getCouponType's result, which for an unused coupon also sets
        // useCoupon to true.
        updateCouponStatus(getCouponType());
        if (binding.getViewModel().getChildAccountSelected().get()) {
            // Type 3 subtracts the discount; with a child price of 149 and discount 80 the text is
            // "(￥69)", and without the coupon it is "(￥149)".
            binding.getViewModel().getPayPriceText().set("(￥" + (getCouponType() == 3 ? (vipPrice - discountPrice) : vipPrice) + ")");
        } else {
            binding.getViewModel().getPayPriceText().set("(￥" + (getCouponType() == 3 ? (normalPrice - discountPrice) : normalPrice) + ")");
        }
    }

    public final int getVipPlanType() {
        // Returns 1 when the month tag is selected and 2 for season; createOrder sends this as the
        // type.
        return binding.getViewModel().getMonthSelected().get() ? 1 : 2;
    }

    /**
     * 0-没有 1-未领取 2-未使用 3-已使用
     *
     * @param couponType 类型
     */
    public final void updateCouponStatus(int couponType) {
        // Each case sets the coupon label and its colour and sets useCoupon; only types 2 and 3
        // also rewrite the pay price text.
        switch (couponType) {
            case 0: {
                binding.tvCoupon.setText("无可用优惠券");
                binding.tvCoupon.setTextColor(UiUtil.getColor(R.color.gray8));
                useCoupon = false;
                break;
            }
            case 1: {
                binding.tvCoupon.setText("点击领取");
                binding.tvCoupon.setTextColor(UiUtil.getColor(R.color.red2));
                useCoupon = false;
                break;
            }
            case 2: {
                binding.tvCoupon.setText("一张可用");
                binding.tvCoupon.setTextColor(UiUtil.getColor(R.color.red2));
                binding.getViewModel().getPayPriceText().set("(￥" + (binding.getViewModel().getChildAccountSelected().get() ? vipPrice : normalPrice) + ")");
                useCoupon = false;
                break;
            }
            case 3: {
                binding.tvCoupon.setText("-￥" + discountPrice);
                binding.tvCoupon.setTextColor(UiUtil.getColor(R.color.red2));
                // With a parent price of 119 and discount 80 the label reads "-￥80" and the pay
                // text "(￥39)".
                binding.getViewModel().getPayPriceText().set("(￥" + (binding.getViewModel().getChildAccountSelected().get() ? (vipPrice - discountPrice) : (normalPrice - discountPrice)) + ")");
                useCoupon = true;
                break;
            }
        }
    }

    public final void showVipTip() {
        vipTipShown = true;
        VIPTipDialog vipTipDialog = new VIPTipDialog(this);
        vipTipDialog.setConfirmListener(new VipTipListener(this));
        vipTipDialog.show();
    }

    public final void queryOrder() {
        // queryStartTime is read back through getQueryStartTime by the classes that use the query
        // task.
        queryStartTime = System.currentTimeMillis();
        showLoadingWithMessage("正在查询订单信息");
        // Posts the same queryOrderTask instance each time, the one created with the activity.
        UiUtil.post(queryOrderTask);
    }

    public final void showPayConfirmDialog() {
        PayConfirmDialog payConfirmDialog = new PayConfirmDialog(this);
        // The dialog cannot be dismissed by a touch outside it, so the user has to answer it
        // through its buttons and PayConfirmListener.
        payConfirmDialog.setCanceledOnTouchOutside(false);
        payConfirmDialog.setListener(new PayConfirmListener(this));
        payConfirmDialog.show();
    }

    public final ViewPager getViewPager() {
        return binding.viewpager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 opens PaySuccessActivity with from and tradeNo, whatever the
        // resultCode, and then closes this page.
        if (requestCode == 10001) {
            PaySuccessActivity.start(this, from, tradeNo);
            exitActivity();
        }
    }

    public Runnable queryOrderTask = new QueryOrderTask(this);

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the page, for example from a payment app, checks the stored order with
        // fromWhere 1, unless an order is still being created.
        if (!TextUtils.isEmpty(orderId) && !creatingOrder) {
            findOrder(orderId, 1);
        }
    }

    @Override
    public void onDestroy() {
        TimeUtil.formatDuration(System.currentTimeMillis() - startTime);
        // Matches the register call in initView, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so findOrder and the toast run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PayResultEvent event) {
        if (event == null) {
            return;
        }
        // Code 1 looks up the order with fromWhere 4; any other code only shows a cancel toast.
        if (event.getCode() == 1) {
            //支付成功 去查询订单
            findOrder(orderId, 4);
        } else {
            //支付取消
            ToastUtil.show("支付取消");
        }
    }

    public final void createOrder(int plan, int type) {
        // Set before any request goes out, so an onResume during creation does not query an old
        // order.
        creatingOrder = true;
        showLoadingWithMessage("创建订单中");
        BuyVipResquest resquest = new BuyVipResquest(plan, type);
        resquest.setIs_coupon(useCoupon ? 1 : 0);
        // A null channel is sent as 0; a channel that is not numeric makes Integer.parseInt throw.
        resquest.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        resquest.setPlan_id(PlanStore.getPlanId());
        // This one-element array is shared by IpInfoCallback and CreateOrderTask; the task runs
        // 500 ms later, giving the IP lookup that long to write into it.
        final String[] previousPayType = new String[1];
        IpInfoLoader ipInfo = new IpInfoLoader(new IpInfoCallback(this, previousPayType));
        ipInfo.load(IApplication.getInstance());
        UiUtil.postDelayed(new CreateOrderTask(this, resquest, previousPayType), 500L);

        // Reports the time from page open to order creation, not the time the request takes.
        long orderCreateDuration = System.currentTimeMillis() - startTime;
        StatsReporter.getInstance().reportCreateOrderTime(TimeUtil.formatDuration(orderCreateDuration));
    }

    public CouponChoiceDialog couponChoiceDialog;

    public BannerHandler bannerHandler;

    public static class BannerHandler extends Handler {
        /**
         * The handler holds the activity only weakly, so a pending delayed message does not keep a
         * finished activity alive; messages for a collected activity are dropped.
         */
        public WeakReference<BuyActivity> activityWeakReference;
        public int index;

        public BannerHandler(WeakReference<BuyActivity> activityWeakReference) {
            super();
            this.index = 0;
            this.activityWeakReference = activityWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BuyActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }

            // Before a tick runs, any other pending message 1 is removed, so only one auto-scroll
            // chain stays scheduled.
            if (msg.what == 1 && BuyActivity.getBannerHandler(activity).hasMessages(1)) {
                BuyActivity.getBannerHandler(activity).removeMessages(1);
            }
            switch (msg.what) {
                case 1: {
                    // Each tick moves one page forward from the handler's own index and schedules
                    // the next tick 3000 ms later.
                    index++;
                    BuyActivity.getViewPager(activity).setCurrentItem(index);
                    BuyActivity.getBannerHandler(activity).sendEmptyMessageDelayed(1, 3000L);
                    break;
                }
                case 3: {
                    // Message 3 restarts the timer without moving the page.
                    BuyActivity.getBannerHandler(activity).sendEmptyMessageDelayed(1, 3000L);
                    break;
                }
                case 4: {
                    // Message 4 sets index to msg.arg1, so the next tick moves on from that page.
                    index = msg.arg1;
                    break;
                }
            }
        }
    }

    public final void reportPayResult(String payType, String amount, boolean cancel, long payTime, String orderId) {
        // The duration is measured from page open, not from order creation.
        String duration = TimeUtil.formatDuration(System.currentTimeMillis() - startTime);
        StatsReporter.getInstance().reportPay(amount, payType, payTime, orderId, cancel, duration);
        String flag = "noGet";
        // The flag is getAndUse when the coupon is applied, getNoUse when a coupon exists but is
        // not applied, and noGet when none has been claimed; the getCouponType call here can
        // itself set useCoupon.
        if (useCoupon) {
            flag = "getAndUse";
        } else if (getCouponType() != 1) {
            flag = "getNoUse";
        }
        StatsReporter.getInstance().reportCouponState(flag);
        if (payType.contains("wechat_pay")) {
        } else if (payType.contains("ali_pay")) {
        }
    }

    public final void buyVipWithCoupon(BuyVipResquest requestVO) {
        // Sent with the tag "pay", and BuyVipCallback handles the response.
        HttpManager.getInstance().request(ApiUrl.buy_vip_with_coupon, requestVO, new BuyVipCallback(this), "pay");
    }

    public final void findOrder(String orderId, int fromWhere) {
        // fromWhere tells FindOrderCallback which path started the lookup: 1 from onResume, 4 from
        // the pay result event.
        HttpManager.getInstance().request(ApiUrl.findOrder, new FindOrderRequest(orderId), new FindOrderCallback(this, fromWhere), TAG);
    }

    public static void requestPlanInfo(OnPlanInfoListener listener) {
        // The plan request sends the channel, app version name and device id; the response goes to
        // PlanInfoCallback with the given listener.
        Map params = new HashMap<>();
        String deviceNo = DeviceIdUtil.getDeviceId();
        params.put("channel", IApplication.getChannel());
        params.put("version_no", AppUtil.getVersionName(IApplication.getInstance()));
        params.put("device_no", deviceNo);
        HttpManager.getInstance().request(ApiUrl.plan_info, params, new PlanInfoCallback(listener), "plan");
    }

    public static void requestPlanInfo(String tag, OnPlanInfoListener listener) {
        // The tag argument is not passed on; this form calls the one-argument version.
        requestPlanInfo(listener);
    }

    public final void showContactServiceDialog() {
        SimpleConfirmDialog confirmDialog = new SimpleConfirmDialog(this);
        // The dialog explains that the order query timed out and offers a contact button handled
        // by ContactServiceListener.
        confirmDialog.setChecked(true);
        confirmDialog.setConfirmText("联系客服");
        confirmDialog.setHint("查询超时，如已支付，请联系客服。");
        confirmDialog.setListener(new ContactServiceListener(this));
        confirmDialog.show();
    }

    public void requestPayButton() {
        Map params = new HashMap<>();
        // Only the channel is sent as cid; PayButtonCallback handles the reply.
        params.put("cid", IApplication.getChannel());
        HttpManager.getInstance().request(ApiUrl.pay_button, params, new PayButtonCallback(this), "payButton");
    }

    // Static access points used by the page's listeners and callbacks
    public static void refreshPrice(BuyActivity activity) {
        activity.refreshPrice();
    }

    public static String getFromPoint(BuyActivity activity) {
        return activity.fromPoint;
    }

    public static void showPayConfirmDialog(BuyActivity activity) {
        activity.showPayConfirmDialog();
    }

    public static Runnable getQueryOrderTask(BuyActivity activity) {
        return activity.queryOrderTask;
    }

    public static void showContactServiceDialog(BuyActivity activity) {
        activity.showContactServiceDialog();
    }

    public static int getType(BuyActivity activity) {
        return activity.type;
    }

    public static void queryOrder(BuyActivity activity) {
        activity.queryOrder();
    }

    public static long getQueryStartTime(BuyActivity activity) {
        return activity.queryStartTime;
    }

    public static void handleBack(BuyActivity activity) {
        activity.handleBack();
    }

    public static ViewPager getViewPager(BuyActivity activity) {
        return activity.getViewPager();
    }

    public static BuyBinding getBinding(BuyActivity activity) {
        return activity.binding;
    }

    public static BannerHandler getBannerHandler(BuyActivity activity) {
        return activity.bannerHandler;
    }

    public static String getOrderId(BuyActivity activity) {
        return activity.orderId;
    }

    public static boolean isUseCoupon(BuyActivity activity) {
        return activity.useCoupon;
    }

    public static String getFrom(BuyActivity activity) {
        return activity.from;
    }

    public static void findOrder(BuyActivity activity, String orderId, int fromWhere) {
        activity.findOrder(orderId, fromWhere);
    }

    public static String setTradeNo(BuyActivity activity, String tradeNo) {
        // Stores the trade number that onActivityResult later passes to PaySuccessActivity, and
        // returns it so the caller can use the assignment as a value.
        activity.tradeNo = tradeNo;
        return tradeNo;
    }

    public static void updateCouponStatus(BuyActivity activity, int couponType) {
        activity.updateCouponStatus(couponType);
    }

    public static void buyVipWithCoupon(BuyActivity activity, BuyVipResquest requestVO) {
        activity.buyVipWithCoupon(requestVO);
    }

    public static String setOrderId(BuyActivity activity, String orderId) {
        // Stores the order id that onResume and onEventbus use with findOrder, and returns the
        // same value.
        activity.orderId = orderId;
        return orderId;
    }

    public static void reportPayResult(BuyActivity activity, String payType, String amount, boolean cancel, long payTime, String orderId) {
        activity.reportPayResult(payType, amount, cancel, payTime, orderId);
    }

    /**
     * Called when plan info has loaded; BuyPlanInfoListener is passed for it in initView.
     */
    public interface OnPlanInfoListener {
        void onPlanInfoLoaded();
    }
}
