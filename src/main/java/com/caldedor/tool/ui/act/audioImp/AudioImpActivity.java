/*
 * Builds a tabbed picker with one AudioImpFragment per AudioImpFileTab constant and routes a
 * shared search box to whichever page is showing. initTabView creates the adapter and links the
 * TabLayout to the ViewPager; every search path later reads that adapter. The position field, kept
 * current by the tab listener, is the only link between tab selection and the search target.
 * Typing, the keyboard search action and the search button each send the box's full text to the
 * fragment at that position. flagAD makes onResume call showADChaPin on the first resume only.
 */
package com.caldedor.tool.ui.act.audioImp;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldedor.tool.ui.frag.audioimp.AudioImpFragment;
import com.google.android.material.tabs.TabLayout;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAudioImpBinding;
import com.mp.common.action.KeyboardAction;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.ui.adapter.FragmentViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 导入声音
 */
@Route(path = RoutePath.TOOL_AUDIO_IMP_ACTIVITY)
public class AudioImpActivity extends BaseActivity<ActAudioImpBinding, BaseView, BasePresenter<BaseView>> implements BaseView, KeyboardAction {

    /**
     * Starts true and is cleared on the first onResume, so later resumes skip showADChaPin.
     */
    private boolean flagAD = true;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_audio_imp;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        initTabView();
    }

    FragmentViewPageAdapter adapter;


    private void initTabView() {
        // Fragments are created in AudioImpFileTab.values() order, so page i holds the fragment
        // built from the constant declared i-th.
        adapter = new FragmentViewPageAdapter(getSupportFragmentManager(), getFragments());
        binding.idVp.setAdapter(adapter);
        binding.idTabLayout.setupWithViewPager(binding.idVp);
        //设置每个Tab的视图样式
        for (int i = 0; i < adapter.getCount(); i++) {
            AudioImpFragment af = (AudioImpFragment) adapter.getItem(null, i);
            binding.idTabLayout.getTabAt(i).setCustomView(getTabView(AudioImpFileTab.getInstance(af.getFileType())));
        }
    }

    List<Fragment> fragments = new ArrayList<>();

    /**
     * Appends to the fragments field rather than to a new list, passing each constant's idx, which
     * equals its declaration position (0 to 8).
     */
    private List<Fragment> getFragments() {
        for (AudioImpFileTab value : AudioImpFileTab.values()) {
            fragments.add(new AudioImpFragment(value.getIdx()));
        }
        return fragments;
    }

    private View getTabView(AudioImpFileTab val) {
        // Inflated with a null parent because setCustomView attaches it to the tab; the layout
        // must contain tv_tab_tx and iv_tab_icon for the text and icon calls below to work.
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tab_find_file, null);
        TextView tv = v.findViewById(R.id.tv_tab_tx);
        ImageView icon = v.findViewById(R.id.iv_tab_icon);
        tv.setText(val.getResName());
        icon.setImageDrawable(getDrawable(val.getResIcon()));
        return v;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.clearAll, binding.tvSearchN);
        binding.etSearchContentN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String val = binding.etSearchContentN.getText().toString();
                Fragment cfrag = adapter.getItem(null, position);
                if (null != cfrag && cfrag instanceof AudioImpFragment)
                    ((AudioImpFragment) cfrag).search(val);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.idTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps position in step with the visible page; it starts at 0, matching the first
                // tab, which is selected before any tab event fires.
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.etSearchContentN.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed (returns true) after hiding the keyboard;
            // other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                String val = binding.etSearchContentN.getText().toString();
                Fragment cfrag = adapter.getItem(null, position);
                if (null != cfrag && cfrag instanceof AudioImpFragment)
                    ((AudioImpFragment) cfrag).search(val);
                return true;
            }
            return false;
        });
    }

    int position;

    @Override
    public void onClick(View v) {
        if (v == binding.clearAll) {
            // Clearing relies on the TextWatcher above to refresh results instead of calling
            // search directly.
            binding.etSearchContentN.setText("");
        } else if (v == binding.tvSearchN) {
            String val = binding.etSearchContentN.getText().toString();
            Fragment cfrag = adapter.getItem(null, position);
            if (null != cfrag && cfrag instanceof AudioImpFragment)
                ((AudioImpFragment) cfrag).search(val);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flagAD) {
            flagAD = false;
            showADChaPin(this);
        }
    }
}
