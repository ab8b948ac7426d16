/*
 * Exercises UserBiz directly in the running app. Each test starts from a new guest made by
 * freshGuest, which cancels the current account and waits for a different user id to be logged in.
 * The tests cover a guest's defaults, a guest who becomes VIP and must bind a phone, a stored
 * token the server no longer knows, and the order of states during logout.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.Host;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shared user rules the account screens rest on (com.mp.common.biz.UserBiz). */
@RunWith(RobolectricTestRunner.class)
public class UserBizRulesTest {

    /** The app as started, with a new guest: the account an earlier test of this class used is cancelled. */
    private static Host freshGuest() {
        Host host = Mine.openMineTab();
        // The id is saved so the wait below can tell the new guest from the cancelled account.
        int before = UserBiz.get().getUserId();
        UserBiz.get().logoff((LifecycleOwner) host.top(), null);
        // The check needs both a login and a changed id, because the old user is logged in before
        // logoff.
        assertTrue(host.waitFor(() -> UserBiz.get().isLogin() && UserBiz.get().getUserId() != before, 5000));
        return host;
    }

    @Test
    public void guestIsNotVipAndMustLogInByPhone() {
        freshGuest();
        UserBiz u = UserBiz.get();
        // A guest has login type 0, is not VIP and is asked to log in by phone, but needs no bind.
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
        // The payment happened on the server only, so a refresh is needed before UserBiz sees the
        // VIP.
        UserBiz.get().refresh((LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 5000));
        // Now a VIP without a phone, the same guest must bind one.
        assertTrue(UserBiz.get().needBind());
        assertTrue(UserBiz.get().getVipEnd().startsWith("会员到期:"));
    }

    /** A token the server no longer knows: the device's guest takes its place, and the caller hears only that. */
    @Test
    public void anExpiredTokenGivesWayToTheGuestAndTheCallerHearsItOnce() {
        Host host = freshGuest();
        User user = UserBiz.get().getUser();
        user.setToken("expired");
        // The unknown token is saved so the refresh below sends it.
        UserBiz.get().save(user);
        List<Object> heard = new ArrayList<>();
        UserBiz.get().refresh((LifecycleOwner) host.top(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                heard.add(data);
            }

            @Override
            public void onFailure(ApiException e) {
                heard.add(e);
            }
        });
        // The test waits until a new token has replaced the saved one.
        assertTrue(host.waitFor(() -> !"expired".equals(UserBiz.get().getToken()), 5000));
        // Exactly one callback must fire, and it is the success with the new user: the failure for
        // the old token is not passed on.
        assertEquals(heard.toString(), 1, heard.size());
        assertTrue(heard.get(0) instanceof User);
    }

    @Test
    public void logoutDropsTheUserAtOnceThenTheDevicesGuestFollows() {
        Host host = freshGuest();
        int before = UserBiz.get().getUserId();
        UserBiz.get().logout((LifecycleOwner) host.top(), null);
        // These checks run at once after the call, before any server answer, so the user is
        // dropped synchronously.
        assertFalse(UserBiz.get().isLogin());
        assertEquals("请登录", UserBiz.get().getName());
        assertEquals(-1, UserBiz.get().getVipLevel());
        assertTrue(host.waitFor(() -> UserBiz.get().isLogin(), 5000));
        assertEquals(0, UserBiz.get().getLoginType());
        // The guest that comes back has the same id as before logout: it belongs to the device.
        assertEquals(before, UserBiz.get().getUserId());
    }
}
