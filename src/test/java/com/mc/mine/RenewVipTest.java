/*
 * Opens the renewal page through PageHelper with plan terms and the five_det_status switch set on
 * the stub server. It checks the plan list, the countdown and the default WeChat choice, then
 * leaves the page. Leaving shows the renewal offer, and taking it creates exactly one order, which
 * stays unpaid because the pay SDK fails. A final back returns to MainActivity.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.vip.RenewVipActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The renewal page (its own starter; no menu opens it): plans, the countdown, the renewal offer on leaving. */
@RunWith(RobolectricTestRunner.class)
public class RenewVipTest {

    @Test
    public void leavingOffersTheRenewalWhichIsOrderedUnpaid() {
        // Server terms and switches are set before the tab opens, so the page's requests see them.
        BackendServer.setPlanTerms(1, 0, 1, 0);
        BackendServer.setSwitch("five_det_status", 1);
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13400134002");
        // The page has no menu entry, so it is started through its helper with the Mine tab's
        // label as source.
        PageHelper.showRenewVipActivity("我的");
        assertTrue(host.waitFor(() -> host.top() instanceof RenewVipActivity, 5000));
        RecyclerView plans = (RecyclerView) Mine.reveal(host, "id_rv");
        assertTrue(host.waitFor(() -> plans.getAdapter().getItemCount() == 3, 5000));
        // the offer counts down to midnight
        assertTrue(host.waitFor(() -> Mine.text(host, "id_minutes").matches("\\d\\d"), 2000));
        assertTrue(Mine.reveal(host, "id_vip_pay_type_wx").isSelected());

        // Back does not close the page at first: it shows the offer dialog, whose root_layout is
        // looked up next.
        host.back();
        assertNotNull(host.screen(), host.find("root_layout"));
        // Tapping "ll" in the dialog places the order, so one order number must appear on the
        // server.
        host.tap("ll");
        assertTrue(host.waitFor(() -> BackendServer.orderNumbers().size() == 1, 5000));
        // WeChat is absent: the pay SDK's own failure, the order stays unpaid
        assertTrue(host.waitFor(() -> String.valueOf(Mine.lastToast()).startsWith("支付失败"), 5000));
        assertFalse(BackendServer.isPaid(BackendServer.orderNumbers().get(0)));
        // The account's VIP level on the server stays 0 after the failed payment.
        assertEquals(0, BackendServer.vipLevelOfToken(UserBiz.get().getToken()));
        // A second back closes the page and returns to MainActivity.
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 5000));
    }
}
