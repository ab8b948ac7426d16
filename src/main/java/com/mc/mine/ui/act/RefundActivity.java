/*
 * Shows a refund request form with a merchant number field and a transaction number field.
 * initView registers both fields and the submit button with InputTextManager. Pressing submit
 * reads both fields and records them in one tracker click event.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActRefundBinding;
import com.mp.common.action.InputTextManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;

@Route(path = RoutePath.MINE_REFUND_ACTIVITY)
public class RefundActivity extends BaseActivity<ActRefundBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/RefundActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_refund;
    }

    @Override
    public void initView() {
        // Registers both input fields with InputTextManager and makes the submit button the main
        // view; build() ends the chain.
        InputTextManager.with(this)
                .addView(binding.idRefundMerchantNumber)
                .addView(binding.idRefundTransactionNumber)
                .setMain(binding.idRefundSubmit)
                .build();
        setOnClickListener(binding.idRefundSubmit);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idRefundSubmit) {
            // Text is read at click time, so empty fields give empty strings. Both values go into
            // one label made of a merchant prefix, the merchant number, a transaction prefix and
            // the transaction number, joined by hyphens.
            String merchantNumber = binding.idRefundMerchantNumber.getText().toString();
            String transactionNumber = binding.idRefundTransactionNumber.getText().toString();
            Tracker.get().addClickEvent(v, "退款申请-提交申请-提交内容", "商户号-" + merchantNumber + "-交易单号-" + transactionNumber);
        }
    }
}
