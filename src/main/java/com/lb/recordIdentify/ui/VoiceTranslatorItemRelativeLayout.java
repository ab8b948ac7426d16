/*
 * Relative layout whose measured width is capped at mMaxWidth, with the measure mode left
 * unchanged. After a layout that changes bounds and reaches that width, it sets the second child's
 * layout width to half of the first child's width, which starts a new layout pass. It expects at
 * least two children.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

public class VoiceTranslatorItemRelativeLayout extends RelativeLayout {

    public double mMaxWidth;

    protected VoiceTranslatorItemRelativeLayout() {
        super(null);
    }

    public VoiceTranslatorItemRelativeLayout(Context context) {
        super(context);
    }

    public VoiceTranslatorItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void log(String meg){
        Log.d("RelativeLayout", meg);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // For example, if child 0 is 400 px wide, child 1 is set to 200 px wide.
            if (getWidth() >= mMaxWidth) {
                log("changed=" + changed + " l=" + l + " t=" + t + "  r=" + r + " b=" + b+"  "+getWidth()+"  "+getChildAt(1).getMeasuredWidth());
                int width = getChildAt(0).getWidth();
                LayoutParams lp = (LayoutParams) getChildAt(1).getLayoutParams();
                lp.width = width / 2;
                getChildAt(1).setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is capped and the mode is kept, so an AT_MOST 1000 spec becomes AT_MOST at
        // the cap.
        widthSize = clampToMaxWidth(widthSize);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final int clampToMaxWidth(int width) {
        if (width > mMaxWidth) {
            width = (int) mMaxWidth;
        }
        return width;
    }
}
