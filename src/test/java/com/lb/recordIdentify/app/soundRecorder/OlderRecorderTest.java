package com.lb.recordIdentify.app.soundRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.SpeechScreens;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.List;

/** The older recorder: a tone recorded, saved once logged in, as a WAV of its length in the library. */
@RunWith(RobolectricTestRunner.class)
public class OlderRecorderTest {

    @Test
    public void recordsAndSavesAfterLogin() throws Exception {
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMicrophone mic = TestMicrophone.tone(440, 3).plugIn();
        // The user lets the recorder float over other apps when it asks.
        ShadowSettings.setCanDrawOverlays(true);
        Host host = new Host();
        host.serve(com.lb.recordIdentify.app.service.SoundRecordService.class);
        host.start("com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity");

        host.tap("record_action");
        assertTrue(host.waitFor(() -> mic.heardSeconds() >= 3.2, 10000));
        host.tap("record_save");
        // Saving asks for a login first.
        assertEquals("LoginActivityV2", host.top().getClass().getSimpleName());
        SpeechScreens.logIn(host, "13800000013");
        assertTrue(host.waitFor(() -> host.top() instanceof com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity, 5000));
        host.tap("record_save");

        List<AudioFileEntity> saved = AudioFileDao.findUserAllAudioFile();
        assertEquals(1, saved.size());
        File wav = new File(StorageUtil.getStorageDir(), saved.get(0).getFilePath());
        String[] probe = TestMicrophone.probe(wav).split(",");
        assertEquals("wav,16000,1", probe[0] + "," + probe[1] + "," + probe[2]);
        assertEquals(3.2, Double.parseDouble(probe[3]), 0.3);
    }
}
