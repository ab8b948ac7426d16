/*
 * Checks the Tools tab's tiles and shortcut rows, with the stub backend reset before each test.
 * For a guest, each tile must show its label and open its activity. The numbered shortcut labels
 * must read right, and the first shortcut of each kind and the top image must lead to
 * BuyVipActivity. After becomeVip, the same shortcuts open their tools, and tapping the top image
 * leaves MainActivity on top. check() performs the tap, waits for the screen to open, goes back,
 * and requires MainActivity again, so many tiles can be checked in a row on one host.
 */
package com.lb.recordIdentify.ui;

import com.lb.recordIdentify.R;

import static com.caldedor.tool.ui.act.asr.AsrFileScreen.becomeVip;
import static com.lb.recordIdentify.ui.TabSteps.RECORD;
import static com.lb.recordIdentify.ui.TabSteps.grant;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.scrollTo;
import static com.lb.recordIdentify.ui.TabSteps.topName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Tools tab: each tile and shortcut says what it opens and opens it behind its gate. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    @Before
    public void resetServer() {
        BackendServer.reset();
    }

    @Test
    public void eachTileOpensItsRouteAndTheShortcutsAskAGuestToBuyVip() {
        grant(RECORD);
        Host host = mainScreen("act_main_tab_tool");
        // Each row holds the view's id name, its expected label, and the simple class name of the
        // activity it must open.
        String[][] tiles = {
                {"id_tv_recorder", "录音机", "RecorderActivity"},
                {"id_tv_recorder_2", "录音转文字", "RecorderToTextActivity"},
                {"id_tv_phometic_translation", "语音翻译", "PhoneticTranslationActivity"},
                {"id_tv_audio_segmentation", "格式转换", "FormatConversionActivity"},
                {"id_tv_home_cut", "音频裁剪", "AudioKindActivity"},
                {"id_tv_home_merge", "音频合并", "AudioMergeActivity"},
                {"id_tv_home_noise", "意见反馈", "SuggestActivity"},
                {"id_tv_text_to_speech", "文字转语音", "LoginActivity"},
        };
        for (String[] tile : tiles) {
            check(host, tile[0], tile[1], tile[2]);
        }
        // Pairs of id prefix and label. Ids are the prefix plus a running number, so with counts
        // 12, 7 and 11 the labels checked are id_tv11 to id_tv112, id_tv21 to id_tv27, and id_tv31
        // to id_tv311.
        String[] kinds = {"id_tv1", "录音转文字", "id_tv2", "录音机", "id_tv3", "格式转换"};
        int[] counts = {12, 7, 11};
        for (int k = 0; k < 3; k++) {
            for (int i = 1; i <= counts[k]; i++) {
                // For example, k = 1 and i = 3 give "id_tv2" + "3", which is "id_tv23".
                String id = kinds[2 * k] + i;
                // getIdentifier returns 0 for an unknown name; findViewById then returns null and
                // the getText call throws.
                TextView label = host.top().findViewById(host.top().getResources().getIdentifier(id, "id",
                        host.top().getPackageName()));
                assertEquals(id, kinds[2 * k + 1], label.getText().toString());
            }
            // Only the first shortcut of each kind is tapped, and for a guest it must open the VIP
            // page.
            check(host, kinds[2 * k] + "1", kinds[2 * k + 1], "BuyVipActivity");
        }
        // The top image has no text, so it is reached through its R.id directly rather than by
        // name.
        scrollTo(host, host.top().findViewById(R.id.id_iv_top));
        host.tap("id_iv_top");
        assertTrue(host.screen(), opens(host, "BuyVipActivity"));
    }

    @Test
    public void aVipsShortcutsOpenTheirTools() throws Exception {
        grant(RECORD);
        Host host = mainScreen("act_main_tab_tool");
        // becomeVip runs only once the device user is logged in.
        assertTrue(host.waitFor(() -> UserBiz.get().isLogin(), 5000));
        becomeVip(host);
        check(host, "id_tv11", "录音转文字", "RecorderToTextActivity");
        check(host, "id_tv21", "录音机", "RecorderActivity");
        check(host, "id_tv31", "格式转换", "FormatConversionActivity");
        scrollTo(host, host.top().findViewById(R.id.id_iv_top));
        host.tap("id_iv_top");
        // Read straight after the tap, without polling.
        assertEquals("the VIP page is not offered", "MainActivity", topName(host));
    }

    /**
     * The id doubles as the assertion message, so a failure names the tile. Scrolling first puts
     * the view in sight before the tap. The back step and the final check leave the host on
     * MainActivity for the next call.
     */
    private static void check(Host host, String id, String label, String screen) {
        TextView tile = host.top().findViewById(host.top().getResources().getIdentifier(id, "id",
                host.top().getPackageName()));
        assertEquals(id, label, tile.getText().toString());
        scrollTo(host, tile);
        host.tap(id);
        assertTrue(id + " opens " + screen + "\n" + host.screen(), opens(host, screen));
        host.back();
        assertEquals("MainActivity", topName(host));
    }
}
