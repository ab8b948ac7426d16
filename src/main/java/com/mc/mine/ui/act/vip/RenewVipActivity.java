/*
 * Shows a VIP renewal screen that lists price packages in a horizontal RecyclerView and lets the
 * user pick a package and a payment method, then asks BuyVipPresenter to create an order. Packages
 * are first shown from a JSON copy cached under "RENEW_VIP", then replaced when getPlanInfo
 * delivers fresh data, while lyBean supplies the config that gates the trial and retention
 * dialogs. The pay button runs the agreement check, an optional trial dialog and the login check
 * before buyVip. The presenter then calls buyVip(BuyVipBena) to start the WeChat or Alipay path,
 * paySuccess to query the order, and findOrder to finish. A main-looper Handler redraws a
 * countdown to the end of the day every 100 ms until onDestroy.
 */
package com.mc.mine.ui.act.vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.mc.mine.databinding.ActRenewVipBinding;
import com.mc.mine.databinding.ItemRenewVipBinding;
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

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述 : VIP续费页面
 */
@Route(path = RoutePath.MINE_RENEW_VIP_ACTIVITY)
public class RenewVipActivity extends BaseActivity<ActRenewVipBinding, IBuyVipView, BuyVipPresenter> implements IBuyVipView {
    /**
     * Self-reposting main-thread ticker: initView posts message 0 once, each tick redraws the
     * countdown and posts again, and onDestroy removes message 0 to stop the loop.
     */
    private final Handler timeHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LocalDateTime now = LocalDateTime.now();
            // now.with(LocalTime.MAX) is today at 23:59:59.999999999, so the duration is the time
            // left until midnight.
            Duration duration = Duration.between(now, now.with(LocalTime.MAX));
            // 获取分钟
            long minutes = duration.toMinutes() % 60;
            // 获取秒数
            long seconds = duration.getSeconds() % 60;
            // 获取毫秒部分
            int millis = (int) Math.floor(duration.getNano() * 1e-6);
            // 格式化为MM:SS:毫秒
            String min = minutes < 10 ? ("0" + minutes) : (String.valueOf(minutes));
            binding.idMinutes.setText(min);
            String sec = seconds < 10 ? ("0" + seconds) : (String.valueOf(seconds));
            binding.idSeconds.setText(sec);
            String millisStr = String.valueOf(millis);
            // Pads to three characters by appending zeros on the right of the number.
            while (millisStr.length() < 3) {
                millisStr += "0";
            }
            binding.idMillisecond.setText(millisStr);
            // Reposting here keeps the loop running; it stops only when message 0 is removed.
            sendEmptyMessageDelayed(0, 100);

        }
    };
    /**
     * Currently selected package, set to the default bean from the list or by an item click;
     * handleDefault and the pay paths read it, so they rely on it being set first.
     */
    private VipPricePackage.PriceConfigBean payBean;
    /**
     * Stays null until lyBean arrives; while null, a back press just finishes and startPaly skips
     * the trial dialog.
     */
    private LyConfigBean configBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the Handler from writing to the binding after the
        // activity is gone.
        timeHandle.removeMessages(0);
    }

    /**
     * Static entry point that only delegates navigation to PageHelper.showVipActivity.
     */
    public static void startActivity(String from) {
        PageHelper.showVipActivity(from);
    }

    /**
     * Source page name embedded in every tracker label on this screen.
     */
    String from = "";
    private int payType = 1;//支付类型 1-微信 2-支付宝
    private BaseQuickAdapter mAdapter;
    /**
     * Passed unchanged as the first argument of every presenter.buyVip call.
     */
    private int appPay = 1;
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place so the
     * adapter keeps seeing the same instance.
     */
    private List<VipPricePackage.PriceConfigBean> mList = new ArrayList<>();
    /**
     * Set to true when a retention dialog is dismissed, whether confirmed or cancelled; afterwards
     * onBackPressed finishes directly.
     */
    private Boolean isFirstClick = false;

    @Override
    public int bindLayout() {
        return R.layout.act_renew_vip;
    }

    /**
     * Becomes true only in getPlanInfo, so startPaly and the yearly retention confirm skip buying
     * while only cached packages are shown.
     */
    private Boolean isPay = false;
    /**
     * Stays 1 in this class; onBackPressed requires 1 before any retention dialog is considered.
     */
    private int isPopDef = 1;

    @Override
    public void initParams() {
        // Cached copy written by getPlanInfo on an earlier load, used to fill the list before the
        // network responds.
        String renewVip = KVUtils.get().getString("RENEW_VIP");
        if (!TextUtils.isEmpty(renewVip)) {
            VipPricePackage vipPricePackage = GSON.get().fromJson(renewVip, VipPricePackage.class);
            if (vipPricePackage != null && vipPricePackage.getPriceConfig() != null) {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.clear();
                mList.addAll(vipPricePackage.getPriceConfig());
                if (mList != null && mList.size() > 0) {
                    // The loop does not stop at the first match: if several packages have
                    // isDefault 1, handleDefault runs for each and the last one stays selected.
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
        // Fresh packages and the dialog config are requested here; results arrive through
        // getPlanInfo and lyBean.
        mPresenter.getPlanInfo();
        mPresenter.getLyConfig();
    }

    /**
     * 刷新支付方式
     */
    private void refreshPayType() {
        // Any payType other than 1 or 2 leaves both selection states untouched.
        if (payType == 2) {
            binding.idVipPayTypeWx.setSelected(false);
            binding.idVipPayTypeZfb.setSelected(true);
        } else if (payType == 1) {
            binding.idVipPayTypeWx.setSelected(true);
            binding.idVipPayTypeZfb.setSelected(false);
        }
    }

    @Override
    public void initView() {
        // Starts the countdown loop described at the Handler.
        timeHandle.sendEmptyMessageDelayed(0, 100);
        binding.idRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<VipPricePackage.PriceConfigBean, BaseDataBindingHolder<ItemRenewVipBinding>>(R.layout.item_renew_vip, mList) {
            // Emits the milliseconds remaining after each tick; e.g. size 1000, interval 300 gives
            // 700, 400, 100 and then -200, since takeUntil passes the item that meets the
            // condition before completing.
            public Observable<Long> countdown(long size, long interval) {
                return Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                        .map(count -> size - (count + 1) * interval)
                        .takeUntil(time -> time <= 0)
                        .subscribeOn(Schedulers.computation());
            }

            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemRenewVipBinding> holder, VipPricePackage.PriceConfigBean bean) {
                ItemRenewVipBinding dataBinding = holder.getDataBinding();
                if (dataBinding == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                // The hot badge shows the package's cHot text, or "Hot" when that is empty.
                if (bean.getIsHot() == 1) {
                    dataBinding.idItemVipHotLl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getCHot())) {
                        dataBinding.idItemVipHotTv.setText(bean.getCHot());
                    } else {
                        dataBinding.idItemVipHotTv.setText("Hot");
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so hot and plain items
                    // keep the same layout height.
                    dataBinding.idItemVipHotLl.setVisibility(View.INVISIBLE);
                    dataBinding.idItemVipHotTv.setText("");
                }
                dataBinding.idItemVipTitle.setText(bean.getName());
                dataBinding.idItemVipBottomTv.setText(bean.getCText());
                dataBinding.idItemVipType.setText("/" + bean.getTimeUnit());
                // Only the exact string "0" hides the original price; a value such as "0.00" still
                // shows.
                if (bean.getOriginalPrice().equals("0")) {
                    dataBinding.idItemVipOriginalPrice.setVisibility(View.INVISIBLE);
                }
                dataBinding.idItemVipOriginalPrice.setText(bean.getOriginalPrice());
                // setFlags replaces every paint flag with strike-through, which is why
                // anti-aliasing is turned back on in the next step.
                dataBinding.idItemVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置删除线
                dataBinding.idItemVipOriginalPrice.getPaint().setAntiAlias(true); // 抗锯齿
                dataBinding.idItemVipPrice.setText(bean.getPrice());
                // Selection is matched by package name rather than by object, so a cached bean and
                // a fresh bean with the same name both count as selected.
                if (payBean != null) {
                    dataBinding.idItemVipBottomTv.setSelected(bean.getName().equals(payBean.getName()));
                    if (bean.getName().equals(payBean.getName())) {
                        //选中
                        dataBinding.idItemVipLl.setBackgroundResource(R.drawable.vip_price_bg_true);
                    } else {
                        dataBinding.idItemVipLl.setBackgroundResource(R.drawable.mine_vip_price_bg_false);
                    }
                }
            }
        };
        binding.idRv.setAdapter(mAdapter);
        binding.idRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 3dp on each side puts a 6dp gap between neighbouring items.
                outRect.set(DisplayUtil.dp2px(3), 0, DisplayUtil.dp2px(3), 0);
            }
        });
        binding.idVipCheck.setOnClickListener(null);
    }

    @Override
    public void initData() {
        // Syncs the two payment buttons with the initial payType of 1.
        refreshPayType();
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.idVipPayTypeWx, binding.idVipPayTypeZfb, binding.idVipPriceBtnTv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tracker records payBean before it is replaced, that is, the previously selected
            // package.
            Tracker.get().addClickEvent(view, "购买VIP-选择套餐-从" + from + "页面进入", GSON.get().toJson(payBean));
            payBean = (VipPricePackage.PriceConfigBean) adapter.getItem(position);
            // A full redraw is needed because both the old and the new item change their
            // highlight.
            mAdapter.notifyDataSetChanged();
            updatePrice();
            handleDefault();
        });
    }

    /**
     * 处理默认
     */
    private void handleDefault() {
        // Packages with is_with 1 force Alipay and grey out and disable WeChat; the else branch
        // re-enables WeChat but leaves payType as it was, so a forced 2 stays until the user taps
        // WeChat.
        if (payBean.getIs_with() == 1) {
            payType = 2;
            refreshPayType();
            binding.ivWeixin.setImageResource(R.drawable.ic_weixin_grey);
            binding.idVipPayTypeWx.setBackgroundResource(R.drawable.mine_vip_pay_bg_en);
            binding.idVipPayTypeWx.setEnabled(false);
        } else {
            binding.ivWeixin.setImageResource(R.drawable.ic_weixin);
            binding.idVipPayTypeWx.setBackgroundResource(R.drawable.mine_vip_pay_bg);
            binding.idVipPayTypeWx.setEnabled(true);
        }
        // Both texts are rebuilt on every package change because the agreement text includes the
        // package's own agree_content.
        initContentTv(binding.idVipTvTxt);
        initContentTv1(binding.idRenewVipTv1);
    }

    @Override
    public void getPlanInfo(VipPricePackage vipPricePackage) {
        // Marks that server data has arrived, which unlocks the isPay-guarded purchase paths.
        isPay = true;
        // Caches the whole response so the next initParams can show it immediately.
        KVUtils.get().putString("RENEW_VIP", GSON.get().toJson(vipPricePackage));
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(vipPricePackage.getPriceConfig());
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                VipPricePackage.PriceConfigBean bean = mList.get(i);
                if (bean != null && bean.getIsDefault() == 1) {
                    payBean = bean;
                    handleDefault();
                }
            }
            updatePrice();
        }
        // Redraws the list after the in-place refill so highlights match the new payBean.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void buyVip(BuyVipBena buyVipBena) {
        // Kept for paySuccess, which queries this order number after the SDK reports success.
        order_no = buyVipBena.getOrderNo();
        // The payType from the order response overrides the user's choice and selects which SDK
        // path runs below.
        payType = buyVipBena.getPayType();
        if (payType == 1) {
            //微信
            BuyVipBena.WxPayBean wxPayBean = buyVipBena.getWxPayBean();
            mPresenter.wxPay(this, wxPayBean);
        } else if (payType == 2) {
            //支付宝
            mPresenter.aliPay(this, buyVipBena.getPayForm());
        }
    }

    @Override
    public void findOrder() {
        // Reached after the order query succeeds; it calls the presenter's tg, then records
        // success and shows a toast.
        mPresenter.tg();
        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-支付成功-从" + from + "页面进入",
                GSON.get().toJson(payBean));
        showToast("支付成功");
    }

    @Override
    public void onBackPressed() {
        // A retention dialog needs loaded config and package, no earlier dismissal, isPopDef 1 and
        // a package with is_def 1; then is_with 1 picks dialog type 0 gated by trial_det_status,
        // otherwise type 1 gated by five_det_status, and every failed check simply finishes.
        if (configBean != null&&payBean!=null) {
            if(!isFirstClick) {
                if (isPopDef == 1) {
                    if (payBean.getIs_def()==1) {
                        if (payBean.getIs_with() == 1) {
                            if (configBean.getTrial_det_status() == 1) {
                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-连续包月挽留弹窗");
                                new XPopup.Builder(this)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                                // Set on any dismissal, so the next back press
                                                // leaves the screen.
                                                isFirstClick=true;
                                            }
                                        })
                                        .asCustom(new RetentionDialog(this, 0, configBean, new OnDialogVipClickListener() {
                                            @Override
                                            public void onCancel() {
                                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-连续包月挽留弹窗-取消");
                                            }

                                            @Override
                                            public void onConfirm() {
                                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-连续包月挽留弹窗-立即解锁");
                                                // Simulates a tap on the pay button so the full
                                                // agreement, trial and login flow in onClick runs.
                                                binding.idVipPriceBtnTv.performClick();
                                            }
                                        }))
                                        .show();
                            } else {
                                finish();
                            }
                        } else {
                            if (configBean.getFive_det_status() == 1) {
                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-连续包年挽留弹窗");
                                new XPopup.Builder(this)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                                isFirstClick=true;
                                            }
                                        })
                                        .asCustom(new RetentionDialog(this, 1, configBean, new OnDialogVipClickListener() {
                                            @Override
                                            public void onCancel() {
                                                Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-连续包月挽留弹窗-取消");
                                            }

                                            @Override
                                            public void onConfirm() {
                                                // A negative isPhoneLogin result goes on to buy; a
                                                // positive one opens LoginActivity instead.
                                                if (!UserBiz.get().isPhoneLogin()) {
                                                   Tracker.get().addClickEvent(binding.idToolbar,
                                                            "购买VIP-" + "立即支付-从" + from
                                                                    + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"),
                                                            GSON.get().toJson(payBean));
                                                 if (isPay) {
                                                         // Buys with is_det 0 and is_renew fixed at 1 instead
                                                         // of the package's own is_renew.
                                                         buyVip(payBean.getLevel(), 1);
                                                  }
                                                } else {
                                                    LoginActivity.startActivity();
                                                }
                                            }
                                        }))
                                        .show();
                            } else {
                                finish();
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void paySuccess() {
        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-支付成功-从" + from + "页面进入",
                GSON.get().toJson(payBean));
        // The order is checked with the server before success is confirmed; findOrder is the
        // follow-up callback.
        mPresenter.findOrder(order_no);
    }

    @Override
    public void payFailed(int code, String message) {
        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-支付失败-从" + from + "页面进入",
                "支付失败,code:" + code + ",message:" + message);
        // The failure code and message from the payment path are shown to the user as is.
        showToast("支付失败,code:" + code + ",message:" + message);
    }

    @Override
    public void payCancel() {
        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-支付取消-从" + from + "页面进入");
        showToast("支付取消");
    }

    @Override
    public void lyBean(LyConfigBean lyConfigBean) {
        configBean = lyConfigBean;
    }

    /**
     * 更新价格的UI
     */
    private void updatePrice() {
        // With no package selected, the button keeps its previous text.
        if (payBean != null) {
            binding.idVipPriceBtnTv.setText(payBean.getPay_button_text());
        }
    }

    private String order_no;//订单号

    /**
     * 点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        if (v == binding.idVipPayTypeWx) {
            Tracker.get().addClickEvent(v, "购买VIP-微信支付-从" + from + "页面进入", GSON.get().toJson(payBean));
            payType = 1;
            refreshPayType();
        } else if (v == binding.idVipPayTypeZfb) {
            Tracker.get().addClickEvent(v, "购买VIP-支付宝支付-从" + from + "页面进入", GSON.get().toJson(payBean));
            payType = 2;
            refreshPayType();
        } else if (v == binding.idVipPriceBtnTv) {
            Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-开通");
            // When the agreement row is visible, an unchecked box opens PayAgreementPop, whose
            // confirm ticks the box and continues. When the row is hidden, payment starts here
            // directly, skipping the trial dialog and the isPay guard.
            if (binding.idLlOpenXy.getVisibility() == View.VISIBLE) {
                if (!binding.idVipCheck.isChecked()) {
                    Tracker.get().addClickEvent(binding.idToolbar, "购买VIP-开通-隐私协议未同意");
                    new XPopup.Builder(this)
                            .asCustom(new PayAgreementPop(this, new OnDialogClickListener() {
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
                            }))
                            .show();
                } else {
                    startPaly(v);
                }
            } else {
                if (!UserBiz.get().isPhoneLogin()) {
                    Tracker.get().addClickEvent(v,
                            "购买VIP-" + "立即支付-从" + from
                                    + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"),
                            GSON.get().toJson(payBean));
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

    private void startPaly(View v) {
        // The trial dialog appears only with loaded config, with_pop_status 1 and a package with
        // is_with 1; its confirm runs the same login check and purchase as the else branch.
        if (configBean != null && configBean.getWith_pop_status() == 1 && payBean.getIs_with() == 1) {
            new XPopup.Builder(this)
                    .asCustom(new OnTrialDialog(this, configBean, new OnDialogVipClickListener() {
                        @Override
                        public void onConfirm() {
                            if (!UserBiz.get().isPhoneLogin()) {
                                Tracker.get().addClickEvent(v,
                                        "购买VIP-" + "立即支付-从" + from
                                                + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"),
                                        GSON.get().toJson(payBean));
                                if (isPay) {
                                    buyVip(payBean.getLevel(), payBean.getIs_renew());
                                }
                            } else {
                                LoginActivity.startActivity();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }))
                    .show();
        } else {
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(v,
                        "购买VIP-" + "立即支付-从" + from
                                + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"),
                        GSON.get().toJson(payBean));
                // Purchases wait for fresh plan data from getPlanInfo; before that the tap only
                // records the click.
                if (isPay) {
                    buyVip(payBean.getLevel(), payBean.getIs_renew());
                }
            } else {
                LoginActivity.startActivity();
            }
        }
    }

    /**
     * Shorthand for the three-argument form with is_det fixed at 0.
     */
    private void buyVip(int level, int is_renew) {
        buyVip(level, 0, is_renew);
    }

    private void buyVip(int level, int is_det, int is_renew) {
        // The trailing argument passed to the presenter is always 0 here.
        mPresenter.buyVip(appPay, payType, level, is_det, is_renew, 0);
    }

    @Override
    protected BuyVipPresenter createPresenter() {
        return new BuyVipPresenter();
    }

    @Override
    public void onFailure(@NonNull ApiException msg) {
        super.onFailure(msg);
        // After the base class handles the error, the failure is recorded for tracking and its
        // message is shown as a toast.
        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-获取订单失败或查询订单-从" + from + "页面进入", String.valueOf(msg));
        showToast(msg.getErrorMsg());
    }

    private void initContentTv(TextView textView) {
        // Adds 8 pixels of extra spacing between lines, with the line-height multiplier left at 1.
        textView.setLineSpacing(8, 1);
        // LinkMovementMethod is required for the clickable spans from generateSpan to react to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Cleared first because handleDefault rebuilds this text on every package change and
        // append would otherwise stack copies.
        textView.setText("");
        if (payBean != null) {
            if (!TextUtils.isEmpty(payBean.getAgree_content())) {
                textView.append(payBean.getAgree_content());
                textView.append("\n");
            }
        }
        textView.append("我已阅读并同意");
        // Both agreement titles become tappable spans built by AppUtils.generateSpan, each
        // pointing at its own address.
        textView.append(AppUtils.generateSpan("《支付协议》", "https://agreement.example/duanju_vip_pr2.html"));
        textView.append("和");
        textView.append(AppUtils.generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }

    private void initContentTv1(TextView textView) {
        SpannableString spannableString = new SpannableString("取消了自动续费服务");
        // The span's onClick does nothing, so it only recolours the phrase and removes the link
        // underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            //重写ClickableSpan类的updateDrawState方法以设置文字颜色
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文字的颜色的方式
                ds.setColor(Color.parseColor("#FB3C00"));
                ds.setUnderlineText(false);// 去掉超链接本来有的下划线效果
            }
        }, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setLineSpacing(8, 1);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Cleared before appending so repeated calls from handleDefault do not duplicate the
        // sentence.
        textView.setText("");
        textView.append("检测到您");
        textView.append(spannableString);
        textView.append("，部分会员专享的权益将不再可用，音频文件云空间使用权即将锁定。");
    }
}
