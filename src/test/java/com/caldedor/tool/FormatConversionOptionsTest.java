/*
 * Drives the format conversion screen through the tools tab under Robolectric and checks the
 * results in four places: files on disk, library rows, toasts and the stub server's free-use
 * counter. Each test first puts rows into the library through AudioHost and only then calls
 * open(), so the screen's first load already sees them. open() and rows() are the shared steps:
 * open() reaches the screen, and rows() reads how many list rows are laid out. The first test
 * converts a file and shares it. The second asks for a file's own format, and the third loads the
 * list with broken rows.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Tools tab → format conversion: share in a chosen format; a file is not converted into its own
 * format; rows whose file is gone or empty are deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class FormatConversionOptionsTest {

    /**
     * Gives each test a fresh directory for its source tones, and the rule removes that directory
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns -1 while the list view is not found, so a wait for rows(host) == 1 keeps polling
     * instead of failing while the screen builds. getChildCount counts the row views that are
     * attached to the list.
     */
    private static int rows(Host host) {
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        return list == null ? -1 : list.getChildCount();
    }

    /**
     * AudioHost.grant runs before the main screen is opened, and then the tools tab's
     * id_tv_audio_segmentation entry leads to the conversion screen. Rows must already be in the
     * library when this is called.
     */
    private static Host open() {
        AudioHost.grant();
        Host host = TabSteps.mainScreen("act_main_tab_tool");
        host.tap("id_tv_audio_segmentation");
        return host;
    }

    @Test
    public void sharingAsWmaConvertsIntoTheShareFolderAndOpensTheShareSheet() throws Exception {
        // A 2-second tone, whose length is checked again on the WMA below.
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("memo.wav"), 2), "memo.wav");
        Host host = open();
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity && rows(host) == 1, 5000));
        host.tap("iv_format_conversion");
        host.tap("分享");
        host.find("WMA").performClick();

        // Allows up to 20 s, because the conversion must finish before the app starts the chooser.
        Intent chooser = TabSteps.awaitStarted(Intent.ACTION_CHOOSER, 20000);
        assertNotNull("the share sheet opens", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the URI's last name is used, and the file is looked up in the share folder.
        File wma = new File(FileUtils.getSharePath(), new File(uri.getPath()).getName());
        assertEquals("memo.wma", wma.getName());
        // WMA audio sits in an ASF container, so "asf" is the container name expected here.
        assertEquals("asf", AudioHost.format(wma));
        AudioHost.assertSeconds(2, wma, 0.1);
    }

    @Test
    public void aFileIsNotConvertedIntoItsOwnFormat() throws Exception {
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("same.wav"), 1), "same.wav");
        Host host = open();
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity && rows(host) == 1, 5000));
        host.tap("iv_format_conversion");
        host.tap("转格式");
        host.tap("WAV");
        // Tapping id_ctf_cancel after a format is chosen is the step that starts the conversion in
        // these tests.
        host.tap("id_ctf_cancel");
        // The condition is never true, so this simply lets the app run for a full second before
        // the checks.
        host.waitFor(() -> false, 1000);

        assertEquals("当前文件已经是WAV", AudioHost.lastToast());
        assertTrue(host.top() instanceof FormatConversionActivity);
        // Converted rows are saved as type 3, so an empty list means no output row was made.
        assertEquals(0, AudioHost.ofType(3).size());
        // The counter starts at 3, and one real conversion takes it to 2; here it must stay at 3.
        assertEquals("no free conversion is used", 3,
                BackendServer.freeUsesLeftOfToken(UserBiz.get().getToken(), "13"));
    }

    @Test
    public void rowsWhoseFileIsGoneOrEmptyAreDeleted() throws Exception {
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("kept.wav"), 1), "kept.wav");
        AudioFile gone = AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("gone.wav"), 1), "gone.wav");
        AudioFile empty = AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("empty.wav"), 1), "empty.wav");
        // After this the row of gone.wav points at no file.
        assertTrue(AudioHost.fileOf(gone).delete());
        // Truncates empty.wav to zero bytes while its row still records the original size.
        Files.write(AudioHost.fileOf(empty).toPath(), new byte[0]);
        Host host = open();

        // Waits for both the shown list and the stored library to shrink to the one kept row.
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity && rows(host) == 1
                && AudioHost.library().size() == 1, 5000));
        // Library rows store the bare file name, not a full path.
        assertEquals("kept.wav", AudioHost.library().get(0).getFilePath());
        assertFalse("an empty file is removed from disk", AudioHost.fileOf(empty).exists());
    }
}
