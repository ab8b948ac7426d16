/*
 * An abstract frame layout for pre-roll ad views. Every constructor calls initView right after the
 * FrameLayout constructor, so subclasses build their children there. The host then drives the view
 * through the abstract mute, visibility and lifecycle methods.
 */
package com.milavia.xm.ad.fsadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the pre-roll ad views: builds its content in initView and follows the host's
 * pause/resume/destroy.
 */
public abstract class FSPreMediaView extends FrameLayout {

    public FSPreMediaView(Context context) {
        super(context);
        initView();
    }

    public FSPreMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FSPreMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * This runs inside the superclass constructor, before the subclass's field initializers, so it
     * must not rely on fields the subclass sets up.
     */
    public abstract void initView();

    public abstract void setAdTimeCallBack(FSPreMediaViewAdTimeCallBack adTimeCallBack);

    public abstract void setOriginCountDownViewVisible(boolean visible);

    public abstract void showPreMediaView();

    public abstract void setMute(boolean mute);

    public abstract boolean isMute();

    public abstract void onFSViewDestroy();

    public abstract void onFSViewPause();

    public abstract void onFSViewResume();
}
