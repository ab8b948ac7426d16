/*
 * A debug screen that only inflates act_mine_debug; every lifecycle hook and the click handler are
 * empty, so it shows the layout and nothing more.
 */
package com.mc.mine.ui;

import android.view.View;

import com.mc.mine.R;
import com.mc.mine.databinding.ActMineDebugBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;

public class MineDebugActivity extends BaseActivity<ActMineDebugBinding, BaseView, BasePresenter> implements BaseView {

    @Override
    protected BasePresenter createPresenter() {
        // Uses the plain BasePresenter with no subclass of its own.
        return new BasePresenter<>();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_mine_debug;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }

}
