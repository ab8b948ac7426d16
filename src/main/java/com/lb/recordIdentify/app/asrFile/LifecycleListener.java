/*
 * Three no-argument lifecycle callbacks; onBackToDesktop is separate from the onShow and onHide
 * pair.
 */
package com.lb.recordIdentify.app.asrFile;

public interface LifecycleListener {

    /**
     * 当应用切换到前台时触发
     */
    void onShow();

    /**
     * 当应用切换到后台时触发
     */
    void onHide();


    void onBackToDesktop();

}
