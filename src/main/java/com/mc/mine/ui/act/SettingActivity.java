/*
 * Settings page offering cache clearing, an about page, sign-out and account cancellation.
 * initView fills the cache row with the current size from CacheDataManager. It shows the sign-out
 * and cancel rows only when UserBiz reports a login type above zero. Sign-out and cancellation go
 * through UserBiz with callbacks that close the page whether the request succeeds or fails. Cache
 * clearing is split between the click thread and a pooled worker, and the worker refreshes the
 * size label when it is done.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActSettingBinding;
import com.mc.mine.utils.CacheDataManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.glide.GlideApp;
import com.mp.common.utils.ThreadPoolManager;

/**
 * 设置页面
 */
@Route(path = RoutePath.MINE_SETTING_ACTIVITY)
public class SettingActivity extends BaseActivity<ActSettingBinding, BaseView, BasePresenter> implements BaseView, View.OnClickListener {

    public static void startActivity() {
        PageHelper.showActivity("/mine/SettingActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_setting;
    }

    @Override
    public void initView() {
        setOnClickListener(binding.idSetClearCache, binding.idSetLogout, binding.idSetAbout, binding.idSetCancel);
        // The size text is computed once here and refreshed only after a cache clear.
        binding.idSetClearCache.setRightText(CacheDataManager.getTotalCacheSize(this));
        // A login type of zero or below hides both account rows with GONE, so they take no layout
        // space.
        if (UserBiz.get().getLoginType() > 0) {
            binding.idSetLogout.setVisibility(View.VISIBLE);
            binding.idSetCancel.setVisibility(View.VISIBLE);
        } else {
            binding.idSetLogout.setVisibility(View.GONE);
            binding.idSetCancel.setVisibility(View.GONE);
        }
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
        if (v == binding.idSetLogout) {
            // isLogin is checked again even though the row is visible, so a click with no
            // logged-in user neither logs an event nor calls UserBiz.
            if (UserBiz.get().isLogin()) {
                Tracker.get().addClickEvent(v, "设置-退出帐号-" +
                        UserBiz.get().getUserJSON());
                // Both outcomes call finish, so the user leaves settings even when the logout
                // request fails.
                UserBiz.get().logout(SettingActivity.this, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        finish();
                    }
                });
            }
        } else if (v == binding.idSetCancel) {
            if (UserBiz.get().isLogin()) {
                Tracker.get().addClickEvent(v, "设置-注销帐号-" +
                        UserBiz.get().getUserJSON());
                // Cancellation follows the same pattern as logout: the page closes on success and
                // on failure alike.
                UserBiz.get().logoff(SettingActivity.this, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        finish();
                    }
                });
            }
        } else if (v == binding.idSetClearCache) {
            Tracker.get().addClickEvent(v, "设置-清理缓存");
            // Glide expects clearMemory on the main thread and clearDiskCache off it, which is why
            // the two calls sit on either side of the thread pool.
            GlideApp.get(this).clearMemory();
            ThreadPoolManager.get().execute(() -> {
                CacheDataManager.clearAllCache(this);
                GlideApp.get(this).clearDiskCache();
                // Once the files are cleared, the size is read again and the label update is
                // handed to post instead of touching the view directly from the worker.
                post(() -> binding.idSetClearCache.setRightText(CacheDataManager.getTotalCacheSize(this)));
            });
        } else if (v == binding.idSetAbout) {
            Tracker.get().addClickEvent(v, "设置-关于我们");
            AboutActivity.startActivity();
        }
    }
}
