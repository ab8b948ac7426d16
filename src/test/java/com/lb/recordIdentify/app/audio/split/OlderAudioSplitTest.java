/*
 * Tests for the older split screen on a 6-second tone saved as talk.mp3, with
 * AudioHost.ProbingRetriever shadowing. The first saves at the split point the screen starts with,
 * then checks two new MP3 rows of about 3 s each and looks for both on the File tab. The second
 * drags the split point far past the right end and checks that no time label exceeds 00:00:06.
 * Both reach the screen through 音频分割 and 去分割 after a one-second idle.
 */
package com.lb.recordIdentify.app.audio.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caldedor.tool.AudioHost;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The older split: a recording of the library split at its middle into two files that the File tab lists. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderAudioSplitTest {

    @Test
    public void splitsARecordingInTwo() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AudioHost.decodeOnHost();
        Host host = Older.mainScreen();
        File talk = AudioHost.tone(new File(StorageUtil.getStorageDir(), "talk.mp3"), 6);
        StorageUtil.saveRecord("talk.mp3", false, 2, null, talk.length(), 6000);

        // The row count before saving lets the wait below expect exactly two more rows.
        int before = AudioFileDao.findUserAllAudioFile().size();
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("音频分割");
        assertTrue(host.screen(), host.waitFor(() -> host.find("去分割") != null, 5000));
        host.tap("去分割");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof AudioSplitActivity, 5000));
        // The split point starts at the middle; the save button, too, drops a tap within half a second.
        assertTrue(host.waitFor(() -> host.find("00:00:03") != null, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("保存");

        // Splitting runs in the background, so the test waits up to 20 s for two more rows.
        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 2, 20000));
        List<AudioFileEntity> all = AudioFileDao.findUserAllAudioFile();
        // The first two rows are taken as the two new parts.
        for (AudioFileEntity part : all.subList(0, 2)) {
            String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), part.getFilePath())).split(",");
            assertEquals(part.getFilePath(), "mp3", probe[0]);
            // Each half of the 6 s file is expected to last 3 s, within 0.3.
            assertEquals(part.getFilePath(), 3.0, Double.parseDouble(probe[3]), 0.3);
        }
        // The main screen's File tab lists both.
        Older.tab(host, "文件");
        // Both names must be on the File tab at the same time.
        assertTrue(host.screen(), host.waitFor(() -> host.find(all.get(0).getFilePath()) != null
                && host.find(all.get(1).getFilePath()) != null, 5000));
    }

    @Test
    public void theSplitPointDraggedPastTheEndStopsAtTheEnd() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AudioHost.decodeOnHost();
        Host host = Older.mainScreen();
        File talk = AudioHost.tone(new File(StorageUtil.getStorageDir(), "talk.mp3"), 6);
        StorageUtil.saveRecord("talk.mp3", false, 2, null, talk.length(), 6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("音频分割");
        assertTrue(host.screen(), host.waitFor(() -> host.find("去分割") != null, 5000));
        host.tap("去分割");
        assertTrue(host.screen(), host.waitFor(() -> host.find("00:00:03") != null, 5000));
        // The same one-second idle as in the first test, before the wave is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A fast drag far past the right end: the split point stays within the 6 s of the file.
        View wave = host.find("aswv");
        // The drag goes from half the view's width to 4.5 widths; on a 300 px view that is 150 to
        // 1350 px, four widths past the right end.
        AudioHost.drag(wave, wave.getWidth() / 2f, wave.getWidth() * 4.5f);
        host.settle();
        // Time labels are zero-padded and of fixed width, so comparing them as strings orders them
        // as times; null means no label is later than 00:00:06.
        assertNull(host.screen(), host.find(v -> v instanceof TextView
                && ((TextView) v).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")
                && ((TextView) v).getText().toString().compareTo("00:00:06") > 0, true));
    }
}
