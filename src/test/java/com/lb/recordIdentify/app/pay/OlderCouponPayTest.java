package com.lb.recordIdentify.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.ui.TabSteps;
import com.stub.server.BackendServer;

import java.time.Duration;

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
        int before = BackendServer.orderNumbers().size();
        page.jsBridge.createPayOrder("{\"plan_id\":1,\"pay_type\":1}");
        assertTrue(host.screen() + TabSteps.toast(), host.waitFor(() -> BackendServer.orderNumbers().size() > before, 8000));
        return BackendServer.orderNumbers().get(before);
    }

    @Test
    public void theCouponTakenOnTheMainScreenGoesWithTheOrderThatStaysUnpaid() {
        BackendServer.reset();
        Host host = Older.mainScreen();
        String take = "券后仅需69.0元(原价169.0)";
        assertTrue(host.waitFor(() -> host.find(take) != null, 5000));
        host.tap(take);
        assertTrue(host.screen(), host.top() instanceof H5Activity);
        // the page asks whether the user has a coupon: taken and chosen
        assertEquals(2, ((H5Activity) host.top()).jsBridge.getCoupon());
        String order = orderOnThePage(host);
        assertTrue(BackendServer.orderUsedCoupon(order));
        // no Alipay on the phone: the payment is called off
        assertTrue(host.waitFor(() -> "支付取消".equals(TabSteps.toast()), 3000));
        assertFalse(BackendServer.isPaid(order));
        assertFalse(IApplication.isUserVip());
    }

    @Test
    public void anOrderPaidOutsideTheAppOpensTheSuccessPageAndTheUserIsVip() throws InterruptedException {
        Host host = Older.mainScreen();
        // the coupon declined: its close still goes to the VIP page
        assertTrue(host.waitFor(() -> host.find("iv_close") != null, 5000));
        host.tap("iv_close");
        String order = orderOnThePage(host);
        H5Activity page = (H5Activity) host.top();
        // the page reports the order: unpaid, so the page stays
        page.jsBridge.setOrderId(order);
        host.waitFor(() -> false, 1000);
        assertTrue(host.screen(), host.top() == page);
        BackendServer.markPaid(order);
        page.jsBridge.setOrderId(order);
        // the network answers before the success page is up (a phone slow to open a screen)
        for (int i = 0; i < 40 && !IApplication.isUserVip(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(host.waitFor(() -> host.top() instanceof PaySuccessActivity, 5000));
        assertNotNull(host.screen(), host.find("支付成功"));
        // the success page leaves the account VIP, not as it was before the payment
        assertTrue(host.waitFor(IApplication::isUserVip, 5000));
        assertNotNull(host.screen(), host.find("30.0元"));
        host.tap("返回首页");
        assertTrue(host.screen(), host.top() instanceof MainActivity);
        // the Me tab reads the account again from the server: VIP now
        Older.tab(host, "我的");
        assertTrue(host.waitFor(IApplication::isUserVip, 5000));
        // and shows the VIP's expiry
        TextView end = (TextView) host.find("tv_vip_end_time");
        assertTrue(host.screen(), host.waitFor(() -> end.getText().toString().startsWith("到期时间:"), 5000));
    }
}
