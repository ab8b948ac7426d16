package com.milavia.xm.ad.adloader;

import android.content.Context;

/**
 * Loader of banner ads (held by its users; ads here are a stand-in that has none to give).
 */
public class FSBannerAdLoader {

    private final Context context;

    public FSBannerAdLoader(Context context) {
        this.context = context;
    }
}
