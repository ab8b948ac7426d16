package com.lb.recordIdentify.app.soundRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderPresenter;
import com.lb.recordIdentify.app.soundRecorder.v2.FloatingSoundService;
import com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The older recorder: a tone recorded from the home's entry, its title, state and time shown, and
 * saved as a WAV of its length in the library; its first record tap without the overlay allowed asks
 * for it and opens the setting; noise reduction switched off and on again for the recording; leaving the app while
 * recording floats the recorder's window over other apps; a paused recording stays paused when the network is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderRecorderTest {

    @Test
    public void recordsAndSaves() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 3).plugIn();
        Host host = openRecorder();

        assertNotNull(host.screen(), host.find("录音机"));
        host.tap("record_action");
        assertTrue(host.waitFor(() -> mic.heardSeconds() >= 3.2, 10000));
        // The title bar, the recording's state and its time show.
        assertTrue(host.screen(), host.find("录音机") != null && host.find("录音中...") != null);
        assertTrue(host.screen(), host.find("00:03") != null || host.find("00:04") != null);
        host.tap("record_save");

        AudioFileEntity saved = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), saved.getFilePath())).split(",");
        assertEquals("wav,16000,1", probe[0] + "," + probe[1] + "," + probe[2]);
        assertEquals(3.2, Double.parseDouble(probe[3]), 0.3);
    }

    @Test
    public void noiseReductionSwitchesOffAndOnForTheRecording() throws Exception {
        Host host = openRecorder();
        SoundRecorderV2Activity screen = (SoundRecorderV2Activity) host.top();
        // A device without a noise suppressor: the switch does nothing.
        host.tap("bar_tv_right");
        assertFalse(screen.noiseReductionOff);
        assertNull(ShadowToast.getLatestToast());

        ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_NS.toString(),
                "58b4b260-8e06-11e0-aa8e-0002a5d5c51b", AudioEffect.EFFECT_INSERT, "Noise Suppression", "device"));
        host.tap("bar_tv_right");
        assertEquals("智能降噪已关闭", toast());
        assertTrue(screen.noiseReductionOff);
        assertFalse(denoises(screen));
        host.tap("bar_tv_right");
        assertEquals("智能降噪已开启", toast());
        assertFalse(screen.noiseReductionOff);
        assertTrue(denoises(screen));
    }

    @Test
    public void leavingWhileRecordingFloatsTheRecorderWindow() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 5).plugIn();
        Host host = openRecorder();
        SoundRecorderV2Activity screen = (SoundRecorderV2Activity) host.top();
        host.tap("record_action");
        assertTrue(host.waitFor(() -> screen.recorder.isRecording() && mic.heardSeconds() > 1, 10000));

        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        host.home();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingSoundService.class.getName(), started.getComponent().getClassName());
        // Android runs the started service: its window shows over other apps.
        FloatingSoundService service = Robolectric.buildService(FloatingSoundService.class, started).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.displayView));
        assertTrue(service.displayView.findViewById(R.id.lav_sound).isShown());
        // The recording would run on into the next test: it is paused as the user would on coming back.
        screen.recorder.pauseRecord();
        assertTrue(host.waitFor(() -> !screen.recorder.isRecording(), 5000));
    }

    @Test
    public void losingTheNetworkWhilePausedLeavesTheRecordingPaused() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 5).plugIn();
        Host host = openRecorder();
        SoundRecorderV2Activity screen = (SoundRecorderV2Activity) host.top();
        host.tap("record_action");
        assertTrue(host.waitFor(() -> screen.recorder.isRecording() && mic.heardSeconds() > 1, 10000));
        host.tap("record_action");
        assertTrue(host.screen(), host.waitFor(() -> host.find("已暂停") != null, 5000));

        // The phone loses its network.
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        network.setDefaultNetworkActive(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(host.waitFor(() -> screen.recorder.isRecording(), 3000));
        assertNotNull(host.screen(), host.find("已暂停"));
    }

    @Test
    public void theFirstRecordTapAsksToLetTheRecorderFloat() throws Exception {
        Host host = openRecorder(false);
        host.tap("record_action");
        assertNotNull(host.screen(), host.find("开启悬浮窗权限"));
        assertNotNull(host.screen(), host.find("取消"));
        host.find("去开启").performClick();
        Intent asked = TabSteps.awaitStarted(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, 3000);
        assertEquals("package:" + host.top().getPackageName(), asked.getDataString());
        assertNull(host.find("开启悬浮窗权限"));
    }

    private static Host openRecorder() {
        return openRecorder(true);
    }

    /** The home's entry "录音机", with the recording permission, storage and, if so, the overlay allowed. */
    private static Host openRecorder(boolean floatAllowed) {
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The user lets the recorder float over other apps, or not yet.
        ShadowSettings.setCanDrawOverlays(floatAllowed);
        Host host = Older.mainScreen();
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("录音机");
        assertTrue(host.screen(), host.top() instanceof SoundRecorderV2Activity);
        return host;
    }

    /** The recorder's toast carries an icon and its text. */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_hint)).getText().toString();
    }

    /** Whether the recording is saved noise-reduced. */
    private static boolean denoises(SoundRecorderV2Activity screen) throws Exception {
        Field on = RecorderPresenter.class.getDeclaredField("noiseReduction");
        on.setAccessible(true);
        return on.getBoolean(screen.recorder);
    }
}
