/*
 * Horizontally scrolling list row that reveals a slide-out panel. onMeasure looks up the panel by
 * id, and onLayout resets the scroll and sets maxScroll to the panel's width whenever the layout
 * changes. onScrollChanged shifts the panel so it trails the scroll offset. Releasing or
 * cancelling a touch snaps the row fully open or closed through settle, while down and move events
 * report onSliding to the listener.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.R;

public class RecyclerItemView extends HorizontalScrollView {

    public SlidingButtonListener listener;

    /**
     * Set by settle; it is a Boolean object, so compare with equals or unbox it.
     */
    public Boolean isOpen = false;

    /**
     * Width of the slide panel, taken in onLayout, and the scroll position of the fully open row.
     */
    public int maxScroll;

    public LinearLayout slide;

    public RecyclerItemView(Context context) {
        this(context, null);
    }

    public RecyclerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
    }

    /**
     * 接口回调
     */
    public interface SlidingButtonListener {

        /**
         * 已打开
         * @param  view  打开的控件
         * */
        void onOpened(View view);

        /**
         * 滑动中
         * @param  view 滑动的控件
         * */
        void onSliding(RecyclerItemView view);
    }

    /**
     * 设置RecyclerItem的监听
     * */
    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 通过smoothScrollTo滚动到打开或关闭位置
     * */
    public void settle() {
        // 比较当前滑动的位置和按钮宽度的一半来确定松开手之后该怎么去
        if (getScrollX() >= maxScroll / 2) {
            //  平滑滚动到打开位置
            smoothScrollTo(maxScroll, 0);
            // With maxScroll 200, a scrollX of 100 or more opens the row and 99 closes it;
            // onOpened fires only on opening, and the listener must be non-null here.
            isOpen = true;
            listener.onOpened(this);
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 布局时回调
     * */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //判断布局是否发生改变
        if (changed) {
            //基线调整
            scrollTo(0, 0);
            //滚动的最大距离为布局的宽
            maxScroll = slide.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The listener must be set before touches arrive, since down and move both call
                // onSliding.
                listener.onSliding(this);
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onSliding(this);
                break;
            case MotionEvent.ACTION_UP:
                // super.onTouchEvent is not called for up or cancel, so the scroll view's own
                // release handling, such as flinging, does not run and settle alone picks the end
                // position.
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 当滑动发生时，把slide动态的向左移动maxScroll个距离
     * */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With maxScroll 200, the closed row (l = 0) puts the panel at -200, the fully open row (l
        // = 200) at 0, and l = 50 at -150.
        slide.setTranslationX(l - maxScroll);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Looked up on every measure pass by the id slide from the imported R; onLayout and
        // onScrollChanged require it to be present.
        slide = (LinearLayout) findViewById(R.id.slide);
    }
}
