package com.lb.recordIdentify.app.audio.join;

/**
 * Marks a screen that sends a signed-out user to sign in (through
 * {@link com.lb.recordIdentify.util.LoginUtil#login}) before it goes on; the outcome reaches it
 * through its {@link LoginResultListener}.
 */
public interface LoginCallback {
}
