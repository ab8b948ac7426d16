/*
 * Collects a complaint or suggestion plus a desired outcome, checks them and submits them through
 * SuggestPresenter. The submit button is tied by InputTextManager to the description field and
 * routed to this activity's onClick. The presenter reports back through feedBack or onFailure, and
 * each result is shown as a toast.
 */
package com.mc.mine.ui.act.suggest;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActSuggestBinding;
import com.mp.common.action.InputTextManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.constant.PageHelper;

@Route(path = "/mine/SuggestActivity")
public class SuggestActivity extends BaseActivity<ActSuggestBinding, ISuggestView, SuggestPresenter> implements ISuggestView {


    public static void startActivity(){
        PageHelper.showActivity("/mine/SuggestActivity");
    }
    @Override
    public int bindLayout() {
        return R.layout.act_suggest;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

        InputTextManager.with(this)
                .addView(binding.idSuggestDescribe)
                .setMain(binding.idSuggestSubmit)
                .build();
        setOnClickListener(binding.idSuggestSubmit);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected SuggestPresenter createPresenter() {
        return new SuggestPresenter();
    }


    @Override
    public void onFailure(ApiException msg) {
        showToast(msg.getErrorMsg());
    }

    @Override
    public void feedBack(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idSuggestSubmit){
            String content = binding.idSuggestDescribe.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                showToast("请输入您的问题");
                return;
            }
            // Length is measured after trimming, in UTF-16 units, so a 19-character message padded
            // with spaces is still rejected.
            if (content.length() < 20){
                showToast("内容描述不少于20字");
                return;
            }
            String wish = binding.idSuggestDesire.getText().toString().trim();
            if (TextUtils.isEmpty(wish)){
                wish = "";
            }
            // The event is logged right after the request is sent and before any reply, so it
            // records attempts rather than successes. Its label carries both texts.
            mPresenter.feedBack(content,wish);
            Tracker.get().addClickEvent(v,"投诉与建议-提交","提交问题-"+content+"-期望结果-"+wish);
        }
    }
}
