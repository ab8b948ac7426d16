/*
 * Sets the title from operateType, then builds one AudioKindFragment for each AudioKindFileTab
 * value, each given its tab index and operateType. The fragments go into a ViewPager linked to a
 * TabLayout, and each tab gets a custom view with its tab's name and icon. If the extra is
 * missing, operateType keeps its default, the trim type.
 */
package com.caldedor.tool.ui.act.audioking;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldedor.tool.adapter.AudioKindAdapter;
import com.caldedor.tool.ui.frag.audiokind.AudioKindFragment;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAudioKindBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.RoutePath;
import com.mp.common.ui.adapter.FragmentViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the audio to work on, one tab per file source. operateType (extra "operateType") decides
 * what a row's button does: 1 split, 2 trim, 3 noise reduction.
 */
@Route(path = RoutePath.TOOL_AUDIO_KIND_ACTIVITY)
public class AudioKindActivity extends BaseActivity<ActAudioKindBinding, BaseView, BasePresenter<BaseView>> implements BaseView {

    /**
     * Set by the ARouter injector from the "operateType" extra.
     */
    int operateType = AudioKindAdapter.OPERATE_CROP;

    private FragmentViewPageAdapter adapter;
    /**
     * Filled in initView in AudioKindFileTab order; this order fixes the page and tab order.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_audio_kind;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // Any value other than split or noise, including the trim default, gives the trim title.
        switch (operateType) {
            case AudioKindAdapter.OPERATE_SPLIT:
                binding.idTvTitle.setText("音频分割");
                break;
            case AudioKindAdapter.OPERATE_NOISE:
                binding.idTvTitle.setText("音频降噪");
                break;
            default:
                binding.idTvTitle.setText("音频裁剪");
                break;
        }
        for (AudioKindFileTab value : AudioKindFileTab.values()) {
            // The fragments are created fresh on each initView; the list is not cleared first.
            fragments.add(new AudioKindFragment(value.getIdx(), operateType));
        }
        adapter = new FragmentViewPageAdapter(getSupportFragmentManager(), fragments);
        binding.idVp.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom views can only be set
        // after it.
        binding.idTabLayout.setupWithViewPager(binding.idVp);
        for (int i = 0; i < adapter.getCount(); i++) {
            AudioKindFragment fragment = (AudioKindFragment) adapter.getItem(null, i);
            // The tab's label and icon are found again from the fragment's own file type, so each
            // tab matches its page.
            binding.idTabLayout.getTabAt(i).setCustomView(getTabView(AudioKindFileTab.getInstance(fragment.getFileType())));
        }
    }

    private View getTabView(AudioKindFileTab tab) {
        // Inflated without a parent, since the tab takes the view as its custom view.
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tab_find_file, null);
        TextView tv = v.findViewById(R.id.tv_tab_tx);
        ImageView icon = v.findViewById(R.id.iv_tab_icon);
        tv.setText(tab.getResName());
        icon.setImageDrawable(getDrawable(tab.getResIcon()));
        return v;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Only the back button is wired here; the rows' actions run through the fragments.
        setOnClickListener(binding.imgLeft);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgLeft) {
            finish();
        }
    }
}
