/*
 * Shows a paged list of membership orders with pull-to-refresh and load-more. Each row shows
 * whether the membership period is active, not yet active or expired, judged against the device
 * clock. initData and the refresh and load-more callbacks request pages through OrderPresenter.
 * The replies come back through getOrderList or onFailure. mPage is shared across these calls: it
 * is changed before each request and read when the reply arrives, to decide whether to replace or
 * append.
 */
package com.mc.mine.ui.frag.order.vip;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.net.net.exception.ApiException;
import com.mc.mine.R;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.databinding.FragOrderBinding;
import com.mp.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<FragOrderBinding, IOrderView, OrderPresenter> implements IOrderView, OnRefreshListener, OnLoadMoreListener {
    public static OrderFragment getInstance() {
        return new OrderFragment();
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
        return R.layout.frag_order;
    }

    @Override
    public void initView() {
        mAdapter = new BaseQuickAdapter<OrderBean.OrderBeanList, BaseViewHolder>(R.layout.item_payment, mList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean.OrderBeanList item) {
                helper.setText(R.id.id_item_payment_name, item.getVipName());
                helper.setText(R.id.id_item_payment_start_time, item.getVipStart());
                helper.setText(R.id.id_item_payment_end_time, item.getVipEnd());
                // The state label is hidden unless both period strings are non-empty, because it
                // needs both bounds to compare against.
                if (TextUtils.isEmpty(item.getVipStart()) || TextUtils.isEmpty(item.getVipEnd())) {
                    helper.setGone(R.id.id_item_payment_state, true);
                } else {
                    helper.setGone(R.id.id_item_payment_state, false);
                    LocalDateTime now = LocalDateTime.now();
                    // Both strings must match the pattern exactly. Any other form makes parse
                    // throw DateTimeParseException while the row is being bound.
                    LocalDateTime startTime = LocalDateTime.parse(item.getVipStart(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    LocalDateTime endTime = LocalDateTime.parse(item.getVipEnd(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    // Both comparisons are strict. A clock exactly equal to the start or the end
                    // fails every test above the final branch, so it is labelled expired.
                    if (now.isAfter(startTime) && now.isBefore(endTime)) {
                        // Start has passed and end has not, so the row is labelled active.
                        helper.setText(R.id.id_item_payment_state, "生效中");
                    } else if (now.isBefore(startTime)) {
                        // Start is still ahead, so the row is labelled not yet active.
                        helper.setText(R.id.id_item_payment_state, "未生效");
                    } else if (now.isAfter(endTime)) {
                        helper.setText(R.id.id_item_payment_state, "已过期");
                    } else {
                        helper.setText(R.id.id_item_payment_state, "已过期");
                    }
                }
            }
        };
        binding.idRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getOrderList(mPage);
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
            // With a page size of 10, a page of 4 items turns load-more off. A full page of 10
            // leaves it on, and the next page may then come back empty.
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
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        mPage = 1;
        mPresenter.getOrderList(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so getOrderList sees the new page number when the
        // reply arrives.
        ++mPage;
        mPresenter.getOrderList(mPage);
    }

    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        // A failed load-more steps the page back, so the next load-more asks for the same page
        // again. Page 1 is never lowered below 1.
        if (mPage > 1) {
            --mPage;
        }
    }
}
