/*
 * Runs one process-wide coupon countdown. A java.util.Timer fires every 50 ms on its own thread
 * and posts message 1 to a Handler. The Handler computes the time left until firstTime + maxTime
 * and passes it, formatted, to the registered listener. firstTime and maxTime are static and
 * shared with the nested handler. While no user is set, the remaining time is saved through
 * CouponManager so that a later start can resume from it.
 */
package com.lb.recordIdentify.app.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.dialog.CouponDialog;
import com.mp.common.utils.DateUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CouponTimeTick {

    private CouponTimeTick() {
        // This runs after the field initializers, so the handler and the task already exist here.
        timeHanler.setTimeTask(timerTask);
    }

    private static long firstTime;
    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000. start replaces it with a resumed
     * remaining time when one applies.
     */
    private static long maxTime = 2 * 60 * 60 * 1000;
    /**
     * Created when the class loads. The Handler built with it binds to that thread's Looper, so
     * the class must first be used on a Looper thread, such as the main thread.
     */
    private static CouponTimeTick couponTimeTick = new CouponTimeTick();

    private static CouponTimeTick getCouponTimeTickInstance() {
        return couponTimeTick;
    }

    /**
     * 开始计时回调
     *
     * @param iTickCallBackListener
     */
    public static void startTick(ITickCallBackListener iTickCallBackListener) {
        CouponTimeTick couponTimeTick = getCouponTimeTickInstance();
        couponTimeTick.setiTickCallBackListener(iTickCallBackListener);
        couponTimeTick.start();
    }

    private Timer timer = new Timer();

    private ITickCallBackListener iTickCallBackListener;

    public void setiTickCallBackListener(ITickCallBackListener iTickCallBackListener) {
        this.iTickCallBackListener = iTickCallBackListener;
    }

    public static void cancelTick() {
        CouponTimeTick couponTimeTick = getCouponTimeTickInstance();
        couponTimeTick.stopTick();
    }

    /**
     * After this the Timer cannot be rescheduled and isStarted stays true, so a later startTick
     * schedules no ticks.
     */
    private void stopTick() {
        timer.cancel();
        timeHanler = null;
    }

    private boolean isStarted = false;

    private void start() {
        long validTime = CouponManager.getCouponValidTime();
        long timeTick = CouponManager.getCouponTickTime();
        // Resumes a saved countdown. If 10 minutes (600,000 ms) have passed since a saved valid
        // time of 3,600,000 ms, maxTime becomes 3,000,000 ms. If nothing was saved, or the time
        // has run out, maxTime keeps its current value.
        if(timeTick>0){
            long currentTime = System.currentTimeMillis() - timeTick;
            if(validTime>0){
                long reduceTime = validTime - currentTime;
                if(reduceTime>0){
                    maxTime=reduceTime;
                }
            }
        }
        firstTime = System.currentTimeMillis();
        // firstTime is reset before this check, so a repeated startTick restarts the deadline from
        // now without scheduling a second task.
        if (isStarted) return;
        timer.schedule(timerTask, 0, 50);
        isStarted = true;
    }

    private TimeHanler timeHanler = new TimeHanler(this);

    private void currentFormatTime(String formatTime) {
        // This expiry marker from the handler restarts a full two-hour countdown from now, and the
        // listener still receives the marker.
        if (TextUtils.equals(formatTime, "00:00:00.000")) {
            firstTime = System.currentTimeMillis();
            maxTime = 2 * 60 * 60 * 1000;
        }
        if (null != iTickCallBackListener) {
            iTickCallBackListener.currentTime(formatTime);

        }
    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread. The message moves the work onto the handler's thread, and
            // the null check covers ticks that arrive after stopTick.
            if (null != timeHanler) {
                timeHanler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Drops the listener and any queued messages but leaves the Timer running, so later ticks
     * still reach the handler.
     */
    private void cancelTimer() {
        iTickCallBackListener = null;
        if (null != timeHanler)
            timeHanler.removeCallbacksAndMessages(null);
    }

    public interface ITickCallBackListener {
        void currentTime(String formatTime);
    }

    /**
     * Static nested class that holds an explicit reference to the ticker and reads the shared
     * static firstTime and maxTime directly.
     */
    private static class TimeHanler extends Handler {
        private TimerTask timeTask;
        private CouponTimeTick couponTimeTick;

        public TimeHanler(CouponTimeTick clazz) {
            this.couponTimeTick = clazz;
        }

        public void setTimeTask(TimerTask timeTask) {
            this.timeTask = timeTask;
        }

        public void setCallBackListener(ITickCallBackListener iTickCallBackListener) {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                long curretnTime = System.currentTimeMillis();
                if(null!= IApplication.getiApplication().getUserInfor()){
                    // Time left = firstTime + maxTime − now; for example, 90,000 ms left is
                    // formatted by DateUtils.getTimes3 and forwarded.
                    if ((firstTime + maxTime) - curretnTime >= 0) {
                        String times = DateUtils.getTimes3((firstTime + maxTime) - curretnTime);
                        couponTimeTick.currentFormatTime(times);
                    } else {
                        couponTimeTick.currentFormatTime("00:00:00.000");
                        CouponManager.setCouponValidTime(0);
                        CouponManager.setCouponTickTime(0);
                    }
                }else {
                    // With no user, the remaining time is saved by way of the formatted string and
                    // CouponDialog.timeToMillis, with now as the start time, so that start can
                    // later subtract the gap. This repeats on each tick while no user is set.
                    String time = DateUtils.getTimes3((firstTime + maxTime) - curretnTime);
                    long timeTemp = CouponDialog.timeToMillis(time);
                    CouponManager.setCouponValidTime(timeTemp);
                    CouponManager.setCouponTickTime(System.currentTimeMillis());
                    couponTimeTick.cancelTimer();
                }

            }

        }
    }
}
