/*
 * Robolectric tests that open the older main screen's Me tab, reach its web pages, and check what
 * each page's web view loads. They also check what calls on the page's bridge object (jsBridge or
 * jsInterface) do, and how the back key and link clicks are handled. Every test first runs meTab,
 * which waits for the account before switching tabs. pageOf reads the URL last requested from the
 * web view's shadow, so the assertions are about requested addresses, not rendered content. The
 * shared web view is released after each test.
 */
package com.lb.recordIdentify.app.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.main.MainActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older web pages opened from the Me tab, and what their scripts ask of the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderWebPagesTest {

    /**
     * The wait for the account comes first so that later calls such as getUserInfor().getUser_no()
     * in the user-centre tests don't get null.
     */
    private static Host meTab() {
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        Older.tab(host, "我的");
        return host;
    }

    /** The phone's back key (the pages' own title bars have no back arrow). */
    private static void backKey(Host host) {
        // Both a down and an up event are sent, as a real press does, because the activity acts on
        // the key only when it sees the pair.
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets the finish or goBack caused by the key run before the caller asserts.
        host.settle();
    }

    private static String pageOf(WebView webView) {
        // The shadow keeps the last URL given to the web view and returns null before any load, so
        // the equals checks below stay false until the page has been requested.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The pages share one web view that outlives them; the next test's app is new, as after a new start. */
    @After
    public void endTheApp() {
        WebViewPool.release();
    }

    @Test
    public void theVipPageLinksOpenTheAgreementPages() {
        Host host = meTab();
        host.tap("开通会员");
        H5Activity vip = (H5Activity) host.top();
        String vipPage = BackendServer.baseUrl() + "h5/pay.html";
        // The page address is built from the stub server's base URL, and it loads later than the
        // tap, so the test polls for up to 5 s.
        assertTrue(host.waitFor(() -> vipPage.equals(pageOf(vip.webView)), 5000));
        // the page's 《隐私协议》 link
        vip.jsBridge.privacyAgreement("");
        host.settle();
        // Passing host.screen() as the message dumps the screen on failure; the new top must be a
        // second H5Activity, not the VIP page reloading.
        assertTrue(host.screen(), host.top() instanceof H5Activity && host.top() != vip);
        assertEquals(ApiUrl.privacy_lyjs, pageOf(((H5Activity) host.top()).webView));
        assertNotNull(host.screen(), host.find("隐私协议"));
        backKey(host);
        assertTrue(host.screen(), host.top() == vip);
        // the VIP page still shows its own page, not an empty frame
        assertTrue(vip.webView.isAttachedToWindow() && !shadowOf(vip.webView).wasDestroyCalled());
        assertEquals(vipPage, pageOf(vip.webView));
    }

    @Test
    public void theAccountRemovalPageGoesBackInItsOwnHistoryBeforeItCloses() {
        Host host = meTab();
        host.tap("注销账号");
        H5Activity page = (H5Activity) host.top();
        assertEquals(ApiUrl.logff, pageOf(page.webView));
        assertNotNull(host.screen(), host.find("注销账户"));
        // the page follows its own link: it stays in the page's web view
        String next = BackendServer.baseUrl() + "h5/logff_confirm.html";
        // Seeds the shadow's history with the first page so the link below has a page to go back
        // to.
        shadowOf(page.webView).pushEntryToHistory(ApiUrl.logff);
        // Calls the client as WebView would for a link click; the assertion after it shows the
        // same web view loaded the link.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, next);
        assertEquals(next, pageOf(page.webView));
        // With two entries in history, the first back press finds an earlier page and calls goBack
        // once instead of closing.
        shadowOf(page.webView).pushEntryToHistory(next);
        backKey(host);
        assertTrue(host.screen(), host.top() == page && !page.isFinishing());
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertNotNull(host.screen(), host.find("注销账户"));
        // The history now holds no earlier entry, so this press closes the page and the main
        // screen is on top.
        backKey(host);
        assertTrue(host.screen(), host.top() instanceof MainActivity);
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInThePageWhoseScriptGetsTheToken() {
        Host host = meTab();
        host.tap("注销账号");
        H5Activity page = (H5Activity) host.top();
        assertALinkToAnotherSiteOpensInTheBrowser(page.webView, ApiUrl.logff);
    }

    @Test
    public void theUserCentreIsAFullScreenPageWhoseScriptGetsTheTokenAndClosesIt() {
        Host host = meTab();
        // The user-centre entry is found by its label, built from the loaded account's user
        // number.
        host.tap("ID:" + IApplication.getInstance().getUserInfor().getUser_no());
        assertTrue(host.screen(), host.top() instanceof PersonH5Activity);
        PersonH5Activity page = (PersonH5Activity) host.top();
        assertEquals(ApiUrl.userInfor, pageOf(page.webView));
        assertNotNull(host.screen(), host.find("个人中心"));
        assertEquals(IApplication.getInstance().getUserInfor().getToken(), page.jsInterface.getToken());
        // The page's script would call this to close itself; settle lets the finish complete.
        page.jsInterface.finishH5Act();
        host.settle();
        assertTrue(host.screen(), host.top() instanceof MainActivity);
    }

    @Test
    public void theUserCentreOpensALinkToAnotherSiteInTheBrowser() {
        Host host = meTab();
        host.tap("ID:" + IApplication.getInstance().getUserInfor().getUser_no());
        PersonH5Activity page = (PersonH5Activity) host.top();
        assertALinkToAnotherSiteOpensInTheBrowser(page.webView, ApiUrl.userInfor);
    }

    /** A link to another site leaves the page on {@code ownPage} and is handed to the browser. */
    private static void assertALinkToAnotherSiteOpensInTheBrowser(WebView webView, String ownPage) {
        // An address outside the stub server's base URL, used as a link to another site.
        String elsewhere = "https://example.org/page.html";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, elsewhere);
        assertEquals(ownPage, pageOf(webView));
        // Takes the next intent the app started; an ACTION_VIEW intent carrying the link is what
        // hands it to the browser.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(elsewhere, browser.getDataString());
    }
}
