package com.mc.mine.ui.act.vip;

import android.graphics.drawable.Drawable;

/**
 * One banner page of the VIP screen: the picture shown and the address it stands for.
 */
public class BannerBean {

    private String url;
    private Drawable drawable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
