package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Buying VIP from the Mine tab: plans, a way to pay, the agreement, the order; WeChat is absent. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    @Test
    public void orderIsPlacedButAnUnpaidOrderLeavesTheUserNonVip() {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13600136000");
        Mine.tapId(host, "id_vip_rl");
        assertTrue(host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        RecyclerView plans = (RecyclerView) Mine.reveal(host, "id_rv");
        assertTrue(host.waitFor(() -> plans.getAdapter().getItemCount() == 3, 5000));
        // the plans run sideways: swipe on to the second one
        plans.scrollToPosition(1);
        host.settle();
        Mine.revealText(host, "3 months");
        host.tap("3 months");
        // the pay button carries the chosen plan's label
        assertEquals("立即开通", Mine.text(host, "id_vip_price_btn_tv"));
        Mine.tapId(host, "idWxCl");
        Mine.tapId(host, "id_vip_price_btn_tv");
        // the agreement box is unticked: the agreement pop asks first
        assertTrue(host.screen(), host.find("同意并支付") != null);
        host.tap("同意并支付");
        assertTrue(host.screen(), host.waitFor(() -> !BackendServer.orderNumbers().isEmpty(), 5000));
        List<String> orders = BackendServer.orderNumbers();
        assertEquals(1, orders.size());
        // WeChat is not installed: the pay SDK's own failure
        assertTrue(host.waitFor(() -> String.valueOf(Mine.lastToast()).startsWith("支付失败"), 5000));
        assertFalse(BackendServer.isPaid(orders.get(0)));
        assertEquals(0, BackendServer.vipLevelOfToken(UserBiz.get().getToken()));

        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 5000));
        assertFalse(UserBiz.get().isVip());
        assertEquals("开通SVIP", Mine.text(host, "id_open_str_vip"));
    }
}
