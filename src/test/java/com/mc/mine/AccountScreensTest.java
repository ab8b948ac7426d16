/*
 * Walks through the account screens reached from the Mine tab, using Mine's helpers to open the
 * tab, log in and call the server directly, and checks which activity is on top after each tap.
 * The about page opens the device page on the tenth tap of the app name, and not before.
 * Self-service unbinding frees the account's device seat, so a second device can then log in while
 * the limit is one. The debug activity starts directly by class name. The exit-offer dialog shows
 * the first plan and a preselected way to pay.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lb.recordIdentify.Host;
import com.lxj.xpopup.XPopup;
import com.mc.mine.ui.MineDebugActivity;
import com.mc.mine.ui.act.AboutActivity;
import com.mc.mine.ui.act.DeviceActivity;
import com.mc.mine.ui.act.MineActivity;
import com.mc.mine.ui.act.SelfHelpActivity;
import com.mc.mine.ui.act.SettingActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.mc.mine.ui.dialog.VIPRetentionDialog;
import com.mp.common.dialog.OnDialogClickListener;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account screens behind the Mine tab: about (ten taps to the device page), self-service unbinding. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void tenTapsOnAboutOpenTheDevicePage() {
        Host host = Mine.openMineTab();
        Mine.tapId(host, "id_mine_set");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        host.tap("id_set_about");
        assertTrue(host.waitFor(() -> host.top() instanceof AboutActivity, 5000));
        // Nine taps, one short of ten: the check below proves the device page has not opened yet,
        // and the next tap opens it.
        for (int i = 0; i < 9; i++) {
            host.tap("tv_version_appname");
        }
        assertTrue(host.top() instanceof AboutActivity);
        host.tap("tv_version_appname");
        assertTrue(host.waitFor(() -> host.top() instanceof DeviceActivity, 5000));
        // The screen dump is the failure message; the "App签名SHA1:" label shows the device page
        // really loaded.
        assertTrue(host.screen(), host.screen().contains("App签名SHA1:"));
    }

    @Test
    public void selfServiceUnbindsThisDevice() throws Exception {
        Host host = Mine.openMineTab();
        // Logs in by phone so that the unbind applies to this number, which logs in again below
        // from another device.
        Mine.phoneLogin(host, "13100131000");
        Mine.tapId(host, "id_mine_info_ll");
        assertTrue(host.waitFor(() -> host.top() instanceof MineActivity, 5000));
        host.tap("id_set_lself_service");
        assertTrue(host.waitFor(() -> host.top() instanceof SelfHelpActivity, 5000));
        host.tap("id_mine_unbind_device");
        assertTrue(host.waitFor(() -> host.top() instanceof UnbindDeviceActivity, 5000));
        host.tap("id_unbind_submit");
        // Waits until the info panel exists at all; the next line also checks that it is shown
        // rather than only present.
        assertTrue(host.screen(), host.waitFor(() -> host.find("id_unbind_dev_info") != null, 5000));
        assertEquals(View.VISIBLE, host.find("id_unbind_dev_info").getVisibility());
        // the seat is free: with one device allowed, another device can now log in to the account
        BackendServer.setMaxDevices(1);
        // No token is passed, so both calls come as an anonymous client; the markId
        // "second-device" makes this login count as a different device from the app.
        Mine.post("api/v1/send_code", "type=2&phone=13100131000", null);
        String answer = Mine.post("api/v1/login", "phone=13100131000&code=" + BackendServer.lastSmsCode("13100131000") + "&markId=second-device", null);
        // On failure the server's JSON is printed; a successful login carries "code":200.
        assertTrue(answer, answer.contains("\"code\":200"));
        // The app is then expected back on SelfHelpActivity, with a longer wait than the other
        // steps.
        assertTrue(host.waitFor(() -> host.top() instanceof SelfHelpActivity, 6000));
    }

    @Test
    public void debugScreenOpensAsDeclared() {
        // Starts the debug activity by its class name, so no privacy popup, tab or login step
        // comes first.
        Host host = new Host().start("com.mc.mine.ui.MineDebugActivity");
        // isFinishing catches an activity that is still on top but has already called finish on
        // itself.
        assertTrue(host.screen(), host.top() instanceof MineDebugActivity && !host.top().isFinishing());
    }

    @Test
    public void exitOfferShowsTheServersPlanAndTheChosenWayToPay() {
        Host host = Mine.openMineTab();
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but can still write into an array.
        boolean[] confirmed = {false};
        // nothing in the program shows it: shown as a screen would, over the Mine tab
        new XPopup.Builder(host.top()).asCustom(new VIPRetentionDialog(host.top(), 2, new OnDialogClickListener() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        })).show();
        // Lets the popup attach and lay out before its views are looked up.
        host.settle();
        // the start config's exit offer is the first plan
        assertEquals("1 month", Mine.text(host, "id_dialog_vip_title"));
        // With no choice made, the id_dialog_vip_zfb option is the checked one.
        assertTrue(((android.widget.RadioButton) host.find("id_dialog_vip_zfb")).isChecked());
        host.tap("id_dialog_vip_confirm");
        assertTrue(confirmed[0]);
        // Confirming also dismisses the dialog, so its confirm view is no longer found on screen.
        assertEquals(null, host.find("id_dialog_vip_confirm"));
    }
}
