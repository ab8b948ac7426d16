package com.mc.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mp.common.biz.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders: a paid VIP order of the user is listed with its plan and state. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void paidOrderIsListed() throws Exception {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13300133000");
        String orderNo = Mine.buyAndPay(UserBiz.get().getToken(), 3);
        Mine.tapId(host, "id_mine_order");
        assertTrue(host.waitFor(() -> host.top() instanceof MyOrderActivity, 5000));
        // purchase records: the order with its number, price and way of payment
        assertTrue(host.screen(), host.waitFor(() -> host.find(orderNo) != null, 5000));
        assertNotNull(host.find("￥168.00"));
        assertNotNull(host.find("支付宝"));
    }
}
