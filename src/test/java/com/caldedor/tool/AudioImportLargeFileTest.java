/*
 * Starts the app past its first screen, writes a sparse silent WAV of 101 MB into WeChat's
 * download folder, and imports it from the import screen. Instead of a copy being opened, the
 * screen offers two split pieces and stays on top. No imported row is left in the library.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.caldedor.tool.ui.act.audioImp.AudioImpActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Import of a file over 100 MB: it is not copied but offered for splitting, one piece a started
 * 100 MB (a 101 MB WAV of silence, written sparse so the test takes no time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioImportLargeFileTest {

    @Test
    public void aFileOver100MbIsOfferedForSplittingInsteadOfImported() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        String own = FileUtils.getExternalFilesDir("").getAbsolutePath();
        // Takes the part of the app's external files path before its package folder. A path ending
        // in Android/data/com.lb.recordIdentify/files gives the shared Android/data/ folder, and
        // the WeChat path is put under it.
        File wx = new File(own.substring(0, own.indexOf("com.lb.recordIdentify")), "com.tencent.mm/MicroMsg/Download");
        // 101L * 1024 * 1024 is 105,906,176 bytes, one MB past 100 MB, so there are two started
        // 100 MB pieces, named (1) and (2).
        AudioHost.silentWav(new File(wx, "meeting.wav"), 101L * 1024 * 1024);

        host.tap("id_iv_imp_audio_file");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioImpActivity && host.find("meeting.wav") != null, 5000));
        host.tap("导入");

        assertNotNull(host.screen(), host.find("分割-meeting(1).wav"));
        assertNotNull(host.find("分割-meeting(2).wav"));
        // The condition is never true, so this only lets 500 ms pass; a late switch to another
        // screen then shows up in the next check.
        host.waitFor(() -> false, 500);
        assertTrue(host.top() instanceof AudioImpActivity);
        assertEquals(0, AudioHost.library().stream().filter(f -> f.isImport()).count());
    }
}
