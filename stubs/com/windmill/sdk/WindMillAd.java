// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): SDK settings. No ad network is
// reachable here; the settings are kept and every ad request reports no fill.
package com.windmill.sdk;

import android.content.Context;
import android.util.Log;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private boolean adult;
    private boolean personalized;
    private boolean debug;
    private String appId;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalized = on;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public boolean startWithAppId(Context context, String appId) {
        this.appId = appId;
        Log.d("WindMillAd", "started with app id " + appId + " (ads report no fill)");
        return true;
    }
}
