/*
 * Shows the app name and version, and opens DeviceActivity once the version text has been tapped
 * ten times since the count was last reset.
 */
package com.mc.mine.ui.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.mine.R;
import com.mc.mine.databinding.ActAboutBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.AppUtils;

/**
 * AboutActivity
 */
@Route(path = "/mine/AboutActivity")
public class AboutActivity extends BaseActivity<ActAboutBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/AboutActivity");
    }

    /**
     * 连续点击版本号10次打开设备信息页
     */
    private int clickNumber = 0;


    @Override
    public int bindLayout() {
        return R.layout.act_about;
    }

    @Override
    public void initParams() {
        clickNumber = 0;
    }

    @Override
    public void initView() {
        binding.tvVersionAppname.setText(AppUtils.getAppName() + "\n V" + AppUtils.getVersionName());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.tvVersionAppname.setOnClickListener(view -> {
            clickNumber = clickNumber + 1;
            // The test is equality, not >=, so only the tenth tap opens the page; taps 11 and
            // later do nothing until onResume sets the count back to 0.
            if (clickNumber == 10) {
                DeviceActivity.startActivity();
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because of this reset, after returning from DeviceActivity or any other pause the user
        // must tap ten more times to open it again.
        clickNumber = 0;
    }
}
