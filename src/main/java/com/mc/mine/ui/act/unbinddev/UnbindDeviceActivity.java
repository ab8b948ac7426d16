/*
 * Screen that shows the user's id, phone and device model and sends an unbind request through its
 * presenter when the submit button is tapped. The presenter answers through unbindDevice or
 * onFailure. On success the screen switches to a result panel and counts down three seconds before
 * it closes. The countdown runs on finishTimeRunnable, which is posted once per second, and
 * onDestroy removes it so no tick fires after the screen is gone.
 */
package com.mc.mine.ui.act.unbinddev;

import android.os.Build;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActUnbindDeviceBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;

@Route(path = RoutePath.MINE_UNBIND_DEVICE_ACTIVITY)
public class UnbindDeviceActivity extends BaseActivity<ActUnbindDeviceBinding, IUnbindDeviceView, UnbindDevicePresenter> implements IUnbindDeviceView {

    /**
     * Seconds left on the close countdown. finishTimeRunnable decrements this field before each
     * tick, so from the start value 3 the ticks show 2, then 1, and the third tick closes the
     * screen.
     */
    private int finishTime = 3;

    public static void startActivity() {
        PageHelper.showActivity("/mine/UnbindDeviceActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_unbind_device;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected UnbindDevicePresenter createPresenter() {
        return new UnbindDevicePresenter();
    }


    @Override
    public void initView() {
        // Routes taps on the submit button to onClick below.
        setOnClickListener(binding.idUnbindSubmit);

        // The screen starts with the user-details panel shown and the result panel hidden;
        // unbindDevice swaps the two.
        binding.idUnbindDevInfo.setVisibility(View.GONE);
        binding.idUnbindDevLl.setVisibility(View.VISIBLE);

        // Concatenating with an empty string turns the user id into text whatever its numeric
        // type.
        binding.idUserId.setText(UserBiz.get().getUserId() + "");
        binding.idUserPhone.setText(UserBiz.get().getPhone());
        binding.idUserDevice.setText(android.os.Build.MODEL);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        showToast(msg.getErrorMsg());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idUnbindSubmit) {
            hideKeyboard(getCurrentFocus());

            // Logs the click with the phone number on screen and the current user JSON before the
            // request goes out.
            Tracker.get().addClickEvent(v, "一键解绑-解绑手机号", binding.idUserPhone.getText() + "-用户信息:" + UserBiz.get().getUserJSON());
            mPresenter.unbindDevice();
        }
    }

    /**
     * Success path from the presenter: shows msg, swaps to the result panel and starts the
     * countdown at 3.
     */
    @Override
    public void unbindDevice(String msg) {
        showToast(msg);

        binding.idUnbindDevInfo.setVisibility(View.VISIBLE);
        binding.idUnbindDevLl.setVisibility(View.GONE);

        refreshfinishTime(3);
    }

    /**
     * One countdown step, where the parameter shadows the field. A non-zero value is shown and the
     * next tick is posted one second later; zero removes any pending tick and closes the screen.
     * Trace: 3 is shown, then the tick sets the field to 2 and shows it, then 1, then 0 closes,
     * about three seconds after success.
     */
    private void refreshfinishTime(int finishTime) {
        if (finishTime == 0) {
            removeCallbacks(finishTimeRunnable);

            hideKeyboard(getCurrentFocus());
            finish();
        } else {
            binding.idUnbindDevTime.setText(finishTime + "秒后窗口关闭…");
            postDelayed(finishTimeRunnable, 1000);
        }
    }

    /**
     * Each tick pre-decrements the field and passes on the new value, so after the first step the
     * field, not the original argument, drives the count.
     */
    private final Runnable finishTimeRunnable = () -> refreshfinishTime(--finishTime);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so it cannot call finish or touch the binding after destruction.
        removeCallbacks(finishTimeRunnable);
    }
}
