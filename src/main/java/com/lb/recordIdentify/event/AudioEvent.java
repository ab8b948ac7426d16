package com.lb.recordIdentify.event;

/**
 * EventBus message of the older screens: a type number (3 user info changed, 4 WeChat
 * authorisation with its code, 8 file renamed, 10, 21, 22, 23 session expired, 25, ...) and an
 * optional code text.
 */
public class AudioEvent {
    private int type;
    private String code;

    public AudioEvent(int type) {
        this.type = type;
    }

    public AudioEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "AudioEvent{type=" + type + ", code='" + code + "'}";
    }
}
