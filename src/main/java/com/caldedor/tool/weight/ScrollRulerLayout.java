package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hosts a RulerView that draws the recording level over a time ruler, with a centre line marking
 * the current time. Recording data and the draw state are forwarded to the ruler.
 */
public class ScrollRulerLayout extends ViewGroup {

    /**
     * Told the time text at the centre after a scroll or during playback.
     */
    public interface IScrollCallBack {
        void scroll(String time);
    }

    private final RulerView rulerView;
    private final View centerIndicator;
    private final int indicatorWidth;

    public ScrollRulerLayout(Context context) {
        this(context, null);
    }

    public ScrollRulerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRulerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorWidth = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        rulerView = new RulerView(context);
        centerIndicator = new View(context);
        centerIndicator.setBackgroundColor(Color.parseColor("#3A4AFB"));
        addView(rulerView);
        addView(centerIndicator);
    }

    public RulerView getRulerView() {
        return rulerView;
    }

    public void setScollCallBack(IScrollCallBack callBack) {
        rulerView.setScollCallBack(callBack);
    }

    /**
     * Adds recorded PCM; currentEndTimestamp is the recorded time up to the end of buffer.
     */
    public void addNewWfDataToAuto(byte[] buffer, long currentEndTimestamp) {
        rulerView.addNewAudioByteData(buffer, currentEndTimestamp);
    }

    public void stopDraw() {
        rulerView.stopDrwa();
    }

    public void release() {
        rulerView.release();
        rulerView.destroy();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        rulerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        centerIndicator.measure(MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        rulerView.layout(0, 0, width, height);
        int left = (width - indicatorWidth) / 2;
        centerIndicator.layout(left, 0, left + indicatorWidth, height);
    }
}
