/*
 * Adds a 10 s tone to the library, opens it for splitting from the home tab, drags the split
 * marker on the wave to 30 % and confirms. Decoding runs on the host so the wave has real data.
 * Back on the main screen, two type 8 rows must exist, named in order. The first is about 3 s and
 * the second makes up the rest.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldedor.tool.ui.act.audioking.AudioKindActivity;
import com.caldedor.tool.ui.act.cut.AudioCutActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Comparator;
import java.util.List;

/** Home tab → split: the file is split at the point dragged on the wave into two new files (type 8). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioSplitTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theFileIsSplitAtTheChosenPoint() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        AudioHost.decodeOnHost();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("lesson.wav"), 10), "lesson.wav");

        host.tap("id_tv_home_segmentation");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioKindActivity && host.find("lesson.wav") != null, 5000));
        AudioHost.tapInRow(host, "lesson.wav", "去分割");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioCutActivity
                && "00:00:10".equals(AudioHost.text(host, "audioDuration")), 5000));

        View wave = host.find("audio_cut_view");
        int border = AudioHost.field(wave, "lrBorder");
        int width = AudioHost.field(wave, "mainWidth");
        // Drags from the marker's current x to the border plus 30 % of the width, plus 2 px, which
        // on a 10 s file lands at about 3 s.
        AudioHost.drag(wave, AudioHost.field(wave, "splitPosition"), border + width * 0.3f + 2);
        host.tap("bt_confirm");

        assertTrue("back to the main screen", AudioHost.waitForStart(MainActivity.class, 20000));
        List<AudioFile> pieces = AudioHost.ofType(8);
        // Sorting by name puts the -1 piece before the -2 piece whatever order the query returns.
        pieces.sort(Comparator.comparing(AudioFile::getFilePath));
        assertEquals(2, pieces.size());
        assertEquals("分割-lesson-1.wav", pieces.get(0).getFilePath());
        assertEquals("分割-lesson-2.wav", pieces.get(1).getFilePath());
        assertEquals("wav", AudioHost.format(AudioHost.fileOf(pieces.get(0))));
        AudioHost.assertSeconds(3, AudioHost.fileOf(pieces.get(0)), 0.15);
        // The second piece must make up the rest: if the first probes at 3.04 s, the second must
        // lie within 0.1 s of 6.96 s.
        AudioHost.assertSeconds(10 - AudioHost.seconds(AudioHost.fileOf(pieces.get(0))), AudioHost.fileOf(pieces.get(1)), 0.1);
        // The row's duration in ms must match the probed length within 50 ms.
        assertEquals(AudioHost.seconds(AudioHost.fileOf(pieces.get(1))) * 1000, pieces.get(1).getDuration(), 50);
    }
}
