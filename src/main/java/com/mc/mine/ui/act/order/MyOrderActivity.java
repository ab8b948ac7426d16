/*
 * Shows the user's orders as a tab strip over a view pager whose pages come from the OrderTab
 * enum. initView builds a lazy pager adapter that reads each page's count, fragment and title from
 * OrderTab.values(), then binds the tab layout to the pager so the tabs follow the adapter's
 * titles. initEvent records a tracker click event whenever a tab is selected or reselected.
 */
package com.mc.mine.ui.act.order;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.mb.tracker.Tracker;
import com.mb.widget.view.viewpage.LazyFragmentPagerAdapter;
import com.mc.mine.R;
import com.mc.mine.databinding.ActMyOrderBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;

/**
 * <p>description：我的订单 <p>
 */
@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseActivity<ActMyOrderBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/MyOrderActivity");
    }

    private LazyFragmentPagerAdapter lazyFragmentPagerAdapter;
    private String[] tabs = {"购买记录","会员记录"};

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_my_order;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Count, fragment and title all index OrderTab.values() by the same position, so the
        // enum's declaration order fixes the tab order: position 0 shows the first constant.
        lazyFragmentPagerAdapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return OrderTab.values().length;
            }

            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                return OrderTab.values()[position].getFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return OrderTab.values()[position].getTitle();
            }
        };
        binding.idOrderVp.setAdapter(lazyFragmentPagerAdapter);
        // Runs after setAdapter, so the tabs are built straight away from the adapter's page
        // titles.
        binding.idMineOrderTab.setupWithViewPager(binding.idOrderVp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.idMineOrderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label is a fixed prefix plus the tab's text, which comes from getPageTitle,
                // so each tab logs under its own name.
                Tracker.get().addClickEvent(binding.idMineOrderTab,"我的订单-"+tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab logs the same event as selecting it, so each
                // repeated tap is counted.
                Tracker.get().addClickEvent(binding.idMineOrderTab,"我的订单-"+tab.getText());
            }
        });
    }
}
