/*
 * Shows one text-material item's tags and content and returns it on confirm. The bean field is
 * filled by the generated ARouter injector and read in initView, so it must be set by then. The
 * confirm button sends the bean back as JSON with result code 100004, which TxMaterialActivity
 * checks for.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.content.Intent;

import com.caldedor.tool.net.TxtSelTypeBean;
import com.lb.tool.R;
import com.lb.tool.databinding.ActTxMaterialDetailBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.utils.GSON;

@Route(path = RoutePath.TOOL_TX_MATERIAL_DETAIL_ACTIVITY)
public class TxMaterialDetailActivity extends BaseActivity<ActTxMaterialDetailBinding, BaseView, BasePresenter> {
    /**
     * Package-private so the generated injector can assign it directly.
     */
    TxtSelTypeBean bean;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_tx_material_detail;
    }

    @Override
    public void initView() {
        binding.tvTags.setText(bean.getTags());
        binding.tvContent.setText(bean.getContent());
    }

    @Override
    public void initEvent() {
        binding.btConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Serialized with the same GSON instance the caller uses to parse it back.
            intent.putExtra("bean", GSON.get().toJson(bean));
            setResult(100004, intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void initParams() {

    }
}
