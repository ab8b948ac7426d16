/*
 * Checks three settings actions against the stub server. Logout and account cancellation each end
 * on MainActivity with a guest session (login type 0). After logout the old token is unknown to
 * the server, and after cancellation the user count drops by one. Clearing the cache empties the
 * internal cache folder and the app's shared external cache, whose combined size the settings row
 * shows first.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mb.widget.layout.SettingBar;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.SettingActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: logging out leaves a new guest session; the old token no longer works; clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void logoutLeavesAGuestSession() {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13500135000");
        // The phone user's id and token are saved before logout so the new session can be compared
        // with them.
        int phoneUser = UserBiz.get().getUserId();
        String oldToken = UserBiz.get().getToken();
        Mine.tapId(host, "id_mine_set");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        host.tap("id_set_logout");
        // The longer wait covers logout followed by the guest login that follows it.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        assertEquals(0, UserBiz.get().getLoginType());
        assertNotEquals(phoneUser, UserBiz.get().getUserId());
        // The server answers -1 for a token it no longer knows, so the old phone session cannot be
        // reused.
        assertEquals(-1, BackendServer.vipLevelOfToken(oldToken));
        assertTrue(host.waitFor(() -> Mine.text(host, "id_mine_name").equals("ID:" + UserBiz.get().getUserId()), 5000));
    }

    @Test
    public void cancelAccountRemovesItAndLeavesAGuest() {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13500135001");
        // The count is taken after the phone login, so it includes the account about to be
        // cancelled.
        int users = BackendServer.userCount();
        Mine.tapId(host, "id_mine_set");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        host.tap("id_set_cancel");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        assertEquals(0, UserBiz.get().getLoginType());
        // the phone account is gone from the server; the guest of this device is there
        assertEquals(users - 1, BackendServer.userCount());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        java.io.File cached = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        // Three MiB of zeros in the internal cache.
        java.nio.file.Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        // the app's external cache on the phone's shared storage counts and is cleared too
        java.io.File shared = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Android/data/com.lb.recordIdentify/cache/share.mp3");
        shared.getParentFile().mkdirs();
        // One MiB in the shared external cache folder named after the app's package.
        java.nio.file.Files.write(shared.toPath(), new byte[1024 * 1024]);
        Host host = Mine.openMineTab();
        Mine.tapId(host, "id_mine_set");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
        SettingBar row = (SettingBar) host.find("id_set_clear_cache");
        // 3 MiB plus 1 MiB is 4,194,304 bytes, which the row shows as "4.00M": both folders are
        // summed and printed with two decimals.
        assertEquals("4.00M", row.getRightText().toString());
        host.tap("id_set_clear_cache");
        // contentEquals is used because the row's text is a CharSequence and not necessarily a
        // String.
        assertTrue(host.waitFor(() -> "0K".contentEquals(row.getRightText()), 5000));
        assertFalse(cached.exists());
        assertFalse(shared.exists());
    }
}
