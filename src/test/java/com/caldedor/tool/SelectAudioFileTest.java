/*
 * Follows the import path from the conversion screen to SelectAudioFileActivity and then to the
 * system picker. TabSteps.pick answers the picker with a test file and returns the intent the app
 * sent. The checks then cover the intent's action and type, the copied bytes in the audio folder,
 * the library row's fields, and the file's name on both the conversion list and the File tab.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.caldedor.tool.ui.act.importExternalAudio.SelectAudioFileActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Format conversion → import a file → the system picker: the file the user picks is copied into
 * the audio folder and saved as an imported library row, which the conversion list and the File
 * tab then show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class SelectAudioFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theFilePickedInTheSystemPickerJoinsTheConversionListAndTheFileTab() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        // The file is made in the temporary folder only; it is not in the library, so it can reach
        // the app only through the picker.
        File song = AudioHost.tone(tmp.newFile("song.m4a"), 2);

        host.tap("act_main_tab_tool");
        host.tap("id_tv_audio_segmentation");
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        host.tap("tv_imp");
        assertTrue(host.waitFor(() -> host.top() instanceof SelectAudioFileActivity, 5000));
        TabSteps.press(host, "系统文件选择");
        // Returns the intent the app asked the picker with, checked below.
        Intent asked = TabSteps.pick(host, song);

        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("audio/*", asked.getType());
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        assertEquals("导入成功", AudioHost.lastToast());
        File copy = new File(FileUtils.getAudioFilePath(), "song.m4a");
        // The copy must match the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(copy.toPath()));
        List<AudioFile> rows = AudioHost.library();
        // Drops every other row, so the checks below see only this import.
        rows.removeIf(f -> !f.getFilePath().equals("song.m4a"));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isImport());
        // 2000 ms, with 100 ms of tolerance, matches the 2-second tone.
        assertEquals(2000, rows.get(0).getDuration(), 100);
        assertEquals(song.length(), rows.get(0).getFileSize());
        assertTrue(host.screen(), host.waitFor(() -> host.find("song.m4a") != null, 5000));

        // Leaves the conversion screen and then opens the File tab, which must list the import
        // too.
        host.back();
        host.tap("act_main_tab_file");
        assertTrue(host.screen(), host.waitFor(() -> host.find("song.m4a") != null, 5000));
    }
}
