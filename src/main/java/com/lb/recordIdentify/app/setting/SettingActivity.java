/*
 * Builds the settings screen by binding a title-bar config, a version model and this activity as
 * click and toolbar handler to a data-binding layout. The version model compares the running app's
 * version code with a version stored as JSON in shared preferences under "appVersionInfor". It
 * sets hasUpdate, which checkVersion reads to decide between an "already latest" toast and the
 * update dialog. initView also sizes the status-bar placeholder and shows or hides the user
 * section and login tip according to loginStatus and the device-login flag.
 */
package com.lb.recordIdentify.app.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.bean.AppVersion;
import com.lb.recordIdentify.dialog.AppVersionDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.setting.SettingClickHandler;
import com.lb.recordIdentify.app.setting.VersionViewModel;
import com.lb.recordIdentify.app.setting.LogoutListener;
import com.lb.recordIdentify.databinding.ActivitySettingBinding;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.AppUtils;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.codec.AudioEntityCodec;

public class SettingActivity extends BaseActivity implements SettingClickHandler
        , PlayerCallback {

    public ActivitySettingBinding settingBinding;
    public AppVersionDialog versionDialog;
    /**
     * Stays null unless the stored JSON is non-empty and decodes to an AppVersion.
     */
    public AppVersion version;

    public final PlayerConfig createSettingViewModel() {
        PlayerConfig viewModel = new PlayerConfig();
        viewModel.getTitle().set("设置");
        viewModel.getShowBack().set(false);
        viewModel.getShowTitleBar().set(false);
        return viewModel;
    }

    public final VersionViewModel createVersionViewModel() {
        final VersionViewModel viewModel = new VersionViewModel();
        final String versionName = AppUtils.getVersionName(AppContextUtils.getContext());
        viewModel.getAppVersion().set("当前版本：" + versionName);
        // The empty default means nothing is stored, and hasUpdate then keeps its initial value.
        String appVersionInfor = (String) SpUtil.get(AppContextUtils.getContext()
                , "appVersionInfor", "");
        if (!TextUtils.isEmpty(appVersionInfor)) {
            version = AudioEntityCodec.fromJson(appVersionInfor, AppVersion.class);
            if (version != null) {
                //当前App的versionCode
                long currentVersionCode = AppUtils.getVersionCode(AppContextUtils.getContext());
                //当前正式版本
                int newVersionCode = version.getVersion_code();
                // Example: a current code of 12 against a stored 15 sets true; an equal or higher
                // current code sets false.
                viewModel.getHasUpdate().set(currentVersionCode < newVersionCode);
            }
        }
        // The cache size text is read once, when the model is created.
        viewModel.getCacheText().set(StorageUtil.getCacheSize());
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131427403;
    }

    @Override
    public void handleExtras(Bundle extras) {
        setLightStatusBar(true);
        setImmersionEnabled(true);
    }

    @Override
    public void initView() {
        settingBinding = (ActivitySettingBinding) binding;
        settingBinding.setClickHandler(this);
        settingBinding.setVersionViewModel(createVersionViewModel());
        settingBinding.setPlayerCallback(this);
        settingBinding.setSettingViewModel(createSettingViewModel());
        ViewGroup.LayoutParams lp = settingBinding.toolbarInclude.statusBarView.getLayoutParams();
        // The placeholder view takes the status bar's height so the toolbar content sits below the
        // status bar.
        lp.height = ScreenUtil.getStatusBarHeight();
        settingBinding.toolbarInclude.statusBarView.setLayoutParams(lp);
        // A loginStatus of 1 hides both the user section and the tip; otherwise the tip shows only
        // when device login is false.
        if (loginStatus == 1) {
            settingBinding.userSection.setVisibility(View.GONE);
            settingBinding.loginTip.setVisibility(View.GONE);
        } else {
            settingBinding.userSection.setVisibility(View.VISIBLE);
            boolean deviceLogin = UserNetHelper.getDeviceLogin();
            if (deviceLogin) {
                settingBinding.loginTip.setVisibility(View.GONE);
            } else {
                settingBinding.loginTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initListeners() {

    }

    public void checkVersion(View view) {
        // Guards against a click arriving before initView has set the binding.
        if (settingBinding == null) {
            return;
        }
        final boolean get = settingBinding.getVersionViewModel().getHasUpdate().get();
        if (!get) { //当前是正式版本
            ToastUtils.showShort("已是最新版本");
            return;
        }
        // The dialog is created on the first click and reused afterwards.
        if (versionDialog == null) {
            versionDialog = new AppVersionDialog(this);
        }
        versionDialog.show();
    }

    @Override
    public void terms(View view) {
        H5Activity.launchType(this, 4);
    }

    @Override
    public void privacy(View view) {
        H5Activity.launchType(this, 3);
    }

    @Override
    public void loginOut(View view) {
        SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog(this);
        simpleConfirmDialog.setHint("退出登录");
        simpleConfirmDialog.setChecked(false);
        // The decision after confirmation is left to LogoutListener, which receives this activity.
        simpleConfirmDialog.setListener(new LogoutListener(this));
        simpleConfirmDialog.show();
    }

    @Override
    public void outAct(View view) {
        finish();
    }

    public void toolbarRightClick2(View v) {

    }

    @Override
    public void toolbarRightClick(View v) {

    }
}
