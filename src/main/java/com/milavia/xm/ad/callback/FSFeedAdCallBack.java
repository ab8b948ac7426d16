package com.milavia.xm.ad.callback;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.adview.FSFeedAD;

import java.util.List;

/**
 * Outcome of a feed ad request and the events of the ad shown.
 */
public interface FSFeedAdCallBack {
    void onCreate(FSFeedAD fsFeedAD);

    void onCreateThirdAD(List<FSThirdAd> thirdAdList);

    void onAdLoadedFail(int code, String message);

    void onADShow();

    void onClick();
}
