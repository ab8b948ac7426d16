package com.lb.recordIdentify.app.soundRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;

/** The older recorder: a tone recorded from the home's entry and saved as a WAV of its length in the library. */
@RunWith(RobolectricTestRunner.class)
public class OlderRecorderTest {

    @Test
    public void recordsAndSaves() throws Exception {
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMicrophone mic = TestMicrophone.tone(440, 3).plugIn();
        // The user lets the recorder float over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Host host = Older.mainScreen();
        host.serve(com.lb.recordIdentify.app.service.SoundRecordService.class);
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("录音机");
        assertTrue(host.screen(), host.top() instanceof SoundRecorderV2Activity);

        host.tap("record_action");
        assertTrue(host.waitFor(() -> mic.heardSeconds() >= 3.2, 10000));
        host.tap("record_save");

        AudioFileEntity saved = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), saved.getFilePath())).split(",");
        assertEquals("wav,16000,1", probe[0] + "," + probe[1] + "," + probe[2]);
        assertEquals(3.2, Double.parseDouble(probe[3]), 0.3);
    }
}
