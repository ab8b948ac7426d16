/*
 * One test covers the older noise reduction screen. It builds a noisy 2-second, 16 kHz mono WAV
 * with the host's ffmpeg and saves it in the library. It then starts the screen by its class name,
 * taps its convert button, and checks the new library row and the WAV file it names.
 */
package com.lb.recordIdentify.app.audio.noisereduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The older noise reduction: a recording in the library, denoised into a new WAV of the same length. */
@RunWith(RobolectricTestRunner.class)
public class OlderNoiseReductionTest {

    @Test
    public void denoisesARecordingOfTheLibrary() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Host host = Older.mainScreen();
        File noisy = new File(StorageUtil.getStorageDir(), "noisy.wav");
        // Two generated inputs, a 440 Hz sine and a noise source, both 2 s at 16000 Hz, are mixed
        // by amix and written as mono; -y overwrites and -v error keeps output quiet.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=16000:duration=2",
                "-f", "lavfi", "-i", "anoisesrc=r=16000:a=0.05:d=2", "-filter_complex", "amix=inputs=2", "-ac", "1",
                noisy.getPath());
        // The recorded duration, 2000 ms, matches the 2 s generated.
        StorageUtil.saveRecord("noisy.wav", false, 2, null, noisy.length(), 2000);

        int before = AudioFileDao.findUserAllAudioFile().size();
        // Nothing in the older program opens this screen: it is started as the host starts a screen.
        host.start("com.lb.recordIdentify.app.audio.noisereduction.NoiseReductionActivity");
        // The screen's action button is waited for by its id before it is tapped.
        assertTrue(host.screen(), host.waitFor(() -> host.find("iv_format_conversion") != null, 5000));
        host.tap("iv_format_conversion");
        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 1, 20000));

        AudioFileEntity denoised = AudioFileDao.findUserAllAudioFile().get(0);
        // The new file name is the source name with 降噪- in front.
        assertEquals("降噪-noisy.wav", denoised.getFilePath());
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), denoised.getFilePath())).split(",");
        // Rate and channels stay those of the input, and the length stays within 0.1 of 2 s.
        assertEquals("wav,16000,1", probe[0] + "," + probe[1] + "," + probe[2]);
        assertEquals(2.0, Double.parseDouble(probe[3]), 0.1);
    }

    private static void run(String... cmd) throws Exception {
        // ffmpeg's output goes to the test's own streams, and any exit code other than 0 fails the
        // test.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }
}
