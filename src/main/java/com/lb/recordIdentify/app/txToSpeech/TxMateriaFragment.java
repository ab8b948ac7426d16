/*
 * Lists the materials of one category. initView wires an empty adapter to the RecyclerView, then
 * asks the server for entries whose cat_id is the id given to the constructor. A response with
 * code 200 replaces the adapter's list, and every successful response sends a handler message that
 * triggers notifyDataSetChanged. On a network error only a log line is written and the list stays
 * empty. Row clicks come back through the adapter listener and are forwarded to the host activity,
 * which must be a TxMaterialActivity.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.app.txToSpeech.bean.MaterialTypeDetail;
import com.lb.recordIdentify.bean.response.MaterialListResponse;
import com.lb.recordIdentify.databinding.FragmentMaterialBinding;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TxMateriaFragment extends BaseFragment implements MateriaRecyclerViewAdapter.MaterialRecyclerViewIClickListener {
    private FragmentMaterialBinding mBinding;
    private TxMaterialFragmentHandler mTxMaterialFragmentHandler;
    private List<MaterialTypeDetail> mMaterialTypeDetails;
    private MateriaRecyclerViewAdapter mMaterialSwipeRecyclerViewAdapter;
    private String mMaterialId;

    public TxMateriaFragment(String id) {
        mMaterialId = id;
    }

    @Override
    public void initView() {
        mBinding = (FragmentMaterialBinding) viewDataBinding;
        // 创建handler
        mTxMaterialFragmentHandler = new TxMaterialFragmentHandler(this);
        // 加载数据
        mMaterialTypeDetails = new ArrayList<>();
        // The adapter shares mMaterialTypeDetails, so a later updata changes this same list.
        mMaterialSwipeRecyclerViewAdapter = new MateriaRecyclerViewAdapter(mMaterialTypeDetails, mMaterialId);
        // Set before setAdapter so the holders created for the rows capture this listener.
        mMaterialSwipeRecyclerViewAdapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        mBinding.fileSmrecyclerview.setLayoutManager(linearLayoutManager);
        // 添加自定义分割线
        mBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        // 设置适配器
        mBinding.fileSmrecyclerview.setAdapter(mMaterialSwipeRecyclerViewAdapter);

        Map map = new HashMap();
        map.put("cat_id", mMaterialId);
        // The request is tagged with this class's simple name.
        VolleyHelper.getInstance().appRequest(ApiUrl.wenan,
                map,
                new VolleyListenerInterface() {
                    @Override
                    public void onMySuccess(JSONObject object) {
                        MaterialListResponse materialListResponse = JsonHelper.fromJson(object.toString(), MaterialListResponse.class);
                        // A null parse result or any code other than 200 leaves the list unchanged
                        // and shows a toast.
                        if (materialListResponse != null && materialListResponse.getCode() == 200) {
                            List<MaterialTypeDetail> materialTypeDetails = materialListResponse.getData();
                            mMaterialSwipeRecyclerViewAdapter.updata(materialTypeDetails);
                        } else {
                            ToastUtils.showShortToast("返回数据异常");
                        }
                        // Sent on both branches. The handler refreshes the list, and its weak
                        // reference lets it skip the refresh when the fragment is gone.
                        mTxMaterialFragmentHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onMyError(VolleyError error) {
                        // The error is only logged; no toast is shown and no refresh message is
                        // sent.
                        LogUtils.elog("返回列表结果" + error);
                    }
                }, TxMateriaFragment.class.getSimpleName());
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_material;
    }

    /**
     * 点击事件触发页面跳转，跳转到详情
     *
     * @param position 点击的条目位置
     */
    @Override
    public void showDetail(int position) {
        // Looks up the clicked entry in the adapter's current list, then passes its content and
        // tags to the activity.
        MaterialTypeDetail detail = mMaterialSwipeRecyclerViewAdapter.getList().get(position);
        ((TxMaterialActivity) getActivity()).MaterialDetail(detail.getContent(), detail.getTags());
    }

    @Override
    public void confirmChoice(String content, String title) {
        ((TxMaterialActivity) getActivity()).setConfirmMaterial(content, title);
    }

    private class TxMaterialFragmentHandler extends Handler {
        WeakReference<TxMateriaFragment> weakReference;

        public TxMaterialFragmentHandler(TxMateriaFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.what is not checked, so any message refreshes the list.
            TxMateriaFragment fragment = weakReference.get();
            if (fragment != null) {
                // 刷新列表
                fragment.mMaterialSwipeRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
