package com.caldedor.tool.ui.act.bean;

/**
 * Passes the display name and speed factor straight to CommonDataBean.
 */
public class AudioSpeed extends CommonDataBean {
    public AudioSpeed(String name, float speed) {
        super(name, speed);
    }
}
