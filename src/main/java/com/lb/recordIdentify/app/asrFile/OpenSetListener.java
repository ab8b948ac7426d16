/*
 * Two no-argument callbacks, toSetting and cancel, one for each choice a prompt offers.
 */
package com.lb.recordIdentify.app.asrFile;

public interface OpenSetListener {
    /**
     * 去设置
     */
    void toSetting();

    /**
     * 取消
     */
    void cancel();

}
