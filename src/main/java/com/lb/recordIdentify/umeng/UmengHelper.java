/*
 * A lazily created singleton that sends click events to Umeng through MobclickAgent. Each
 * regist…ClickEvent method fixes the event id and hands the clicked item to send. send builds a
 * fresh field map for every event with getEventMap. The ANDROID_ID is read once, when the instance
 * is built, and reused for all later events.
 */
package com.lb.recordIdentify.umeng;

import android.provider.Settings;

import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Click events of the older screens, sent to Umeng. Each event carries the clicked item's name
 * under "click", the device ANDROID_ID under "userId" and the formatted current time.
 */
public class UmengHelper {
    /**
     * volatile together with the double check in getInstance ensures only one instance is built,
     * and other threads see it fully constructed.
     */
    private static volatile UmengHelper helper;
    private final String androidId;

    public static UmengHelper getInstance() {
        if (helper == null) {
            synchronized (UmengHelper.class) {
                if (helper == null) {
                    helper = new UmengHelper();
                }
            }
        }
        return helper;
    }

    private UmengHelper() {
        // Read a single time. If the system returns null, every event carries null under "userId".
        androidId = Settings.Secure.getString(Utils.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /** The common event fields with value under "click". */
    public Map<String, Object> getEventMap(String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        // The time is taken on each call, so each event records when it was sent, not when the
        // helper was created.
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("click", value);
        return map;
    }

    private void send(String eventId, String click) {
        MobclickAgent.onEventObject(Utils.getContext(), eventId, getEventMap(click));
    }

    public void registMainClickEvent(String click) {
        send("mainClick", click);
    }

    public void registFileFragmentClickEvent(String click) {
        send("fileFragmentClick", click);
    }

    public void registMeFragmentClickEvent(String click) {
        send("meFragmentClick", click);
    }

    public void registMoreClickEvent(String click) {
        send("moreClick", click);
    }

    public void registASRFileClickEvent(String click) {
        send("asrFileClick", click);
    }

    public void registCutClickEvent(String click) {
        send("cutClick", click);
    }

    public void registImportExternalClickEvent(String click) {
        send("importExternalClick", click);
    }

    public void registSoundRecorderClickEvent(String click) {
        send("soundRecorderClick", click);
    }
}
