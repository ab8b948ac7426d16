package com.lb.recordIdentify.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.api.AliAccountConfig;
import com.stub.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Steps of the older generation's speech tests: the microphone, a speech screen opened, a login. */
public final class SpeechScreens {

    private SpeechScreens() {
    }

    /** A microphone that hears the words, with the recording permission granted. */
    public static TestMicrophone microphone(String words) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        return TestMicrophone.speech(words, 1.5).plugIn();
    }

    /**
     * Opens an older speech screen from the older home: the home loads the speech accounts, then a
     * tap on the screen's entry (its text or id) starts it.
     */
    public static Host open(String entry) {
        Host host = Older.mainScreen();
        host.serve(com.lb.recordIdentify.app.service.AliASRService.class);
        assertTrue(host.waitFor(() -> !AliAccountConfig.ALiConfig.isEmpty(), 5000));
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(entry);
        return host;
    }

    /** On the older login screen: an SMS code for the phone, the ticked terms, login. */
    public static void logIn(Host host, String phone) {
        host.type("et_phone", phone);
        host.tap("tv_send_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode(phone) != null, 5000));
        host.type("et_code", BackendServer.lastSmsCode(phone));
        host.tap("cb_phone");
        host.tap("btn_login");
    }
}
