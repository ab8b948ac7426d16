package com.milavia.xm.ad.adview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.xm.ad.FSADView;
import com.milavia.xm.ad.FSSRAdData;
import com.milavia.xm.ad.callback.FSFeedAdCallBack;
import com.milavia.xm.ad.listener.FSADMediaListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.MediaView;

import java.util.List;

/**
 * One feed ad as a view: a self-rendered ad (getFSAd) or a GDT one (getAd), and the place in the
 * feed where it goes.
 */
public class FSFeedAD extends FSADView {

    private final int location;
    private final FSSRAdData fsAd;
    private final NativeUnifiedADData ad;
    private final FSFeedAdCallBack callBack;
    private FSADMediaListener mediaListener;
    private boolean mute = true;

    public FSFeedAD(Context context, int location, FSSRAdData fsAd, NativeUnifiedADData ad, FSFeedAdCallBack callBack) {
        super(context);
        this.location = location;
        this.fsAd = fsAd;
        this.ad = ad;
        this.callBack = callBack;
    }

    public int getLocation() {
        return location;
    }

    public FSSRAdData getFSAd() {
        return fsAd;
    }

    public NativeUnifiedADData getAd() {
        return ad;
    }

    /**
     * Shows content in this view; a click on any of clickViews or on the call-to-action view is
     * reported to the callback.
     */
    public void bindAdToView(View content, List<View> clickViews, View callToAction) {
        removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClick();
                }
            }
        };
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        if (callToAction != null) {
            callToAction.setOnClickListener(click);
        }
        if (callBack != null) {
            callBack.onADShow();
        }
    }

    /**
     * The view the ad's video plays in; added to this view when it has no parent yet.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, FSADMediaListener listener) {
        this.mediaListener = listener;
        if (mediaView != null && mediaView.getParent() == null) {
            addView(mediaView);
        }
        if (listener != null) {
            listener.onVideoInit();
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
