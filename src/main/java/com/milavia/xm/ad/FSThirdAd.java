package com.milavia.xm.ad;

/**
 * An ad position served by another network: its app id and position id.
 */
public class FSThirdAd {

    private final String appID;
    private final String adp;

    public FSThirdAd(String appID, String adp) {
        this.appID = appID;
        this.adp = adp;
    }

    public String getAppID() {
        return appID;
    }

    public String getADP() {
        return adp;
    }
}
