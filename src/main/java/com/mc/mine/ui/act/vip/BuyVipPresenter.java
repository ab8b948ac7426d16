/*
 * Presenter for buying VIP: it loads plans and config, creates an order, pays it through the
 * Alipay SDK, an Alipay web page or WeChat, and offers findOrder to confirm an order. Each network
 * call passes the view as LifecycleOwner, sends success to a matching view method and sends
 * failure to onFailure. getLyConfig and tg are the exceptions and ignore failures. Payment SDK
 * results reach the view as paySuccess, payFailed or payCancel.
 */
package com.mc.mine.ui.act.vip;

import android.app.Activity;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.pay.PayHelper;
import com.mb.pay.alipay.AliPay;
import com.mb.pay.alipay.AliPayImpl;
import com.mb.pay.callback.IPayCallback;
import com.mb.pay.wxpay.WXPay;
import com.mb.pay.wxpay.WXPayImpl;
import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.FindOrderBean;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.VipPricePackage;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

public class BuyVipPresenter extends BasePresenter<IBuyVipView> {

    private final IBuyVipModel iModel;

    public BuyVipPresenter() {
        iModel = new BuyVipModelImpl();
    }

    public void getPlanInfo() {
        iModel.getPlanInfo(getView(), new ICallback<VipPricePackage>() {
            @Override
            public void onSuccess(VipPricePackage data) {
                getView().getPlanInfo(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    /**
     * The returned bean is not read on success. Instead the user is refreshed through UserBiz, and
     * view.findOrder runs only after that refresh succeeds. A failure in either the lookup or the
     * refresh goes to onFailure.
     */
    public void findOrder(String orderId) {
        iModel.findOrder(orderId,getView(), new ICallback<FindOrderBean>() {
            @Override
            public void onSuccess(FindOrderBean data) {
                //支付成功
                UserBiz.get().refresh(getView(),
                        new ICallback<User>() {
                            @Override
                            public void onSuccess(User data) {
                                getView().findOrder();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                getView().onFailure(e);
                            }
                        });
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    public void buyVip(int appPay, int payType, int category, int is_det, int is_renew, int is_only_with) {
        iModel.buyVip(appPay, payType, category, is_det, is_renew, is_only_with, getView(), new ICallback<BuyVipBena>() {
            @Override
            public void onSuccess(BuyVipBena data) {
                // The created order, including its payment data, goes to the view, which picks the
                // payment path.
                getView().buyVip(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    /**
     * Alipay SDK payment: str is the pay form given to AliPayImpl, and PayHelper runs it against
     * the given activity. The three IPayCallback outcomes map one to one onto paySuccess,
     * payFailed (with the code and message kept) and payCancel.
     */
    public void aliPay(Activity activity, String str) {
        AliPay payApi = new AliPay();
        AliPayImpl payParams = new AliPayImpl();
        payParams.setPayForm(str);

        PayHelper.pay(payApi, activity, payParams, new IPayCallback() {
            @Override
            public void success() {
                getView().paySuccess();
            }

            @Override
            public void failed(int i, String payMsg) {
                getView().payFailed(i, payMsg);
            }

            @Override
            public void cancel() {
                getView().payCancel();
            }
        });
    }

    /**
     * Web-page alternative: opens PayWebView2Activivty with an empty title and str as the url.
     * That page loads str only if it is an http or https address.
     */
    public void aliPayH5(String str) {
        PayWebView2Activivty.startActivity("", str);
    }

    public void getLyConfig() {
        iModel.getLyConfig(getView(), new ICallback<LyConfigBean>() {
            @Override
            public void onSuccess(LyConfigBean lyConfigBean) {
                getView().lyBean(lyConfigBean);
            }

            // No view method is called on failure, so lyBean is the only signal the view ever
            // receives from this request.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * WeChat payment: copies each field of the order's WxPayBean one for one into WXPayImpl, with
     * packageX becoming the package value, and runs it through the instance from WXPay.get().
     * Outcomes reach the view in the same way as for aliPay.
     */
    public void wxPay(Activity activity, BuyVipBena.WxPayBean data) {
        WXPay wxPayApi = WXPay.get();
        WXPayImpl payParams = new WXPayImpl();
        payParams.setTimestamp(data.getTimesTamp());
        payParams.setSign(data.getSign());
        payParams.setPrepayid(data.getPrepayId());
        payParams.setPartnerid(data.getPartnerId());
        payParams.setAppid(data.getAppId());
        payParams.setNoncestr(data.getNonceStr());
        payParams.setPackageValue(data.getPackageX());

        PayHelper.pay(wxPayApi, activity, payParams, new IPayCallback() {
            @Override
            public void success() {
                getView().paySuccess();
            }

            @Override
            public void failed(int i, String payMsg) {
                getView().payFailed(i, payMsg);
            }

            @Override
            public void cancel() {
                getView().payCancel();
            }
        });
    }

    /**
     * Fires the promotion reports. Both outcomes are ignored, so nothing reaches the view.
     */
    public void tg() {
        iModel.tg(getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
