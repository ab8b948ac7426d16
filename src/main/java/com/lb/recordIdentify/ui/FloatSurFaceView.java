/*
 * SurfaceView that draws a growing sine wave. run loops while running is true, advancing x one
 * pixel per step, appending the next point to mPath and repainting the whole path on white. run
 * blocks for as long as running stays true, so it has to run on a worker thread.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 绘制一条正弦曲线
 */
public class FloatSurFaceView extends SurfaceView implements Runnable {

    public SurfaceHolder surfaceHolder;
    public Paint paint;
    public Path mPath;
    public int x, y;
    public boolean running;

    protected FloatSurFaceView() {
        super(null);
    }

    public FloatSurFaceView(Context context) {
        super(context);
    }

    @Override
    public void run() {
        while (running) {
            x += 1;
            // x counts half-degrees, so the period is 180 px and y swings between 300 and 500; at
            // x = 45, sin(90°) = 1 gives y = 500.
            y = (int) (400 + 100 * Math.sin(2 * x * Math.PI / 180));
            mPath.lineTo(x, y);
            draw(mPath);
        }
    }

    public final void draw(Path path) {
        //锁定画布
        Canvas canvas = surfaceHolder.lockCanvas();
        // lockCanvas returns null when the surface is not available, and that frame is skipped.
        if (canvas != null) {
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(mPath, paint);
            //解锁画布
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }
}
