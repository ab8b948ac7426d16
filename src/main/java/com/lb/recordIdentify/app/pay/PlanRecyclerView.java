/*
 * Reports a single tap on a plan row, along with that row's adapter position, to the listener set
 * through setOnItemClickListener. An item touch listener looks at each event before the rows do. A
 * gesture detector decides whether that event ends a single tap.
 */
package com.lb.recordIdentify.app.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The plan list of the second buy page: a tap on a row is reported with the row's position. */
public class PlanRecyclerView extends RecyclerView {
    private ActivityCallbacks itemClickListener;

    public PlanRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PlanRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The detector returns true only on a tap's up event, so drags and flings are never
        // reported as clicks.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // The detector runs last in this condition, so it only sees events that land on a
                // row while a listener is set.
                if (child != null && itemClickListener != null && detector.onTouchEvent(e)) {
                    int position = rv.getChildAdapterPosition(child);
                    // NO_POSITION comes back for a row whose adapter position is not known, such
                    // as one being removed, and those taps are dropped.
                    if (position != NO_POSITION) {
                        itemClickListener.onItemClick(child, position);
                    }
                }
                // Returning false never takes over the touch stream, so the list still scrolls and
                // the rows still get their own touch events.
                return false;
            }
        });
    }

    public void setOnItemClickListener(ActivityCallbacks listener) {
        this.itemClickListener = listener;
    }
}
