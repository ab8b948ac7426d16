package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest who is VIP logs in by phone: the VIP moves over to the phone account. */
@RunWith(RobolectricTestRunner.class)
public class VipTransferTest {

    @Test
    public void guestVipMovesToThePhoneAccount() throws Exception {
        Mine.openMineTab();
        String guestToken = UserBiz.get().getToken();
        Mine.buyAndPay(guestToken, 1);
        // the app starts again and reloads its guest, now VIP
        Host host = Mine.openMineTab();
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 5000));
        assertTrue(Mine.text(host, "id_mine_vip_time").startsWith("会员到期:"));

        Mine.phoneLogin(host, "13200132000");
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 5000));
        assertTrue(BackendServer.vipLevelOfToken(UserBiz.get().getToken()) > 0);
        assertEquals(0, BackendServer.vipLevelOfToken(guestToken));
        assertEquals("续费SVIP", Mine.text(host, "id_open_str_vip"));
    }
}
