/*
 * Fills the account's device seat before the app starts by logging the same phone in from
 * "other-device" over plain HTTP, then lowers the limit to one. The app's own phone login must
 * then land on UnbindDeviceActivity, with LoginActivity beneath it showing the "该账号已在其他设备登录"
 * dialog.
 */
package com.mc.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Server code 12005 (the account is on too many devices): unbind-device screen and the lock dialog. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLimitTest {

    /**
     * Posts a UTF-8 form without a token; the reply is read in full and dropped, and
     * getInputStream throws on an error status, failing the test.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    @Test
    public void loginOnAFullAccountOffersUnbinding() throws Exception {
        // Started here because this file's post, unlike Mine.post, does not start the server
        // itself.
        BackendServer.start();
        // the same phone account is already in use on another device
        post("api/v1/send_code", "type=2&phone=13700137000&markId=other-device");
        post("api/v1/login", "phone=13700137000&code=" + BackendServer.lastSmsCode("13700137000") + "&markId=other-device");
        // The limit is set after the other device's login so that login is accepted; with its one
        // seat taken, the app's login is the device too many.
        BackendServer.setMaxDevices(1);

        Host host = Mine.openMineTab();
        host.tap("id_mine_login");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
        host.type("et_phone", "13700137000");
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode("13700137000") != null, 5000));
        host.type("et_code", BackendServer.lastSmsCode("13700137000"));
        host.tap("id_login_check");
        host.tap("phone_login");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof UnbindDeviceActivity, 10000));
        // under it, the login screen shows the lock dialog
        host.back();
        assertTrue(host.top() instanceof LoginActivity);
        assertNotNull(host.screen(), host.find("该账号已在其他设备登录"));
    }
}
