/*
 * Request body with only a device type, which defaults to 1.
 */
package com.lb.recordIdentify.bean.request;

public class GetVersionInfoRequest {
    public int device_type = 1;//设备类型
}
