/*
 * Shows the payment-success screen and applies the returned order and user data. start packs an
 * origin tag ("from") and a JSON payload ("json") into the intent; handleExtras decodes the
 * payload into response, and initView reads response to fill a PayStateModel with level, price and
 * period. initView then swaps the stored user for the returned one, keeping the current token,
 * persists it and posts refresh events. It also reports the order through several channel
 * callbacks. backHome uses "from" to choose where to go next.
 */
package com.lb.recordIdentify.app.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.OrderInfor;
import com.lb.recordIdentify.bean.PayBack;
import com.lb.recordIdentify.bean.response.PayBackResponse;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;

import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.pay.PayViewCallback;
import com.lb.recordIdentify.app.pay.PayStateModel;
import com.lb.recordIdentify.app.pay.ToutiaoCallback;
import com.lb.recordIdentify.app.pay.BaiduCallback;
import com.lb.recordIdentify.app.pay.OppoCallback;
import com.lb.recordIdentify.app.pay.VivoCallback;
import com.lb.recordIdentify.databinding.legacy.ActivityPaySuccessBinding;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.app.pay.PayStatistics;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySuccessActivity extends BaseActivity implements PayViewCallback, PlayerCallback {

    /**
     * Decoded payment result from the "json" extra. It stays null when no extras arrive, and then
     * initView leaves the model unfilled and skips the user update.
     */
    public PayBackResponse response;

    /**
     * "json" is read back by handleExtras and "from" by backHome, so callers must pass a from
     * value that backHome recognises to get a non-default return path.
     */
    public static void start(Context context, String from, String json) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("json", json);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Back and right buttons are hidden, so the screen is left only through backHome or outAct.
     */
    public final PlayerConfig buildTitleBar() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("支付成功");
        config.showBack().set(false);
        config.showRight().set(false);
        config.backgroundColor().set(R.color.windowBackground);
        return config;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void backHome(View view) {
        // "ASRFileActivity" just closes this screen. "file_out_dialog" closes it and also posts
        // AudioEvent(25). Any other origin, including a missing one, opens MainActivity with
        // indices 1 and 0.
        if ("ASRFileActivity".equals(getIntent().getStringExtra("from"))) {
            exitActivity();
        } else if ("file_out_dialog".equals(getIntent().getStringExtra("from"))) {
            exitActivity();
            EventBus.getDefault().post(new AudioEvent(25));
        } else {
            MainActivity.startWithIndex(this, 1, 0);
        }
    }

    @Override
    public void toolbarRightClick(View view) {

    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void outAct(View view) {
        finish();
    }

    @Override
    public void handleExtras(Bundle extras) {
        if (extras != null) {
            String json = extras.getString("json");
            response = (PayBackResponse) AudioEntityCodec.fromJson(json, PayBackResponse.class);
        }
        // Top bar and immersion are enabled even when extras are null.
        setTopBarEnabled(true);
        setImmersionEnabled(true);
    }

    @Override
    public void initView() {
        ActivityPaySuccessBinding binding = (ActivityPaySuccessBinding) this.binding;
        binding.setPayCallback(this);
        PayStateModel payStateModel = new PayStateModel();
        binding.setPayModel(payStateModel);
        binding.setPlayerCallback(this);
        binding.setPlayerConfig(buildTitleBar());

        // The title bar's height is set to the status bar height, so content under the immersive
        // status bar is not covered.
        ViewGroup.LayoutParams layoutParams = binding.includeTitle.titleBarLayout.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.includeTitle.titleBarLayout.setLayoutParams(layoutParams);

        // The update runs only when both response and its data are present. Past that point, order
        // and user are dereferenced without further null checks.
        if (response != null) {
            PayBack payBack = response.getData();
            if (payBack != null) {
                OrderInfor order = payBack.order;
                UserInfor user = payBack.user;
                payStateModel.vipLevel().set(order.vip_level);
                // The yuan suffix is appended to the raw price, so an order_price of 30 shows as
                // "30元".
                payStateModel.orderPriceText().set(order.order_price + "元");
                // An empty vip_end marks a lifetime membership: the period shows the fixed
                // lifetime label and trackPay is used. Otherwise the period is "start-end", for
                // example start A and end B give "A-B", and trackTimedPay receives that same
                // range.
                if (!TextUtils.isEmpty(order.vip_end)) {
                    payStateModel.vipPeriod().set(order.vip_start + "-" + order.vip_end);

                    PayStatistics.getInstance().trackTimedPay(user.getUser_no(), "时长会员", order.vip_start + "-" + order.vip_end, "" + payBack.order.order_price);

                } else {
                    payStateModel.vipPeriod().set("终身会员");
                    PayStatistics.getInstance().trackPay(user.getUser_no(), "终身会员", "" + payBack.order.order_price);

                }
                payStateModel.getUserId().set(user.getUser_no());

                // Copies the token from the in-memory user onto the returned user before replacing
                // it, so the session token carries over to the new object.
                user.setToken(IApplication.getInstance().getUserInfor().getToken());
                // The new user is saved and set as current before REFRESH_USER_STATUS is posted,
                // so subscribers see the updated user when they react.
                UserDao.saveUserInfor(user);
                LogUtil2.log("支付成功后个人中心:" + AudioEntityCodec.toJson(user));
                IApplication.getInstance().setUserInfor(user);
                UserNetHelper.getInstance().updateUserInfor();
                EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_STATUS));

                EventBus.getDefault().post(new AudioEvent(21));

            }

        }

        // Extra reporting runs only for this channel value. toutiaoInfo is called only while the
        // "first_pay" preference reads true, and that preference defaults to true when unset.
        if(TextUtils.equals(IApplication. getChannel(), "3656")){
            JSONObject object = new JSONObject();
            try {
                object.put("OrderPrice", payStateModel.orderPriceText());
            } catch (JSONException e) {
            }

            if((boolean) PreferenceUtil.get(AppContextUtils.getContext(), "first_pay", true)){
                UserNetHelper.toutiaoInfo(new ToutiaoCallback(this), 3);
            }
        }
        // These three reports run on every initView, whether or not response was decoded.
        UserNetHelper.baiduinfo(new BaiduCallback(this), "orders");
        UserNetHelper.oppoInfo(new OppoCallback(this), "orders");
        UserNetHelper.vivoInfo(new VivoCallback(this), "orders");

    }
}
