/*
 * Plays a list of pre-roll ad views one after another in a single container and drives one
 * countdown for the whole run. showPreMediaView starts at currentIndex. Each end, error, stop or
 * render failure from the current ad increments currentIndex and calls showNextAD, which registers
 * this object as the next view's listener and swaps that view into the container. On each exposure
 * the countdown restarts from the summed duration of the current and later ads, and onTimeOut
 * reports completion. initView must run before any showing, and setFSADViewList must supply a
 * non-null list.
 */
package com.milavia.xm.ad.fsadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.R;
import com.milavia.xm.ad.FSADView;
import com.milavia.xm.ad.adview.FSGDTPreMediaADView;
import com.milavia.xm.ad.adview.FSPreMediaADView;
import com.milavia.xm.ad.listener.FSADMediaListener;
import com.milavia.xm.ad.listener.FSPreMediaADEventListener;
import com.milavia.xm.ad.fsadview.CountDownComponent;
import com.obrilor.video.logger.FSLogcat;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class FSPreMediaViewGroup extends FSPreMediaView implements CountDownComponent.CountDownCallBack, FSPreMediaADEventListener, FSADMediaListener {

    public final static String LOG_TAG = "FSPreMediaViewGroup";

    public interface FSPreMediaViewGroupCallBack {
        void onADClicked();
        void onADComplete();
        void onADClicked(String url, String deliver_params);
    }

    /**
     * Receives click and completion events; it may be null, and every use checks for that.
     */
    public FSPreMediaViewGroupCallBack                      callBack;
    public List<FSADView>                                   adViews;
    public FrameLayout                                      adContainer;
    public TextView                                         countDownView;
    public CountDownComponent                               countDownComponent;
    /**
     * Position in adViews of the ad being shown; reaching adViews.size() means every ad has been
     * tried.
     */
    public int                                              currentIndex = 0;
    public FSPreMediaViewAdTimeCallBack                     adTimeCallBack;
    /**
     * Stored so it can be applied to each ad as showNextAD brings it up, and again when its video
     * starts.
     */
    public boolean                                          mute; //默认有声
    /**
     * Becomes true on the first exposure; after that, running out of ads in showNextAD no longer
     * fires onADComplete, and completion is left to onTimeOut. Only resetView clears it.
     */
    private boolean                                         countDownStarted;

    public FSPreMediaViewGroup(@NonNull Context context) {
        super(context);
    }

    public FSPreMediaViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FSPreMediaViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdTimeCallBack(FSPreMediaViewAdTimeCallBack adTimeCallBack) {
        this.adTimeCallBack = adTimeCallBack;
    }

    public void setFSADViewList(List<FSADView> fsadViews) {
        adViews = fsadViews;
    }

    @Override
    public void initView() {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // find the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pre_media_ad_view_group, this);
        adContainer = view.findViewById(R.id.container);
        countDownView = view.findViewById(R.id.count_down_view);
        // The component reports ticks and timeout back through onCountDown and onTimeOut on this
        // object.
        countDownComponent = new CountDownComponent(getContext(), this);
    }

    private void showNextAD() {
        // When the index has passed the end, completion is reported here only if no ad was ever
        // exposed. For example, two ads that both fail move the index 0 to 1 to 2, and 2 >= 2 ends
        // the run at once.
        if (currentIndex >= adViews.size()) {
            if (!countDownStarted && callBack != null) callBack.onADComplete();
            return;
        }
        // The countdown stays paused across the switch until a resume callback arrives or the next
        // exposure resets and restarts it.
        if (countDownComponent != null) {
            countDownComponent.pause();
        }
        FSLogcat.d(LOG_TAG, " showNextAD : " + currentIndex);
        FSADView fsadView = adViews.get(currentIndex);
        // The view is put into the container before render, and the mute flag is applied after
        // render has been called.
        if (fsadView instanceof FSGDTPreMediaADView) {
            FSGDTPreMediaADView fsgdtPreMediaADView = (FSGDTPreMediaADView) fsadView;
            fsgdtPreMediaADView.setFSADEventListener(this);
            fsgdtPreMediaADView.setMediaListener(this);
            showAdView(fsadView);
            fsgdtPreMediaADView.render();
            fsgdtPreMediaADView.setMute(mute);
        } else if (fsadView instanceof FSPreMediaADView){
            FSPreMediaADView fsPreMediaADView = (FSPreMediaADView) fsadView;
            fsPreMediaADView.setAdEventListener(this);
            showAdView(fsadView);
            fsPreMediaADView.startPreMediaAD();
            fsPreMediaADView.setMute(mute);
        }
    }

    @Override
    public void setOriginCountDownViewVisible(boolean visible) {
        if (countDownView != null) {
            if (!visible) countDownView.setVisibility(View.GONE);
            else countDownView.setVisibility(View.VISIBLE);
        }
    }

    private int getTotalDuration() {
        int totalDuration = 0;
        // Sums milliseconds from the current ad to the end, so earlier ads are excluded. For
        // example, a 15000 ms video followed by a non-video ad gives 15000 + 5000 = 20000. Views
        // of any other type add nothing.
        for (int i = currentIndex; i < adViews.size(); i++){
            if (currentIndex < adViews.size()) {
                FSADView view =  adViews.get(i);
                if (view instanceof FSGDTPreMediaADView) {
                    NativeUnifiedADData data = ((FSGDTPreMediaADView) view).getAdData();
                    // 非视频类型的广告按 5 秒计算
                    if (data.getAdPatternType() != 2) {
                        totalDuration += 5000;
                    } else {
                        totalDuration += data.getVideoDuration();
                    }
                } else if (view instanceof FSPreMediaADView) {
                    totalDuration += ((FSPreMediaADView) view).getDuration();
                } else {
                    continue;
                }
            }
        }
        FSLogcat.d(LOG_TAG, " getTotalDuration : " + totalDuration);
        return totalDuration;
    }

    @Override
    public void showPreMediaView() {
        showNextAD();
    }

    public void setFSPreMediaViewGroupCallBack(FSPreMediaViewGroupCallBack groupCallBack) {
        this.callBack = groupCallBack;
    }

    private void showAdView(View view) {
        // Removing the old child first keeps at most one ad view in the container.
        adContainer.removeAllViews();
        adContainer.addView(view);
    }

    private void setCountDown(String countDown) {
        countDownView.setText(countDown);
    }

    /**
     * 前贴片广告倒计时回调
     * @param countDown 剩余秒数
     */
    @Override
    public void onCountDown(int countDown) {
        // The listener is told the seconds left before the text is updated.
        if (adTimeCallBack != null) adTimeCallBack.onAdTimeUpdate(countDown);
        setCountDown(String.valueOf(countDown));
    }

    /**
     * 倒计时结束回调
     */
    @Override
    public void onTimeOut() {
        FSLogcat.d(LOG_TAG, " onTimeOut");
        // Zero is reported and completion fires whether or not ads remain in the list.
        if (adTimeCallBack != null) adTimeCallBack.onAdTimeUpdate(0);
        setCountDown("0");
        if (callBack != null) callBack.onADComplete();
    }

    @Override
    public void setMute(boolean mute) {
        // The flag is stored before the guards, so a later ad still picks it up in showNextAD even
        // when there is no current ad to apply it to now.
        this.mute = mute;
        if (adViews == null) return;
        if (adViews.size() == 0) return;
        if (currentIndex >= adViews.size()) return;
        if (currentIndex < 0) return;
        FSADView fsadView = adViews.get(currentIndex);
        if (fsadView instanceof FSGDTPreMediaADView) {
            ((FSGDTPreMediaADView) fsadView).setMute(mute);
        } else if (fsadView instanceof FSPreMediaADView) {
            ((FSPreMediaADView) fsadView).setMute(mute);
        }
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void onFSViewDestroy() {
        // Every view in the list is destroyed, not only the current one.
        if (adViews != null) {
            for (FSADView fsadView : adViews) {
                if (fsadView instanceof FSGDTPreMediaADView) {
                    ((FSGDTPreMediaADView) fsadView).destroy();
                } else if (fsadView instanceof FSPreMediaADView) {
                    ((FSPreMediaADView) fsadView).destroy();
                }
            }
        }
    }

    @Override
    public void onFSViewPause() {
        // Requires adViews to be non-null; only the current ad is paused.
        if (currentIndex >= adViews.size()) return;
        FSADView fsadView = adViews.get(currentIndex);
        if (fsadView instanceof FSGDTPreMediaADView) {
            ((FSGDTPreMediaADView) fsadView).onGDTVideoPause();
        } else if ( fsadView instanceof FSPreMediaADView) {
            ((FSPreMediaADView) fsadView).pausePreMediaAD();
        }
    }

    @Override
    public void onFSViewResume() {
        if (currentIndex >= adViews.size()) return;
        // GDT ads before the current one have their ad data resumed as well, and then the current
        // ad resumes through its own view method.
        for (int i = 0; i < currentIndex; i++) {
            FSADView fsadView = adViews.get(i);
            if (fsadView instanceof FSGDTPreMediaADView) {
                NativeUnifiedADData data = ((FSGDTPreMediaADView) fsadView).getAdData();
                if (data != null) data.resume();
            }
        }
        FSADView fsadView = adViews.get(currentIndex);
        if (fsadView instanceof FSGDTPreMediaADView) {
            ((FSGDTPreMediaADView) fsadView).onGDTVideoResume();
        } else if (fsadView instanceof FSPreMediaADView) {
            ((FSPreMediaADView) fsadView).resumePreMediaAD();
        }
    }

    public void resetView() {
        // The view is rewound to the first ad and the UI is cleared; the countdown component
        // itself is reset on the next exposure.
        currentIndex = 0;
        countDownStarted = false;
        adContainer.removeAllViews();
        countDownView.setText("");
    }

    @Override
    public void onADClicked(String url, String deliver_params) {
        if (callBack != null) callBack.onADClicked(url, deliver_params);
    }

    @Override
    public void onADClicked() {
        FSLogcat.d(LOG_TAG, " onADClicked");
        if (callBack != null) callBack.onADClicked();
    }

    @Override
    public void onADError(int errorCode, String msg) {
        FSLogcat.d(LOG_TAG, " onADError errorCode : " + errorCode + " ; msg : " + msg);
        // A failed ad is skipped, and playback moves to the next one.
        currentIndex++;
        showNextAD();
    }

    @Override
    public void onADStatusChanged(boolean onlyObrilorMonitor, int countDown) {
        FSLogcat.d(LOG_TAG, " onADStatusChanged : " + onlyObrilorMonitor + " " + countDown);
    }

    @Override
    public void onADExposed() {
        FSLogcat.d(LOG_TAG, " onADExposed");
        countDownStarted = true;
        // Every exposure restarts the countdown from the remaining total, so the shown time is
        // recalculated at each new ad. Integer division drops the fraction, so 20500 ms starts a
        // 20-second countdown.
        countDownComponent.reset();
        countDownComponent.start(getTotalDuration() / 1000);
    }

    @Override
    public void onADPause() {
        FSLogcat.d(LOG_TAG, " onADPause");
        // The countdown follows the ad: pause and resume callbacks from the ad pause and resume
        // it.
        countDownComponent.pause();
    }

    @Override
    public void onADResume() {
        FSLogcat.d(LOG_TAG, " onADResume");
        countDownComponent.resume();
    }

    @Override
    public void onADEnd() {
        FSLogcat.d(LOG_TAG, " onADEnd");
        // A normal end moves on in the same way as an error.
        currentIndex++;
        showNextAD();
    }

    @Override
    public void onVideoInit() {
        FSLogcat.d(LOG_TAG, " onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        FSLogcat.d(LOG_TAG, " onVideoLoading");
    }

    @Override
    public void onVideoReady() {
        FSLogcat.d(LOG_TAG, " onVideoReady");
    }

    @Override
    public void onVideoLoaded(int i) {
        FSLogcat.d(LOG_TAG, " onVideoLoaded");
    }

    @Override
    public void onVideoStart() {
        FSLogcat.d(LOG_TAG, " onVideoStart");
        // Once playback has begun, the stored mute flag is applied again to the current ad.
        setMute(mute);
    }

    @Override
    public void onVideoPause() {
        FSLogcat.d(LOG_TAG, " onVideoPause");
        countDownComponent.pause();
    }

    @Override
    public void onVideoResume() {
        FSLogcat.d(LOG_TAG, " onVideoResume");
        countDownComponent.resume();
    }

    @Override
    public void onVideoCompleted() {
        FSLogcat.d(LOG_TAG, " onVideoCompleted");
        // Completion, a video error and a stop all advance to the next ad.
        currentIndex++;
        showNextAD();
    }

    @Override
    public void onVideoError(int errorCode, String msg) {
        FSLogcat.d(LOG_TAG, " onVideoError : " + errorCode + " ; msg = " + msg);
        currentIndex++;
        showNextAD();
    }

    @Override
    public void onVideoStop() {
        FSLogcat.d(LOG_TAG, " onVideoStop");
        currentIndex++;
        showNextAD();
    }

    @Override
    public void onVideoClicked() {
        FSLogcat.d(LOG_TAG, " onVideoClicked");
        if (callBack != null) callBack.onADClicked();
    }

    @Override
    public void onRenderSuccess() {
        FSLogcat.d(LOG_TAG, " onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        FSLogcat.d(LOG_TAG, " onRenderFail");
        // If an ad fails to render, it is skipped like any other failure.
        currentIndex++;
        showNextAD();
    }
}
