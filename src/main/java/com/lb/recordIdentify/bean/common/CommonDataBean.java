package com.lb.recordIdentify.bean.common;

/**
 * One entry of a selection list: its label and either an int value (a code or id) or a float
 * value (a playback speed).
 */
public class CommonDataBean {
    private final String name;
    private final int id;
    private final float speed;

    public CommonDataBean(String name, int id) {
        this.name = name;
        this.id = id;
        this.speed = id;
    }

    public CommonDataBean(String name, float speed) {
        this.name = name;
        this.id = 0;
        this.speed = speed;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        return "CommonDataBean{name='" + name + "', id=" + id + ", speed=" + speed + '}';
    }
}
