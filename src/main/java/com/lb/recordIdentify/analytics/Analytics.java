/*
 * Builds Umeng event parameter maps for the older screens and sends them through MobclickAgent.
 * Every event method ends in one of the two private send overloads: getEventParams starts a map
 * with the type and app channel, the key/value overload adds one entry, and the map overload logs
 * the map and posts it. Many public methods only forward unchanged to another, so callers using
 * different names reach the same event. The singleton keeps a context from init and falls back to
 * IApplication's instance when init has not run. Page records skip the event path and go straight
 * to Umeng's page tracking.
 */
package com.lb.recordIdentify.analytics;

import android.content.Context;
import android.util.Log;

import com.lb.recordIdentify.IApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage statistics of the older screens, sent as Umeng events (event id + parameters). Page
 * records go to Umeng's page start / end. The SDK is set up by IApplication; events it refuses are
 * only logged.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile Analytics instance;

    /**
     * Null until init runs; context() then falls back to the application instance.
     */
    private Context context;

    /**
     * Lazy double-checked creation: the second null check inside the lock stops two racing callers
     * from each creating an instance.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    public void init() {
        context = IApplication.getInstance();
    }

    private Context context() {
        return context != null ? context : IApplication.getInstance();
    }

    /** Parameters sent with an event: its type plus the app's channel. */
    public Map<String, Object> getEventParams(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The channel is looked up only when the application instance exists, and a null channel
        // is left out. For example, getEventParams("vipDialog") with channel "c1" gives
        // {type=vipDialog, channel=c1}, or just {type=vipDialog} without a channel.
        String channel = IApplication.getInstance() == null ? null : IApplication.getChannel();
        if (channel != null) {
            params.put("channel", channel);
        }
        return params;
    }

    private void send(String eventId, Map<String, Object> params) {
        Context ctx = context();
        // With no context at all, the event is dropped without being logged.
        if (ctx == null) {
            return;
        }
        Log.d(TAG, eventId + " " + params);
        try {
            MobclickAgent.onEventObject(ctx, eventId, params);
        } catch (RuntimeException e) {
            Log.w(TAG, "event " + eventId + " not sent: " + e);
        }
    }

    /**
     * The event id doubles as the type. reportClick("save") sends event "click" with {type=click,
     * channel=…, button=save}; a key of "type" or "channel" would overwrite those entries.
     */
    private void send(String eventId, String key, Object value) {
        Map<String, Object> params = getEventParams(eventId);
        params.put(key, value);
        send(eventId, params);
    }

    // ------------------------------------------------------------------ plain events

    public void logEvent(String name) {
        send(name, getEventParams(name));
    }

    /**
     * onEvent, reportEvent and trackEvent each send exactly what logEvent sends for the same name.
     */
    public void onEvent(String name) {
        logEvent(name);
    }

    public void reportEvent(String name) {
        logEvent(name);
    }

    public void trackEvent(String name) {
        logEvent(name);
    }

    public void reportClick(String name) {
        send("click", "button", name);
    }

    public void reportClickEvent(String name) {
        reportClick(name);
    }

    public void onPlayerEvent(String action) {
        send("player", "action", action);
    }

    public void onTxSpeechEvent(String action) {
        send("txSpeech", "action", action);
    }

    public void reportRetainEvent(String action) {
        send("retain", "action", action);
    }

    // ------------------------------------------------------------------ pages

    /** state 1: the page is shown; 2: it is left. */
    public void record(String page, int state) {
        // States other than 1 and 2 do nothing.
        try {
            if (state == 1) {
                MobclickAgent.onPageStart(page);
            } else if (state == 2) {
                MobclickAgent.onPageEnd(page);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "page " + page + " not recorded: " + e);
        }
    }

    public void reportPage(String from, int type, int state) {
        // The int page type goes under "page", next to the source screen and the show/leave state.
        Map<String, Object> params = getEventParams("h5Page");
        params.put("from", from);
        params.put("page", type);
        params.put("state", state);
        send("h5Page", params);
    }

    public void onH5PageEvent(String from, int type, int state) {
        reportPage(from, type, state);
    }

    // ------------------------------------------------------------------ VIP and pay

    public void onVipDialogShown() {
        logEvent("vipDialog");
    }

    public void onVipPageOpen(String fromPoint) {
        send("vipPage", "from", fromPoint);
    }

    /**
     * reportEntrance and reportFromPoint both send the same vipPage event as onVipPageOpen.
     */
    public void reportEntrance(String fromPoint) {
        onVipPageOpen(fromPoint);
    }

    public void reportFromPoint(String fromPoint) {
        onVipPageOpen(fromPoint);
    }

    public void reportDuration(String duration) {
        send("vipStay", "duration", duration);
    }

    public void reportStayDuration(String duration) {
        reportDuration(duration);
    }

    public void reportCouponStatus(String state) {
        send("coupon", "state", state);
    }

    public void onCouponState(String state) {
        reportCouponStatus(state);
    }

    public void setCouponState(String state) {
        reportCouponStatus(state);
    }

    public void logPayEvent(String name) {
        send("pay", "step", name);
    }

    public void reportPayment(String orderNo, String payChannel, long amount, String extra, boolean success, String duration) {
        Map<String, Object> params = getEventParams("payResult");
        params.put("order", orderNo);
        // payChannel replaces the app channel that getEventParams stored under the same "channel"
        // key.
        params.put("channel", payChannel);
        params.put("amount", amount);
        params.put("extra", extra);
        params.put("success", success);
        // Duration may be null; both five-argument overloads pass null.
        params.put("duration", duration);
        send("payResult", params);
    }

    public void reportPayment(String orderNo, String payChannel, long amount, String extra, boolean success) {
        reportPayment(orderNo, payChannel, amount, extra, success, null);
    }

    public void onPayResult(String payId, String payType, long money, String payTags, boolean succeed) {
        reportPayment(payId, payType, money, payTags, succeed, null);
    }
}
