/*
 * Draws an audio-cut strip: a frame between two handle bitmaps, a row of bars, an optional
 * playback line and a draggable split marker. Callers pass positions as fractions of the inner
 * width (mainWidth), and the view maps them to pixels offset by lrBorder; this needs onMeasure to
 * have run first, since mainWidth is zero before then. A touch near the split marker starts a
 * drag. The drag reports touchDown, then audioCutTime with the new fraction on each move, then
 * touchUp, through the registered IAudioCutView.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldedor.tool.utils.UIUtils;
import com.mb.widget.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioCutView extends View {

    /**
     * Frame stroke width and also the bar width (waveWidth), one dp converted to pixels.
     */
    private int border;
    private Paint paint;
    private RectF rectF;
    private List<Integer> data = new ArrayList<>();
    private int waveWidth;
    private int space;
    private int viewWidth;
    private int viewHeight;
    private int centerY;
    private int mainWidth;
    /**
     * Width of the cut-start bitmap, reserved on both the left and the right side for the handles.
     */
    private int lrBorder;

    private Bitmap bitmap_cutStart;
    private Bitmap bitmap_cutEnd;
    private Bitmap bitmap_playerLine;
    private Bitmap bitmap_split;
    private Rect rect;
    private int bitmap_splitWidth;
    /**
     * Pixel x of the playback line's left edge; -1 keeps it hidden because onDraw draws it only
     * when it is greater than lrBorder.
     */
    private int playerTimePosition = -1;//进度指示线的位置
    /**
     * Pixel x of the split marker's centre; like the playback line it is hidden at -1 and also at
     * exactly lrBorder.
     */
    private int splitPosition = -1;//切割指示线的位置
    private IAudioCutView mIAudioSplitWaveView;

    public AudioCutView(Context context) {
        super(context);
        init();
    }

    public AudioCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setmIAudioSplitWaveView(IAudioCutView mIAudioSplitWaveView) {
        this.mIAudioSplitWaveView = mIAudioSplitWaveView;
    }

    /**
     * The drawable casts require each resource to be a BitmapDrawable; lrBorder depends on
     * bitmap_cutStart, so it is set after that bitmap loads.
     */
    private void init() {
        border = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_1));
        bitmap_cutStart = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.cut_start_cp)).getBitmap();
        bitmap_cutEnd = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.cut_end_cp)).getBitmap();
        bitmap_playerLine = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.player_position_line)).getBitmap();
        lrBorder = bitmap_cutStart.getWidth();
        space = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_8));
        waveWidth = border;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        rectF = new RectF();
        rect = new Rect();
        bitmap_split = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.audio_cut_line_cp)).getBitmap();
        bitmap_splitWidth = bitmap_split.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come straight from the measure specs rather than from the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: viewWidth 600 and lrBorder 30 give mainWidth 540, the span that fractions 0..1
        // map onto.
        mainWidth = viewWidth - lrBorder * 2;
        centerY = viewHeight / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //绘制外框
        paint.setColor(Color.parseColor("#3A4AFB"));
        paint.setStrokeWidth(border);
        paint.setStyle(Paint.Style.STROKE);
        rectF.set(lrBorder, 0, viewWidth - lrBorder, viewHeight);
        canvas.drawRect(rectF, paint);
        //绘制波形
        int left = lrBorder;
        paint.setStyle(Paint.Style.FILL);
        // Random bars are generated only while data is empty; once filled, later draws reuse the
        // same values.
        if (data.size() == 0) {//如果没有波形数据则用随机数据来填充波形
            createRandomData();
        }
        for (int i = 0; i < data.size(); i++) {
            Integer top = data.get(i);
            // A zero value is raised to border so a minimal bar still shows.
            if (top == 0) {
                top = border;
            }
            int right = left + waveWidth;
            int height;
            // Half-height is capped so the bar stays inside the frame: viewHeight 100, centerY 50
            // and border 3 cap it at 47, spanning y 3 to 97.
            if (top > centerY - border) {
                height = centerY - border;
            } else {
                height = top;
            }
            rectF.set(left, centerY - height + 0, right, centerY + 0 + height);
            canvas.drawRect(rectF, paint);
            // The stride is two bar widths, so each bar is followed by a gap of the same width.
            left = left + waveWidth + waveWidth;
        }
        //绘制切割头
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#3A4AFB"));
        rectF.set(0, 0, lrBorder, viewHeight);
        canvas.drawBitmap(bitmap_cutStart, null, rectF, paint);
        rectF.set(viewWidth - lrBorder, 0, viewWidth, viewHeight);
        canvas.drawBitmap(bitmap_cutEnd, null, rectF, paint);
        if (playerTimePosition > lrBorder) {//绘制播放进度指示器
            paint.setColor(Color.parseColor("#FFCF10"));
            rectF.set(playerTimePosition, 0, playerTimePosition + bitmap_playerLine.getWidth(), viewHeight);
            canvas.drawBitmap(bitmap_playerLine, null, rectF, paint);
        }
        if (splitPosition > lrBorder) {//绘制切割指示器
            // The split bitmap is centred on splitPosition, unlike the playback line, which starts
            // at its position.
            rectF.set(splitPosition - bitmap_splitWidth / 2, 0, splitPosition + bitmap_splitWidth / 2, viewHeight);
            canvas.drawBitmap(bitmap_split, null, rectF, paint);
        }
    }

    private void createRandomData() {
        // Fills the inner width with bars and gaps: 600 wide, lrBorder 30 and waveWidth 3 give 540
        // / 6 + 1 = 91 values, each in [0, centerY).
        int count = (viewWidth - lrBorder - lrBorder) / (waveWidth + waveWidth) + 1;
        data.clear();
        for (int i = 0; i < count; i++) {
            data.add((int) (Math.random() * centerY));
        }
    }

    public void setPlayerTimePosition(float position) {
        // Example: 0.5 with mainWidth 540 and lrBorder 30 gives x 300; the value is not clamped.
        this.playerTimePosition = (int) (position * mainWidth + lrBorder);
        postInvalidate();
    }

    public void setSplitPosition(float position) {
        // A negative fraction pins the marker to lrBorder, which onDraw treats as hidden.
        if (position < 0) {
            splitPosition = lrBorder;
        } else {
            this.splitPosition = (int) (position * mainWidth + lrBorder);
        }
        postInvalidate();
    }

    /**
     * Drag state: the last touch x, and whether the current gesture started on the split marker.
     */
    private float lastX;
    private boolean isDown;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit zone spans one full bitmap width on each side of the marker, twice the
                // drawn half-width. A miss still returns true, so the gesture stays with this
                // view, but moves are ignored because isDown stays false.
                if (x > splitPosition - bitmap_splitWidth && x < splitPosition + bitmap_splitWidth) {
                    lastX = x;
                    isDown = true;
                    if (mIAudioSplitWaveView != null) {
                        mIAudioSplitWaveView.touchDown();
                    }
                } else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDown) {
                    float xOffset = x - lastX;
                    // The moved marker is clamped to the limits.
                    splitPosition += xOffset;
                    if (splitPosition < lrBorder) {
                        splitPosition = lrBorder;
                    } else if (splitPosition > viewWidth - lrBorder) {
                        splitPosition = viewWidth - lrBorder;
                    }
                    lastX = x;
                    if (mIAudioSplitWaveView != null) {
                        // Reports the marker as a fraction of mainWidth: x 300 with lrBorder 30
                        // and mainWidth 540 gives 270 / 540 = 0.5.
                        mIAudioSplitWaveView.audioCutTime((float) (splitPosition - lrBorder) / mainWidth);
                    }
                    postInvalidate();
                } else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDown) {
                    if (mIAudioSplitWaveView != null) {
                        mIAudioSplitWaveView.touchUp();
                    }
                }
                // Any ACTION_UP ends the drag, whether or not it started on the marker.
                isDown = false;
                break;
            // Other actions are consumed without changing the drag state.
            default:
                return true;
        }
        return true;
    }
}
