/*
 * Shows one tab's detail questions as a paged list with pull-to-refresh and load-more. onCreate
 * reads the tab id from the launching intent, builds the views and adapters, registers with
 * EventBus and requests page 1. The refresh, scroll and page-result listeners each receive the
 * activity. They reach its list, wrapper adapter, refresh layout and empty-data view through the
 * static accessors, and loadNextPage also has a static form. A QuestionEvent closes the screen,
 * and onDestroy drops the EventBus registration.
 */
package com.service.moor.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.moor.imkf.eventbus.EventBus;
import com.moor.imkf.http.HttpManager;
import com.moor.imkf.tcpservice.event.QuestionEvent;

import com.service.moor.chat.DetailRefreshListener;
import com.service.moor.chat.DetailScrollListener;
import com.service.moor.chat.FirstPageListener;
import com.service.moor.chat.NextPageListener;
import com.service.moor.chat.DetailQuestionAdapter;
import com.service.moor.chat.DetailQuestion;
import com.service.moor.chat.LoadMoreWrapper;
import com.service.moor.chat.ViewIds;
import com.service.moor.chat.Layouts;

import java.util.ArrayList;

public class CommonDetailQuestionActivity extends AppCompatActivity implements View.OnClickListener {
    public Context mContext;
    public RecyclerView recyclerView;
    public ArrayList<DetailQuestion> questions = new ArrayList<>();
    /**
     * page is the 1-based number of the last page requested; limit is the page size sent with
     * every request.
     */
    public int page = 1, limit = 30;
    public DetailQuestionAdapter adapter;
    public TextView tv_noData;
    public String tabId;
    //刷新布局
    public SwipeRefreshLayout refreshLayout;
    public LoadMoreWrapper wrapperAdapter;

    //供外部监听器访问界面数据
    public static LoadMoreWrapper getWrapperAdapter(CommonDetailQuestionActivity activity) {
        return activity.wrapperAdapter;
    }

    public static void loadNextPage(CommonDetailQuestionActivity activity) {
        activity.loadNextPage();
    }

    public static SwipeRefreshLayout getRefreshLayout(CommonDetailQuestionActivity activity) {
        return activity.refreshLayout;
    }

    public static ArrayList getQuestions(CommonDetailQuestionActivity activity) {
        return activity.questions;
    }

    public static TextView getNoDataView(CommonDetailQuestionActivity activity) {
        return activity.tv_noData;
    }

    public final void loadNextPage() {
        // page is raised before the request, so it already holds the requested number when
        // NextPageListener is created.
        page++;
        new HttpManager().getDetailQuestions(tabId, page, limit, new NextPageListener(this));
    }

    public final void loadFirstPage() {
        // Resetting to 1 makes a later loadNextPage ask for page 2.
        page = 1;
        new HttpManager().getDetailQuestions(tabId, page, limit, new FirstPageListener(this));
    }

    public final void initViews() {
        ImageView iv_back = (ImageView) findViewById(ViewIds.iv_back);
        TextView tv_back = (TextView) findViewById(ViewIds.tv_back);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);

        refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.srl_refresh);
        recyclerView = (RecyclerView) findViewById(ViewIds.rl_detailRefresh);
        tv_noData = (TextView) findViewById(ViewIds.tv_noData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailQuestionAdapter(questions);
        // The RecyclerView is given the wrapper, not the question adapter itself; the wrapper is
        // also the one getWrapperAdapter hands out.
        wrapperAdapter = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        //设置下拉刷新
        refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));

        //给recyclerview绑定滚动监听器
        recyclerView.addOnScrollListener(new DetailScrollListener(this));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back || id == ViewIds.tv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(Layouts.activity_detailproblems);
        Intent intent = getIntent();
        // tabId is null if the extra is missing, and it is passed unchanged to every page request.
        tabId = intent.getStringExtra("tabId");
        initViews();
        //注册监听
        EventBus.getDefault().register(this);
        // Runs after initViews, so every accessor already returns a built view or adapter when the
        // page 1 request is made.
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //接收到事件后关闭当前界面
    public void onEventMainThread(QuestionEvent event) {

        // Any QuestionEvent finishes this screen while it is registered, whatever the event holds.
        finish();

    }
}
