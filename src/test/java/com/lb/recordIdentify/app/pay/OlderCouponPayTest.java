package com.lb.recordIdentify.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.ui.TabSteps;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon the older main screen offers, and the success page of an order paid outside the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderCouponPayTest {

    /** The VIP page's script asks for the order of plan 1, paid by Alipay; returns its number. */
    private static String orderOnThePage(Host host) {
        H5Activity page = (H5Activity) host.top();
        assertTrue(host.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null, 5000));
        page.jsBridge.createPayOrder("{\"plan_id\":1,\"pay_type\":2}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("DBG windows=" + host.windows().size() + " users=" + BackendServer.userCount() + " token=" + IApplication.getInstance().getUserInfor().getToken() + " pending=" + shadowOf(android.os.Looper.getMainLooper()).isIdle());
        host.waitFor(() -> false, 1000);
        System.out.println("DBG2 windows=" + host.windows().size() + " orders=" + BackendServer.orderNumbers() + " toast=" + TabSteps.toast());
        assertTrue(host.screen() + TabSteps.toast() + page.webView.isAttachedToWindow() + page.webView.getContext() + " " + page.webView.getHandler(), host.waitFor(() -> !BackendServer.orderNumbers().isEmpty(), 8000));
        return BackendServer.orderNumbers().get(0);
    }

    @org.junit.After
    public void endTheApp() {
        com.lb.recordIdentify.app.h5.WebViewPool.release();
    }

    @Test
    public void theCouponTakenOnTheMainScreenGoesWithTheOrderThatStaysUnpaid() {
        BackendServer.reset();
        Host host = Older.mainScreen();
        String take = "券后仅需69.0元(原价169.0)";
        assertTrue(host.waitFor(() -> host.find(take) != null, 5000));
        host.tap("券后仅需69.0元(原价169.0)");
        assertTrue(host.screen(), host.top() instanceof H5Activity);
        // the page asks whether the user has a coupon: taken and chosen
        assertEquals(2, ((H5Activity) host.top()).jsBridge.getCoupon());
        String order = orderOnThePage(host);
        assertTrue(BackendServer.orderUsedCoupon(order));
        assertFalse(BackendServer.isPaid(order));
        assertFalse(IApplication.isUserVip());
    }

    @Test
    public void anOrderPaidOutsideTheAppOpensTheSuccessPageAndTheUserIsVip() {
        BackendServer.reset();
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        Older.tab(host, "我的");
        host.tap("开通会员");
        String order = orderOnThePage(host);
        H5Activity page = (H5Activity) host.top();
        // the page reports the order: unpaid, so the page stays
        page.jsBridge.setOrderId(order);
        host.waitFor(() -> false, 1000);
        assertTrue(host.screen(), host.top() == page);
        BackendServer.markPaid(order);
        page.jsBridge.setOrderId(order);
        assertTrue(host.waitFor(() -> host.top() instanceof PaySuccessActivity, 5000));
        assertTrue(host.waitFor(IApplication::isUserVip, 5000));
        System.out.println(host.screen());
        host.tap("返回首页");
        assertTrue(host.screen(), host.top() instanceof com.lb.recordIdentify.app.main.MainActivity);
    }
}
