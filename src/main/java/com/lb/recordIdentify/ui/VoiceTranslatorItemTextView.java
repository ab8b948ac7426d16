/*
 * Text view whose measured width is capped at 70 percent of the screen width minus a padding
 * dimen, with the measure mode left unchanged.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;

import com.lb.recordIdentify.ui.ResourceUtils;

public class VoiceTranslatorItemTextView extends TextView {

    /**
     * Computed once per instance from the application's screen width. For example, a 1080 px
     * screen gives 756 px minus the padding dimen.
     */
    public double mMaxWidth = IApplication.getInstance().getScreenWidth() * 0.7 - ResourceUtils.getDimensionValue(R.dimen.voice_translator_item_pading_widtth);

    public VoiceTranslatorItemTextView(Context context) {
        super(context);
    }

    public VoiceTranslatorItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceTranslatorItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is capped and the mode is kept, so an EXACTLY spec wider than the cap
        // becomes EXACTLY at the cap.
        widthSize = clampToMaxWidth(widthSize);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final int clampToMaxWidth(int width) {
        if (width > mMaxWidth) {
            width = (int) mMaxWidth;
        }
        return width;
    }
}
