/*
 * Puts a 10 s WAV row into the library, opens the main screen on the file tab and starts the crop
 * from the row's more-sheet. The handles are dragged to 20 % and 70 % of the wave and the crop is
 * confirmed. Back on the main screen, exactly one new type 1 row with the prefix must exist, 5 s
 * long and still WAV.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldedor.tool.ui.act.cutAndPlay.CutPlayerActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * File tab → a row's more-sheet → crop: the range between the two handles is cut into a new
 * "裁剪-" file as long as the range; the new row keeps the source's type, as the screen's model
 * copies it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class CutPlayerTest {

    @Test
    public void theRangeBetweenTheHandlesIsCutIntoANewFile() throws Exception {
        AudioHost.grant();
        AudioHost.decodeOnHost();
        // This row is the crop's source; the result is later looked for among type 1 rows, the
        // source's type.
        TabSteps.libraryFile("talk.wav", 10, System.currentTimeMillis(), 1);
        Host host = TabSteps.mainScreen("act_main_tab_file");
        assertTrue(host.waitFor(() -> host.find("rl_item_more") != null, 5000));
        host.tap("rl_item_more");
        host.tap("裁剪");
        assertTrue(host.waitFor(() -> host.top() instanceof CutPlayerActivity
                && "00:00:10".equals(AudioHost.text(host, "audioDuration")), 5000));

        View wave = host.find("waveFormForCutView");
        int handle = AudioHost.field(wave, "selectViewWidth");
        int width = AudioHost.field(wave, "wfWidth");
        // The wave starts after the left handle's width; grabbing 2 px inside the left handle and
        // dropping it at 20 % of wfWidth puts the start at 2 s.
        AudioHost.drag(wave, handle - 2, handle + width * 0.2f);
        // The right handle sits at handle + wfWidth; grabbing it 2 px beyond and dropping it at 70
        // % (7 s) gives a 5 s range.
        AudioHost.drag(wave, handle + width + 2, handle + width * 0.7f + 4);
        host.tap("bt_confirm");

        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 20000));
        List<AudioFile> rows = AudioHost.ofType(1);
        // Drops the source row, which is also type 1, leaving only crop results.
        rows.removeIf(f -> !f.getFilePath().startsWith("裁剪-"));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getFilePath(), rows.get(0).getFilePath().startsWith("裁剪-talk"));
        assertEquals(5000, rows.get(0).getDuration(), 100);
        File out = AudioHost.fileOf(rows.get(0));
        assertEquals("wav", AudioHost.format(out));
        AudioHost.assertSeconds(5, out, 0.05);
    }
}
