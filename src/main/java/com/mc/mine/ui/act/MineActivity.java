/*
 * Shows the mine screen with a self-service entry and a logout button, which is visible only when
 * UserBiz reports a login type greater than 0. MineActivity$$ARouter$$Autowired fills the
 * @Autowired fields from Intent extras, and initView logs all of them in one message before it
 * wires the click targets.
 */
package com.mc.mine.ui.act;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActMineBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.TestObj;
import com.mp.common.constant.TestParcelable;
import com.mp.common.constant.TestSerializable;

import java.util.List;
import java.util.Map;

@Route(path = "/mine/MineActivity")
public class MineActivity extends BaseActivity<ActMineBinding, BaseView, BasePresenter> implements BaseView {


    public static void startActivity() {
        PageHelper.showActivity("/mine/MineActivity");
    }

    /**
     * The initialisers act as defaults: primitives and name keep them when the extra is missing,
     * so age stays 10 if no "age" extra is sent.
     */
    @Autowired
    String name = "jack";

    @Autowired
    int age = 10;

    /**
     * Injected from the extra named "boy", not "girl".
     */
    @Autowired(name = "boy")
    boolean girl;

    @Autowired
    String url;

    @Autowired
    TestSerializable ser;

    @Autowired
    TestParcelable pac;

    /**
     * obj, objList and map are parsed from string extras only when a SerializationService is
     * registered; otherwise they keep their current value.
     */
    @Autowired
    TestObj obj;

    @Autowired
    List<TestObj> objList;

    @Autowired
    Map<String, List<TestObj>> map;

    @Autowired
    int height = 175;
    @Autowired
    char ch = 'A';
    @Autowired
    float fl = 12.00f;
    @Autowired
    double dou = 12.01;


    @Override
    public int bindLayout() {
        return R.layout.act_mine;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        Log.e("LOGTAG", "MeActivity.initView: " + String.format("name=%s,\n age=%s, \n height=%s,\n girl=%s,\n url=%s,\n ser=%s,\n pac=%s,\n obj=%s \n ch=%s \n fl = %s, \n dou = %s, \n objList=%s, \n map=%s",
                name, age, height, girl, url, ser, pac, obj, ch, fl, dou, objList, map));
        setOnClickListener(binding.idSetLselfService, binding.idSetLogout);
        // A login type of 0 or below hides the logout button.
        if (UserBiz.get().getLoginType() > 0) {
            binding.idSetLogout.setVisibility(View.VISIBLE);
        } else {
            binding.idSetLogout.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idSetLselfService) {
            Tracker.get().addClickEvent(v, "我的-自助服务");
            SelfHelpActivity.startActivity();
        } else if (v == binding.idSetLogout) {
            Tracker.get().addClickEvent(v, "我的-退出登录");
            // Both outcomes finish this activity, so a failed logout still closes the screen.
            UserBiz.get().logout(this, new ICallback<User>() {
                @Override
                public void onSuccess(User data) {
                    finish();
                }

                @Override
                public void onFailure(ApiException e) {
                    finish();
                }
            });
        }
    }
}
