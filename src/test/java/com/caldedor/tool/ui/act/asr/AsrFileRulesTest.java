/*
 * Covers what a user without VIP meets on ASRFileActivity: transcription that fails or is already
 * queued, and translate, play and copy when no free uses or no ads are left. The AsrFileScreen
 * helpers do the device's part: addToLibrary writes a WAV and saves its row, open reaches the
 * screen from the File tab, and toasts, row, field and player read back the state. Server switches
 * and quotas are set before startToMain, so the app starts with them.
 */
package com.caldedor.tool.ui.act.asr;

import static com.caldedor.tool.ui.act.asr.AsrFileScreen.addToLibrary;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.open;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The rules under the audio file screen for a user without VIP: tasks that fail or wait, free uses, ads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AsrFileScreen.DevicePlayer.class, AsrFileScreen.DeviceVisualizer.class})
public class AsrFileRulesTest {

    @Test
    public void aFailedTaskShowsTheServersError() throws Exception {
        BackendServer.setSwitch("task_switch", 1);
        Host host = new Host().startToMain();
        // A 1-second tone at amplitude 8000.
        long id = addToLibrary(host, "broken.wav", 1000, 8000).getId();
        // Overwrites the saved WAV with plain text after its row exists, so the row looks valid
        // but the upload is not audio. The server's error message names the file.
        Files.write(new File(FileUtils.getAudioFilePath(), "broken.wav").toPath(), "not audio".getBytes(StandardCharsets.UTF_8));
        open(host, "broken.wav");
        host.tap("transcriberFile");
        assertTrue(AsrFileScreen.toasts() + "\n" + host.screen(), host.waitFor(() -> AsrFileScreen.toasts().contains("转换失败：not a 16-bit PCM WAV file broken.wav"), 15000));
        // row(id) reads the database off the main thread, and the text column must still be empty.
        assertNull("no text is saved", AsrFileScreen.row(id).getRecogTx());
    }

    @Test
    public void anUnfinishedTaskOfTheFileShowsTheQueueNotice() throws Exception {
        BackendServer.setSwitch("task_switch", 1);
        Host host = new Host().startToMain();
        addToLibrary(host, "queued.wav", 1000, 8000);
        // Puts an upload and an unfinished task for this file on the server before the screen
        // opens, so the tap below finds the task waiting.
        AsrFileScreen.pendingTask(new File(FileUtils.getAudioFilePath(), "queued.wav"));
        open(host, "queued.wav");
        host.tap("transcriberFile");
        assertTrue(host.screen(), host.waitFor(() -> host.find("nr_tvcon") != null, 5000));
        assertEquals("文件后台转换中,预计用时1分钟,\n可稍后点击转文字查看", text(host, "nr_tvcon"));
        // The transcribe button stays on screen beside the notice.
        assertTrue(host.find("transcriberFile") != null);
    }

    @Test
    public void withoutVipOrFreeUsesTranslateAndPlayLeadToTheVipPage() throws Exception {
        BackendServer.setSwitch("sigmob_open", false);
        // Sets counter "4" to zero with ads off, so only the VIP page is left.
        BackendServer.setFreeUses("4", 0);
        Host host = new Host().startToMain();
        // Saved with recognised text, so translate has something to work on.
        addToLibrary(host, "gate.wav", 1000, 8000, "你好");
        ASRFileActivity screen = open(host, "gate.wav");

        host.tap("id_ll_translate");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        // Back must return to the same screen instance, not a new one.
        host.back();
        assertTrue(host.waitFor(() -> host.top() == screen, 5000));

        host.tap("id_iv_audio_action");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        assertTrue(AsrFileScreen.toasts().contains("免费次数已用完"));
        // Play must not have started behind the VIP page.
        assertFalse(AsrFileScreen.player(screen).isPlaying());
    }

    @Test
    public void withAdsOnTheRewardedAdFindsNoFillAndGrantsNoUse() throws Exception {
        // Turned back off in finally even when an assertion fails, so the switch does not stay on
        // for the tests that follow.
        BackendServer.setSwitch("sigmob_open", true);
        try {
            Host host = new Host().startToMain();
            addToLibrary(host, "ad.wav", 1000, 8000, "你好");
            ASRFileActivity screen = open(host, "ad.wav");
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);

            host.tap("id_ll_copy");
            // In the dialog after copy, tv_canel takes the ad path, which finds no ad, while
            // tv_confirm below leads to the VIP page.
            host.tap("tv_canel");
            assertTrue(host.waitFor(() -> AsrFileScreen.toasts().contains("暂无广告,请稍后再试"), 5000));
            // The screen's "free" field stays 0 and nothing reaches the clipboard, so the failed
            // ad grants no copy.
            assertEquals(0, AsrFileScreen.field(screen, "free"));
            assertNull(clipboard.getPrimaryClip());

            host.tap("id_ll_copy");
            host.tap("tv_confirm");
            assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        } finally {
            BackendServer.setSwitch("sigmob_open", false);
        }
    }
}
