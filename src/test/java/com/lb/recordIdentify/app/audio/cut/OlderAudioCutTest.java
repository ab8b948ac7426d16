/*
 * Tests for the older trim screen and the older cut player. Both grant storage and recording
 * permissions, call AudioHost.decodeOnHost, open the older main screen and save an 8-second tone
 * as talk.mp3 in the library with a duration of 8000 ms. The first test drags both handles of the
 * wave view, reads the range back from the screen text through shownRange, confirms, and probes
 * the new file. The second starts the cut player directly with the encoded entity. The class fixes
 * the screen at w360dp-h800dp.
 */
package com.lb.recordIdentify.app.audio.cut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerActivity;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.ui.v2.AudioCutWFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The older trim: the middle half of a recording of the library, shown as the range the handles were dragged to
 * and cut into a new file of that length that the File tab lists; and the older cut player's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderAudioCutTest {

    @Test
    public void cutsTheChosenRange() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AudioHost.decodeOnHost();
        Host host = Older.mainScreen();
        // An 8-second tone; saveRecord below gets its byte length and the matching 8000 ms.
        File talk = AudioHost.tone(new File(StorageUtil.getStorageDir(), "talk.mp3"), 8);
        StorageUtil.saveRecord("talk.mp3", false, 2, null, talk.length(), 8000);

        // The row count before cutting lets the wait below spot exactly one new row.
        int before = AudioFileDao.findUserAllAudioFile().size();
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 音频裁剪 on the home, then 立即裁剪, leads to AudioCutActivity.
        host.tap("音频裁剪");
        assertTrue(host.screen(), host.waitFor(() -> host.find("立即裁剪") != null, 5000));
        host.tap("立即裁剪");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof AudioCutActivity, 5000));
        // The screen shows its title, the file's name and the whole file as the range.
        assertEquals("裁剪", ((TextView) host.find("bar_tv_title")).getText().toString());
        assertTrue(host.screen(), host.find("talk.mp3") != null);
        // The whole file is the first range shown: 0 s within 0.001, and 8 s within 0.1.
        assertEquals(0, shownRange(host)[0], 0.001);
        assertEquals(8, shownRange(host)[1], 0.1);
        // Drag targets are offset by handleWidth and taken at 25% and 75% of mainWidth; for the
        // 8-second file these are 2 s and 6 s.
        AudioCutWFView wave = (AudioCutWFView) host.find("wave_view");
        // The left handle is moved from startX.
        AudioHost.drag(wave, wave.startX, wave.handleWidth + wave.mainWidth * 0.25f);
        // The right handle is moved from rightEnd.
        AudioHost.drag(wave, wave.rightEnd, wave.handleWidth + wave.mainWidth * 0.75f);
        // The range is read from the screen again, after both drags.
        double[] range = shownRange(host);
        assertEquals(2, range[0], 0.1);
        assertEquals(6, range[1], 0.1);
        host.tap("confirm_button");

        // Cutting runs in the background, so the test waits up to 20 s for exactly one more row.
        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 1, 20000));
        // The first row is taken as the new cut.
        AudioFileEntity cut = AudioFileDao.findUserAllAudioFile().get(0);
        assertTrue(cut.getFilePath(), cut.getFilePath().startsWith("裁剪-talk"));
        // Field 0 of the probe is the format and field 3 the duration in seconds.
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), cut.getFilePath())).split(",");
        assertEquals("mp3", probe[0]);
        // The file lasts as long as the shown range, 6 − 2 = 4 s, within 0.1.
        assertEquals(range[1] - range[0], Double.parseDouble(probe[3]), 0.1);
        // The main screen's File tab lists it.
        Older.tab(host, "文件");
        assertTrue(host.screen(), host.waitFor(() -> host.find(cut.getFilePath()) != null, 5000));
    }

    @Test
    public void theCutPlayerShowsItsTitle() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AudioHost.decodeOnHost();
        Host host = Older.mainScreen();
        File talk = AudioHost.tone(new File(StorageUtil.getStorageDir(), "talk.mp3"), 8);
        // saveRecord returns the library entity, which is encoded into the intent's extras.
        AudioFileEntity entity = StorageUtil.saveRecord("talk.mp3", false, 2, null, talk.length(), 8000);
        // What the older file transcript screen's cut button starts.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), CutPlayerActivity.class)
                .putExtra("audioEntity", AudioEntityCodec.encode(entity)).putExtra("isRecord", false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // NEW_TASK is needed because the start comes from the application context; settle lets the
        // activity come up.
        host.settle();
        assertTrue(host.screen(), host.top() instanceof CutPlayerActivity);
        assertEquals("裁剪", ((TextView) host.find("bar_tv_title")).getText().toString());
    }

    /** The start and end times the screen shows ("00:00:02.000"), in seconds. */
    private static double[] shownRange(Host host) {
        // Idling the main looper for 50 ms lets pending updates reach the screen before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The pattern matches HH:MM:SS.mmm; its first two matches in the screen text are taken as
        // start and end, and the assertion fails if fewer than two are found.
        Matcher m = Pattern.compile("(\\d\\d):(\\d\\d):(\\d\\d\\.\\d{3})").matcher(host.screen());
        double[] range = new double[2];
        for (int i = 0; i < 2; i++) {
            assertTrue(host.screen(), m.find());
            // For example, "00:00:02.000" gives 0·3600 + 0·60 + 2.000 = 2.0 s.
            range[i] = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
        }
        return range;
    }
}
