/*
 * Self-service menu page: each of four rows logs a tracker click event, and three of them then
 * route to another page through that page's static startActivity. The refund row opens
 * RefundActivity, the termination row opens BindVipActivity and the unbind-device row opens
 * UnbindDeviceActivity. The invoicing row records its click and opens nothing.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActSelfHelpBinding;
import com.mc.mine.ui.act.bind.vip.BindVipActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;

@Route(path = RoutePath.MINE_SELF_HELP_ACTIVITY)
public class SelfHelpActivity extends BaseActivity<ActSelfHelpBinding, BaseView, BasePresenter> implements BaseView, View.OnClickListener {

    /**
     * Starts this page by its route path through PageHelper.
     */
    public static void startActivity() {
        PageHelper.showActivity("/mine/SelfHelpActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_self_help;
    }

    @Override
    public void initView() {
        // The listener covers exactly the four rows that onClick compares against.
        setOnClickListener(binding.idMineClickTermination, binding.idMineRefund, binding.idMineInvoicing, binding.idMineUnbindDevice);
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
        // Branches compare view references rather than ids, so each row must be the same binding
        // instance that initView registered.
        if (v == binding.idMineRefund) {
            Tracker.get().addClickEvent(v, "自助服务-退款申请");
            RefundActivity.startActivity();
        } else if (v == binding.idMineClickTermination) {
            Tracker.get().addClickEvent(v, "自助服务-一键解约");
            BindVipActivity.startActivity();
        } else if (v == binding.idMineUnbindDevice) {
            Tracker.get().addClickEvent(v, "自助服务-解绑设备");
            UnbindDeviceActivity.startActivity();
        } else if (v == binding.idMineInvoicing) {
            Tracker.get().addClickEvent(v, "自助服务-开具发票");
        }
    }
}
