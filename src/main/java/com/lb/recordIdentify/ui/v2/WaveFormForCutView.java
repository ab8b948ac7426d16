/*
 * Shows a decoded audio waveform between two draggable cut handles with a playback marker, and a
 * rotating spinner while data loads. setDataSource sets status to LOADING, starts a 32 ms timer
 * task and runs a load task on the shared thread pool. buildWaveform, reached through
 * applySamples, smooths, range-trims and averages the values into one sample per column, then
 * cancels the timer and sets status to COMPLETE. onDraw turns samples into pixel heights lazily,
 * and touches are ignored while status is 0 or LOADING. Handle positions leftX and rightX are
 * pixels offset by handleWidth and reach the CutListener as fractions of wfWidth.
 */
package com.lb.recordIdentify.ui.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.ui.v2.SpinTimerTask;
import com.lb.recordIdentify.ui.v2.WaveformLoadTask;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.Timer;

/**
 * 音频波形剪切控件
 */
public class WaveFormForCutView extends View {
    /**
     * One value per waveform column in 0..1, sized wfWidth by buildWaveform.
     */
    public double[] samples;               // 音频样本
    public int wfColor = AppContextUtils.getColor(R.color.waveForm);
    public Paint wavePaint;
    public Paint paint;
    /**
     * Half-heights in pixels per column, built from samples on draw; set to null whenever samples
     * change so they are rebuilt.
     */
    public int[] waveHeights;
    public Timer timer;

    /**
     * 0 before any data source, then LOADING, then COMPLETE; volatile so a write from another
     * thread is seen by draw and touch code on the UI thread.
     */
    public volatile int status;
    public final int LOADING = 1;
    public final int COMPLETE = 2;


    public int viewWidth, viewHeight;  // view宽高
    /**
     * viewWidth minus both handle columns; also the sample count and the divisor for every
     * fraction.
     */
    public int wfWidth;                // 整个波形宽度
    public int borderWidth;    // 边框宽度
    public int strokeWidth;    // 波形主体宽度

    public Bitmap leftHandle, playerHandle, spinnerBitmap;
    public Bitmap rightHandle;

    // 指针的宽度
    public int handleWidth = AppContextUtils.dp2px(10);

    public Matrix matrix;              // 变换矩阵
    public int spinAngle = 0;          // 进度转轮旋转角度

    /**
     * Selection edges and marker position in view pixels; 0 for an edge means unset and is
     * replaced in onMeasure.
     */
    public int leftX, rightX, playerX;


    public WaveFormForCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CutListener listener;

    // 供计时器任务读取旋转角度
    public static int getSpinAngle(WaveFormForCutView view) {
        // Current spinner rotation in degrees, as stored by spin and used by onDraw while loading.
        return view.spinAngle;
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        // Cancels the spinner timer made by setDataSource; a cancelled Timer cannot be
        // rescheduled, so setDataSource makes a new one.
        timer.cancel();
    }
    
    public final void computeWaveHeights() {
        // Heights keep one pixel of margin inside the half height: measured height 201 gives half
        // 99, and sample 0.5 becomes 49. Reads wfWidth samples, so samples must be built at the
        // current width.
        int half = getMeasuredHeight() / 2 - 1;
        waveHeights = new int[wfWidth];
        for (int i = 0; i < wfWidth; i++) {
            waveHeights[i] = (int) (samples[i] * half);
        }
    }

    public final void init() {
        this.borderWidth = AppContextUtils.dp2px(1);
        this.strokeWidth = borderWidth;
        // 波形画笔
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(wfColor);
        wavePaint.setStyle(Paint.Style.FILL);
        // 通用画笔
        paint = new Paint();
        // 左侧指针
        leftHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.edit_left)).getBitmap();
        rightHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.edit_right)).getBitmap();
        // 播放进度指示
        playerHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.preview_stick)).getBitmap();
        // 数据加载中
        spinnerBitmap = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.spinner)).getBitmap();
        // 指针宽度(左右指针大小一致)
        handleWidth = leftHandle.getWidth();

        matrix = new Matrix();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 绘制方形轮廓
        paint.setColor(AppContextUtils.getColor(R.color.waveForm));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The frame spans the waveform area between the handle columns and the full view height.
        canvas.drawRect(new RectF(handleWidth, 0, handleWidth + wfWidth, viewHeight), paint);

        // 绘制音频波形数据
        if (status == COMPLETE && samples != null) {
            if (waveHeights == null) {
                // Heights are rebuilt on the first draw after buildWaveform clears them, using the
                // height measured at that time.
                computeWaveHeights();
            }
            int middle = viewHeight / 2;
            for (int i = 0; i < wfWidth; i++) {
                // Each column is a vertical line centred on the middle, from middle - h to middle
                // + 1 + h, so a silent column still draws one pixel.
                canvas.drawLine(i + handleWidth, middle - waveHeights[i], handleWidth + i, middle + 1 + waveHeights[i], wavePaint);
            }
        }

        // 绘制灰色阴影
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContextUtils.getColor(R.color.shadow));
        // Shades the waveform area outside [leftX, rightX]; a handle at its outermost position
        // gives a zero-width shade.
        if (leftX > 0) {
            canvas.drawRect(new RectF(handleWidth, 0, leftX, viewHeight), paint);
        }
        if (rightX < viewWidth - handleWidth) {
            canvas.drawRect(new RectF(rightX, 0, viewWidth - handleWidth, viewHeight), paint);
        }

        // 绘制指针(三角箭头图)

        handleWidth = leftHandle.getWidth();
        paint.setColor(AppContextUtils.getColor(R.color.waveForm));
        // The left handle bitmap ends at leftX and the right one starts at rightX, so both handles
        // sit outside the selected span.
        int left = leftX;
        RectF start = new RectF(left - handleWidth, 0, left, viewHeight);
        canvas.drawBitmap(leftHandle, null, start, paint);
        left = rightX;
        RectF end = new RectF(left, 0, left + handleWidth, viewHeight);
        canvas.drawBitmap(rightHandle, null, end, paint);

        // 播放进度指示
        if (playerX > handleWidth) {
            // The marker only shows past handleWidth, so playerX 0 after resetPlayback hides it;
            // when shown it is clamped into [leftX, rightX] and stored back.
            if (playerX > rightX) {
                playerX = rightX;
            }
            if (playerX < leftX) {
                playerX = leftX;
            }
            paint.setColor(AppContextUtils.getColor(R.color.stick2));
            RectF rect = new RectF(playerX, 0, playerX + playerHandle.getWidth(), viewHeight);
            canvas.drawBitmap(playerHandle, null, rect, paint);
        }

        if (status == LOADING) {
            // 变换矩阵绘制转轴
            matrix.setRotate(0);
            matrix.setRotate(spinAngle);
            // The rotation is applied to a fresh copy of the spinner bitmap; the copy's bounds
            // grow with the angle, so it is centred by its own size.
            Bitmap bg = Bitmap.createBitmap(spinnerBitmap, 0, 0, spinnerBitmap.getWidth(), spinnerBitmap.getHeight(), matrix, true);
            canvas.drawBitmap(bg, viewWidth / 2 - bg.getWidth() / 2, viewHeight / 2 - bg.getHeight() / 2, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both handle columns are taken off the width; leftX and rightX default to the full span
        // only while still 0, so a selection survives remeasuring.
        wfWidth = viewWidth - handleWidth * 2;
        if (leftX == 0) {
            leftX = handleWidth;
        }
        if (rightX == 0) {
            rightX = wfWidth + handleWidth;
        }
    }

    public int touchTolerance = AppContextUtils.dp2px(10);    // 拖动宽容度
    public int dragMode = 0;   // 0-无 1-左标尺 2-右标尺
    public int lastTouchX = 0; // 上一次手指radius的位置

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No dragging until a waveform is loaded; status 0 means no source has been set.
        if (status == LOADING || status == 0) {
            return true;
        }
        int x = (int) event.getX();
        event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int il,ir;
                // Hit zones match AudioCutWFView: left from leftX - handleWidth - tolerance to
                // min(leftX + tolerance, rightX), right from max(rightX - tolerance, leftX) to
                // rightX + handleWidth + tolerance, ends excluded, left tested first.
                il = leftX - handleWidth;
                il = il - touchTolerance;
                int kl = leftX + touchTolerance;
                kl = kl > rightX ? rightX : kl;

                int kr,ik;
                ir = rightX - touchTolerance;
                kr = rightX + handleWidth + touchTolerance;
                ik = ir < leftX ? leftX : ir;
                if (x > il && x < kl) {
                    // 拖动左刻度尺
                    this.dragMode = 1;
                    this.lastTouchX = x;
                    if (listener != null) {
                        // onHandleTouched fires only when a handle was hit.
                        listener.onHandleTouched(dragMode);
                    }
                } else if (x > ik && x < kr) {
                    // 拖动右刻度尺
                    this.dragMode = 2;
                    this.lastTouchX = x;
                    if (listener != null) {
                        listener.onHandleTouched(dragMode);
                    }
                } else {
                    this.dragMode = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    // 移动左侧刻度尺
                    leftX += x - lastTouchX;
                    // Clamped to [handleWidth, rightX]; the listener gets the fraction of wfWidth,
                    // e.g. leftX 190, handleWidth 40 and wfWidth 600 give 0.25.
                    leftX = leftX < handleWidth ? handleWidth : leftX;
                    // 不能越过右刻度尺
                    leftX = leftX > rightX ? rightX : leftX;
                    lastTouchX = x;
                    if (listener != null) {
                        float unit = (float) (leftX - handleWidth) / (float) wfWidth;
                        listener.onLeftChanged(unit);
                    }
                    postInvalidate();
                } else if (dragMode == 2) {
                    // 移动右侧刻度尺
                    rightX += x - lastTouchX;
                    // Clamped to [leftX, viewWidth - handleWidth], the position of fraction 1.
                    rightX = rightX > viewWidth - handleWidth ? viewWidth - handleWidth : rightX;
                    // 不能越过左刻度尺
                    rightX = rightX < leftX ? leftX : rightX;
                    lastTouchX = x;
                    if (listener != null) {
                        float unit = (float) (rightX - handleWidth) / (float) wfWidth;
                        listener.onRightChanged(unit);
                    }
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // onDragEnded is called on every up, even when no handle was dragged, and no
                // redraw is posted.
                dragMode = 0;
                if (listener != null) {
                    listener.onDragEnded();
                }
                break;
        }
        return true;
    }

    /**
     * 设置路径并立即启动一个线程构建音频样本
     */
    public void setDataSource(final String path) {
        // Status is set first so touches are blocked at once; an earlier timer is cancelled
        // because a Timer keeps its own thread until cancelled.
        status = LOADING;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The spinner task runs at once and then every 32 ms, about 30 times a second.
        timer.schedule(new SpinTimerTask(this), 0L, 32L);
        ThreadPool.getInstance().getExecutor().execute(new WaveformLoadTask(this, path));
    }

    // 供计时器任务更新旋转角度
    public static int spin(WaveFormForCutView view, int cur) {
        // Stores the angle the next LOADING draw rotates the spinner by; the argument is returned
        // unchanged.
        view.spinAngle = cur;
        return cur;
    }

    // 供加载任务交付解码后的音频数据
    public static void applySamples(WaveFormForCutView view, int n, int[] v) {
        // Passes the first n entries of v on to buildWaveform.
        view.buildWaveform(n, v);
    }

    public final void buildWaveform(int n, int[] v) {
        // Smooth with a [1,1,1]/3 vector
        double[] c = new double[n];
        // Three-point moving average, with each end averaged with its one neighbour; e.g. v = [3,
        // 6, 9] gives c = [4.5, 6, 7.5]. With n 1 or 2 the values are copied, and with n 0 every
        // later loop is empty and all samples become 0.
        if (n == 1) {
            c[0] = v[0];
        } else if (n == 2) {
            c[0] = v[0];
            c[1] = v[1];
        } else if (n > 2) {
            c[0] = v[0] / 2.0 + v[1] / 2.0;
            for (int i = 1; i < n - 1; i++) {
                c[i] = (v[i - 1]) / 3.0 + (v[i]) / 3.0 + (v[i + 1]) / 3.0;
            }
            c[n - 1] = v[n - 2] / 2.0 + v[n - 1] / 2.0;
        }

        // max starts at 1.0, so mult shrinks values only when the peak exceeds 255; e.g. peak 1020
        // gives mult 0.25, while peak 200 leaves values as they are.
        double max = 1.0;
        for (int i = 0; i < n; i++) {
            if (c[i] > max) max = c[i];
        }

        double mult = (max > 255 ? 255.0 / max : 1.0);

        // Scale the values to 0..255 and build a histogram at the same time.
        //
        double maxh = 0;
        int h[] = new int[256];
        for (int i = 0; i < n; i++) {
            // Scaled values are clamped to 0..255 and counted per integer bin; maxh ends at the
            // highest filled bin.
            int j = (int) (c[i] * mult);
            if (j < 0) {
                j = 0;
            }
            if (j > 255) {
                j = 255;
            }
            if (j > maxh) {
                maxh = j;
            }
            h[j]++;
        }

        // Lower boundary: skip the lowest 5% of the values
        int cumulativehits = 0;
        double minh = 0;
        // minh walks up until bins holding at least n / 20 values are passed, 50 values for n
        // 1000; for n below 20 the target is 0 and minh stays 0.
        while (minh < 255 && cumulativehits < n / 20) {
            cumulativehits += h[(int) minh];
            minh++;
        }

        // Upper boundary: skip the highest 1% of the values
        cumulativehits = 0;
        // maxh walks down past n / 100 values, stopping at 2; for n below 100 it stays at the top
        // filled bin.
        while (maxh > 2 && cumulativehits < n / 100) {
            cumulativehits += h[(int) maxh];
            maxh--;
        }

        double s[] = new double[n];
        // Scale to between 0 and 1.0 using the computer max/min.
        //
        for (int i = 0; i < n; i++) {
            // Values map linearly from minh..maxh onto 0..1, are clamped, then squared, which
            // lowers mid values; e.g. minh 10, maxh 210 and value 110 give 0.5, stored as 0.25.
            double d = (c[i] * mult - minh) / (maxh - minh);
            if (d < 0) d = 0;
            if (d > 1) d = 1;
            s[i] = d * d;
        }

        // Convert to bins for width number of pixels

        samples = new double[wfWidth];
        int w;
        // Each column averages w consecutive values, w being n / wfWidth rounded up; e.g. n 1000
        // and wfWidth 300 give w 4, so columns 0..249 cover all values and columns from 250 on
        // find none and get 0.
        int sampleStep = s.length / wfWidth;
        w = s.length % wfWidth > 0 ? sampleStep + 1 : sampleStep;

        int x = 0;
        int counter;
        double val;
        for (int i = 0; i < this.wfWidth; i++, x++) {
            val = 0;
            counter = 0;
            for (int k = i * w; k < i * w + w; k++) {
                if (k < s.length) {
                    val += s[k];
                    counter++;
                }
            }

            if (counter == 0) {
                samples[x] = 0;
            } else {
                samples[x] = val / counter;
            }
        }

        // The spinner timer stops and cached heights are dropped so onDraw rebuilds them; status
        // switches before the redraw so the waveform, not the spinner, is drawn.
        if (timer != null) {
            timer.cancel();
        }
        waveHeights = null;
        status = COMPLETE;
        postInvalidate();
    }

    /**
     * 重置进度
     */
    public void resetPlayback() {
        // playerX 0 hides the marker, and both handles go back to the full span.
        playerX = 0;
        leftX = handleWidth;
        rightX = wfWidth + handleWidth;
        postInvalidate();
    }

    /**
     * 设置音频进度位置
     */
    public void setPlayerPosition(float unit) {
        // E.g. wfWidth 600, handleWidth 40 and unit 0.25 give playerX 190.
        playerX = (int) (wfWidth * unit + handleWidth);
        postInvalidate();
    }

    public void setListener(CutListener listener) {
        this.listener = listener;
    }

    /**
     * 剪切监听器
     */
    public interface CutListener {
        /**
         * 当左侧指针位置变化
         *
         * @param unit 百分比
         */
        void onLeftChanged(float unit);

        /**
         * 当右侧指针位置变化
         *
         * @param unit 百分比
         */
        void onRightChanged(float unit);

        /**
         * 当拖拽事件结束时
         */
        void onDragEnded();

        /**
         * 当左指针或右指针被触摸，即将拖拽
         *
         * @param mode 1 左指针 2 右指针
         */
        void onHandleTouched(int mode);
    }


}
