package com.mc.mine;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import static org.junit.Assert.assertTrue;

/** Steps a person takes on the way to the account screens, shared by the account tests. */
final class Mine {

    private Mine() {
    }

    /** Starts the app, agrees to the privacy popup and opens the Mine tab (a guest is signed in). */
    static Host openMineTab() {
        Host host = new Host().start();
        // the privacy popup asks on the first start only
        host.waitFor(() -> host.find("btn_confirm") != null || host.top() instanceof MainActivity, 5000);
        if (host.find("btn_confirm") != null) {
            host.tap("btn_confirm");
        }
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity && UserBiz.get().isLogin(), 15000));
        host.tap("act_main_tab_mine");
        assertTrue(host.screen(), host.waitFor(() -> host.find("id_mine_name") != null, 5000));
        return host;
    }

    /** Scrolls the screen until the view with this id name is in sight, as a person would. */
    static View reveal(Host host, String idName) {
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        for (View w : host.windows()) {
            View v = w.findViewById(id);
            if (v != null) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                host.settle();
                return v;
            }
        }
        throw new AssertionError("no view " + idName + "\n" + host.screen());
    }

    /** A request to the backend stand-in as another client would make it (answers its JSON). */
    static String post(String path, String form, String token) throws java.io.IOException {
        BackendServer.start();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BackendServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Places a VIP order for the user of this token and marks it paid (the test's own call). */
    static String buyAndPay(String token, int level) throws java.io.IOException {
        String answer = post("api/v1/buy_vip_blue", "deviceType=1&appPay=1&payType=2&vipLevel=" + level, token);
        String no = com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("order_no").getAsString();
        assertTrue(BackendServer.markPaid(no));
        return no;
    }

    /** The text of the last toast shown. */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            TextView tv = findText(t.getView());
            if (tv != null) {
                return tv.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static TextView findText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps a view of the current screen by id name after scrolling it into sight. */
    static void tapId(Host host, String idName) {
        reveal(host, idName);
        host.tap(idName);
    }

    /** Scrolls until a text shown somewhere on the screen is in sight. */
    static void revealText(Host host, String text) {
        for (View w : host.windows()) {
            View v = findByText(w, text);
            if (v != null) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no text " + text + "\n" + host.screen());
    }

    private static View findByText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Host host, String idName) {
        View v = reveal(host, idName);
        return ((TextView) v).getText().toString();
    }

    /** From the Mine tab: the login entry, an SMS code for the phone, the ticked box, login. */
    static void phoneLogin(Host host, String phone) {
        host.tap("id_mine_login");
        assertTrue(host.screen(), host.waitFor(() -> host.find("et_phone") != null, 5000));
        host.type("et_phone", phone);
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode(phone) != null, 5000));
        host.type("et_code", BackendServer.lastSmsCode(phone));
        host.tap("id_login_check");
        host.tap("phone_login");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity && UserBiz.get().getLoginType() == 1, 10000));
    }

    /** On a bind-phone screen: the number, an SMS code for it, submit; the screen shows the bound panel. */
    static void bindPhone(Host host, String phone) {
        String before = BackendServer.lastSmsCode(phone);
        host.type("id_bind_et_phone", phone);
        host.tap("id_bind_sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode(phone) != null && !BackendServer.lastSmsCode(phone).equals(before), 5000));
        reveal(host, "id_bind_et_code");
        host.type("id_bind_et_code", BackendServer.lastSmsCode(phone));
        tapId(host, "id_bind_submit");
        assertTrue(host.screen(), host.waitFor(() -> host.find("id_bind_phone_info") != null, 5000));
    }
}
