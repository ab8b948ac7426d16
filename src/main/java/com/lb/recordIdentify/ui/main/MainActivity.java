/*
 * Hosts the main tabs in a ViewPager2 whose pages come from the MainTab enum. Swiping is turned
 * off, so only the bottom navigation changes the page. A selected navigation item is matched to
 * its tab by menu id, and the pager jumps to that tab's ordinal. The "index" extra is read on
 * creation and on each new intent; it selects a navigation item, and the listener then moves the
 * pager. On data load the activity logs in through the presenter and shows an update prompt when
 * the system config reports a newer version.
 */
package com.lb.recordIdentify.ui.main;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.databinding.ActMainBinding;
import com.lb.recordIdentify.ui.ad.AppLifecycleObserver;
import com.lb.recordIdentify.ui.dialog.UpdatePromptDialog;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;

/**
 * Main screen: one page a tab of MainTab, switched by the bottom navigation. The extra "index"
 * picks the tab it opens on.
 */
@Route(path = RoutePath.APP_MAIN_ACTIVITY)
public class MainActivity extends BaseActivity<ActMainBinding, IMainView, MainPresenter> implements IMainView {

    public static void startActivity() {
        PageHelper.showMainActivity(0, 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_main;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        getLifecycle().addObserver(new AppLifecycleObserver());
        binding.actVpMain.setUserInputEnabled(false);
        // With the off-screen limit equal to the tab count, every tab page stays attached and is
        // not rebuilt when the user switches tabs.
        binding.actVpMain.setOffscreenPageLimit(MainTab.values().length);
        binding.actVpMain.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page positions equal MainTab ordinals, which the item-selected listener below
                // relies on when it calls setCurrentItem(tab.ordinal()).
                return MainTab.values()[position].getFragment();
            }

            @Override
            public int getItemCount() {
                return MainTab.values().length;
            }
        });
        binding.actBnvMain.setOnItemSelectedListener(item -> {
            for (MainTab tab : MainTab.values()) {
                if (tab.getBnvId() == item.getItemId()) {
                    // Passing false switches pages without the scroll animation. Returning true
                    // accepts the selection; a menu id that matches no tab returns false and the
                    // selection is rejected.
                    binding.actVpMain.setCurrentItem(tab.ordinal(), false);
                    return true;
                }
            }
            return false;
        });
        // This runs after the listener is set, so selecting the item here also moves the pager.
        showTab(getIntent());
    }

    @Override
    public void initData() {
        mPresenter.login();
        mPresenter.getSysConfig(new ICallback<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean data) {
                // A null config or no newer version shows nothing, and onFailure ignores errors.
                if (data != null && data.isNewVersion()) {
                    new XPopup.Builder(MainActivity.this)
                            .asCustom(new UpdatePromptDialog(MainActivity.this, data.getDescription()))
                            .show();
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest intent for any later reads.
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        int index = intent.getIntExtra("index", 0);
        // A missing extra defaults to tab 0. Out-of-range values, such as -1 or the tab count,
        // leave the current tab unchanged.
        if (index >= 0 && index < MainTab.values().length) {
            binding.actBnvMain.setSelectedItemId(MainTab.values()[index].getBnvId());
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }
}
