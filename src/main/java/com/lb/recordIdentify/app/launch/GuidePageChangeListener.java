package com.lb.recordIdentify.app.launch;

import androidx.viewpager.widget.ViewPager;

import com.lb.recordIdentify.databinding.ActivityGuidanceBinding;

/**
 * Follows the guide pages: the next button stays shown on every page (on the last one it leaves
 * the guide), and the indicator follows the page.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    private final GuidanceActivity activity;
    private final ActivityGuidanceBinding binding;

    public GuidePageChangeListener(GuidanceActivity activity, ActivityGuidanceBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        binding.ivIndex.setImageLevel(position);
        binding.ivBtn.setSelected(binding.vp.getAdapter() != null
                && position == binding.vp.getAdapter().getCount() - 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
