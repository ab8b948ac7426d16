/*
 * Shows a three-page swipeable onboarding gallery. Each page is an ImageView inflated from the
 * same layout and given guide1, guide2 or guide3. Paging and the next button are handled by
 * GuidePageChangeListener and GuideNextClickListener, which share the binding. The button listener
 * also holds the page list.
 */
package com.lb.recordIdentify.app.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.databinding.ActivityGuidanceBinding;
import com.lb.recordIdentify.util.StatusBarUtils;
import com.lb.recordIdentify.util.UIUtils;

import java.util.ArrayList;

public class GuidanceActivity extends BaseActivity {

    @Override
    public void handleExtras(Bundle bundle) {
        // Turns off the base activity's login check for this screen, so the guide can be shown
        // before any user is loaded.
        setNeedLoginCheck(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void initView() {
        ActivityGuidanceBinding binding = (ActivityGuidanceBinding) this.binding;
        ViewGroup.LayoutParams layoutParams = binding.viewStateBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight();
        binding.viewStateBar.setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each call inflates a new, separate view with no parent, so the three pages can be given
        // to the pager on their own.
        ImageView guide1 = (ImageView) inflater.inflate(R.layout.layout_iv_guide, null);
        ImageView guide2 = (ImageView) inflater.inflate(R.layout.layout_iv_guide, null);
        ImageView guide3 = (ImageView) inflater.inflate(R.layout.layout_iv_guide, null);
        guide1.setImageResource(R.drawable.guide1);
        guide2.setImageResource(R.drawable.guide2);
        guide3.setImageResource(R.drawable.guide3);

        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(guide1);
        viewList.add(guide2);
        viewList.add(guide3);

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this, viewList);
        binding.vp.setAdapter(pagerAdapter);
        binding.vp.setOnPageChangeListener(new GuidePageChangeListener(this, binding));
        // Sets the indicator to the first-page dot but then hides it; the page listener shares the
        // binding and can show or change it later.
        binding.ivIndex.setImageDrawable(UIUtils.getDrawable(R.drawable.guidance_point1));
        binding.ivIndex.setVisibility(View.GONE);
        // The click listener gets the page list, so it can work out when the last page is reached.
        binding.ivBtn.setOnClickListener(new GuideNextClickListener(this, binding, viewList));
    }

    @Override
    public void initListeners() {

    }

}
