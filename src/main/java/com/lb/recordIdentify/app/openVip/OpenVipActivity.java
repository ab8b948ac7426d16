/*
 * Acts as a redirect. handleExtras sends the user to the login screen when loginStatus is 1 and to
 * the H5 page for any other value, then finishes this activity straight away. The remaining
 * handlers keep two pairs of buttons mutually exclusive: WeChat or Alipay for payment, and month
 * or year for the order. Each works by flipping the selected state on the binding views.
 */
package com.lb.recordIdentify.app.openVip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.login.LoginActivityV2;

import com.lb.recordIdentify.databinding.OpenVipBinding;
import com.lb.recordIdentify.app.openVip.model.OpenVipEventListener;

/**
 * 开通会员页面
 */
public class OpenVipActivity extends BaseActivity implements OpenVipEventListener {

    public OpenVipBinding binding;

    @Override
    public void handleExtras(Bundle bundle) {
        // loginStatus is inherited from BaseActivity. Only the value 1 leads to login.
        if (loginStatus == 1) {
            startActivity(new Intent(this, LoginActivityV2.class));
        } else {
            startActivity(new Intent(this, H5Activity.class));
        }
        // Finishing in both branches keeps this screen off the back stack, so pressing back
        // returns past it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void outAct(View view) {
        finish();
    }

    /**
     * 点击背景
     */
    @Override
    public void bgClick(View view) {

    }

    /**
     * 选择微信支付
     */
    @Override
    public void selectWxPay(View view) {
        // Acts only when the tapped button is not yet selected, so a repeat tap changes nothing
        // and exactly one of the pair stays selected.
        if (!binding.wxPayButton.isSelected()) {
            binding.aliPayButton.setSelected(false);
            binding.wxPayButton.setSelected(true);
        }
    }

    /**
     * 选择支付宝支付
     */
    @Override
    public void selectAliPay(View view) {
        if (!binding.aliPayButton.isSelected()) {
            binding.aliPayButton.setSelected(true);
            binding.wxPayButton.setSelected(false);
        }
    }

    @Override
    public void selectZsOrder(View view) {
        // Despite the name selectZsOrder, this selects the month button and clears the year
        // button, using the same guard as the payment toggles.
        if (!binding.monthOrderButton.isSelected()) {
            binding.yearOrderButton.setSelected(false);
            binding.monthOrderButton.setSelected(true);
        }
    }

    /**
     * 选择年度订单
     */
    @Override
    public void selectYearOrder(View view) {
        // Mirror of selectZsOrder: the year button becomes selected and the month button is
        // cleared.
        if (!binding.yearOrderButton.isSelected()) {
            binding.yearOrderButton.setSelected(true);
            binding.monthOrderButton.setSelected(false);
        }
    }

    /**
     * 去支付
     */
    @Override
    public void toPayOrder(View view) {

    }
}
