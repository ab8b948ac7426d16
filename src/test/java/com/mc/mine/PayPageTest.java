/*
 * Drives the app's two H5 pay screens under Robolectric and checks what their web views loaded.
 * The first test buys a plan from the VIP page and checks the order's pay page, then checks how a
 * link from it is loaded. The second opens the H5 page directly and checks when it closes on
 * return. The third checks that a caller's headers reach the plain pay page. Screens are reached
 * through Host and the Mine helpers, results are read from the stub BackendServer, and
 * ShadowWebView records the last URL and headers each WebView loaded.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.pay.PayWebViewActivity;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mc.mine.ui.act.vip.PayWebView2Activivty;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

/** The H5 pay pages: an is_only_with plan is paid on the order's page; the pay page nothing else opens. */
@RunWith(RobolectricTestRunner.class)
public class PayPageTest {

    @Test
    public void h5PlanOpensTheOrdersPayPage() {
        // Plan terms are set before the tab opens, so the plan request the buy page makes sees
        // them.
        BackendServer.setPlanTerms(1, 1, 0, 1);
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13400134001");
        Mine.tapId(host, "id_vip_rl");
        assertTrue(host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        RecyclerView plans = (RecyclerView) Mine.reveal(host, "id_rv");
        // The taps below act on the plan list, so the test waits until its three items are bound.
        assertTrue(host.waitFor(() -> plans.getAdapter().getItemCount() == 3, 5000));
        Mine.tapId(host, "id_vip_check");
        Mine.tapId(host, "id_vip_price_btn_tv");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof PayWebView2Activivty, 5000));
        // The order is read from the server only once the pay page is on top, and the first
        // recorded order is taken as the one the tap created.
        String order = BackendServer.orderNumbers().get(0);
        WebView page = (WebView) Mine.reveal(host, "id_wv");
        ShadowWebView shown = shadowOf(page);
        // With order number N the page must have loaded baseUrl + "pay/N", built from the same
        // server base the app was pointed at.
        assertEquals(BackendServer.baseUrl() + "pay/" + order, shown.getLastLoadedUrl());
        // a link of the page loads in place, sent from the order's page
        String next = BackendServer.baseUrl() + "h5/pay_issue.html";
        // Calling the client directly stands in for a tap on a link inside the page.
        shown.getWebViewClient().shouldOverrideUrlLoading(page, next);
        assertEquals(next, shown.getLastLoadedUrl());
        // The Referer is the order's page URL, the same string checked above.
        assertEquals(BackendServer.baseUrl() + "pay/" + order, shown.getLastAdditionalHttpHeaders().get("Referer"));
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        // Going back from the page must leave the order unpaid on the server.
        assertFalse(BackendServer.isPaid(order));
    }

    @Test
    public void aLinkLoadedInPlaceKeepsTheH5PayPageOpenOnReturn() {
        Host host = Mine.openMineTab();
        // Starts the H5 page without an order, on a fixed page of the stub server.
        PayWebView2Activivty.startActivity("", BackendServer.baseUrl() + "h5/pay.html");
        assertTrue(host.waitFor(() -> host.top() instanceof PayWebView2Activivty, 5000));
        WebView page = (WebView) Mine.reveal(host, "id_wv");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, BackendServer.baseUrl() + "h5/pay_issue.html");
        // Home and then back again is the leave-and-return cycle that the page reacts to.
        host.home();
        host.comeBack();
        assertTrue(host.screen(), host.top() instanceof PayWebView2Activivty);
        // back from the pay app that a weixin:// link opened, the page ends
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1");
        host.home();
        host.comeBack();
        assertFalse(host.screen(), host.top() instanceof PayWebView2Activivty);
    }

    @Test
    public void payPageLoadsWithTheCallersHeaders() {
        Host host = Mine.openMineTab();
        String url = BackendServer.baseUrl() + "h5/pay.html";
        // A single-entry header map is passed in, and the page must send it with its first load.
        PayWebViewActivity.startActivity(host.top(), Collections.singletonMap("Referer", "https://shop.example/"), url);
        assertTrue(host.waitFor(() -> host.top() instanceof PayWebViewActivity, 5000));
        ShadowWebView shown = shadowOf((WebView) Mine.reveal(host, "wv_browser_view"));
        // The load can happen after the activity is shown, so it is awaited and not asserted at
        // once.
        assertTrue(host.waitFor(() -> url.equals(shown.getLastLoadedUrl()), 2000));
        assertEquals("https://shop.example/", shown.getLastAdditionalHttpHeaders().get("Referer"));
    }
}
