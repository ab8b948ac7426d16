/*
 * Shows one material's type and text, read from the launching intent's "contentType" and "content"
 * extras, under a details toolbar. The confirm button is handled by DetailClickListener, which is
 * given this activity. The back arrow and onClick add nothing beyond exitActivity and an empty
 * handler.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.umeng.umzid.R;

import support.record.core.databinding.TxMaterialDetailBinding;
import support.record.core.feature.base.toolbar.PlayerCallback;
import support.record.core.feature.base.toolbar.PlayerConfig;
import support.record.core.feature.common.presenter.MaterialPresenter;
import support.record.core.feature.speech.DetailClickListener;
import com.lb.recordIdentify.util.ScreenUtil;

public class TxMaterialDetailActivity extends BaseActivity implements PlayerCallback, View.OnClickListener {

    public TxMaterialDetailBinding binding;

    public final PlayerConfig createToolbarModel() {
        PlayerConfig toolbarModel = new PlayerConfig();
        toolbarModel.getTitle().set("文案详情");
        return toolbarModel;
    }

    @Override
    public void initView() {
        binding = (TxMaterialDetailBinding) super.binding;
        binding.setPresenter(new MaterialPresenter());
        binding.setPlayerCallback((PlayerCallback) this);
        PlayerConfig toolbarModel = createToolbarModel();
        binding.setPlayerConfig(toolbarModel);
        //适配沉浸式状态栏,垫高工具栏
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);

        // The values are read from getIntent() rather than the bundle passed to handleExtras,
        // which stays empty. A missing extra yields null, which TextView.setText shows as empty
        // text.
        final String contentType = getIntent().getStringExtra("contentType");
        final String content = getIntent().getStringExtra("content");
        binding.tvContentType.setText(contentType);
        binding.tvContent.setText(content);
        binding.btnConfirm.setOnClickListener(new DetailClickListener(this));

    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void outAct(View v) {
        exitActivity();
    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tx_material_detail;
    }

    @Override
    public void initListeners() {

    }


}
