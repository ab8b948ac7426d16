package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared user rules the account screens rest on (com.mp.common.biz.UserBiz). */
@RunWith(RobolectricTestRunner.class)
public class UserBizRulesTest {

    /** The app as started, with a new guest: the account an earlier test of this class used is cancelled. */
    private static Host freshGuest() {
        Host host = Mine.openMineTab();
        int before = UserBiz.get().getUserId();
        UserBiz.get().logoff((LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().isLogin() && UserBiz.get().getUserId() != before, 5000));
        return host;
    }

    @Test
    public void guestIsNotVipAndMustLogInByPhone() {
        freshGuest();
        UserBiz u = UserBiz.get();
        assertEquals(0, u.getLoginType());
        assertFalse(u.isVip());
        assertTrue(u.isPhoneLogin());
        assertFalse(u.needBind());
        assertEquals("ID:" + u.getUserId(), u.getName());
        assertEquals("开通会员，享受更多功能", u.getVipEnd());
    }

    @Test
    public void vipGuestWithoutPhoneMustBindOne() throws Exception {
        Host host = freshGuest();
        Mine.buyAndPay(UserBiz.get().getToken(), 2);
        UserBiz.get().refresh((LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 5000));
        assertTrue(UserBiz.get().needBind());
        assertTrue(UserBiz.get().getVipEnd().startsWith("会员到期:"));
    }

    @Test
    public void logoutDropsTheUserAtOnceThenTheDevicesGuestFollows() {
        Host host = freshGuest();
        int before = UserBiz.get().getUserId();
        UserBiz.get().logout((LifecycleOwner) host.top(), null);
        assertFalse(UserBiz.get().isLogin());
        assertEquals("请登录", UserBiz.get().getName());
        assertEquals(-1, UserBiz.get().getVipLevel());
        assertTrue(host.waitFor(() -> UserBiz.get().isLogin(), 5000));
        assertEquals(0, UserBiz.get().getLoginType());
        assertEquals(before, UserBiz.get().getUserId());
    }
}
