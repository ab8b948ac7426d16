package com.lb.recordIdentify.event;

/**
 * EventBus message to an audio list screen: type 1 asks it to reload.
 */
public class AudioListEvent {
    private final int type;

    public AudioListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
