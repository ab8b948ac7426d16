/*
 * Checks what the login screen turns away. A ten-digit number is rejected locally and no code is
 * sent for it. A code that differs from the one sent leaves the user on the login screen as a
 * guest. WeChat login, attempted without the WeChat app, also keeps the user on the login screen
 * with login type 0.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the login screen refuses: a bad number, a wrong code; WeChat login without the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusalTest {

    private static Host openLogin() {
        Host host = Mine.openMineTab();
        host.tap("id_mine_login");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
        return host;
    }

    @Test
    public void badNumberAndWrongCodeAreRefused() {
        Host host = openLogin();
        // Ten digits, one fewer than every number used elsewhere: the app shows hide_phone and no
        // SMS code is recorded for it.
        host.type("et_phone", "1380013800");
        host.tap("sent_code");
        assertEquals(View.VISIBLE, host.find("hide_phone").getVisibility());
        assertNull(BackendServer.lastSmsCode("1380013800"));

        host.type("et_phone", "13900139000");
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode("13900139000") != null, 5000));
        String code = BackendServer.lastSmsCode("13900139000");
        // Picks a code certain to differ from the one the server sent.
        host.type("et_code", code.equals("000000") ? "111111" : "000000");
        host.tap("id_login_check");
        host.tap("phone_login");
        // The condition is never true, so this is a fixed pause that gives any login reply time to
        // arrive before the checks.
        host.waitFor(() -> false, 1500);
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals(0, UserBiz.get().getLoginType());
    }

    @Test
    public void weChatLoginWithoutWeChatAppStaysOnLogin() {
        Host host = openLogin();
        // The agreement box is ticked first, so the agreement pop does not stand between the tap
        // and the WeChat login attempt.
        host.tap("id_login_check");
        host.tap("wx_login");
        host.waitFor(() -> false, 1000);
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals(0, UserBiz.get().getLoginType());
    }
}
