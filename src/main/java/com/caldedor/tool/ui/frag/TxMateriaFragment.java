/*
 * Loads the text items for one material id through ToolManager and shows each item's title and
 * content as a row in a RecyclerView. The adapter is built when the field is initialised, around
 * the shared data list; initView attaches it and initData fills it once the request succeeds.
 * Tapping a row's right-hand view sends the item back to the hosting activity as a result and
 * closes it. Tapping the row itself hands the item to the host TxMaterialActivity's
 * materialDetail.
 */
package com.caldedor.tool.ui.frag;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldedor.tool.net.ToolManager;
import com.caldedor.tool.net.TxtSelTypeBean;
import com.caldedor.tool.ui.act.textToSpeech.TxMaterialActivity;
import com.lb.tool.R;
import com.lb.tool.databinding.FragmentMaterialBinding;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseFragment;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TxMateriaFragment extends BaseFragment<FragmentMaterialBinding, BaseView, BasePresenter> {

    List<TxtSelTypeBean> data = new ArrayList<>();
    private int mMaterialId;

    /**
     * Each row gets its own click listener on tv_right, and that listener captures the row's bean.
     * Because the title and content are joined with an empty string, a null title or content shows
     * as the text "null".
     */
    private BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<TxtSelTypeBean, BaseViewHolder>(R.layout.item_material_detail, data) {
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, TxtSelTypeBean bean) {
            baseViewHolder.setText(R.id.tv_label, "" + bean.getTitle());
            baseViewHolder.setText(R.id.tv_content, "" + bean.getContent());

            TextView tvRight = baseViewHolder.getView(R.id.tv_right);

            // Puts the content under "msg" and the title under "title", sets result code 100003 on
            // the host activity and finishes it, so the caller receives the item in its result
            // callback.
            tvRight.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("msg", "" + bean.getContent());
                intent.putExtra("title", "" + bean.getTitle());
                getActivity().setResult(100003, intent);
                getActivity().finish();
            });

        }
    };

    /**
     * The id is kept only so that initData can pass it to getWenanList.
     */
    public TxMateriaFragment(int id) {
        this.mMaterialId = id;
    }


    @Override
    public void initData() {
        ToolManager manager = new ToolManager();
        manager.getWenanList(mMaterialId, this, new ICallback<List<TxtSelTypeBean>>() {
            @Override
            public void onSuccess(List<TxtSelTypeBean> list) {
                // The items are added to the data list, and the adapter is also given the same
                // received list through setList.
                data.addAll(list);
                baseQuickAdapter.setList(list);
            }

            @Override
            public void onFailure(ApiException throwable) {

            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initView() {
        binding.idRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.idRv.setAdapter(baseQuickAdapter);
    }

    @Override
    public void initEvent() {
        // Tapping the row body, rather than tv_right, keeps the host activity open.
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast requires the host activity to be a TxMaterialActivity; any other host
                // makes it throw ClassCastException.
                TxtSelTypeBean item = (TxtSelTypeBean) adapter.getItem(position);
                ((TxMaterialActivity) getActivity()).materialDetail(item);
            }
        });
    }

}
