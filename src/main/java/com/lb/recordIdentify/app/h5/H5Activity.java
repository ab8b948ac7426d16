/*
 * Hosts one pooled WebView that shows an in-app page chosen by the integer type extra: membership
 * purchase for 0 and -1, then help, feedback, privacy, terms, account deletion and personal info.
 * Scripts on the page call back into the activity through JsBridge. Through the bridge they pass
 * an order id, coupon state and pay-order requests. Orders are placed by createOrderRequest: a
 * token fetch runs PostBuyVipRunnable, which works with buyVipWithCoupon. Order status is checked
 * by findOrder, triggered from the bridge, from onResume and from a PayEvent posted on EventBus.
 * initView registers with EventBus and fills the WebView, and onDestroy unregisters and returns
 * the WebView to the pool.
 */
package com.lb.recordIdentify.app.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.bean.request.BuyVipResquest;
import com.lb.recordIdentify.bean.request.FindOrderRequest;
import com.lb.recordIdentify.dialog.PayConfirmDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.app.h5.PageListener;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.h5.web.BuyVipCallback;
import com.lb.recordIdentify.app.h5.ContactServiceCallback;
import com.lb.recordIdentify.app.h5.web.CreatePayOrderRunnable;
import com.lb.recordIdentify.app.h5.web.FindOrderCallback;
import com.lb.recordIdentify.app.h5.FinishRunnable;
import com.lb.recordIdentify.app.h5.H5WebChromeClient;
import com.lb.recordIdentify.app.h5.H5WebViewClient;
import com.lb.recordIdentify.app.h5.PayConfirmCallback;
import com.lb.recordIdentify.app.h5.PlanInfoCallback;
import com.lb.recordIdentify.app.h5.PostBuyVipRunnable;
import com.lb.recordIdentify.app.h5.web.PrivacyAgreementRunnable;
import com.lb.recordIdentify.app.h5.QueryOrderRunnable;
import com.lb.recordIdentify.app.h5.web.UserAgreementRunnable;
import com.lb.recordIdentify.app.h5.UserTokenCallback;
import com.lb.recordIdentify.app.h5.OrderInfo;
import com.lb.recordIdentify.app.h5.CouponUtils;
import com.lb.recordIdentify.app.h5.PlanUtils;
import com.lb.recordIdentify.databinding.ActivityH5Binding;
import com.lb.recordIdentify.event.PayEvent;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.app.h5.TokenFetcher;
import com.lb.recordIdentify.app.h5.WebViewPool;

import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5Activity extends BaseActivity implements PageListener, PlayerCallback {

    /**
     * Intent extra keys: the launch methods write them and handleExtras reads them back.
     */
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_FROM_POINT = "fromPoint";

    public String  from;
    public String  fromPoint;
    public int    type;
    public String  url;
    public boolean autoLoad   = false;
    /**
     * Filled by the page through setOrderId; while it is non-empty, every onResume queries that
     * order again.
     */
    public String  orderId;
    public boolean isCouponUsed     = false;
    /**
     * Static, so one value is shared by all instances and outlives a single activity; onResume
     * skips the order query while it is true.
     */
    public static boolean skipQuery       = false;

    public WebView webView;

    public JsBridge jsBridge;
    public ActivityH5Binding binding;
    public String payTag;
    public long startTime;
    public boolean isOrderPending;
    /**
     * A single instance lets onDestroy remove exactly the callback that queryOrderInfo posted.
     */
    public Runnable queryRunnable = new QueryOrderRunnable(this);

    /**
     * Pending file-chooser answer for devices below Lollipop; handleFileResult delivers it once
     * and then clears it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-chooser answer on Lollipop and later, handled the same way with a Uri array.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Override
    public void toolbarRightClick(View v) {
    }

    public void toolbarRightClick2(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Values come from getIntent(), not from the passed Bundle. A missing type defaults to 0,
        // which selects the purchase page.
        setDarkStatusBar(false);
        setImmersionEnabled(true);
        from = getIntent().getStringExtra(EXTRA_FROM);
        fromPoint = getIntent().getStringExtra(EXTRA_FROM_POINT);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // The final argument 1 marks entering the page; exitActivity reports the same page with 2.
        Analytics.getInstance().reportPage(from, type, 1);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        binding = (ActivityH5Binding) super.binding;
        binding.setPageListener(this);
        String title = "";
        boolean isShowTitle = true;
        boolean isShowLine = true;
        boolean isHideBar = false;
        boolean isDark = true;

        // Types -1 and 0 leave url empty on purpose, and so does any unknown type, so those cases
        // all take the plan-info path further down instead of loading a URL directly.
        switch (type) {
            case -1:
            case 0:
                Analytics.getInstance().reportFromPoint(fromPoint);
                url = "";
                title = "开通会员";
                // Read once when the page opens; the bridge's setCoupon and getCoupon can
                // overwrite it later.
                isCouponUsed = CouponUtils.isCouponUsed();
                isShowTitle = false;
                isShowLine = false;
                isHideBar = true;
                isDark = false;
                break;
            case 1:
                url = ApiUrl.HELPER_CENTRE;
                title = "帮助中心";
                break;
            case 2:
                url = ApiUrl.PROBLEMFEEDBACK;
                title = "意见反馈";

                break;
            case 3:
                // Channel "4436" switches the privacy page to the alternate URL.
                if (IApplication.getChannel().equals("4436")) {
                    url = ApiUrl.privacy_lyjs;
                } else {
                    url = ApiUrl.privacy;
                }
                title = "隐私协议";

                break;
            case 4:
                if (IApplication.getChannel().equals("4436")) {
                    url = ApiUrl.terms_lyjs;
                } else {
                    url = ApiUrl.terms_lyjs;
                }
                title = "用户协议";
                break;
            case 5:
                url = ApiUrl.logff;
                title = "注销账户";
                break;
            case 6:
                url = ApiUrl.userInfor;
                title = "个人中心";
                isShowTitle = false;
                isShowLine = false;
                isHideBar = true;
                break;
            default:
                break;
        }

        binding.setPageListener(this);

        PlayerConfig config = createTitleBarConfig();
        config.getTitle()
              .set(title);
        config.getShowTitleBar()
              .set(isShowTitle);
        config.getShowDivider()
              .set(isShowLine);
        binding.setTitleBarConfig(config);
        // When the bar is hidden, the content view stops fitting system windows, so the page draws
        // under the translucent status bar added below.
        binding.titleBar.titleBarView.setVisibility(isHideBar ? View.GONE : View.VISIBLE);

        setLightStatusBar(isDark);
        binding.contentView.setFitsSystemWindows(!isHideBar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clears autoLoad for every type except 0, including -1.
        if (type != 0) {
            autoLoad = false;
        }
        // the WebView is shared, so detach it from any previous parent first
        webView = WebViewPool.getWebView();
        try {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeView(webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.frameLayout.addView(webView);
        webView.setVisibility(View.INVISIBLE);
        jsBridge = new JsBridge();
        // Registered under the name "android", so page scripts call these methods as
        // window.android.methodName(...).
        webView.addJavascriptInterface(jsBridge, "android");
        webView.setWebViewClient(new H5WebViewClient(this));
        webView.setWebChromeClient(new H5WebChromeClient(this));

        // An empty url shows a spinner and fetches plan info first; PlanInfoCallback gets this
        // activity and takes over from there, so nothing is loaded into the WebView here.
        if (TextUtils.isEmpty(url)) {
            showLoading();
            BuyActivityV3.loadPlanInfo(new PlanInfoCallback(this));
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Hides the back and right buttons and sets the bar background; initView then fills in the
     * title and the visibility flags.
     */
    public final PlayerConfig createTitleBarConfig() {
        PlayerConfig config = new PlayerConfig();
        config.getShowBack()
              .set(false);
        config.getShowRight()
              .set(false);
        config.getTitleBarBackground()
              .set(R.drawable.shape_more_assist);
        return config;
    }


    @Override
    public void exitActivity() {
        // Detaches the pooled WebView from this layout before the base class finishes, so the next
        // host can attach it.
        binding.frameLayout.removeAllViews();
        super.exitActivity();
        Analytics.getInstance().reportPage(from, type, 2);
    }

    @Override
    public void handleBack() {
        // When the pool says not to exit directly for this type, the activity stays open; for type
        // 5 the title is reset to the account-deletion title.
        if (!WebViewPool.shouldExitDirectly(type)) {
            binding.frameLayout.removeAllViews();
            exitActivity();
        } else {
            if (type == 5) {
                binding.titleBar.titleText.setText("注销账户");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001: returning from the payment page, 1: file chooser
        if (requestCode == 10001) {
            // Any return from request 10001 opens the success page and leaves, whatever the
            // resultCode.
            PaySuccessActivity.start(this, from, payTag);
            exitActivity();
        } else if (requestCode == 1) {
            // A cancel is also passed on, so the page's pending chooser callback is still
            // answered; other result codes go to the base class.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                handleFileResult(resultCode, data);
            } else {
                super.onActivityResult(requestCode,resultCode,data);
            }
        } else {
            super.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onDestroy() {
        // Drops a queued order query so it cannot run after the activity is gone.
        AppContextUtils.removeCallbacks(queryRunnable);
        binding.frameLayout.removeAllViews();
        // The WebView is shared, so its history is cleared before release; otherwise the next page
        // could go back into these pages.
        WebViewPool.getWebView().clearHistory();
        WebViewPool.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PayEvent event) {
       if(event==null)return;
        LogUtil2.log(event.toString());
        // Status 1 runs an order check with tag 4; any other status shows the toast "payment
        // cancelled".
        if(event.getStatus()==1){
            findOrder(orderId,4);
        }else{
            ToastUtils.showToast("支付取消");
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen, for example a payment app, re-checks the known order
        // with tag 1.
        if (!TextUtils.isEmpty(orderId) && !skipQuery) {
            findOrder(orderId, 1);
        }
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Uses the caller's simple class name as the "from" value, for example "MainActivity".
     */
    public static void launchType(Context context, int type) {
        launchFrom(context, type, context.getClass()
                                         .getSimpleName());
    }

    public static void launchFrom(Context context, int type, String from) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);

    }

    public static void launchWithPoint(Context context, int type, String from, String fromPoint) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_FROM_POINT, fromPoint);
        context.startActivity(intent);
    }

    /**
     * The tag tells FindOrderCallback which path asked: 1 from onResume, 3 from the page's
     * setOrderId, 4 from a successful PayEvent. Requests carry the activity's TAG.
     */
    public final void findOrder(String orderId, final int tag) {

        NetworkManager.getInstance()
                      .post(ApiUrl.findOrder, new FindOrderRequest(orderId), new FindOrderCallback(this, tag), TAG);
    }

    public final void recordPay(String payType, String payId, boolean isSucceed, long money, String payTags) {
        LogUtil2.log("payType=" + payType + "  payId=" + payId + " isSucceed=" + isSucceed + " money=" + money + " payTags=" + payTags);
        Analytics.getInstance()
                 .reportPayment(payId, payType, money, payTags, isSucceed);
        // For example, an unused coupon the user holds gives "getNoUse"; a coupon used on this
        // page gives "getAndUse"; no coupon at all gives "noGet".
        String couponState = isCouponUsed ? "getAndUse" : CouponUtils.hasCoupon() ? "getNoUse" : "noGet";
        Analytics.getInstance()
                 .setCouponState(couponState);
        if (!payType.contains("wechat_pay")) {
            payType.contains("ali_pay");
        }
    }

    public final void queryOrderInfo() {
        // Records when querying began, then shows a loader and posts queryRunnable through
        // AppContextUtils.
        startTime = System.currentTimeMillis();
        showLoadingWithMessage("正在查询订单信息");
        AppContextUtils.post(queryRunnable);
    }

    public final void createOrderRequest(OrderInfo orderInfo) {
        showLoadingWithMessage("创建订单中");
        final BuyVipResquest request = new BuyVipResquest(orderInfo.getPlanId(), orderInfo.getPayType());
        request.setIs_coupon(isCouponUsed ? 1 : 0);
        // A null channel becomes 0; a channel that is not numeric throws NumberFormatException
        // here, before any token fetch.
        request.setCid(Integer.parseInt(IApplication.getChannel() == null ? "0" : IApplication.getChannel()));
        request.setPlan_id(PlanUtils.getPlanId());
        // One-element array used as a holder that both the token callback and the order runnable
        // can see; the callback fills it and the runnable reads it.
        final String[] token = new String[1];
        // the order is sent once the token fetch has filled the holder
        new TokenFetcher(new UserTokenCallback(this, token, new PostBuyVipRunnable(this, request, token))).fetch(IApplication.getInstance());
    }

    public final void buyVipWithCoupon(BuyVipResquest request) {
        // This local TAG hides the activity's TAG, so purchase requests are tagged "H5Pay" rather
        // than with the activity tag.
        final String TAG = "H5Pay";
        NetworkManager.getInstance()
                      .post(ApiUrl.buy_vip_with_coupon, request, new BuyVipCallback(this), TAG);
    }

    /**
     * Sends schemes other than http and https to the system, and loads http and https ones here. A
     * URL without a scheme makes scheme null; the comparison then throws, the catch absorbs it,
     * and nothing opens.
     */
    public void jumpToScheme(final String url, final Map<String, String> headers) {
        try {
            LogUtil2.log("doSchemeJump>>" + url);
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (!scheme.equals("http") && !scheme.equals("https")) {
                    LogUtil2.log("doSchemeJump2>>>loadUrl>>" + url);
                    openExternal(url);
                } else {
                    LogUtil2.log("doSchemeJump1>>>loadUrl>>" + url);
                    loadUrlWithScheme(url, uri, headers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; if no app can handle it, the exception is logged and nothing
     * else happens.
     */
    public final void openExternal(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadUrlWithScheme(final String url, final Uri uri, final Map<String, String> headers) {
        Bundle bundle = parseQuery(uri);
        String scheme;
        // an Alipay link carried in the "scheme" query parameter is opened in the Alipay app
        if (bundle != null && bundle.containsKey("scheme")) {
            scheme = bundle.getString("scheme");
            if (scheme != null) {
                if (scheme.startsWith("alipays")) {
                    // Percent-escapes are decoded before the value is parsed as an intent URI.
                    scheme = URLDecoder.decode(scheme);
                    try {
                        LogUtil2.log("loadUrl>>open>>" + url);
                        open(scheme);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the intent URI cannot be parsed or started, the whole link opens
                        // externally and the activity closes.
                        openExternal(url);
                        exitActivity();
                    }
                    return;
                }

            }
        }
        // a page of another site opens in the browser: this WebView's bridge hands its script the user's token
        if (!TextUtils.equals(uri.getHost(), Uri.parse(this.url).getHost())) {
            openExternal(url);
            return;
        }
        LogUtil2.log("loadUrl>>webview加载url>>" + url);
        // Same-host pages load in place with the caller's extra headers.
        webView.loadUrl(url, headers);
    }

    /**
     * Returns null, not an empty Bundle, when the URI has no query, so callers must check for
     * null. Only the first value of a repeated key is kept; "?x=1&y=2" gives {x="1", y="2"}.
     */
    public static Bundle parseQuery(Uri uri) {
        Bundle result = null;
        Set<String> keys = uri.getQueryParameterNames();
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (result == null) {
                result = new Bundle();
            }
            result.putString(key, value);
        }
        return result;
    }


    /**
     * Parses an intent: URI, limits it to browsable targets and clears any explicit component, so
     * the system resolves it by its action and data. A malformed URI throws URISyntaxException to
     * the caller.
     */
    public final void open(String url) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        startActivity(intent);
    }

    public class JsBridge {

        @JavascriptInterface
        public String getToken(final String params) {
            // Returns the logged-in user's token to page script; the log records only whether it
            // is empty.
            String token = IApplication.getInstance()
                                       .getUserInfor()
                                       .getToken();
            LogUtil2.logInfo("获取token, empty=" + TextUtils.isEmpty(token));
            return token;
        }

        @JavascriptInterface
        public void loginInvalidation() {
        }


        @JavascriptInterface
        public void setOrderId(String id) {
            LogUtil2.logInfo("H5回传订单号：" + id);
            // Stores the id and checks it at once with tag 3; later onResume calls check it again.
            orderId = id;
            findOrder(orderId, 3);
        }

        @JavascriptInterface
        public void finishH5Act() {
            webView.post(new FinishRunnable(H5Activity.this));
        }


        @JavascriptInterface
        public void privacyAgreement(String value) {
            webView.post(new PrivacyAgreementRunnable(H5Activity.this));
        }

        @JavascriptInterface
        public void userAgreement(String value) {
            webView.post(new UserAgreementRunnable(H5Activity.this));
        }

        @JavascriptInterface
        public String getLastCouponValidTime() {
            // Always today's date followed by " 23:59:59", the end of the current day.
            return TimeUtil.getYearMonthDay(System.currentTimeMillis()) + " 23:59:59";
        }

        @JavascriptInterface
        public void setCoupon(String value) {
            CouponUtils.setCouponEnabled(true);
            CouponUtils.setCouponDate(TimeUtil.formatDate(System.currentTimeMillis()));
            // A value that is not an integer throws NumberFormatException here, after the coupon
            // is already enabled and dated.
            CouponUtils.setCouponValue(Integer.parseInt(value));
            // Only the exact string "1" marks the coupon as used; "2" stores 2 but leaves it
            // unused.
            isCouponUsed = "1".equals(value);
        }

        @JavascriptInterface
        public int getCoupon() {
            // Returns 0 for no coupon, 1 for a coupon in any state other than 1, and 2 for a
            // coupon in state 1. isCouponUsed follows the state even when there is no coupon.
            boolean hasCoupon = CouponUtils.hasCoupon();
            int couponState = CouponUtils.getCouponState();
            isCouponUsed = couponState == 1;
            int result = 0;
            if (hasCoupon) {
                if (couponState == 1) {
                    result = 2;
                } else {
                    result = 1;
                }
            }
            return result;
        }

        @JavascriptInterface
        public void setCouponId(String value) {
            // Stores true only for exactly "1"; any other value, including null, stores false.
            boolean coupon = TextUtils.equals("1", value);
            if (coupon) {
                autoLoad = false;
            }
            PreferenceUtil.put(AppContextUtils.getContext(), "coupon", coupon);
        }

        @JavascriptInterface
        public int couponId() {
            // Defaults to true when nothing is stored, so a fresh install returns 1 and clears
            // autoLoad.
            boolean coupon = (boolean) PreferenceUtil.get(AppContextUtils.getContext(), "coupon", true);
            if (coupon) {
                autoLoad = false;
            }
            return coupon ? 1 : 0;
        }

        @JavascriptInterface
        public void createPayOrder(String result) {
            // Passes the page's raw result string to the main thread, where CreatePayOrderRunnable
            // handles it.
            webView.post(new CreatePayOrderRunnable(H5Activity.this, result));
        }

    }

    public final void showPayConfirmDialog() {
        final PayConfirmDialog dialog = new PayConfirmDialog(this);
        // Touching outside does not close it; the buttons report to PayConfirmCallback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new PayConfirmCallback(this));
        dialog.show();
    }

    public final void showContactServiceDialog() {
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
        dialog.setChecked(true);
        dialog.setConfirmText("联系客服");
        // The hint reads "Query timed out; if you have paid, please contact customer service."
        dialog.setHint("查询超时，如已支付，请联系客服。");
        dialog.setListener(new ContactServiceCallback(this));
        dialog.show();
    }

    public final void handleFileResult(int resultCode, Intent data) {
        // Lollipop and later answer the Uri-array callback using parseResult; older versions
        // answer the single-Uri callback with data's Uri, or null when data is null. Each callback
        // is nulled afterwards so it is answered only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null == filePathCallbacks) {
                return;
            }
            filePathCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallbacks = null;
        } else {
            if (null == uploadMessage) {
                return;
            }
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }
    }


}
