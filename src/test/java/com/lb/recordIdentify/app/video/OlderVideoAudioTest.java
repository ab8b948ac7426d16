/*
 * An 8-second video is built on the host with ffmpeg, then the video-to-audio screen is started
 * directly with its path, as the hub would start it. The test fakes the device's surface creation
 * and waits for the waveform to finish loading. It drags the left handle to the middle and
 * confirms. It then expects exactly one new library row, an MP3 of about 4 seconds.
 */
package com.lb.recordIdentify.app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.ui.v2.WaveFormForCutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The older video-to-audio screen: the second half of a video's sound, extracted into the library. */
@RunWith(RobolectricTestRunner.class)
public class OlderVideoAudioTest {

    @Test
    public void extractsTheChosenRangeOfAVideo() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AudioHost.decodeOnHost();
        Host host = Older.mainScreen();
        File video = new File(StorageUtil.getTempDir(), "clip.mp4");
        // Both lavfi inputs last 8 s, and -shortest ends the file with the shorter of them; -y
        // overwrites a clip left from an earlier run. A non-zero exit code fails the test before
        // the app is touched.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=8",
                "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=16000:duration=8", "-shortest", video.getPath())
                .inheritIO().start().waitFor());

        // The count taken before the extraction lets the later wait look for exactly one new row,
        // whatever the library held already.
        int before = AudioFileDao.findUserAllAudioFile().size();
        // What the More Functions hub starts once the picker gave it the video.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), VideoAudioActivity.class)
                .putExtra("path", video.getPath()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        // The device makes the video's surface.
        SurfaceView surface = host.top().findViewById(com.lb.recordIdentify.R.id.surface_view);
        // Robolectric's fake holder does not report surface creation by itself, so each registered
        // callback is told here that the surface exists.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        WaveFormForCutView wave = (WaveFormForCutView) host.find("wfc");
        assertTrue(host.waitFor(() -> wave.status == wave.COMPLETE, 10000));
        AudioHost.drag(wave, wave.leftX, wave.handleWidth + wave.wfWidth * 0.5f);
        host.tap("video_confirm");

        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 1, 20000));
        // Index 0 is taken as the new extraction.
        AudioFileEntity audio = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), audio.getFilePath())).split(",");
        assertEquals("mp3", probe[0]);
        // In the probe's comma-separated fields, the first is the format and the fourth is the
        // duration in seconds.
        assertEquals(4.0, Double.parseDouble(probe[3]), 0.3);
    }
}
