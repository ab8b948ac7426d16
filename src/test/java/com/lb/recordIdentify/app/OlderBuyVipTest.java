package com.lb.recordIdentify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying VIP from the older Me tab's VIP page: the order is made and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderBuyVipTest {

    @Test
    public void buyingVipOnItsPageLeavesTheOrderUnpaidAndTheUserNotVip() {
        BackendServer.reset();
        Host host = OlderMeTest.meTab();
        host.tap("开通会员");
        // the page may still show the preloaded page until the plan's pay page is loaded
        assertTrue(host.waitFor(() -> host.top() instanceof H5Activity
                && String.valueOf(OlderMeTest.pageOf(host)).endsWith("h5/pay.html"), 10000));
        // the page's script asks for the order of plan 1, paid by Alipay
        ((H5Activity) host.top()).jsBridge.createPayOrder("{\"plan_id\":1,\"pay_type\":1}");
        assertTrue(host.waitFor(() -> !BackendServer.orderNumbers().isEmpty(), 20000));
        String order = BackendServer.orderNumbers().get(0);
        assertFalse(BackendServer.isPaid(order));
        assertEquals(0, BackendServer.vipLevelOfToken(IApplication.getInstance().getUserInfor().getToken()));
        assertFalse(IApplication.isUserVip());
    }
}
