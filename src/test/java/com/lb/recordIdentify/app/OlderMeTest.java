/*
 * Tests of the older Me tab, each starting from the older main screen through meTab: the settings
 * and about screens, the help and feedback web pages, and binding a phone to the device account.
 * Web pages are checked by the URL last loaded into the H5Activity's web view.
 */
package com.lb.recordIdentify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older Me tab: settings and its web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderMeTest {

    static Host meTab() {
        Host host = Older.mainScreen();
        // The tab shows account details, so it is opened only after the account has loaded.
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        Older.tab(host, "我的");
        return host;
    }

    static String pageOf(Host host) {
        assertTrue(host.screen(), host.top() instanceof H5Activity);
        // Reads the web view's shadow, which gives the URL of its last load call rather than what
        // the page shows.
        return shadowOf(((H5Activity) host.top()).webView).getLastLoadedUrl();
    }

    @Test
    public void settingsOpenAndShowTheAboutPageWithTheVersion() {
        Host host = meTab();
        host.tap("设置");
        assertNotNull(host.screen(), host.find("清除缓存"));
        host.tap("关于我们");
        assertNotNull(host.screen(), host.find("录音转文字\n V14.2.8"));
    }

    @Test
    public void helpAndFeedbackOpenTheirWebPages() {
        Host host = meTab();
        host.tap("帮助中心");
        assertEquals(ApiUrl.HELPER_CENTRE, pageOf(host));
        assertNotNull(host.screen(), host.find("帮助中心"));
        // The back key goes back in the page's web view first (it may hold the page preloaded before it).
        for (int i = 0; i < 3 && host.top() instanceof H5Activity; i++) {
            host.back();
        }
        Older.tab(host, "我的");
        host.tap("问题反馈");
        assertEquals(ApiUrl.PROBLEMFEEDBACK, pageOf(host));
    }

    @Test
    public void bindingThePhoneFromTheMeTabShowsThePhoneAccountThere() {
        BackendServer.reset();
        Host host = meTab();
        host.tap("账号绑定");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof LoginActivityV2, 5000));
        // Logs in with this phone number on the login screen, which binds the number to the
        // device's account.
        SpeechScreens.logIn(host, "13700137000");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        // After the bind, the stored login is by phone (type 1) and no longer a device login, so
        // the Me tab drops its bind prompt.
        assertEquals(1, UserNetHelper.getLoginType());
        assertFalse(UserNetHelper.getDeviceLogin());
        assertNull(host.screen(), host.find("绑定手机号"));
    }
}
