/*
 * Holds shared string values for the peer and schedule types.
 */
package com.service.moor.constant;

/**
 * 常量类
 */

public class Constants {

    public static final String TYPE_PEER = "peedId";
    public static final String TYPE_SCHEDULE = "schedule";
}
