/*
 * Fixed id, channel id and name, and display texts used to build the new-message notification and
 * its channel.
 */
package com.service.moor.constant;

/**
 * 通知栏常量
 */

public class NotifyConstants {
    public static final int NOTIFYID_CHAT = 0x1;// 新消息通知id

    public static final String CHANNEL_ID = "default";// 通知渠道id
    public static final String CHANNEL_NAME = "通知消息";// 通知渠道名称

    public static final String TICKER_NEWMSG = "您有新的消息";// 新消息状态栏提示
    public static final String TITLE_NEWMSG = "新消息";// 新消息通知栏标题
    public static final String CONTENT_NEWMSG = "您有新的消息";// 新消息内容
}
