/*
 * Drives the Home tab's club grid against the stub backend with the club switch on and one club
 * added. A guest's tap on the club opens the login screen; after a phone login, a tap with a name
 * typed posts one lead to the stub's feedback and opens the club page in a web view, whose last
 * loaded URL carries phone, name, club and sex. findWeb walks the top window's views to reach that
 * web view.
 */
package com.lb.home;

import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The Home tab's club grid: a phone login is required; a club posts the lead and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeClubTest {

    @Test
    public void aClubNeedsAPhoneLoginThenPostsToTheClubHostAndOpensItsPage() throws Exception {
        BackendServer.reset();
        BackendServer.setSwitch("lyclubSwitch", 1);
        String page = BackendServer.baseUrl() + "h5/club.html";
        BackendServer.addClub("英语角", BackendServer.baseUrl() + "files/none/icon.png", page);
        Host host = mainScreen("act_main_tab_home");
        android.view.View grid = host.top().findViewById(com.lb.home.R.id.idRvClub);
        // Waits until the grid is visible and laid out with a height, so scrollTo can reach it.
        assertTrue(host.waitFor(() -> grid.getVisibility() == android.view.View.VISIBLE && grid.getHeight() > 0, 5000));
        scrollTo(host, grid);
        assertTrue(host.screen(), host.waitFor(() -> host.find("英语角") != null, 5000));

        host.tap("英语角");
        assertTrue("a guest is sent to log in", opens(host, "LoginActivity"));
        host.back();
        scrollTo(host, grid);

        String phone = "13800138000";
        // The stub is asked to send a code and the one it recorded for the phone is used to log
        // in, so no real SMS is involved.
        post(BackendServer.baseUrl() + "api/v1/send_code", "phone=" + phone + "&type=2");
        UserBiz.get().phoneLogin(phone, BackendServer.lastSmsCode(phone), (LifecycleOwner) host.top(), null);
        // Login is asynchronous; UserBiz reporting the phone ends the wait.
        assertTrue(host.waitFor(() -> phone.equals(UserBiz.get().getPhone()), 5000));

        scrollTo(host, grid);
        host.tap("英语角");
        host.type("id_et1", "小王");
        host.tap("id_tv_btn");
        assertTrue(host.screen(), opens(host, "WebViewActivity"));
        List<String> leads = BackendServer.feedback();
        assertEquals(1, leads.size());
        assertTrue(leads.get(0), leads.get(0).contains("\"name\":\"小王\"") && leads.get(0).contains(phone)
                && leads.get(0).contains("英语角") && leads.get(0).contains("\"kind\":\"club\""));
        WebView web = findWeb(host);
        assertTrue(host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 3000));
        // The name is percent-encoded in UTF-8, 小王 becoming %E5%B0%8F%E7%8E%8B, while the club
        // name stands unencoded.
        assertEquals(page + "?phone=" + phone + "&name=%E5%B0%8F%E7%8E%8B&mod=英语角&sex=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(host.find("英语角") != null);

        // the name is kept: the next tap posts one lead and opens the page
        host.back();
        scrollTo(host, grid);
        host.tap("英语角");
        assertTrue(host.screen(), opens(host, "WebViewActivity"));
        // Waits for a third lead that must not come, so the count of two is checked after any late
        // post.
        host.waitFor(() -> BackendServer.feedback().size() > 2, 2000);
        assertEquals(2, BackendServer.feedback().size());
    }

    private static WebView findWeb(Host host) {
        return (WebView) find(host.top().getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null if there is none.
     */
    private static android.view.View find(android.view.View v) {
        if (v instanceof WebView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Form POST that must answer 200; the reply body is closed unread.
     */
    private static void post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
