/*
 * Shows one of several in-app web pages in a pooled WebView, chosen by an integer type, and
 * bridges page script to native payment, coupon and agreement actions. initView picks the URL and
 * toolbar layout from the type, takes the WebView from WebViewPool, and attaches the JsInterface
 * bridge and the page clients; onDestroy hands the WebView back to the pool. In the payment path,
 * script calls createPayOrder, which leads to createOrder; the page later reports an order number
 * through setOrderId, which starts findOrder. PayResultEvent and onResume also call findOrder,
 * each with its own query type. The static accessors let callbacks and runnables in other classes
 * read and change this activity's fields.
 */
package com.lb.recordIdentify.app.h5;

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
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.bean.request.BuyVipResquest;
import com.lb.recordIdentify.bean.request.FindOrderRequest;
import com.lb.recordIdentify.dialog.PayConfirmDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.PersonH5Binding;
import com.lb.recordIdentify.event.PayResultEvent;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.app.h5.ToolbarHandler;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.h5.person.BuyVipCallback;
import com.lb.recordIdentify.app.h5.BuyVipRunnable;
import com.lb.recordIdentify.app.h5.ContactServiceListener;
import com.lb.recordIdentify.app.h5.person.CreatePayOrderRunnable;
import com.lb.recordIdentify.app.h5.DeviceIdCallback;
import com.lb.recordIdentify.app.h5.person.FindOrderCallback;
import com.lb.recordIdentify.app.h5.FinishH5Runnable;
import com.lb.recordIdentify.app.h5.OrderQueryRunnable;
import com.lb.recordIdentify.app.h5.PayConfirmListener;
import com.lb.recordIdentify.app.h5.PersonWebChromeClient;
import com.lb.recordIdentify.app.h5.PersonWebViewClient;
import com.lb.recordIdentify.app.h5.person.PrivacyAgreementRunnable;
import com.lb.recordIdentify.app.h5.person.UserAgreementRunnable;
import com.lb.recordIdentify.app.h5.VipUrlCallback;
import com.lb.recordIdentify.app.h5.PayOrderInfo;
import com.lb.recordIdentify.app.pay.CouponPrefs;
import com.lb.recordIdentify.app.h5.PlanPrefs;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.app.h5.DeviceIdHelper;
import com.lb.recordIdentify.app.h5.WebViewPool;

import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonH5Activity
    extends BaseActivity
  implements ToolbarHandler, PlayerCallback
{
  /**
   * While true, onResume skips the order lookup even when an order number is held. It is static,
   * so every instance shares it.
   */
  public static boolean sFirstLaunch;
  public PersonH5Binding binding;
  public String from;
  public String fromPoint;
  /**
   * Set by the page through the bridge's setOrderId; once it is non-empty, every onResume queries
   * the order again.
   */
  public String orderId;
  public String payTag;
  public boolean paying;
  /**
   * Stamped by queryOrderInfo at the start of each query cycle and exposed through getStartTime.
   */
  public long startTime;
  /**
   * Selects the page in initView; values -1 to 6 are mapped there, and any other value leaves url
   * empty so that plan info is fetched instead.
   */
  public int type;
  /**
   * Also serves as the host reference in loadUrlWithScheme, so links to other hosts leave the
   * WebView.
   */
  public String url;
  /**
   * Pending file-chooser callbacks, one per API level; handleFileChooserResult delivers a result
   * once and then clears the callback.
   */
  public ValueCallback<Uri> uploadMessage;
  public ValueCallback<Uri[]> uploadMessageAboveL;
  public WebView webView;
  /**
   * Cleared by initView for every type but 0, and by the coupon bridge methods whenever the coupon
   * flag is on.
   */
  public boolean needRefresh = false;
  /**
   * Sent as is_coupon (1 or 0) in createOrder and decides the coupon state that recordPayResult
   * reports.
   */
  public boolean isCoupon = false;
  public JsInterface jsInterface;
  /**
   * A single instance is posted by queryOrderInfo and removed in onDestroy; removeCallbacks
   * matches by reference, so it must stay the same object.
   */
  public Runnable refreshTask = new OrderQueryRunnable(this);

  // Accessors used by the page's callbacks and tasks.
  public static int getType(PersonH5Activity activity) {
    return activity.type;
  }

  public static boolean isPaying(PersonH5Activity activity) {
    return activity.paying;
  }

  public static boolean getIsCoupon(PersonH5Activity activity) {
    return activity.isCoupon;
  }

  public static void invokeQueryOrderInfo(PersonH5Activity activity) {
    activity.queryOrderInfo();
  }

  public static long getStartTime(PersonH5Activity activity) {
    return activity.startTime;
  }

  public static void invokeShowContactServiceDialog(PersonH5Activity activity) {
    activity.showContactServiceDialog();
  }

  public static void invokeShowPayConfirmDialog(PersonH5Activity activity) {
    activity.showPayConfirmDialog();
  }

  public static WebView getWebView(PersonH5Activity activity) {
    return activity.webView;
  }

  public static Runnable getRefreshTask(PersonH5Activity activity) {
    return activity.refreshTask;
  }

  public static PersonH5Binding getBinding(PersonH5Activity activity) {
    return activity.binding;
  }

  public static String getFrom(PersonH5Activity activity) {
    return activity.from;
  }

  public static String getFromPoint(PersonH5Activity activity) {
    return activity.fromPoint;
  }

  public static String getOrderId(PersonH5Activity activity) {
    return activity.orderId;
  }

  /**
   * Each setter returns the value it stored, so a caller can use it as an expression.
   */
  public static boolean setNeedRefresh(PersonH5Activity activity, boolean needRefresh) {
    activity.needRefresh = needRefresh;
    return needRefresh;
  }

  public static boolean setPaying(PersonH5Activity activity, boolean paying) {
    activity.paying = paying;
    return paying;
  }

  public static boolean setIsCoupon(PersonH5Activity activity, boolean isCoupon) {
    activity.isCoupon = isCoupon;
    return isCoupon;
  }

  public static void start(Context context, int type) {
    // The caller's simple class name becomes the "from" extra; for a caller named MainActivity the
    // extra is "MainActivity".
    startFrom(context, type, context.getClass().getSimpleName());
  }

  /**
   * No fromPoint extra is added, so for launches through here handleExtras reads fromPoint as
   * null.
   */
  public static void startFrom(Context context, int type, String from) {
    Intent intent = new Intent(context, PersonH5Activity.class);
    intent.putExtra("type", type);
    intent.putExtra("from", from);
    context.startActivity(intent);
  }

  public static void invokeCreateOrder(PersonH5Activity activity, PayOrderInfo orderInfo) {
    activity.createOrder(orderInfo);
  }

  public static String setOrderId(PersonH5Activity activity, String orderId) {
    activity.orderId = orderId;
    return orderId;
  }

  public static void invokeRecordPayResult(PersonH5Activity activity, String payType, String payId, boolean succeed, long money, String payTags) {
    activity.recordPayResult(payType, payId, succeed, money, payTags);
  }

  public static String setPayTag(PersonH5Activity activity, String payTag) {
    activity.payTag = payTag;
    return payTag;
  }

  public static void invokeBuyVipWithCoupon(PersonH5Activity activity, BuyVipResquest request) {
    activity.buyVipWithCoupon(request);
  }

  public static ValueCallback setUploadMessageAboveL(PersonH5Activity activity, ValueCallback callback) {
    activity.uploadMessageAboveL = callback;
    return callback;
  }

  public static void invokeFindOrder(PersonH5Activity activity, String orderNo, int queryType) {
    activity.findOrder(orderNo, queryType);
  }

  /**
   * queryType travels with the callback: 1 comes from onResume, 3 from the page sending an order
   * number, and 4 from a successful PayResultEvent. The request is tagged with the activity TAG.
   */
  public final void findOrder(String orderNo, int queryType)
  {
    NetworkManager.getInstance().post(ApiUrl.findOrder, new FindOrderRequest(orderNo), new FindOrderCallback(this, queryType), this.TAG);
  }

  public final void loadUrlWithScheme(String url, Uri uri, Map<String, String> headers) {
    // Null when the URI has no query parameters, which is why the next line checks for null before
    // containsKey.
    Bundle bundle = parseQueryBundle(uri);
    if (bundle != null && bundle.containsKey("scheme"))
    {
      String scheme = bundle.getString("scheme");
      if (scheme != null) {
        // A scheme parameter starting with "alipays" is URL-decoded and opened as an intent. If
        // that fails, the original URL goes to the external browser and the activity exits. Either
        // way the WebView does not load it.
        if (scheme.startsWith("alipays"))
        {
          String decoded = URLDecoder.decode(scheme);
          try
          {
            LogUtil2.log("loadUrl>>open>>" + url);
            open(decoded);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            openExternalUrl(url);
            exitActivity();
          }
          return;
        }
      }
    }
    // a page of another site opens in the browser: this WebView's bridge hands its script the user's token
    if (!TextUtils.equals(uri.getHost(), Uri.parse(this.url).getHost())) {
      openExternalUrl(url);
      return;
    }
    LogUtil2.log("loadUrl>>webview加载url>>" + url);
    this.webView.loadUrl(url, headers);
  }

  public final void open(String uri) throws URISyntaxException {
    // Flag 1 is Intent.URI_INTENT_SCHEME. Adding BROWSABLE and clearing the component makes the
    // system resolve the target by intent filters instead of an explicit class named in the URI.
    Intent intent = Intent.parseUri(uri, 1);
    intent.addCategory("android.intent.category.BROWSABLE");
    intent.setComponent(null);
    startActivity(intent);
  }

  public final void openExternalUrl(String url) {
    // Any failure, such as no app handling the VIEW intent, is printed and swallowed, so the
    // caller continues.
    try {
      Uri uri = Uri.parse(url);
      startActivity(new Intent("android.intent.action.VIEW", uri));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The result is reported to analytics first. The coupon state follows: "getAndUse" when this
   * order used the coupon, "getNoUse" when a coupon is held but was not used, and "noGet"
   * otherwise.
   */
  public final void recordPayResult(String payType, String payId, boolean succeed, long money, String payTags) {
    LogUtil2.log("payType=" + payType + "  payId=" + payId + " isSucceed=" + succeed + " money=" + money + " payTags=" + payTags);
    Analytics.getInstance().onPayResult(payId, payType, money, payTags, succeed);
    Analytics analytics = Analytics.getInstance();
    String couponState;
    if (this.isCoupon) {
      couponState = "getAndUse";
    } else if (CouponPrefs.hasCoupon()) {
      couponState = "getNoUse";
    } else {
      couponState = "noGet";
    }
    analytics.onCouponState(couponState);
    if (!payType.contains("wechat_pay")) {
      payType.contains("ali_pay");
    }
  }

  public final void buyVipWithCoupon(BuyVipResquest request) {
    // Posted under the fixed tag "H5Pay", not the activity TAG; BuyVipCallback handles the reply.
    NetworkManager.getInstance().post(ApiUrl.buy_vip_with_coupon, request, new BuyVipCallback(this), "H5Pay");
  }

  public final PlayerConfig buildTitleBarConfig() {
    // Hides the right-side text and icon; initView then fills in the title, back button and
    // divider for each type.
    PlayerConfig config = new PlayerConfig();
    config.getRightTextVisible().set(false);
    config.getRightIconVisible().set(false);
    config.getBackgroundColor().set(2131034216);
    return config;
  }

  public final void createOrder(PayOrderInfo orderInfo) {
    // The loading message appears before any work so the user sees progress during the 500 ms wait
    // below.
    showLoadingWithMessage("创建订单中");
    BuyVipResquest request = new BuyVipResquest(orderInfo.getVipId(), orderInfo.getPayType());
    request.setIs_coupon(this.isCoupon ? 1 : 0);
    int cid = 0;
    if (IApplication.getChannelId() != null) {
      // The channel id is parsed as an int, with 0 when absent; a non-numeric id throws
      // NumberFormatException here, before any request is sent.
      cid = Integer.parseInt(IApplication.getChannelId());
    }
    request.setCid(cid);
    request.setPlan_id(PlanPrefs.getPlanId());
    // The one-slot array is the hand-off point: DeviceIdCallback writes slot 0, and
    // BuyVipRunnable, posted 500 ms later, reads it.
    String[] deviceIds = new String[1];
    new DeviceIdHelper(new DeviceIdCallback(this, deviceIds)).getDeviceIds(IApplication.getInstance());
    AppContextUtils.postDelayed(new BuyVipRunnable(this, request, deviceIds), 500L);
  }

  public final void handleFileChooserResult(int resultCode, Intent data) {
    // From API 21 the chooser expects a Uri array; parseResult builds it from the result code and
    // intent. Below 21 a single Uri, or null without data, is delivered.
    if (Build.VERSION.SDK_INT >= 21)
    {
      if (this.uploadMessageAboveL == null) {
        return;
      }
      this.uploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
      // Clearing the callback after delivery makes the null guard ignore any second result for the
      // same request.
      this.uploadMessageAboveL = null;
    }
    else
    {
      if (this.uploadMessage == null) {
        return;
      }
      Uri result;
      if (data == null) {
        result = null;
      } else {
        result = data.getData();
      }
      this.uploadMessage.onReceiveValue(result);
      this.uploadMessage = null;
    }
  }

  /**
   * Returns null, not an empty Bundle, when there are no query parameters. For a repeated name,
   * getQueryParameter keeps its first value.
   */
  public static Bundle parseQueryBundle(Uri uri) {
    Bundle bundle = null;
    for (String name : uri.getQueryParameterNames())
    {
      String value = uri.getQueryParameter(name);
      if (bundle == null) {
        bundle = new Bundle();
      }
      bundle.putString(name, value);
    }
    return bundle;
  }

  public final void queryOrderInfo() {
    // startTime is reset before refreshTask is posted, so getStartTime reflects the beginning of
    // this query.
    this.startTime = System.currentTimeMillis();
    showLoadingWithMessage("正在查询订单信息");
    AppContextUtils.post(this.refreshTask);
  }

  public final void showContactServiceDialog() {
    // The hint tells the user the query timed out and asks them to contact support if they already
    // paid; ContactServiceListener handles the confirm button.
    SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
    dialog.setChecked(true);
    dialog.setConfirmText("联系客服");
    dialog.setHint("查询超时，如已支付，请联系客服。");
    dialog.setListener(new ContactServiceListener(this));
    dialog.show();
  }

  public final void showPayConfirmDialog() {
    PayConfirmDialog dialog = new PayConfirmDialog(this);
    // The dialog cannot be dismissed by tapping outside, so the user must pick an option that
    // PayConfirmListener handles.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setListener(new PayConfirmListener(this));
    dialog.show();
  }

  @Override
  public int getLayoutId() {
    return 2131427374;
  }

  @Override
  public void exitActivity() {
    // The WebView is detached from the container before finishing, and page event code 2 is
    // logged; handleExtras logs code 1 on open.
    this.binding.frameLayout.removeAllViews();
    super.exitActivity();
    Analytics.getInstance().onH5PageEvent(this.from, this.type, 2);
  }

  @Override
  public void handleBack() {
    // When WebViewPool.goBack returns false for this type, the activity exits. Otherwise, for type
    // 5 only, the toolbar title is set back to the account-cancellation title.
    if (!WebViewPool.goBack(this.type)) {
      this.binding.frameLayout.removeAllViews();
      exitActivity();
    }
    else if (this.type == 5) {
      this.binding.toolbar.titleView.setText("注销账户");
    }
  }

  @Override
  public void handleExtras(Bundle bundle) {
    setDarkStatusBar(false);
    setImmersionEnabled(true);
    this.from = getIntent().getStringExtra("from");
    this.fromPoint = getIntent().getStringExtra("fromPoint");
    // A missing type extra defaults to 0, the membership page.
    this.type = getIntent().getIntExtra("type", 0);
    Analytics.getInstance().onH5PageEvent(this.from, this.type, 1);
  }

  public void handleScheme(String url, Map<String, String> headers)
  {
    try {
      LogUtil2.log("doSchemeJump>>" + url);
      if (!TextUtils.isEmpty(url)) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme.equals("http"))
        {
          LogUtil2.log("doSchemeJump1>>>loadUrl>>" + url);
          loadUrlWithScheme(url, uri, headers);
        }
        else if (scheme.equals("https"))
        {
          LogUtil2.log("doSchemeJump1>>>loadUrl>>" + url);
          loadUrlWithScheme(url, uri, headers);
        }
        else
        {
          LogUtil2.log("doSchemeJump2>>>loadUrl>>" + url);
          openExternalUrl(url);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void initView() {
    // Registered first so PayResultEvent reaches onEventbus; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    this.binding = ((PersonH5Binding)this.dataBinding);
    this.binding.setToolbarHandler(this);
    String title = "";
    boolean hideTopView = false;
    boolean backVisible = true;
    boolean dividerVisible = true;
    boolean lightStatusBar = true;
    // Types -1 and 0 both open the membership page with the stored coupon state and a full-bleed
    // top. Type 6 uses the same full-bleed layout but keeps the light status bar. Other types keep
    // the default toolbar.
    switch (this.type)
    {
      default:
        break;
      case -1:
      case 0:
        Analytics.getInstance().onVipPageOpen(this.fromPoint);
        this.url = ApiUrl.OPEN_VIP_URL;
        this.isCoupon = CouponPrefs.isCouponActive();
        title = "开通会员";
        hideTopView = true;
        backVisible = false;
        dividerVisible = false;
        lightStatusBar = false;
        break;
      case 1:
        this.url = ApiUrl.HELPER_CENTRE;
        title = "帮助中心";
        break;
      case 2:
        this.url = ApiUrl.PROBLEMFEEDBACK;
        title = "意见反馈";
        break;
      case 3:
        this.url = ApiUrl.privacy;
        title = "隐私协议";
        break;
      case 4:
        this.url = ApiUrl.terms;
        title = "用户协议";
        break;
      case 5:
        this.url = ApiUrl.logff;
        title = "注销账户";
        break;
      case 6:
        this.url = ApiUrl.userInfor;
        title = "个人中心";
        hideTopView = true;
        backVisible = false;
        dividerVisible = false;
        break;
    }
    this.binding.setPlayerCallback(this);
    PlayerConfig titleConfig = buildTitleBarConfig();
    titleConfig.getTitle().set(title);
    titleConfig.getBackVisible().set(backVisible);
    titleConfig.getDividerVisible().set(dividerVisible);
    this.binding.setPlayerConfig(titleConfig);
    // With hideTopView, the top spacer is hidden and fitsSystemWindows is turned off, so the page
    // draws under the translucent status bar added next.
    this.binding.toolbar.topSpace.setVisibility(hideTopView ? View.GONE : View.VISIBLE);
    setLightStatusBar(lightStatusBar);
    this.binding.rootLayout.setFitsSystemWindows(!hideTopView);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // Type -1 also clears needRefresh, even though it shows the same page as type 0.
    if (this.type != 0) {
      this.needRefresh = false;
    }
    this.webView = WebViewPool.getWebView();
    try {
      // The pooled WebView may still be attached to an earlier parent, and a view cannot have two
      // parents. The cast assumes a FrameLayout, and any failure is printed before addView.
      ViewParent parent = this.webView.getParent();
      if (parent != null)
        ((FrameLayout)parent).removeView(this.webView);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    this.binding.frameLayout.addView(this.webView);
    this.webView.setVisibility(View.INVISIBLE);
    this.jsInterface = new JsInterface();
    // Exposed under the name "android", so page script calls android.getToken() and the other
    // methods below.
    this.webView.addJavascriptInterface(this.jsInterface, "android");
    this.webView.setWebViewClient(new PersonWebViewClient(this));
    this.webView.setWebChromeClient(new PersonWebChromeClient(this));
    // An empty url, from an unmapped type, shows the loading view and fetches plan info through
    // VipUrlCallback.
    if (TextUtils.isEmpty(this.url)) {
      showLoading();
      BuyActivityV3.loadPlanInfo(new VipUrlCallback(this));
    }
    else {
      this.webView.loadUrl(this.url);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request 10001 always opens the payment success page and exits, whatever the result code.
    if (requestCode == 10001)
    {
      PaySuccessActivity.start(this, this.from, this.payTag);
      exitActivity();
    }
    else if ((requestCode == 1) && ((resultCode == RESULT_OK) || (resultCode == RESULT_CANCELED)))
    {
      handleFileChooserResult(resultCode, data);
    }
    else
    {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy()
  {
    // The pending order query is cancelled first so it cannot run against the torn-down views. The
    // pooled WebView's history is then cleared before it goes back to the pool.
    AppContextUtils.removeCallbacks(this.refreshTask);
    this.binding.frameLayout.removeAllViews();
    WebViewPool.getWebView().clearHistory();
    WebViewPool.recycle();
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void outAct(View view)
  {
    handleBack();
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventbus(PayResultEvent event) {
    if (event == null) {
      return;
    }
    LogUtil2.log(event.toString());
    // Code 1 queries the stored order with type 4; any other code only shows a cancel toast.
    if (event.getCode() == 1) {
      findOrder(this.orderId, 4);
    }
    else {
      ToastUtils.show("支付取消");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (this.webView != null)
      this.webView.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Each return to the foreground, for example from a payment app, re-queries the held order
    // with type 1 unless sFirstLaunch is set.
    if ((!TextUtils.isEmpty(this.orderId)) && (!sFirstLaunch)) {
      findOrder(this.orderId, 1);
    }
    if (this.webView != null)
      this.webView.onResume();
  }

  @Override
  public void toolbarRightClick(View view)
  {
  }

  public void toolbarRightClick2(View view)
  {
  }

  /**
   * Bridge methods run on the WebView's background thread, not the main thread, so the methods
   * that touch UI post runnables to the WebView to run on the main thread.
   */
  public class JsInterface
  {
    @JavascriptInterface
    public int couponId()
    {
      // Reads the "coupon" preference, which defaults to true when never written, and returns it
      // as 1 or 0.
      boolean enabled = ((Boolean)PreferenceUtil.get(AppContextUtils.getContext(), "coupon", Boolean.valueOf(true))).booleanValue();
      if (enabled) {
        PersonH5Activity.setNeedRefresh(PersonH5Activity.this, false);
      }
      return enabled ? 1 : 0;
    }

    @JavascriptInterface
    public void createPayOrder(String order)
    {
      PersonH5Activity.getWebView(PersonH5Activity.this).post(new CreatePayOrderRunnable(PersonH5Activity.this, order));
    }

    @JavascriptInterface
    public void finishH5Act()
    {
      PersonH5Activity.getWebView(PersonH5Activity.this).post(new FinishH5Runnable(PersonH5Activity.this));
    }

    @JavascriptInterface
    public int getCoupon()
    {
      // Returns 0 when no coupon is held, 1 when one is held with a state other than 1, and 2 when
      // one is held with state 1. For example, held with state 0 gives 1. isCoupon follows state 1
      // even when no coupon is held.
      boolean hasCoupon = CouponPrefs.hasCoupon();
      int state = CouponPrefs.getCouponState();
      PersonH5Activity.setIsCoupon(PersonH5Activity.this, state == 1);
      int result = 0;
      if (hasCoupon) {
        if (state == 1) {
          result = 2;
        } else {
          result = 1;
        }
      }
      return result;
    }

    @JavascriptInterface
    public String getLastCouponValidTime()
    {
      // Today's date joined with the last second of the day.
      return TimeUtil.getYearMonthDay(System.currentTimeMillis()) + " 23:59:59";
    }

    @JavascriptInterface
    public String getToken()
    {
      String token = IApplication.getInstance().getUserInfor().getToken();
      LogUtil2.logDebug("获取token");
      return token;
    }

    @JavascriptInterface
    public void loginInvalidation()
    {
    }

    @JavascriptInterface
    public void privacyAgreement(String content)
    {
      PersonH5Activity.getWebView(PersonH5Activity.this).post(new PrivacyAgreementRunnable(PersonH5Activity.this));
    }

    @JavascriptInterface
    public void setCoupon(String state)
    {
      // The held flag and date are written before parseInt, so a non-numeric state throws after
      // they are already saved, and the state and isCoupon stay unchanged.
      CouponPrefs.setHasCoupon(true);
      CouponPrefs.setCouponDate(TimeUtil.formatDate(System.currentTimeMillis()));
      CouponPrefs.setCouponState(Integer.parseInt(state));
      PersonH5Activity.setIsCoupon(PersonH5Activity.this, "1".equals(state));
    }

    @JavascriptInterface
    public void setCouponId(String couponId)
    {
      // Only the exact string "1" enables the flag; null or any other value stores false.
      boolean enabled = TextUtils.equals("1", couponId);
      if (enabled) {
        PersonH5Activity.setNeedRefresh(PersonH5Activity.this, false);
      }
      PreferenceUtil.put(AppContextUtils.getContext(), "coupon", Boolean.valueOf(enabled));
    }

    @JavascriptInterface
    public void setOrderId(String orderNo)
    {
      LogUtil2.logDebug("H5回传订单号：" + orderNo);
      // The order number is stored first so later onResume and PayResultEvent lookups use it, and
      // then it is queried at once with type 3.
      PersonH5Activity.setOrderId(PersonH5Activity.this, orderNo);
      PersonH5Activity.invokeFindOrder(PersonH5Activity.this, orderNo, 3);
    }

    @JavascriptInterface
    public void userAgreement(String content)
    {
      PersonH5Activity.getWebView(PersonH5Activity.this).post(new UserAgreementRunnable(PersonH5Activity.this));
    }
  }
}
