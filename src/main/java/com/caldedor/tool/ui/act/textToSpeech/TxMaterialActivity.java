/*
 * Lists text-material categories as tabs and relays a chosen item back to its caller. initData
 * fetches the category names and builds one pager page and one tab label per name. materialDetail
 * opens the detail screen, and when that screen returns result code 100004, the selected item's
 * content and title go back to this activity's own caller with result code 100003.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldedor.tool.net.ToolManager;
import com.caldedor.tool.net.TxtSelTypeBean;
import com.caldedor.tool.ui.frag.TxMateriaFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lb.tool.R;
import com.lb.tool.databinding.ActTxMaterialBinding;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.utils.GSON;
import com.lb.recordIdentify.util.LogUtils;

import java.util.List;

@Route(path = RoutePath.TOOL_TEXT_TO_TX_MATERIAL_ACTIVITY)
public class TxMaterialActivity extends BaseActivity<ActTxMaterialBinding, BaseView, BasePresenter> {

    @Override
    public int bindLayout() {
        return R.layout.act_tx_material;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {
        // The pager and tabs are built only after the names arrive; on failure the screen stays
        // empty and shows a toast.
        new ToolManager().getWenanTypeList(this, new ICallback<List<String>>() {
            @Override
            public void onSuccess(List<String> typeNames) {
                binding.viewpager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                binding.viewpager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                    @Override
                    public Fragment createFragment(int position) {
                        // The fragment receives the tab index, not the category name.
                        return new TxMateriaFragment(position);
                    }

                    @Override
                    public int getItemCount() {
                        return typeNames.size();
                    }
                });
                // Each tab gets a custom black TextView label taken from the same list that sizes
                // the pager.
                new TabLayoutMediator(binding.tablayout, binding.viewpager2, (tab, position) -> {
                    TextView textView = new TextView(TxMaterialActivity.this);
                    textView.setText(typeNames.get(position));
                    textView.setTextColor(getColor(com.mp.common.R.color.black));
                    tab.setCustomView(textView);
                }).attach();
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ccc" + e.getMessage());
                showToast(e.getMessage());
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * Request code 10002; the bean is passed as an object, which the detail screen's injector
     * parses back.
     */
    public void materialDetail(TxtSelTypeBean bean) {
        ARouter.getInstance().build("/tool/TxMaterialDetailActivity")
                .withObject("bean", bean)
                .navigation(TxMaterialActivity.this, 10002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; 100004 is what TxMaterialDetailActivity sets on
        // confirm, with the bean as JSON.
        if (resultCode == 100004) {
            String bean=data.getStringExtra("bean");
            TxtSelTypeBean txtSelTypeBean = GSON.get().fromJson(bean, TxtSelTypeBean.class);
            Intent intent = new Intent();
            // The empty-string prefix turns a null content or title into "null" instead of a null
            // extra.
            intent.putExtra("msg", "" + txtSelTypeBean.getContent());
            intent.putExtra("title", "" + txtSelTypeBean.getTitle());
            setResult(100003, intent);
            finish();

        }
    }
}
