/*
 * Holds the app ID that WxHelper registers and sends.
 */
package com.lb.recordIdentify.wxapi;

public class WxConstants {
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
