/*
 * Shows a paged list of payment orders with pull-to-refresh and load-more. initView binds an
 * adapter to mList, and initData asks PaymentPresenter for page 1. The refresh and load-more
 * callbacks set mPage and request again. The presenter's reply comes back through getOrderList or
 * onFailure, and both stop the refresh and loading indicators. mPage is state shared across these
 * calls: it is changed before each request and read when the reply arrives, to decide whether to
 * replace or append.
 */
package com.mc.mine.ui.frag.order.buy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.net.net.exception.ApiException;
import com.mc.mine.R;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.databinding.FragPaymentBinding;
import com.mp.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentFragment extends BaseFragment<FragPaymentBinding, IPaymentView, PaymentPresenter> implements IPaymentView, OnRefreshListener, OnLoadMoreListener {
    public static PaymentFragment getInstance() {
        return new PaymentFragment();
    }
    /**
     * Page last requested, starting at 1. A reply that arrives while it is 1 replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;
    /**
     * The adapter receives this same list instance in initView, so replies change its contents in
     * place and then notify the adapter.
     */
    private List<OrderBean.OrderBeanList> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    @Override
    public int bindInflaterId() {
        return R.layout.frag_payment;
    }

    @Override
    public void initView() {
        mAdapter = new BaseQuickAdapter<OrderBean.OrderBeanList, BaseViewHolder>(R.layout.item_order, mList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean.OrderBeanList item) {
                helper.setText(R.id.id_item_order_time, item.getPayTime());
                helper.setText(R.id.id_item_order_num, item.getOrderNo());
                // Type 1 and any other value get this default label. Only pay type 2 gets the
                // second label.
                String type = "微信";
                if (item.getPayType() == 1) {
                    type = "微信";
                } else if (item.getPayType() == 2) {
                    type = "支付宝";
                }
                helper.setText(R.id.id_item_order_type, type);
                helper.setText(R.id.id_item_order_money, "￥" + item.getOrderPrice());
            }
        };
        binding.idRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getPaymentList(mPage);
    }

    @Override
    public void getOrderList(OrderBean bean) {
        // Both indicators are stopped because the reply does not say whether a refresh or a
        // load-more started the request.
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        // Page 1 comes from the initial load or a refresh, so old rows are dropped before the new
        // ones are added.
        if (mPage == 1) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
        }
        if (bean != null && bean.getList() != null) {
            List<OrderBean.OrderBeanList> tempList = bean.getList();
            mList.addAll(tempList);
            // Checks the merged list rather than the page, so an empty later page does not show
            // the empty view over earlier rows.
            if (mList.size() == 0) {
                mAdapter.setEmptyView(R.layout.base_empty);
            }
            // With a page size of 10, a page returning 7 items turns load-more off, and so does a
            // page returning 0.
            if (tempList.size() < 10) {//不足一页视为没有更多数据
                binding.idSrf.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs even when the reply or its list is null. On page 1 that leaves the list cleared and
        // shows no rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        binding.idSrf.setOnRefreshListener(this);
        binding.idSrf.setOnLoadMoreListener(this);
    }

    @Override
    protected PaymentPresenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        mPage = 1;
        mPresenter.getPaymentList(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so getOrderList sees the new page number when the
        // reply arrives.
        ++mPage;
        mPresenter.getPaymentList(mPage);
    }

    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        // A failed load-more keeps the failed page as the next one to request.
        if (mPage > 1) {
            mPage--;
        }
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
    }
}
