/*
 * Logs in by phone from the Mine tab without ticking the agreement box first. It checks that
 * sending the code starts the countdown, that the agreement pop asks before logging in, and that
 * the Mine tab then shows the user id and hides the login entry.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone login from the Mine tab: SMS code with its countdown, the agreement question, the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneLoginFromMineTab() {
        Host host = Mine.openMineTab();
        host.tap("id_mine_login");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
        host.type("et_phone", "13800138000");
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode("13800138000") != null, 5000));
        // Once the code is sent, the button text is replaced by the countdown.
        assertNotEquals("获取验证码", Mine.text(host, "sent_code"));
        host.type("et_code", BackendServer.lastSmsCode("13800138000"));
        // Unlike Mine.phoneLogin, the box id_login_check is not tapped here, which is what brings
        // up the agreement pop.
        host.tap("phone_login");
        // the agreement box is unticked: the app asks first
        assertNotNull(host.screen(), host.find("同意并登录"));
        host.tap("同意并登录");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        // A login type of 1 marks a phone login; the guest shown before this has 0.
        assertEquals(1, UserBiz.get().getLoginType());
        assertEquals(String.valueOf(UserBiz.get().getUserId()), Mine.text(host, "id_mine_name"));
        // reveal scrolls the entry into sight before its visibility is read.
        assertEquals(View.GONE, Mine.reveal(host, "id_mine_login").getVisibility());
    }
}
