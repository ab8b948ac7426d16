/*
 * getItemOffsets reserves a strip under every row, and onDraw paints it there, so a row and its
 * line never overlap.
 */
package com.lb.recordIdentify.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Thin grey divider line under each row of a dialog list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public ListItemDecoration() {
        // max keeps the line at least 1 pixel even when the conversion of 0.5 dp comes out as 0.
        height = Math.max(1, AppContextUtils.dp2px(0.5f));
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Unlike ItemDecoration, the last row gets the strip too.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's inner width, between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts at each visible child's bottom edge, inside the space
            // getItemOffsets reserved.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
