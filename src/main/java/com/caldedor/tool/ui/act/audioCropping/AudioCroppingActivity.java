/*
 * ARouter-registered activity under RoutePath.TOOL_AUDIO_CROPPING_ACTIVITY that inflates
 * R.layout.activity_audio_cropping through BaseActivity with a plain BasePresenter; its only setup
 * work fills list during initView, and the other lifecycle hooks are empty.
 */
package com.caldedor.tool.ui.act.audioCropping;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import com.lb.tool.R;
import com.lb.tool.databinding.ActivityAudioCroppingBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.TOOL_AUDIO_CROPPING_ACTIVITY)
public class AudioCroppingActivity extends BaseActivity<ActivityAudioCroppingBinding, BaseView, BasePresenter<BaseView>> {

    List list = new ArrayList();

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_audio_cropping;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // list starts empty, so a single initView call leaves it holding exactly ten empty
        // strings.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
