/*
 * Shows the about screen. initView casts the inherited binding to the about layout's binding and
 * registers this activity as both toolbar listener and player callback. It then fills the version
 * label, lowers the toolbar below the status bar and routes taps on the test label to a
 * TestEntryListener built with this activity. The back arrow finishes the activity, and the
 * right-hand toolbar hooks do nothing. The cast in initView only holds while getLayoutId returns
 * the about layout.
 */
package com.lb.recordIdentify.app.staticAct;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.umeng.umzid.R;

import com.lb.recordIdentify.databinding.AboutBinding;
import com.lb.recordIdentify.app.staticAct.TestEntryListener;
import com.lb.recordIdentify.app.common.toolbar.ToolbarListener;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.app.staticAct.AppInfoUtils;
import com.lb.recordIdentify.util.ScreenUtil;

public class AboutActivity extends BaseActivity implements ToolbarListener, PlayerCallback {

    public int clickCount = 0;

    /**
     * Builds a new toolbar model on each call: it sets the title, hides both right-side buttons
     * and applies a fixed background colour value.
     */
    public final PlayerConfig createToolbarModel() {
        PlayerConfig toolbarModel = new PlayerConfig();
        toolbarModel.getTitle().set("关于我们");
        toolbarModel.getRightVisible().set(false);
        toolbarModel.getRight2Visible().set(false);
        toolbarModel.getBgColor().set(2131034216);
        return toolbarModel;
    }

    @Override
    public void initView() {
        AboutBinding dataBind = (AboutBinding) binding;
        dataBind.setToolbarListener((ToolbarListener) this);
        // The label spans two lines: the application name, then " V" followed by the version name
        // reported for the current context.
        dataBind.tvVersion.setText(AppContextUtils.getString(R.string.app_name) + "\n V" + AppInfoUtils.getVersionName(AppContextUtils.getContext()));
        dataBind.setPlayerCallback(this);
        PlayerConfig toolbarModel = createToolbarModel();
        dataBind.setPlayerConfig(toolbarModel);

        //适配沉浸式状态栏,垫高工具栏
        ViewGroup.LayoutParams layoutParams = dataBind.toolbar.statusBarView.getLayoutParams();
        // The spacer's height is taken from ScreenUtil so that it matches the device's status bar.
        // The params object has to be set back on the view for the new height to take effect.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        dataBind.toolbar.statusBarView.setLayoutParams(layoutParams);

        dataBind.tvTest.setOnClickListener(new TestEntryListener(this));
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void outAct(View v) {
        finish();
    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.about;
    }

    @Override
    public void initListeners() {

    }
}
