// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the header shown above the
// content while pulling and refreshing: one line of state text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    public static final String TEXT_PULLING = "下拉可以刷新";
    public static final String TEXT_RELEASE = "释放立即刷新";
    public static final String TEXT_REFRESHING = "正在刷新...";

    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setTextColor(0xFF666666);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setText(TEXT_PULLING);
        addView(title);
    }

    /** Text of the current state. */
    public CharSequence getStateText() {
        return title.getText();
    }

    public void setStateText(CharSequence text) {
        title.setText(text);
    }
}
