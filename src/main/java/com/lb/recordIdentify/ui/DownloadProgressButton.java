/*
 * Button that fills with a rounded bar while started, tracking progress between minProgress and
 * maxProgress. setStartProgress switches the mode and resets progress to the minimum, and
 * setProgress only takes effect while started and triggers a redraw. onDraw scales progress to the
 * width captured in onMeasure and paints the bar under the text. It restores the normal background
 * and leaves the started mode once progress reaches the maximum or falls outside the range.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.DimenUtils;

/**
 * 流变下载按钮
 */

public class DownloadProgressButton extends AppCompatButton {

    public GradientDrawable borderDrawable;
    public GradientDrawable progressDrawable;
    public boolean started;
    public int minProgress;
    public int maxProgress = 100;
    public int radius;
    public int width;
    /**
     * Pixels trimmed from the bar's right and bottom edges.
     */
    public float inset = 1;
    public int height;
    public int progress;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isStarted() {
        return started;
    }

    public final void init(Context context) {
        radius = DimenUtils.getDimension(R.dimen.appRadiusSizeTwo);
        borderDrawable = new GradientDrawable();
        progressDrawable = new GradientDrawable();
        borderDrawable.setStroke(1, context.getResources().getColor(R.color.appTextBlackAndWhiteTwo));   //设置边的宽度和颜色
        borderDrawable.setColor(context.getResources().getColor(R.color.appCommonWhiteAndBlack));     //设置填充颜色
        borderDrawable.setCornerRadius(radius);     //设置角的弧度

        progressDrawable.setColor(context.getResources().getColor(R.color.appPrimary));
        progressDrawable.setCornerRadius(radius * 2);

        started = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (started && progress >= minProgress && progress <= maxProgress) {
            // The fraction of the range is scaled to pixels; with min 0, max 100, progress 25 and
            // width 400 the bar is 100 px wide with its right edge at 99.
            float fraction = (float) (progress - minProgress) / (float) (maxProgress - minProgress);
            fraction = (float) width * fraction;
            float right = fraction - inset;
            int bottom = (int) (height - inset);
            // Below two radii the height shrinks with the width: the formula reduces to bottom =
            // fraction / 2 + radius, so radius 8 and fraction 10 give 13.
            if (fraction < radius * 2) {    //关键在这里
                float magicNumber = radius * 2 / fraction;  //关键在这里
                bottom = (int) (radius / magicNumber * (1f + magicNumber));    //关键在这里
            }
            // At or below one radius the bounds are not updated, so the drawable keeps the bounds
            // of the last frame that set them, or empty bounds before any.
            if (fraction > radius) {      //关键在这里
                progressDrawable.setBounds(2, 2, (int) right, bottom);    //微调了下left和top
            }
            // Drawn before super.onDraw so the button text appears on top of the bar.
            progressDrawable.draw(canvas);
            //进度条完满，恢复常态
            if(progress == maxProgress){
                setBackgroundDrawable(AppContextUtils.getDrawable(R.drawable.bg_appbutton));
                started = false;
            }
        }else if (started) {
            started = false;
            setBackgroundDrawable(AppContextUtils.getDrawable(R.drawable.bg_appbutton));
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taken from the spec rather than the measured size; the bar width scales against this
        // value.
        width = View.MeasureSpec.getSize(widthMeasureSpec);    //获取宽高
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        progressDrawable.setCornerRadius(radius * 2);
        borderDrawable.setCornerRadius(radius);
    }


    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setProgress(int progress) {
        // Calls while not started are dropped, so setStartProgress(true) must come first.
        if (started) {
            this.progress = progress;
            setBackgroundDrawable(AppContextUtils.getDrawable(R.drawable.bg_appbutton));
            invalidate();       //重绘
        }
    }

    public void setStartProgress(boolean isStart) {
        // Passing false also resets progress to the minimum and redraws.
        this.started = isStart;
        progress = minProgress;
        invalidate();
    }

}
