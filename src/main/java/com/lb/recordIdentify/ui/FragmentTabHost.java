package com.lb.recordIdentify.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab host of the older main screen: the fragment tab host of the support library.
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
