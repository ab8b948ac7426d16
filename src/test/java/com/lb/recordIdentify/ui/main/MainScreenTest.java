/*
 * Checks what the main screen does as it starts, against the stub backend. When the server's
 * version_code is one above the build's, a dialog shows the server's description, and its agree
 * button starts the store page intent. The dialog then closes, and the device is logged in at VIP
 * level 0. With an equal version, no dialog appears. The second test opens the feedback screen and
 * comes back. It then expects the main screen's window alone, with an interstitial load error in
 * the log.
 */
package com.lb.recordIdentify.ui.main;

import static com.lb.recordIdentify.ui.TabSteps.app;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.lb.recordIdentify.BuildConfig;
import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the main screen hands on: the login, the update prompt from sys-config, the ad observer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void aNewerVersionOnTheServerOffersItsStorePageAndTheSameVersionDoesNot() {
        BackendServer.reset();
        // One above the installed build, so the update prompt shows; the second half sets the same
        // version and expects none.
        BackendServer.setSwitch("version_code", BuildConfig.VERSION_CODE + 1);
        BackendServer.setSwitch("description", "修复了录音问题");
        Host host = mainScreen("act_main_tab_home");
        assertTrue(host.waitFor(() -> host.find("text_content") != null, 5000));
        assertEquals("修复了录音问题", ((TextView) host.find("text_content")).getText().toString());
        // A store app is registered for the market link, so the package manager resolves the
        // intent that the agree button starts.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lb.recordIdentify"));
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.store";
        installed.activityInfo.name = "com.store.Details";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, installed);
        press(host, "btn_agree");
        // Only the data Uri is compared, since the store activity itself is never started.
        assertEquals(store.getData(), shadowOf(app()).getNextStartedActivity().getData());
        host.settle();
        assertNull(host.find("text_content"));
        assertTrue("the main screen logs the device in", host.waitFor(() -> UserBiz.get().getUser() != null
                && BackendServer.vipLevelOfToken(UserBiz.get().getUser().getToken()) == 0, 5000));

        BackendServer.setSwitch("version_code", BuildConfig.VERSION_CODE);
        // A second, separate host is started; the server still has the reset state plus the new
        // version_code.
        Host again = mainScreen("act_main_tab_home");
        // The dialog appears after the start, so the test lets the app run before expecting it to
        // be absent.
        again.waitFor(() -> false, 1500);
        assertNull(again.screen(), again.find("text_content"));
    }

    @Test
    public void comingBackToTheMainScreenAsksForAnInterstitialWhichHasNoFill() {
        Host host = mainScreen("act_main_tab_home");
        host.waitFor(() -> false, 500);
        // Cleared after the first settle, so only log lines written on the way back to the main
        // screen count.
        ShadowLog.clear();
        host.tap("id_tv_home_noise");
        assertTrue(host.waitFor(() -> "SuggestActivity".equals(host.top().getClass().getSimpleName()), 5000));
        host.back();
        host.waitFor(() -> false, 500);
        assertTrue(host.top() instanceof MainActivity);
        // A single window means no ad or dialog window sits over the main screen.
        assertEquals("only the main screen's window", 1, host.windows().size());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("onInterstitialAdLoadError")));
    }
}
