/*
 * Screen where the signed-in user enters a mobile number and a verification code to bind that
 * number to the account. Clicks are checked here and then handed to BindPhonePresenter, which
 * reports back through sendCode, bindSuccess or onFailure on this activity. The page shows the
 * current user id and VIP end time. After a successful bind it swaps the input block for an info
 * block and closes itself after a countdown, driven by a Runnable that reposts itself once a
 * second.
 */
package com.mc.mine.ui.act.bind.phone;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActBindPhoneBinding;
import com.mp.common.action.InputTextManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.utils.AppUtils;

/**
 *    desc   :绑定手机号
 */
@Route(path = RoutePath.MINE_BIND_PHONE_ACTIVITY)
public class BindPhoneActivity extends BaseActivity<ActBindPhoneBinding, IBindPhoneView, BindPhonePresenter> implements IBindPhoneView {
    /**
     * Opens this screen by its route string through PageHelper instead of building an Intent.
     */
    public static void startActivity() {
        PageHelper.showActivity("/mine/BindPhoneActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_bind_phone;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // Registers the phone and code fields with InputTextManager, with the submit button as the
        // main view they are tied to.
        InputTextManager.with(this)
                .addView(binding.idBindEtPhone)
                .addView(binding.idBindEtCode)
                .setMain(binding.idBindSubmit)
                .build();

        // Starts in input mode: the info block that bindSuccess reveals later is hidden, and the
        // input block is shown.
        binding.idBindPhoneInfo.setVisibility(View.GONE);
        binding.idBindPhoneLl.setVisibility(View.VISIBLE);
        // The numeric user id is joined with an empty string to make it text for setText.
        binding.idUserId.setText(UserBiz.get().getUserId() + "");
        binding.idVipEndTime.setText(UserBiz.get().getVipEnd());
    }

    @Override
    public void initData() {
        // Both buttons are handled by onClick below.
        setOnClickListener(binding.idBindSubmit, binding.idBindSentCode);
    }

    @Override
    public void initEvent() {
    }


    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public void onFailure(ApiException msg) {
        showToast(msg.getErrorMsg());
    }

    @Override
    public void onClick(View v) {
        // Submit needs a trimmed phone that passes AppUtils.isMobileExact and a trimmed code that
        // is not empty. The first check that fails shows its hint view and returns before any
        // request is made.
        if (v == binding.idBindSubmit) {
            String phone = binding.idBindEtPhone.getText().toString().trim();
            if (!AppUtils.isMobileExact(phone)) {
                binding.idBindHidePhone.setVisibility(View.VISIBLE);
                return;
            }
            String code = binding.idBindEtCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                binding.idBindHideCode.setVisibility(View.VISIBLE);
                return;
            }
            hideKeyboard(getCurrentFocus());
            // The bind runs only after both checks pass, and its result arrives later through
            // bindSuccess or onFailure.
            mPresenter.bindPhone(phone, code);
            // The click is tracked right after the request starts, so it is logged whether or not
            // the bind later succeeds.
            Tracker.get().addClickEvent(v, "会员绑定-绑定手机号:" + binding.idBindEtPhone.getText()+ "-用户信息:" , UserBiz.get().getUserJSON());
        } else if (v == binding.idBindSentCode) {
            // Sending a code checks only the phone number, not the code field.
            String phone = binding.idBindEtPhone.getText().toString().trim();
            if (!AppUtils.isMobileExact(phone)) {
                binding.idBindHidePhone.setVisibility(View.VISIBLE);
                return;
            }
            mPresenter.sendCode(phone);
            // start() on the send-code view runs as soon as the request is issued, without waiting
            // for sendCode or onFailure.
            binding.idBindSentCode.start();
            Tracker.get().addClickEvent(v, "会员绑定-发送验证码-" + "手机号:" + phone);
        }
    }

    @Override
    public void sendCode(String msg) {
        showToast(msg);
    }

    @Override
    public void bindSuccess(String msg) {
        showToast(msg);
        // Swaps the input block for the info block and starts the close countdown at 3.
        binding.idBindPhoneInfo.setVisibility(View.VISIBLE);
        binding.idBindPhoneLl.setVisibility(View.GONE);
        refreshfinishTime(3);
    }

    /**
     * Holds the countdown value that finishTimeRunnable decrements before each tick.
     */
    private int finishTime = 3;
    private final Runnable finishTimeRunnable = () -> refreshfinishTime(--finishTime);

    /**
     * Shows the seconds left and reposts the runnable one second later until times reaches 0, then
     * finishes the activity. Trace: bindSuccess passes 3, so the label shows 3; the ticks then
     * pass 2, 1 and 0, so the screen closes about three seconds after success.
     */
    private void refreshfinishTime(int times) {
        if (times == 0) {
            removeCallbacks(finishTimeRunnable);
            hideKeyboard(getCurrentFocus());
            finish();
        } else {
            binding.idBindPhoneTime.setText(times + "秒后窗口关闭…");
            postDelayed(finishTimeRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown tick so it cannot run after the activity is destroyed.
        removeCallbacks(finishTimeRunnable);
    }


}
