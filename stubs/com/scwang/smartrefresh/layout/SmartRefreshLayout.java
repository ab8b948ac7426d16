// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a vertical layout whose content
// can be pulled down when it is scrolled to the top; pulling far enough and letting go shows the
// header in its refreshing state and calls the OnRefreshListener until finishRefresh().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The header is an ordinary child of a vertical LinearLayout here, only switched between GONE and
 * VISIBLE, and the content never moves with the finger; SmartRefreshLayout instead places the
 * header above the content and slides both with the pull.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ClassicsHeader header = findHeader();
        if (header != null) header.setVisibility(GONE);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) return false;
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The refresh ends at once with no closing animation, whereas SmartRefreshLayout animates
        // the header back out after finishRefresh().
        refreshing = false;
        ClassicsHeader header = findHeader();
        if (header != null) {
            header.setStateText(ClassicsHeader.TEXT_PULLING);
            header.setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        ClassicsHeader header = findHeader();
        if (header != null) {
            header.setStateText(ClassicsHeader.TEXT_REFRESHING);
            header.setVisibility(VISIBLE);
        }
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return super.onTouchEvent(ev);
        ClassicsHeader header = findHeader();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float pulled = ev.getY() - downY;
                if (pulled > touchSlop) dragging = true;
                if (dragging && header != null) {
                    header.setVisibility(VISIBLE);
                    header.setStateText(pulled >= triggerDistance
                            ? ClassicsHeader.TEXT_RELEASE : ClassicsHeader.TEXT_PULLING);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float pulled = ev.getY() - downY;
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && pulled >= triggerDistance) {
                    startRefresh();
                } else if (header != null) {
                    header.setVisibility(GONE);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (header != null) header.setVisibility(GONE);
                return true;
            default:
                return true;
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && child.getVisibility() == VISIBLE) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    /**
     * Only a ClassicsHeader child counts as the header here, whereas SmartRefreshLayout accepts
     * any RefreshHeader.
     */
    private ClassicsHeader findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) return (ClassicsHeader) getChildAt(i);
        }
        return null;
    }
}
