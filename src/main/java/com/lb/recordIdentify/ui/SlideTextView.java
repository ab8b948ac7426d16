/*
 * Non-editable text view that, after each setText, scrolls so that the end of the text sits two
 * line heights above the bottom of the view once the text grows past that point.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可滑动TextView
 */
public class SlideTextView extends AppCompatTextView {

    protected SlideTextView() {
        super(null);
    }

    public SlideTextView(Context context) {
        super(context);
    }

    public SlideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void scrollToLastLine(TextView text) {
        int lineCount = text.getLineCount();
        int lineHeight = text.getLineHeight();
        int textViewHeight = text.getHeight();
        Layout layout = text.getLayout();
        // Before the first layout there is no Layout and no height, so the call does nothing.
        if (layout == null || textViewHeight == 0) {
            return;
        }

        // The top of line lineCount is the bottom edge of the last line. For example, with a
        // height of 600, a line height of 40 and posY of 700, 700 is greater than 520, so the view
        // scrolls to 180.
        int posY = layout.getLineTop(lineCount);
        if (posY > textViewHeight - 2 * lineHeight) {
            text.scrollTo(0, posY - textViewHeight + 2 * lineHeight);
            postInvalidate();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        scrollToLastLine(this);
    }
}
