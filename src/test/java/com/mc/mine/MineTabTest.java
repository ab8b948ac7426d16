/*
 * Checks the Mine tab as the signed-in guest sees it: the id, the non-VIP texts, the capacity and
 * days figures, the update entry and the notices. It also checks that six entries send a guest to
 * the login screen, and that the three privacy pages open their terms. Notices are added on the
 * server before the tab opens, so the tab's first load can list them.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.PrivacyActivity;
import com.mc.mine.ui.act.SettingActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.ui.WebViewActivity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab as a guest sees it, and the entries that need a phone login. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void guestSeesIdVipStateNoticesAndConfigTexts() {
        // Added before openMineTab so the notice list the tab loads already holds both entries.
        BackendServer.addNotice("New plans", BackendServer.baseUrl() + "h5/notice1.html");
        BackendServer.addNotice("Service hours", BackendServer.baseUrl() + "h5/notice2.html");
        Host host = Mine.openMineTab();
        // Either title is enough; the test does not depend on which notice is shown.
        assertTrue(host.waitFor(() -> host.find("Service hours") != null || host.find("New plans") != null, 5000));
        assertEquals("ID:" + UserBiz.get().getUserId(), Mine.text(host, "id_mine_name"));
        assertEquals("开通会员，享受更多功能", Mine.text(host, "id_mine_vip_time"));
        assertEquals("开通SVIP", Mine.text(host, "id_open_str_vip"));
        assertEquals(View.VISIBLE, Mine.reveal(host, "id_mine_login").getVisibility());
        // capacity text from get_ly_config, remaining days from the user
        assertEquals(String.valueOf(BackendServer.userCount()), Mine.text(host, "tv_residue_capacity"));
        assertEquals("0", Mine.text(host, "tv_residue_time"));
        // no newer version: no update dot, a toast on tap
        assertEquals(View.GONE, Mine.reveal(host, "id_mine_update_dot").getVisibility());
        Mine.tapId(host, "id_mine_update");
        // A tap with no newer version only shows this toast and opens no screen.
        assertEquals("当前已是最新版本", Mine.lastToast());

        // the notice opens its page
        Mine.reveal(host, "id_mine_notice");
        // Taps whichever of the two titles is currently found.
        String title = host.find("New plans") != null ? "New plans" : "Service hours";
        host.tap(title);
        assertTrue(host.waitFor(() -> host.top() instanceof WebViewActivity, 5000));
        host.back();

        Mine.tapId(host, "id_mine_set");
        assertTrue(host.waitFor(() -> host.top() instanceof SettingActivity, 5000));
    }

    @Test
    public void phoneLoginGateSendsGuestsToLogin() {
        Host host = Mine.openMineTab();
        // Each of these entries needs a phone login, so for a guest each one opens LoginActivity.
        for (String entry : new String[]{"id_vip_rl", "id_mine_order", "id_mine_customer", "id_mine_suggest", "cl_time", "cl_capacity"}) {
            Mine.tapId(host, entry);
            assertTrue(entry + "\n" + host.screen(), host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
            host.back();
            // Waits until the login screen is gone before the next entry is tapped.
            assertTrue(host.waitFor(() -> !(host.top() instanceof LoginActivity), 5000));
        }
    }

    @Test
    public void privacyPagesOpenTheirTerms() {
        Host host = Mine.openMineTab();
        Mine.tapId(host, "id_mine_privacy");
        assertTrue(host.waitFor(() -> host.top() instanceof PrivacyActivity, 5000));
        // Pairs each privacy entry id with a title its page must show.
        String[][] pages = {{"id_set_service", "用户服务协议"}, {"id_set_privacy", "用户隐私政策"}, {"id_set_usage", "账号使用协议"}};
        for (String[] page : pages) {
            host.tap(page[0]);
            assertTrue(page[0], host.waitFor(() -> host.top() instanceof WebViewActivity, 5000));
            // The page must show the expected title, not just any web view.
            assertTrue(host.screen(), host.find(page[1]) != null);
            host.back();
            assertTrue(host.waitFor(() -> host.top() instanceof PrivacyActivity, 5000));
        }
    }
}
