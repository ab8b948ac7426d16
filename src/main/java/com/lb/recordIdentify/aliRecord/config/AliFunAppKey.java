package com.lb.recordIdentify.aliRecord.config;

/**
 * One recognition language of an Ali account config: its display name and the app key that
 * selects it.
 */
public class AliFunAppKey {
    public final String name;
    public final String key;

    public AliFunAppKey(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
