/*
 * Adds space after the plan rows in the second buy page's list, but not after the last row.
 * getItemOffsets sets the gap for each row from two things: the list direction given at
 * construction and the height given through setDividerHeight.
 */
package com.lb.recordIdentify.app.pay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gap between the plan rows of the second buy page (after every row but the last). */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final BuyActivityV2 activity;
    private final int orientation;
    /**
     * This is 0 until setDividerHeight is called, so rows get no gap before then.
     */
    private int dividerHeight;

    /** @param orientation 0 horizontal list, 1 vertical list */
    public ListDividerDecoration(BuyActivityV2 activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter, every row is treated as last and gets no gap. Otherwise only the row
        // at itemCount - 1 is last.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            // A horizontal list puts the gap on the row's right side and a vertical list puts it
            // at the bottom. For example, with a height of 20 and three rows, rows 0 and 1 get 20
            // and row 2 gets 0.
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }
}
