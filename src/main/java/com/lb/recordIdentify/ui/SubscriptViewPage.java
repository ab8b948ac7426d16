/*
 * Draws a row of maxSize rounded bars as a page indicator, with the bar at selectItemIndex drawn
 * in the selected color and width. onMeasure sizes the row from the bar widths and the spacing
 * unless the width is exact, and stores the measured height back into height so that onDraw uses
 * it for bar height and corner radius.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.util.AppContextUtils;

public class SubscriptViewPage extends View {

    public Paint paint;
    /**
     * Used directly as a color value in onDraw, while normalColorId is a resource id that is
     * resolved through AppContextUtils.getColor.
     */
    public int selectColorId = -1;
    public int normalColorId = R.color.paging_normal;
    public int maxSize = 3;
    public int selectItemIndex = 0;
    public int selectWidth = AppContextUtils.dpToPx(9);
    public int normalWidth = AppContextUtils.dpToPx(9);
    /**
     * Bar height in pixels. onMeasure overwrites it with the measured height.
     */
    public int height = 30;
    public int spacing = AppContextUtils.dpToPx(17);

    public SubscriptViewPage(Context context) {
        this(context, null);
    }

    public SubscriptViewPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscriptViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getSelectColorId() {
        return selectColorId;
    }

    public int getSelectItemIndex() {
        return selectItemIndex;
    }

    public final void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = 0;
        int left = 0;
        // Each bar spans left to width. With the default 9dp bars and 17dp spacing, bar 0 covers 0
        // to 9dp and bar 1 covers 26 to 35dp.
        for (int i = 0; i < maxSize; i++) {
            int drawWidth;
            if (i == selectItemIndex) {
                drawWidth = selectWidth;
                paint.setColor(selectColorId);
            } else {
                drawWidth = normalWidth;
                paint.setColor(AppContextUtils.getColor(normalColorId));
            }
            if (i != 0) {
                width = width + spacing;
            }
            width = width + drawWidth;
            RectF rect = new RectF(left, 0, width, height);
            // A corner radius of half the height gives the bars round ends. The halving uses
            // integer division.
            canvas.drawRoundRect(rect, height / 2, height / 2, paint);
            left = width + spacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // The default row width is one selected bar plus maxSize-1 normal bars, each followed by
        // spacing. With the defaults this is 26*2+9 = 61dp.
        int wResult = (wMode == MeasureSpec.EXACTLY) ? widthSize : ((normalWidth + spacing) * (maxSize - 1) + selectWidth);
        int hResult = (hMode == MeasureSpec.EXACTLY) ? hSize : height;
        height = hResult;
        setMeasuredDimension(wResult, hResult);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        // Recomputes the width for the new count and keeps the current measured height, then asks
        // for a new layout and a redraw so the new count is shown.
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = (normalWidth + spacing) * (maxSize - 1) + selectWidth;
        setMeasuredDimension(measuredWidth, measuredHeight);
        requestLayout();
        invalidate();
    }

    public void setNormaColorId(int normaColorId) {
        this.normalColorId = normaColorId;
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public void setSelectColorId(int selectColorId) {
        this.selectColorId = selectColorId;
    }

    public void setSelectIndex(int index) {
        // Out-of-range indexes are ignored. Unlike setSelectItemIndex, this method checks the
        // range and schedules a redraw.
        if (index >= maxSize || index < 0) {
            return;
        }
        this.selectItemIndex = index;
        postInvalidate();
    }

    public void setSelectItemIndex(int selectItemIndex) {
        this.selectItemIndex = selectItemIndex;
    }

    public void setSelectWidth(int selectWidth) {
        this.selectWidth = selectWidth;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
