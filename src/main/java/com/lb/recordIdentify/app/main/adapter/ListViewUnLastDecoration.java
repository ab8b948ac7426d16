package com.lb.recordIdentify.app.main.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.Utils;

/**
 *  绘制 列表 item 之间的 分割线 divider_recycler
 */
public class ListViewUnLastDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDrawable;

    public ListViewUnLastDecoration() {
        this.mDrawable = Utils.getDrawable(R.drawable.divider_recycler);
    }


    // 绘制  将item 之间的 分割线. 绘制上去
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws the divider below every visible child except the last item.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();
            // The left edge is the parent's left padding, and the right edge is the parent's width
            // minus its right padding.
            mDrawable.setBounds(parent.getPaddingLeft(), top, right, bottom);
            mDrawable.draw(c);
        }

    }


    // 对于item 的 偏移   绘制 分割后走 偏移  绘制出来占的位置
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Reserves the divider's intrinsic height below each item except the last so the line drawn
        // in onDraw has room. For example, a 1px divider adds a 1px gap per item.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }
}
