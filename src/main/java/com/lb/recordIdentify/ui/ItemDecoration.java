/*
 * Only bottom space is added and nothing is drawn, so the gap shows the RecyclerView's background.
 */
package com.lb.recordIdentify.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Spacing between the rows of the audio lists: a gap under every row but the last.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemDecoration() {
        // 1 dp converted to pixels once, at construction.
        this.space = AppContextUtils.dp2px(1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // NO_POSITION (-1), for a view being removed, gets no gap; with 5 items, positions 0 to 3
        // get space and 4 gets none.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? space : 0);
    }
}
