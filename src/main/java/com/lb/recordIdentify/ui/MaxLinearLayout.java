/*
 * LinearLayout that caps its measured width at mMaxWidth. onMeasure keeps both measure modes and
 * the height, replaces the width size with the clamped value and passes the rebuilt specs to
 * LinearLayout. Layout, measure and size changes are logged under the tag MaxLinearLayout.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * 控制最大宽度的LinearLayout
 */

public class MaxLinearLayout extends LinearLayout {

    /**
     * In pixels, compared against the incoming spec size on every measure pass.
     */
    public double mMaxWidth;//最大宽度

    protected MaxLinearLayout() {
        super(null);
    }

    public MaxLinearLayout(Context context) {
        super(context);
    }

    public MaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void log(String msg) {
        Log.d("MaxLinearLayout", msg);
    }

    /**
     * ViewGroup执行Layout操作，给其中每一个子View分配区域,(l,t)为父ViewGroup的左上角坐标
     *
     * @param changed
     * @param l       left是此控件到由最左上角的点的距离(单位是像素),即view的左边缘的x坐标
     * @param t       top是此控件到由最左上角的点的距离，即view的上边缘的y坐标,
     * @param r       right是此控件到由最左上角的点的距离，即view的右边缘的x坐标
     * @param b       bottom是此控件到由最左上角的点的距离，即view的底边缘的y坐标
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        log("changed=" + changed + " l=" + l + " t=" + t + "  r=" + r + " b=" + b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        log("heightSize=" + heightSize + "  widthSize=" + widthSize);

        //对传进来的宽度进行调整
        widthSize = clampWidth(widthSize);

        // Modes are kept as given, so an EXACTLY spec stays exact at the smaller size; with
        // mMaxWidth 600, a 1080 px spec becomes 600 while 400 px passes unchanged.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        int newWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(newWidthSpec, newHeightSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        log("w=" + w + " h=" + h + " oldw=" + oldw + "  oldh=" + oldh);
    }


    /**
     * 调整宽度，不超过最大宽度
     */
    public final int clampWidth(int maxWidth) {
        getMinimumWidth();
        // The double cap is truncated to int when it applies, so a cap of 600.7 clamps 1080 to
        // 600.
        if (maxWidth > mMaxWidth) {
            maxWidth = (int) mMaxWidth;
        }
        return maxWidth;
    }
}
