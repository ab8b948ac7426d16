/*
 * Converts a library WAV to MP3 through the tools tab and checks the outcome. The new row must be
 * of type 3, with its name, size and duration matching the real file. The screen must move on to
 * ASRFileActivity, and the server must count one free use of counter 13.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.bean.AudioFile;
import com.stub.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** Tools tab → format conversion: a WAV of the library becomes an MP3, saved as type 3 and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class FormatConversionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aLibraryFileIsConvertedToMp3AndOpened() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        // A 3-second tone, so the duration checks below have a known value.
        AudioFile source = AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("memo.wav"), 3), "memo.wav");

        host.tap("act_main_tab_tool");
        host.tap("id_tv_audio_segmentation");
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity
                && host.find("memo.wav") != null, 5000));
        // Taps the conversion button inside the row that shows memo.wav, not just the first match.
        AudioHost.tapInRow(host, "memo.wav", "iv_format_conversion");
        host.tap("转格式");
        host.tap("MP3");
        host.tap("id_ctf_cancel");

        // Allows up to 20 s, because the encode runs before the app opens the result.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 20000));
        List<AudioFile> converted = AudioHost.ofType(3);
        assertEquals(1, converted.size());
        // The output keeps the source's base name with the .mp3 extension.
        assertEquals("memo.mp3", converted.get(0).getFilePath());
        File mp3 = AudioHost.fileOf(converted.get(0));
        assertEquals("mp3", AudioHost.format(mp3));
        AudioHost.assertSeconds(3, mp3, 0.1);
        // The stored size must equal the bytes actually on disk.
        assertEquals(mp3.length(), converted.get(0).getFileSize());
        // The duration is taken from the source row.
        assertEquals(source.getDuration(), converted.get(0).getDuration());
        // Polled, since the server's count can change after the screen has already switched.
        assertTrue("one of the 3 free conversions (counter 13) is used", host.waitFor(
                () -> BackendServer.freeUsesLeftOfToken(UserBiz.get().getToken(), "13") == 2, 5000));
    }
}
