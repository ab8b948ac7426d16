package com.lb.recordIdentify.app;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Steps of the older generation's tests: its own launcher, started as the host starts a launcher. */
public final class Older {

    private Older() {
    }

    /**
     * Starts the older launcher, agrees to the privacy terms when asked, grants the storage the
     * launcher asks for and waits for the older main screen.
     */
    public static Host mainScreen() {
        Host host = new Host().start("com.lb.recordIdentify.app.launch.LaunchActivity");
        if (host.find("btn_confirm") != null) {
            host.tap("btn_confirm");
        }
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(host.top()).getLastRequestedPermission();
        if (asked != null) {
            TabSteps.grant(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            host.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        if (!host.waitFor(() -> host.top() instanceof com.lb.recordIdentify.app.main.MainActivity, 15000)) {
            throw new AssertionError("the older main screen did not open\n" + host.screen());
        }
        return host;
    }

    /** Opens the main screen's tab of this name (录音, 文件, 我的) with a tap on it. */
    public static void tab(Host host, String name) {
        host.tap(name);
    }

    /**
     * Orders the VIP package of this level as the buy page places it (pay type 2), pays it outside
     * the app (the test's own call) and opens the Me tab, which reads the account again.
     */
    public static void buyVipOutsideTheApp(Host host, int vipLevel) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                com.stub.server.BackendServer.baseUrl() + "api/legacy/buy_vip_with_coupon").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(("token=" + com.lb.recordIdentify.IApplication.getInstance().getUserInfor().getToken()
                    + "&vip_level=" + vipLevel + "&pay_type=2").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String order = com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("order_no").getAsString();
        if (!com.stub.server.BackendServer.markPaid(order)) {
            throw new AssertionError("no such order " + order);
        }
        tab(host, "我的");
    }
}
