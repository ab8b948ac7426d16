/*
 * Shows the common question tabs in a single unpaged list. onCreate builds the adapter over
 * commonQuestions, registers with EventBus and issues one request. That request's
 * CommonQuestionsListener gets the activity and reaches the list and adapter through the static
 * accessors. The back arrow or back text, or any QuestionEvent, finishes the screen, and onDestroy
 * ends the EventBus registration.
 */
package com.service.moor.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moor.imkf.eventbus.EventBus;
import com.moor.imkf.http.HttpManager;
import com.moor.imkf.tcpservice.event.QuestionEvent;

import com.service.moor.chat.CommonQuestionsListener;
import com.service.moor.chat.CommonQuestionAdapter;
import com.service.moor.chat.CommonQuestion;
import com.service.moor.chat.ViewIds;
import com.service.moor.chat.Layouts;

import java.util.ArrayList;

public class CommonQuestionsActivity extends AppCompatActivity implements View.OnClickListener {
    public Context mContext;
    public RecyclerView recyclerView;
    public ArrayList<CommonQuestion> commonQuestions = new ArrayList<CommonQuestion>();
    public CommonQuestionAdapter adapter;

    //供外部监听器访问界面数据
    public static ArrayList getCommonQuestions(CommonQuestionsActivity activity) {
        return activity.commonQuestions;
    }

    /**
     * Returns null until initViews has created the adapter.
     */
    public static CommonQuestionAdapter getAdapter(CommonQuestionsActivity activity) {
        return activity.adapter;
    }

    public final void loadCommonQuestions() {
        // Each call starts a new request with a fresh listener; no page or tab is passed.
        new HttpManager().getTabCommonQuestions(new CommonQuestionsListener(this));
    }

    public final void initViews() {
        ImageView iv_back = (ImageView) findViewById(ViewIds.iv_back);
        TextView tv_back = (TextView) findViewById(ViewIds.tv_back);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(ViewIds.rl_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the detail screen's adapter, this one also receives the activity. The
        // RecyclerView uses it directly, without a load-more wrapper.
        adapter = new CommonQuestionAdapter(this, commonQuestions);
        recyclerView.setAdapter(adapter);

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
        setContentView(Layouts.activity_commonproblems);
        initViews();
        //注册监听
        EventBus.getDefault().register(this);
        // Runs after initViews, so the adapter exists before the request is made.
        loadCommonQuestions();
    }

    //接收到事件后关闭当前界面
    public void onEventMainThread(QuestionEvent event) {

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here unregistering follows super.onDestroy, the reverse of the order in the detail
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
