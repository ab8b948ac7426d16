/*
 * Shows the help centre page. Its only behaviour is the toolbar back action: initView attaches
 * this activity as the binding's toolbar listener and outAct finishes it. No extras are read and
 * no further listeners are registered.
 */
package com.lb.recordIdentify.app.staticAct;

import android.os.Bundle;
import android.view.View;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.umeng.umzid.R;

import com.lb.recordIdentify.databinding.HelperCentreBinding;
import com.lb.recordIdentify.app.common.toolbar.ToolbarListener;

public class HelperCentreActivity extends BaseActivity implements ToolbarListener {

    @Override
    public void initView() {
        HelperCentreBinding dataBinding = (HelperCentreBinding) binding;
        dataBinding.setToolbarListener(this);
    }

    @Override
    public void outAct(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.helper_centre;
    }

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void initListeners() {
    }
}
