/*
 * Exercises the recorder screen with a TestMicrophone tone plugged in and record permission
 * granted. iv_record_action toggles recording and pause, id_record_save ends the session, and
 * progress is measured by how many seconds the microphone has been read. The saved row is found
 * through recordings, which filters the Room table by type 2, and its file is checked with
 * TestMicrophone.probe against the total time heard.
 */
package com.caldedor.tool.ui.act.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.weight.ScrollRulerLayout;
import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.PermissionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorder: record, pause, resume and save one WAV into the library, opened in the file screen;
 * a save before anything was heard saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    @Test
    public void recordPauseResumeAndSaveMakesOneWavInTheLibrary() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 20).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_recorder");
        assertTrue(host.top() instanceof RecorderActivity);

        TextView clock = (TextView) host.find("tv_recordTime");
        ScrollRulerLayout wave = (ScrollRulerLayout) host.find("tsv");
        // The clock's first text is kept to detect its change once recording runs.
        String atStart = clock.getText().toString();
        host.tap("iv_record_action");
        // Recording shows in three ways: at least 1.5 s read, a new clock text, and at least one
        // volume bar in the ruler view.
        assertTrue("the clock and the waveform move", host.waitFor(() -> mic.heardSeconds() >= 1.5
                && !atStart.contentEquals(clock.getText()) && wave.getRulerView().getVolumeCount() > 0, 10000));
        host.tap("iv_record_action");
        // 600 ms for the pause to take hold before the baseline; the count must then stay the same
        // over the next 800 ms.
        host.waitFor(() -> false, 600);
        double paused = mic.heardSeconds();
        host.waitFor(() -> false, 800);
        assertEquals("paused: the microphone is not read", paused, mic.heardSeconds(), 0.0);
        host.tap("iv_record_action");
        // After resuming, at least one more second must be read, which becomes the second piece of
        // the file.
        assertTrue(host.waitFor(() -> mic.heardSeconds() >= paused + 1, 10000));
        host.tap("id_record_save");
        // Saving opens the file screen for the new recording.
        assertTrue(host.waitFor(() -> host.top() instanceof ASRFileActivity, 15000));

        List<AudioFile> rows = recordings();
        assertEquals("one recording in the library", 1, rows.size());
        AudioFile row = rows.get(0);
        // The file screen must be opened for the saved row, matched by id in the audioId extra.
        assertEquals((long) row.getId(), host.top().getIntent().getLongExtra("audioId", -1));
        File wav = new File(FileUtils.getAudioFilePath(), row.getFilePath());
        // probe's answer is compared as one comma-separated string whose last field is
        // heardSeconds rounded to one decimal, for example 2.64 s gives round(26.4) = 26, so 2.6;
        // the paused time must not be in the file.
        assertEquals("both pieces, and only them, are in one file",
                "wav,16000,1," + Math.round(mic.heardSeconds() * 10) / 10.0, TestMicrophone.probe(wav));
    }

    @Test
    public void savedBeforeAnythingIsHeardSavesNothing() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_recorder");
        // Counted before the taps, so the check below compares against this baseline.
        int before = recordings().size();
        host.tap("iv_record_action");
        // Save is tapped right after start, before any audio could be read.
        host.tap("id_record_save");
        host.waitFor(() -> false, 2000);
        // Zero seconds read shows nothing was heard.
        assertEquals(0.0, mic.heardSeconds(), 0.0);
        // The recorder stays on top; no file screen was opened.
        assertTrue(host.top() instanceof RecorderActivity);
        assertEquals("nothing was saved", before, recordings().size());
    }

    /** The recordings (type 2) in the library. */
    private static List<AudioFile> recordings() {
        List<AudioFile> rows = new ArrayList<>();
        // getAll runs on the io scheduler and blockingGet waits for it, so the list comes back on
        // the test thread.
        for (AudioFile f : RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet()) {
            if (f.getAudioFileType() == 2) {
                rows.add(f);
            }
        }
        return rows;
    }
}
