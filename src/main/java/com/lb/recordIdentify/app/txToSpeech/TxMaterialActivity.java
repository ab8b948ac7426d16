/*
 * Lists copywriting materials by type in a tabbed pager. initView creates an empty list and hands
 * the same instance to a MaterialPagerAdapter, then shows a loading message and requests the type
 * list with a MaterialLoadCallback bound to this activity. Messages posted to mHandler call
 * refreshViewPager. Opening an item starts the detail screen with request code 10002. A returned
 * content and type is passed back to this screen's caller with result code 1000, and this screen
 * then exits.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.umeng.umzid.R;

import support.record.core.databinding.TxMaterialBinding;
import support.record.core.feature.base.toolbar.PlayerCallback;
import support.record.core.feature.base.toolbar.PlayerConfig;
import support.record.core.feature.common.presenter.MaterialPresenter;
import support.record.core.feature.speech.MaterialLoadCallback;
import support.record.core.feature.speech.MaterialPagerAdapter;
import support.record.core.feature.speech.material.MaterialItem;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TxMaterialActivity extends BaseActivity implements PlayerCallback, View.OnClickListener {
    public TxMaterialBinding binding;
    /**
     * Created in initView and given by reference to the adapter, which receives no other data
     * source here.
     */
    public List<MaterialItem> dataList;
    public MaterialPagerAdapter adapter;

    public MaterialHandler mHandler;

    /**
     * Any message, whatever its what or payload, triggers refreshViewPager, but only while the
     * activity can still be reached through the weak reference.
     */
    public class MaterialHandler extends Handler {
        public WeakReference<TxMaterialActivity> activityRef;

        public MaterialHandler(TxMaterialActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TxMaterialActivity activity = activityRef.get();
            if (activity != null) {
                activity.refreshViewPager();
            }
        }
    }

    /**
     * The first call attaches the adapter and links the tabs to the pager, so tab setup happens
     * only once. Every call then notifies the adapter that its data changed.
     */
    public void refreshViewPager() {
        if (binding.viewpager.getAdapter() == null) {
            binding.viewpager.setAdapter(adapter);
            binding.tablayout.setupWithViewPager(binding.viewpager);
        }
        adapter.notifyDataSetChanged();
    }

    public final void loadMaterialTypes() {
        showLoadingWithMessage("加载中...");
        // Requests ApiUrl.wenan_type with no parameters; the response is handled by
        // MaterialLoadCallback, which was given this activity.
        NetworkManager.getInstance().request(ApiUrl.wenan_type, null, new MaterialLoadCallback(this), TAG);
    }

    public final PlayerConfig createToolbarModel() {
        PlayerConfig toolbarModel = new PlayerConfig();
        toolbarModel.getTitle().set("文案素材");
        return toolbarModel;
    }

    @Override
    public void initView() {
        // The handler is created before loadMaterialTypes is called at the end of initView, so it
        // already exists when the request starts.
        mHandler = new MaterialHandler(TxMaterialActivity.this);
        binding = (TxMaterialBinding) super.binding;
        binding.setPresenter(new MaterialPresenter());
        binding.setPlayerCallback((PlayerCallback) this);
        PlayerConfig toolbarModel = createToolbarModel();
        binding.setPlayerConfig(toolbarModel);
        //适配沉浸式状态栏,垫高工具栏
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);

        dataList = new ArrayList<>();
        adapter = new MaterialPagerAdapter(obtainFragmentManager(), dataList);
        loadMaterialTypes();
    }

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 10002 that carry data are handled; the result code itself is
        // not checked. The detail screen's "content" and "contentType" extras are forwarded
        // unchanged.
        if (requestCode == 10002 && data != null) {
            String content = data.getStringExtra("content");
            String contentType = data.getStringExtra("contentType");
            returnResult(content, contentType);
        }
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
        return R.layout.tx_material;
    }

    @Override
    public void initListeners() {

    }


    /**
     * Request code 10002 is the value onActivityResult matches to route the detail screen's answer
     * back to returnResult.
     */
    public void openDetail(String content, String contentType) {
        Intent intent = new Intent(this, TxMaterialDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("contentType", contentType);
        startActivityForResult(intent, 10002);

    }

    /**
     * Sends back result code 1000 with the same two extra keys it received from the detail screen,
     * then closes this screen.
     */
    public void returnResult(String content, String contentType) {
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("contentType", contentType);
        setResult(1000, intent);
        exitActivity();
    }


}
