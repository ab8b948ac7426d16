/*
 * Checks that with counter 13 set to zero free uses, a conversion request opens the VIP page and
 * produces nothing. The sequence is: set the quota, start the app, reach the main screen, add a
 * file, then choose M4A on the conversion screen.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** With no free conversions left (counter 13) and no VIP, converting sends the user to buy VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class FormatConversionQuotaTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void withoutFreeUsesTheConversionIsRefusedForTheVipPage() throws Exception {
        // Set before the app starts, so the app never sees a nonzero quota.
        BackendServer.setFreeUses("13", 0);
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        // The file is added only after the main screen is reached.
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("memo.wav"), 1), "memo.wav");

        host.tap("act_main_tab_tool");
        host.tap("id_tv_audio_segmentation");
        // Waits for a row's conversion button, not just the screen, so the tap below has something
        // to hit.
        assertTrue(host.waitFor(() -> host.top() instanceof FormatConversionActivity && host.find("iv_format_conversion") != null, 5000));
        host.tap("iv_format_conversion");
        host.tap("转格式");
        host.tap("M4A");
        host.tap("id_ctf_cancel");

        // On failure the message holds the current screen dump.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyVipActivity, 10000));
        assertEquals(0, AudioHost.ofType(3).size());
        // Also checks that no converted file was left in the audio folder.
        assertTrue(!new File(FileUtils.getAudioFilePath(), "memo.m4a").exists());
    }
}
