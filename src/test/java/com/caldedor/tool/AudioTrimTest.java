/*
 * Adds a 10 s MP3 tone to the library, opens it in the trim screen from the tools tab, moves the
 * two handles on the wave to 25 % and 75 % and confirms. Decoding runs on the host so the wave has
 * data to show. Back on the main screen there must be exactly one type 6 row. It is named from the
 * source with the trim prefix, still MP3 and 5 s long.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.ui.act.audioking.AudioKindActivity;
import com.caldedor.tool.ui.act.cropnow.AudioCropNowActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Tools tab → trim: the range chosen between the two handles on the wave is cut into a new file
 * (type 6) as long as the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioTrimTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theChosenRangeIsCutIntoANewFile() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        AudioHost.decodeOnHost();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("talk.mp3"), 10), "talk.mp3");

        host.tap("act_main_tab_tool");
        host.tap("id_tv_home_cut");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioKindActivity && host.find("talk.mp3") != null, 5000));
        AudioHost.tapInRow(host, "talk.mp3", "立即裁剪");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioCropNowActivity
                && "00:00:10".equals(AudioHost.text(host, "endTime")), 5000));

        View wave = host.find("audio_crop_now_view");
        int border = AudioHost.field(wave, "lrBorder");
        int width = AudioHost.field(wave, "mainWidth");
        // The left handle goes to 25 % (2.5 s) and the right one to 75 % (7.5 s) of the wave
        // width, each 2 px past its mark, which makes a 5 s range.
        AudioHost.drag(wave, AudioHost.field(wave, "leftStart"), border + width * 0.25f + 2);
        AudioHost.drag(wave, AudioHost.field(wave, "rightEnd"), border + width * 0.75f + 2);
        host.tap("bt_confirm");

        assertTrue("back to the main screen", AudioHost.waitForStart(MainActivity.class, 20000));
        List<AudioFile> cut = AudioHost.ofType(6);
        assertEquals(1, cut.size());
        assertTrue(cut.get(0).getFilePath(), cut.get(0).getFilePath().startsWith("裁剪-talk"));
        // The duration in ms may be off by 100, so anything from 4900 to 5100 passes.
        assertEquals(5000, cut.get(0).getDuration(), 100);
        File out = AudioHost.fileOf(cut.get(0));
        assertEquals("mp3", AudioHost.format(out));
        // the range goes to ffmpeg in whole seconds (00:00:02 for 00:00:05)
        AudioHost.assertSeconds(5, out, 0.15);
    }
}
