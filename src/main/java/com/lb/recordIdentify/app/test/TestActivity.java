/*
 * Minimal test screen that shows its own layout. In handleExtras it makes the status bar
 * transparent and immersive; view setup, listeners, activity results and destruction add nothing
 * beyond the base class behaviour.
 */
package com.lb.recordIdentify.app.test;

import android.content.Intent;
import android.os.Bundle;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.umeng.umzid.R;

public class TestActivity extends BaseActivity {

    public String TAG = "test";
    @Override
    public void initView() {

    }

    @Override
    public void handleExtras(Bundle extras) {
        setStatusBarTransparent(true);
        //启动状态栏沉浸
        setImmersionEnabled(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.test;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
