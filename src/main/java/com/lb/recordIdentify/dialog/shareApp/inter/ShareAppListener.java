package com.lb.recordIdentify.dialog.shareApp.inter;

/**
 * type selects the share target, while obj carries an untyped extra payload.
 */
public interface ShareAppListener {

    /***
     *
     * @param type  分享类型
     * @param obj
     */
    void shareApp(int type,Object obj);

}
