/*
 * Adds app-level Handler message codes for temporary results, final results, volume and
 * recognition errors.
 */
package com.lb.recordIdentify.baiduRecog.common;

import com.lb.recordIdentify.baiduRecog.recog.IStatus;

public interface AppBaiduYYStatus extends IStatus {
    /*
     * 常用的几个state
     */

    int STATUS_TEMP_RESULT = 10001; // 每次线上识别的结果
    int STATUS_FINAL_RESULT = 10002; // 当次识别最终结果
    int STATUS_VOICE = 10003;
    int STATUS_ERROR = 10004; // 错误
}
