/*
 * Shows VIP price plans in a horizontal list, lets the user pick a plan and a payment channel, and
 * places orders through BuyVipPresenter. Plans first render from a JSON copy cached under
 * "BUY_VIP", then from the presenter's getPlanInfo callback, which refreshes both the cache and
 * the list; the plan flagged isDefault becomes payBean. payBean, payType and is_only_with are
 * shared state that every order path reads before calling presenter.buyVip. The presenter's buyVip
 * callback then dispatches to WeChat, Alipay or a web pay page. paySuccess triggers an order
 * lookup whose findOrder callback closes the page, while the back key may first show a retention
 * dialog driven by the LyConfigBean delivered to lyBean.
 */
package com.mc.mine.ui.act.vip;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.VipPricePackage;
import com.mc.mine.databinding.ActBuyVip2Binding;
import com.mc.mine.databinding.ItemBuyVipBinding;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.dialog.OnDialogVipClickListener;
import com.mc.mine.ui.dialog.OnTrialDialog;
import com.mc.mine.ui.dialog.RetentionDialog;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.AppConfig;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.dialog.PayAgreementPop;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 购买vip
 */

@Route(path = RoutePath.MINE_BUY_VIP_ACTIVITY)
public class BuyVipActivity extends BaseActivity<ActBuyVip2Binding, IBuyVipView, BuyVipPresenter> implements IBuyVipView {

    /**
     * Four fixed entries are added in initView, each pairing a remote GIF URL with a local
     * drawable, and handed to ABannerImageAdapter.
     */
    private List<BannerBean> bannerList = new ArrayList<>();

    /**
     * Static entry point that routes to this screen through PageHelper, passing the caller's
     * source tag along.
     */
    public static void startActivity(String from) {
        PageHelper.showVipActivity(from);
    }
/**
 * Source label concatenated into every tracker event name, as in "从" + from + "页面进入".
 */
String from ="";
    @Override
    public int bindLayout() {
        return R.layout.act_buy_vip2;
    }

    @Override
    public void initParams() {
        // This JSON is written by getPlanInfo on each successful load, so a returning user sees
        // the last known plans before the network answers.
        String bvJson = KVUtils.get().getString("BUY_VIP");
        if (!TextUtils.isEmpty(bvJson)) {
            VipPricePackage bv = GSON.get().fromJson(bvJson, VipPricePackage.class);
            if (bv != null && bv.getPriceConfig() != null) {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.clear();
                mList.addAll(bv.getPriceConfig());
                if (mList != null && mList.size() > 0) {
                    // The loop does not break, so if several plans carry isDefault == 1 the last
                    // one wins; handleDefault runs once for each match.
                    for (int i = 0; i < mList.size(); i++) {
                        VipPricePackage.PriceConfigBean bean = mList.get(i);
                        if (bean != null && bean.getIsDefault() == 1) {
                            payBean = bean;
                            handleDefault();
                        }
                    }
                    updatePrice();
                }
            }
        }

        // Both requests answer asynchronously, through getPlanInfo for plans and lyBean for the
        // retention and trial dialog config.
        mPresenter.getPlanInfo();
        mPresenter.getLyConfig();

    }
    /**
     * Drives the checkbox state and is sent to presenter.buyVip; the server's reply may overwrite
     * it in buyVip(BuyVipBena).
     */
    private static final int DEFAULT_PAY_TYPE = 1;//支付类型 1微信 2支付宝
    private int payType = DEFAULT_PAY_TYPE;
    /**
     * Passed unchanged as the first argument of presenter.buyVip.
     */
    private static final int DEFAULT_APP_PAY = 1;
    private int appPay = DEFAULT_APP_PAY;

    /**
     * 刷新支付方式
     */
    private void refreshPayType() {
        // Any value other than 1 or 2 leaves both checkboxes untouched.
        if (payType==2){
            binding.idWxBox.setChecked(false);
            binding.idAliBox.setChecked(true);
        }else if (payType==1){
            binding.idWxBox.setChecked(true);
            binding.idAliBox.setChecked(false);
        }
    }




    /**
     * The adapter is built on this same list instance, so loaders clear and refill it in place and
     * then notify, instead of assigning a new list.
     */
    private List<VipPricePackage.PriceConfigBean> mList = new ArrayList<>();
    /**
     * Selected plan, null until a default is found or a card is tapped; the button text, the
     * agreement text, the dialogs and the order calls all read it.
     */
    private VipPricePackage.PriceConfigBean payBean;
    private BaseQuickAdapter mAdapter;
    @Override
    public void initView() {
        Glide.with(this).asGif().load(R.drawable.id_price_iv).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.idPriceIv);

        BannerBean bean ;
        bean =new BannerBean();
        bean.setUrl("https://images.example/banner/img1.gif");
        bean.setDrawable(getDrawable(R.drawable.img1));
        bannerList.add(bean);
        bean =new BannerBean();
        bean.setUrl("https://images.example/banner/img2.gif");
        bean.setDrawable(getDrawable(R.drawable.img2));
        bannerList.add(bean);
        bean =new BannerBean();
        bean.setUrl("https://images.example/banner/img3.gif");
        bean.setDrawable(getDrawable(R.drawable.img3));
        bannerList.add(bean);
        bean =new BannerBean();
        bean.setUrl("https://images.example/banner/img4.gif");
        bean.setDrawable(getDrawable(R.drawable.img4));
        bannerList.add(bean);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setBannerGalleryEffect(0, 90,0,1);
        binding.banner.setAdapter(new ABannerImageAdapter(bannerList));

        binding.idRv.setLayoutManager(new  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each card shows an optional hot badge, the name, a struck-through original price, the
        // price with its time unit, and a selected background when its name matches payBean.
        mAdapter = new BaseQuickAdapter<VipPricePackage.PriceConfigBean, BaseDataBindingHolder<ItemBuyVipBinding>>(R.layout.item_buy_vip, mList) {
            /**
             * 倒计时
             */
            public Observable<Long> countdown(long during, long interval) {
                // Emits the remaining milliseconds after each tick; for during 3000 and interval
                // 1000 it emits 2000, 1000 and 0, and stops there because takeUntil includes the
                // element that meets its condition.
                return Observable.interval(interval, interval, TimeUnit.MILLISECONDS).map(aLong -> during - (aLong + 1) * interval).takeUntil(aLong -> aLong <= 0).subscribeOn(Schedulers.computation());
            }

            @Override
            protected void convert(BaseDataBindingHolder<ItemBuyVipBinding> holder, VipPricePackage.PriceConfigBean bean) {
                ItemBuyVipBinding binding = holder.getDataBinding();
                if (binding == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                getItemPosition(bean);
                // Only isHot == 1 shows the badge, with getCHot() as its text, or "Hot" when that
                // is empty; INVISIBLE keeps the badge's space, so card heights stay equal.
                if (bean.getIsHot() ==1) {
                    binding.idItemVipHotLl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getCHot()))
                        binding.idItemVipHotTv.setText(bean.getCHot());
                    else
                        binding.idItemVipHotTv.setText("Hot");
                } else {
                    binding.idItemVipHotLl.setVisibility(View.INVISIBLE);
                    binding.idItemVipHotTv.setText("");
                }
                binding.idItemVipTitle.setText(bean.getName());
                binding.idItemVipBottomTv.setText(bean.getCText());

                // An original price of exactly "0" hides the struck-through label.
                if (bean.getOriginalPrice().equals("0")) {
                    binding.idItemVipOriginalPrice.setVisibility(View.INVISIBLE);
                }

                binding.idItemVipOriginalPrice.setText(bean.getOriginalPrice());
                // setFlags replaces every paint flag with strike-through, which clears
                // anti-aliasing, so it is turned back on in the next line.
                binding.idItemVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.idItemVipOriginalPrice.getPaint().setAntiAlias(true);

                binding.idItemVipPrice.setText(bean.getPrice());
                // A time unit of "月" renders as "/月" beside the price.
                binding.idItemVipType.setText("/"+bean.getTimeUnit());
                // Selection is matched by plan name, not by object, so a plan reloaded from the
                // server still highlights; two plans with the same name would both highlight.
                if (payBean != null) {
                    binding.idItemVipBottomTv.setSelected(bean.getName().equals(payBean.getName()));
                    if (bean.getName().equals(payBean.getName())) {
                        binding.idItemVipLl.setBackgroundResource(R.drawable.vip_price_bg_true);
                    } else {
                        binding.idItemVipLl.setBackgroundResource(R.drawable.mine_vip_price_bg_false);
                    }
                }

            }
        };
        binding.idRv.setAdapter(mAdapter);
        binding.idRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 3dp on each side of every card, so neighbouring cards sit 6dp apart.
                outRect.set(DisplayUtil.dp2px(3), 0, DisplayUtil.dp2px(3), 0);
            }
        });
        binding.idVipCheck.setOnClickListener(null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Syncs the checkboxes with the starting payType of 1, WeChat.
        refreshPayType();
    }

    @Override
    public void initEvent() {
        // These three views route to this activity's onClick.
        setOnClickListener(binding.idAilCl, binding.idWxCl, binding.idVipPriceBtnTv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The event is logged before payBean is reassigned, so it records the plan that was
            // selected before this tap.
            Tracker.get().addClickEvent(view, "购买VIP-选择套餐-从"+from+"页面进入", GSON.get().toJson(payBean));
            payBean = (VipPricePackage.PriceConfigBean) adapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            updatePrice();
            handleDefault();
            // Stored here because it becomes the last argument of presenter.buyVip.
            is_only_with = ((VipPricePackage.PriceConfigBean) adapter.getItem(position)).getIs_only_with();
        });
    }

    private void handleDefault() {
        // A plan with is_with == 1 forces Alipay and hides the WeChat row; other plans show the
        // row again but leave payType as it was.
        if (payBean.getIs_with() == 1) {
            payType = 2;
            refreshPayType();
            binding.idWxCl.setVisibility(View.GONE);
        } else {
            binding.idWxCl.setVisibility(View.VISIBLE);
        }
        // The agreement text includes payBean's own agree_content, so it must be rebuilt whenever
        // the plan changes.
        initContentTv(binding.idVipTvTxt);
    }

    @Override
    public void getPlanInfo(VipPricePackage bean) {
        // Set only after a server response, so the paths that check isPay never place an order
        // while only cached plans are loaded.
        isPay = true;
        // Saved for initParams to show on the next launch.
        KVUtils.get().putString("BUY_VIP",
                GSON.get().toJson(bean));
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(bean.getPriceConfig());
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                VipPricePackage.PriceConfigBean bean1 = mList.get(i);
                // Unlike the cache path, this also records is_only_with for the default plan.
                if (bean1 != null && bean1.getIsDefault() == 1) {
                    payBean = bean1;
                    is_only_with = bean1.getIs_only_with();
                    handleDefault();
                }
            }
            updatePrice();
        }
        // Redraws every card, since the highlight of each one depends on the new payBean.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void buyVip(BuyVipBena buyVipBena) {
        // Kept so that paySuccess can ask the presenter to confirm this order.
        order_no = buyVipBena.getOrderNo();
        payType = buyVipBena.getPayType();
        // 1 sends the WeChat payload to wxPay; 2 uses the pay form, which opens in
        // PayWebView2Activivty when isOnlyWith is 1 and goes to aliPay otherwise.
        if (payType == 1) {
            //  微信
            BuyVipBena.WxPayBean wxPayBean = buyVipBena.getWxPayBean();
            mPresenter.wxPay(this, wxPayBean);
        } else if (payType == 2) {
            if (buyVipBena.getIsOnlyWith() == 1) {
                PayWebView2Activivty.startActivity("",buyVipBena.getPayForm());
            } else {
                //  支付宝
                mPresenter.aliPay(this, buyVipBena.getPayForm());
            }

        }
    }

    private String order_no;

    @Override
    public void findOrder() {
        mPresenter.tg();
        Tracker.get().addTriggerEvent(this.getClass().getName(),"购买VIP-支付成功-从"+from+"页面进入", GSON.get().toJson(payBean));
        BuyVipActivity.this.showToast("支付成功");
        // Marking this keeps any later back press from showing a retention dialog while the page
        // closes.
        isFirstClick = true;
        finish();
    }

    /**
     * Once true, a back press closes the page directly; retention dialogs set it when they
     * dismiss, so each dialog shows at most once per visit.
     */
    private Boolean isFirstClick = false;
    @Override
    public void onBackPressed() {
        // Without both the dialog config and a selected plan, no retention dialog can be built, so
        // back simply closes.
        if (configBean == null || payBean == null || isFirstClick) {
            finish();
            return;
        }
        if(isPopDef!=1){
            finish();
            return;
        }

        // 弹出连续包N月 的挽留弹窗
        if (payBean.getIs_def() == 1) {
            // Retention needs the plan's is_def == 1; is_with plans use dialog mode 0 gated by
            // trial_det_status, and other plans use mode 1 gated by five_det_status.
            if (payBean.getIs_with() == 1) {
                if (configBean.getTrial_det_status() == 1) {
                    Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-连续包月挽留弹窗");
                    new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            isFirstClick = true;
                        }
                    }).asCustom(new RetentionDialog(this,0, configBean, new OnDialogVipClickListener() {
                        @Override
                        public void onCancel() {
                            Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-连续包月挽留弹窗-取消");

                        }

                        @Override
                        public void onConfirm() {
                            Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-连续包月挽留弹窗-立即解锁");
                            // Confirm replays the pay button tap, so the agreement check and the
                            // trial dialog still apply.
                            binding.idVipPriceBtnTv.performClick();
                        }
                    })).show();
                } else {
                    finish();
                }
            }else{

                if(configBean.getFive_det_status()==1){
                    Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-连续包年挽留弹窗");
                    new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            isFirstClick = true;
                        }
                    }).asCustom(new RetentionDialog(this,1, configBean, new OnDialogVipClickListener() {
                        @Override
                        public void onCancel() {
                            Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-连续包月挽留弹窗-取消");
                        }

                        @Override
                        public void onConfirm() {
                            boolean isPhoneLogin = UserBiz.get().isPhoneLogin();
                            if (!isPhoneLogin) {
                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-立即支付-从" + from + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
                               // buyVip(level, 1) becomes presenter.buyVip(appPay, payType, level,
                               // 0, 1, is_only_with), which forces is_renew to 1 whatever the plan
                               // says.
                               if(isPay)
                                   buyVip(payBean.getLevel(), 1);
                            } else {
                                LoginActivity.startActivity();
                            }
                        }
                    })).show();
                }else{
                    finish();
                }

            }
        } else  {
            finish();
        }
    }

    @Override
    public void paySuccess() {
        // Only the tracker event is sent here; the success toast and finish wait for the server
        // lookup, which calls findOrder.
        Tracker.get().addTriggerEvent(this.getClass().getName(),"购买VIP-支付成功-从"+from+"页面进入", GSON.get().toJson(payBean));
        String orderNo = order_no;
        mPresenter.findOrder(orderNo);
    }

    @Override
    public void payFailed(int code, String msg) {
        Tracker.get().addTriggerEvent(this.getClass().getName(), "购买VIP-支付失败-从"+from+"页面进入", "支付失败,code:" + code+",message:"+msg);
        showToast("支付失败,code:" + code+",message:"+msg);
    }



    @Override
    public void payCancel() {
        Tracker.get().addTriggerEvent(this.getClass().getName(), "购买VIP-支付取消-从"+from+"页面进入");

        showToast("支付取消");
    }

    private LyConfigBean configBean;

    @Override
    public void lyBean(LyConfigBean bean) {
        configBean = bean;
    }

    private Boolean isPay =false;
    private int is_only_with = 0;
    /**
     * The button label comes from the plan, so it changes with every selection.
     */
    private void updatePrice() {
        if (payBean != null) {
            binding.idVipPriceBtnTv.setText(payBean.getPay_button_text());
        }
    }

    @Override
    public void onClick(View v) {
        binding.idAliBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType=2;
                refreshPayType();

            }
        });

        binding.idWxBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType=1;
                refreshPayType();
            }
        });


        // Tapping either payment row both logs the choice and updates the checkboxes through
        // refreshPayType.
        if (v == binding.idWxCl) {
            Tracker.get().addClickEvent(v, "购买VIP-微信支付-从"+from+"页面进入", GSON.get().toJson(payBean));
            payType = 1;
            refreshPayType();
        } else if (v == binding.idAilCl) {
            Tracker.get().addClickEvent(v, "购买VIP-支付宝支付-从"+from+"页面进入", GSON.get().toJson(payBean));
            payType = 2;
            refreshPayType();
        } else if (v == binding.idVipPriceBtnTv) {
            Tracker.get().addClickEvent( binding.idToolbar, "购买VIP-开通");
            // While the agreement row is visible, paying needs the checkbox ticked or a confirm in
            // PayAgreementPop, which ticks it; when the row is hidden, the order is placed
            // directly and the trial dialog in startPaly is skipped.
            if(binding.idLlOpenXy.getVisibility()==View.VISIBLE){
                if(!binding.idVipCheck.isChecked()){
                    Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-开通-隐私协议未同意");
                    new XPopup.Builder(this).asCustom(new PayAgreementPop(this, new OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-开通-隐私协议未同意-取消");
                        }

                        @Override
                        public void onConfirm() {
                            Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-开通-隐私协议未同意-确定");
                            binding.idVipCheck.setChecked(true);
                            startPaly(v);
                        }
                    })).show();
                }else{
                    startPaly(v);
                }
            }else {
                boolean isPhoneLogin = UserBiz.get().isPhoneLogin();
                // When UserBiz reports isPhoneLogin as false the order is placed; otherwise the
                // login screen opens instead.
                if (!isPhoneLogin) {
                    Tracker.get().addClickEvent(v, "购买VIP-立即支付-从" + from + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
                    buyVip(payBean.getLevel(), payBean.getIs_renew());
                } else {
                    LoginActivity.startActivity();
                }
            }


        } else if (v == binding.idVipChecklayout) {
            if (binding.idVipCheck.isClickable()) {
                binding.idVipCheck.setClickable(true);
            } else {
                binding.idVipCheck.setClickable(false);
            }
        }
    }

    private void startPaly(View v){
        // The trial dialog appears only when config exists, its with_pop_status is 1 and the plan
        // has is_with == 1; its confirm runs the same login and isPay checks as the direct path.
        if(configBean!=null&&configBean.getWith_pop_status()==1&&payBean.getIs_with()==1){
            new XPopup.Builder(this).asCustom(new OnTrialDialog(this, configBean, new OnDialogVipClickListener() {
                @Override
                public void onConfirm() {
                    boolean isPhoneLogin = UserBiz.get().isPhoneLogin();
                    if (!isPhoneLogin) {
                        Tracker.get().addClickEvent(v, "购买VIP-立即支付-从" + from + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
                        if(isPay)
                            buyVip(payBean.getLevel(), payBean.getIs_renew());
                    } else {
                        LoginActivity.startActivity();
                    }
                }

                @Override
                public void onCancel() {

                }
            })).show();
        }else{
            boolean isPhoneLogin = UserBiz.get().isPhoneLogin();
            if (!isPhoneLogin) {
                Tracker.get().addClickEvent(v, "购买VIP-立即支付-从" + from + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
                if(isPay)
                    buyVip(payBean.getLevel(), payBean.getIs_renew());
            } else {
                LoginActivity.startActivity();
            }
        }
    }

    /**
     * Regular purchases always send is_det as 0.
     */
    private void buyVip(int level, int is_renew) {
        buyVip(level, 0, is_renew);
    }


    /**
     * For example, with Alipay, level 3, is_det 0, is_renew 1 and is_only_with 0, the presenter
     * receives (1, 2, 3, 0, 1, 0).
     */
    private void buyVip(int level, int is_det, int is_renew) {
        mPresenter.buyVip(appPay, payType, level, is_det, is_renew,is_only_with);
    }

    @Override
    protected BuyVipPresenter createPresenter() {
        return new BuyVipPresenter();
    }


    @Override
    public void onFailure(final ApiException msg) {
        // Covers failures of order creation and order lookup alike; each is tracked with the
        // exception text, then shown as a toast of getErrorMsg().
        super.onFailure(msg);
        Tracker.get().addTriggerEvent(this.getClass().getName(), "购买VIP-获取订单失败或查询订单-从"+from+"页面进入", String.valueOf(msg));
        showToast(msg.getErrorMsg());
    }

    private  void initContentTv(TextView tv) {
        // LinkMovementMethod is what lets the spans from generateSpan respond to taps.
        tv.setLineSpacing(8,1);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Cleared first because each plan change rebuilds the text, and append would otherwise
        // stack copies.
        tv.setText("");
        if(payBean!=null&&!TextUtils.isEmpty(payBean.getAgree_content())){
            tv.append(payBean.getAgree_content());
            tv.append("\n");
        }
        tv.append("我已阅读并同意");
        tv.append(AppUtils.generateSpan("《支付协议》","https://agreement.example/pay_agreement.html"));
        tv.append("和");
        tv.append(AppUtils.generateSpan("《自动续费协议》",AppConfig.URL_PRICE_TXT));
    }


    /**
     * Any value other than 1 turns off the retention dialogs, so back simply closes the page.
     */
    private int isPopDef=1;
}
