/*
 * Robolectric tests that drive the home tab of the main screen through a Host and the TabSteps
 * helpers, and check which screen each tile, the live speech-to-text switch, the top banner and
 * the VIP strip open. Each test starts against a reset stub backend and builds the main screen on
 * the home tab. It acts with press or tap, then names the top activity through opens and topName,
 * going back to the main screen between checks. Where the permission request only follows a server
 * reply, the test waits for the system's request intent and feeds the answer back by hand.
 */
package com.lb.home;

import static com.caldedor.tool.ui.act.asr.AsrFileScreen.becomeVip;
import static com.lb.recordIdentify.ui.TabSteps.RECORD;
import static com.lb.recordIdentify.ui.TabSteps.answerPermissions;
import static com.lb.recordIdentify.ui.TabSteps.awaitStarted;
import static com.lb.recordIdentify.ui.TabSteps.grant;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.press;
import static com.lb.recordIdentify.ui.TabSteps.topName;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lb.recordIdentify.Host;
import com.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The Home tab: its tiles, the live speech-to-text switch, the banners and the VIP strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void resetServer() {
        // Each test starts from a reset backend, so a switch that one test sets, such as the
        // live-recording switch, is not what the next one starts with.
        BackendServer.reset();
    }

    @Test
    public void eachTileAsksForItsPermissionThenOpensItsRoute() {
        Host host = mainScreen("act_main_tab_home");
        // The recorder tile goes through press and answerPermissions: RECORD must be answered
        // before RecorderActivity opens, and the notice must be gone afterward.
        press(host, "id_tv_recorder");
        assertTrue("the permission notice shows while the system asks", host.find("lin_permission") != null);
        assertArrayEquals(RECORD, answerPermissions(host, true));
        assertTrue(host.screen(), opens(host, "RecorderActivity"));
        assertTrue(host.find("lin_permission") == null);
        host.back();

        // Each pair is a view id and the simple name of the activity it must open; these are
        // tapped with no prompt to answer, after the grant above.
        String[][] tiles = {
                {"id_iv_imp_audio_file", "AudioImpActivity"},
                {"id_tv_phometic_translation", "PhoneticTranslationActivity"},
                {"id_tv_audio_segmentation", "FormatConversionActivity"},
                {"id_tv_recorder_2", "RecorderToTextActivity"},
                {"id_tv_home_cut", "AudioKindActivity"},
                {"id_tv_home_segmentation", "AudioKindActivity"},
                {"id_tv_home_merge", "AudioMergeActivity"},
                {"id_tv_home_noise", "SuggestActivity"},
        };
        for (String[] tile : tiles) {
            host.tap(tile[0]);
            assertTrue(tile[0] + " opens " + tile[1] + "\n" + host.screen(), opens(host, tile[1]));
            // Cut and segmentation both open AudioKindActivity, and only the operateType extra
            // tells them apart: 2 for cut, 1 for segmentation, while -1 would mean the extra is
            // missing.
            if (tile[0].equals("id_tv_home_cut")) {
                assertEquals(2, host.top().getIntent().getIntExtra("operateType", -1));
            } else if (tile[0].equals("id_tv_home_segmentation")) {
                assertEquals(1, host.top().getIntent().getIntExtra("operateType", -1));
            }
            host.back();
            // Each tile must come back to MainActivity, so the next tile is tapped on the home
            // tab.
            assertEquals("MainActivity", topName(host));
        }
    }

    @Test
    public void aRefusedPermissionOpensNothing() {
        Host host = mainScreen("act_main_tab_home");
        press(host, "id_tv_home_merge");
        answerPermissions(host, false);
        // A refusal leaves MainActivity on top and also takes the permission notice down.
        assertEquals("MainActivity", topName(host));
        assertTrue(host.find("lin_permission") == null);
    }

    @Test
    public void liveSpeechToTextOpensTheScreenTheServerSwitchNames() throws InterruptedException {
        // With the switch at 1 the tile opens RecorderToTextActivity2; at 0 it opens
        // RecorderToTextActivity.
        BackendServer.setSwitch("real_time_record_switch", 1);
        Host host = mainScreen("act_main_tab_home");
        press(host, "id_iv_r_t_t");
        // the system asks once the server has named the engine; the user grants at the prompt
        assertNotNull(awaitStarted("android.content.pm.action.REQUEST_PERMISSIONS", 5000));
        ShadowActivity.PermissionsRequest asked = shadowOf(host.top()).getLastRequestedPermission();
        assertArrayEquals(RECORD, asked.requestedPermissions);
        grant(RECORD);
        // The result goes back by hand with the shadow's request code; a new int array is all
        // zeros, which is PERMISSION_GRANTED for every permission.
        host.top().onRequestPermissionsResult(asked.requestCode, RECORD, new int[RECORD.length]);
        assertTrue(host.screen(), opens(host, "RecorderToTextActivity2"));
        host.back();
        // Once the permission is granted, a second tap opens the screen directly with no prompt.
        host.tap("id_iv_r_t_t");
        assertTrue(host.screen(), opens(host, "RecorderToTextActivity2"));
        host.back();
        // The switch changes mid-test, and the next tap must follow the new value.
        BackendServer.setSwitch("real_time_record_switch", 0);
        host.tap("id_iv_r_t_t");
        assertTrue(host.screen(), opens(host, "RecorderToTextActivity"));
    }

    @Test
    public void bannersAndTheVipStripSendAGuestToTheVipPageAndTheBannerAVipToTheRecorder() throws Exception {
        Host host = mainScreen("act_main_tab_home");
        // A banner page is taken as the first shown, clickable ImageView anywhere inside the
        // banner.
        ImageView page = firstShownImage((ViewGroup) host.find("idHomeTopBanner"));
        page.performClick();
        // performClick bypasses host.tap, so settle has to run to launch the activity the click
        // started.
        host.settle();
        assertTrue(host.screen(), opens(host, "BuyVipActivity"));
        host.back();

        host.tap("id_iv_home_bottom_vip");
        assertTrue(host.screen(), opens(host, "BuyVipActivity"));
        host.back();
        host.tap("id_iv_home_bottom_vip_hide");
        // The hide button removes the whole strip, and tv_last_time must not be shown either.
        assertTrue(host.find("id_ll_home_bottom_vip") == null);
        assertFalse(host.find("tv_last_time") != null);

        // RECORD is granted before becoming VIP, so the banner can open the recorder without a
        // prompt.
        grant(RECORD);
        becomeVip(host);
        firstShownImage((ViewGroup) host.find("idHomeTopBanner")).performClick();
        host.settle();
        assertTrue(host.screen(), opens(host, "RecorderActivity"));
    }

    /**
     * Depth-first, children in order; returns null when nothing matches, and the caller's
     * performClick then throws NullPointerException.
     */
    private static ImageView firstShownImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.isShown() && child.hasOnClickListeners()) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView found = firstShownImage((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
