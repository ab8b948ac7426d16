/*
 * Fragment for the mine screen in a view, presenter and model setup. It shows the user profile,
 * VIP state, notices, and remaining capacity and time. Cached user and config state from UserBiz
 * and ConfigBiz is drawn at once. Notices and the config bean are fetched through MinePresenter
 * and come back through getNotice and lyBean. Both initData and onResume run this full refresh.
 * Clicks on the registered views go to onClick, which logs tracker events and opens the matching
 * activity, sending several entries to a login page when isPhoneLogin is true.
 */
package com.mc.mine.ui.frag;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;
import com.mc.mine.databinding.FragMineBinding;
import com.mc.mine.ui.act.MineActivity;
import com.mc.mine.ui.act.PrivacyActivity;
import com.mc.mine.ui.act.SettingActivity;
import com.mc.mine.ui.act.UpdateApkActivity;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mc.mine.ui.act.suggest.SuggestActivity;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.base.BaseFragment;
import com.mp.common.bean.User;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.glide.GlideApp;
import com.mp.common.ui.WebViewActivity;
import com.mp.common.utils.GSON;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FragMineBinding, IMineView, MinePresenter> implements IMineView {

    /**
     * Holds the latest notices. getNotice clears and refills this same list rather than replacing
     * the reference.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.frag_mine;
    }

    @Override
    public void initData() {
        // Draws cached user and VIP state first so the screen is filled before any request
        // returns. The two presenter calls answer later through lyBean and getNotice.
        refreshUser();
        refreshVip();

        mPresenter.getLyConfig();


        mPresenter.getNotice();
    }

    @Override
    public void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the refresh and both requests on every resume, so login, purchase or update
        // changes made on other screens show when the user comes back.
        refreshUser();
        refreshVip();
        mPresenter.getNotice();
        mPresenter.getLyConfig();
    }

    private void refreshUser() {
        binding.idMineName.setText(UserBiz.get().getName());
        binding.idMineVipTime.setText(UserBiz.get().getVipEnd());
        // The badge drawable depends only on isVip, not on whether the user is logged in.
        binding.idMineVip.setImageDrawable(getDrawable(UserBiz.get().isVip() ? R.drawable.ic_mine_vip : R.drawable.ic_mine_unvip));

        GlideApp.with(this)
                .load(UserBiz.get().getAvatar())
                .applyAvatar(0)
                .circleCrop()
                .into(binding.idMineIcon);
        // The update dot is visible only while ConfigBiz reports an available update. The same
        // flag decides what the update entry does in onClick.
        binding.idMineUpdateDot.setVisibility(ConfigBiz.get().isUpdateApk() ? View.VISIBLE : View.GONE);

        // A login counts here only with a positive login type. A user who is logged in with login
        // type 0 still sees the login entry and no arrow, and onClick sends a tap on the profile
        // row to LoginActivity.
        if (UserBiz.get().isLogin() && UserBiz.get().getLoginType() > 0) {
            binding.idMineLogin.setVisibility(View.GONE);
            binding.idMineRightIv.setVisibility(View.VISIBLE);
        } else {
            binding.idMineLogin.setVisibility(View.VISIBLE);
            binding.idMineRightIv.setVisibility(View.GONE);
        }
    }

    private void refreshVip() {
        // Only the open label and the button text differ between the VIP and non-VIP branches. The
        // two info labels get the same text in both.
        if (UserBiz.get().isLogin() && UserBiz.get().isVip()) {
            binding.idOpenStrVip.setText("续费SVIP");
            binding.idOpenVip.setText("去续费");
            binding.idVipInfoLeft.setText("探索会员特权福利");
            binding.idVipInfoRight.setText("继续享受会员特权");

        } else {
            binding.idOpenStrVip.setText("开通SVIP");
            binding.idOpenVip.setText("开通");
            binding.idVipInfoLeft.setText("探索会员特权福利");
            binding.idVipInfoRight.setText("继续享受会员特权");
        }
    }

    /**
     * Rebuilds the notice flipper from the list, inflating one row per notice whose text shows the
     * title and whose click opens the notice URL.
     */
    private void refreshNotice(final List<NoticeBean> list) {
        // Old rows are removed before the empty check, so a null or empty list leaves the notice
        // area without rows.
        binding.idMineNotice.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.mine_notice_item, null);
                TextView mTxt = itemView.findViewById(R.id.id_mine_item_tv);
                final NoticeBean bean = list.get(i);
                mTxt.setText(bean.getTitle());
                // The bean is stored as the view's tag, and the click handler reads it back from
                // the clicked view.
                mTxt.setTag(bean);
                mTxt.setOnClickListener((v) -> {
                    TextView view = (TextView) v;
                    if (view != null) {
                        NoticeBean bean1 = (NoticeBean) view.getTag();
                        // A notice with an empty or null URL does nothing on click: no event is
                        // logged and no page opens.
                        if (bean1 != null && !TextUtils.isEmpty(bean1.getUrl())) {
                            Tracker.get().addClickEvent(v, this, "我的-公告-" + GSON.get().toJson(bean1));
                            WebViewActivity.startActivity(bean1.getTitle(), bean1.getUrl());
                        }
                    }
                });
                binding.idMineNotice.addView(itemView);
            }
            // Flipping only cycles when there are at least two rows. With a single notice the
            // flipper is stopped so that row stays in place.
            if (binding.idMineNotice.getChildCount() > 1) {
                binding.idMineNotice.startFlipping();
            } else {
                binding.idMineNotice.stopFlipping();
            }
        }
    }

    @Override
    public void initEvent() {
        // Every registered view reports to onClick, which tells them apart by reference.
        setOnClickListener(binding.clCapacity,
                binding.clTime,
                binding.idMineInfoLl,
                binding.idVipRl,
                binding.idMineOrder,
                binding.idMineCustomer,
                binding.idMineSuggest,
                binding.idMinePrivacy,
                binding.idMineSet,
                binding.idMineUpdate,
                binding.idMineApiKey);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idMineInfoLl) {
            if (UserBiz.get().isLogin() && UserBiz.get().getLoginType() > 0) {
                Tracker.get().addClickEvent(v, this, "我的-用户名头像-已登录", UserBiz.get().getUserJSON());
                MineActivity.startActivity();
            } else {
                Tracker.get().addClickEvent(v, this, "我的-用户名头像-未登录", UserBiz.get().getUserJSON());
                LoginActivity.startActivity();
            }
        } else if (v == binding.idVipRl) {
            // When isPhoneLogin is true, the VIP entry opens the login page through PageHelper.
            // Otherwise both branches open the same purchase page and differ only in the tracked
            // event name.
            if (!UserBiz.get().isPhoneLogin()) {
                if (UserBiz.get().isLogin() && UserBiz.get().isVip()) {
                    Tracker.get().addClickEvent(binding.idVipRl, this, "我的-VIP-续费VIP");
                    BuyVipActivity.startActivity("我的");
                } else {
                    Tracker.get().addClickEvent(binding.idVipRl, this, "我的-VIP-开通VIP");
                    BuyVipActivity.startActivity("我的");
                }
            } else {
                PageHelper.showLoginActivity();
            }
        } else if (v == binding.idMineOrder) {
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(v, this, "我的-我的订单");
                MyOrderActivity.startActivity();
            } else {
                PageHelper.showLoginActivity();
            }
        } else if (v == binding.idMineCustomer) {
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(v, this, "我的-联系客服");
                CustomerActivity.startActivity();
            } else {
                PageHelper.showLoginActivity();
            }
        } else if (v == binding.idMineSuggest) {
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(v, this, "我的-投诉和建议");
                SuggestActivity.startActivity();
            } else {
                // Unlike the other guarded entries, the suggestion entry logs an event with the
                // user JSON and opens LoginActivity directly rather than going through PageHelper.
                Tracker.get().addClickEvent(v, this, "我的-投诉和建议-未登录", UserBiz.get().getUserJSON());
                LoginActivity.startActivity();
            }
        } else if (v == binding.idMinePrivacy) {
            Tracker.get().addClickEvent(v, this, "我的-隐私协议");
            PrivacyActivity.startActivity();
        } else if (v == binding.clTime) {
            // The time card and the capacity card log their click before the isPhoneLogin check,
            // so the event is recorded even when the login page opens instead.
            Tracker.get().addClickEvent(v, this, "我的-VIP剩余时长");
            if (!UserBiz.get().isPhoneLogin()) {
                if (UserBiz.get().isLogin() && UserBiz.get().isVip()) {
                    BuyVipActivity.startActivity("我的");
                } else {
                    BuyVipActivity.startActivity("我的");
                }
            } else {
                PageHelper.showLoginActivity();
            }
        } else if (v == binding.clCapacity) {
            Tracker.get().addClickEvent(v, this, "我的-VIP剩余空间");
            if (!UserBiz.get().isPhoneLogin()) {
                if (UserBiz.get().isLogin() && UserBiz.get().isVip()) {
                    BuyVipActivity.startActivity("我的");
                } else {
                    BuyVipActivity.startActivity("我的");
                }
            } else {
                PageHelper.showLoginActivity();
            }
        } else if (v == binding.idMineSet) {
            Tracker.get().addClickEvent(v, this, "我的-设置");
            SettingActivity.startActivity();
        } else if (v == binding.idMineUpdate) {
            // The update flag is appended to an empty string, so it is logged as the text true or
            // false.
            Tracker.get().addClickEvent(v, this, "我的-更新版本", ConfigBiz.get().isUpdateApk() + "");
            if (ConfigBiz.get().isUpdateApk()) {
                UpdateApkActivity.startActivity();
            } else {
                showToast("当前已是最新版本");
            }
        }
    }

    @Override
    public void getNotice(List<NoticeBean> data) {
        // Recreates the list if it is null, then replaces its contents with the new data before
        // redrawing the notice rows.
        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }
        noticeList.clear();
        noticeList.addAll(data);
        refreshNotice(noticeList);
    }

    @Override
    public void lyBean(LyConfigBean configBean) {
        // A null config is ignored, so the capacity and time labels keep their previous text.
        if (configBean == null) return;
        binding.tvResidueCapacity.setText(configBean.getAh_num());
        binding.tvCapacity.setText(configBean.getAh_text());

        binding.tvTime.setText(configBean.getVip_text());
        User user = UserBiz.get().getUser();

        // The remaining VIP days come from the cached user rather than from the config bean. With
        // no cached user, that label keeps its previous text.
        if (user != null) {
            binding.tvResidueTime.setText(user.getVip_remain_day());
        }
    }

}
