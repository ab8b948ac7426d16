package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.bind.phone.BindPhoneActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A phone login answered 12006 (a WeChat VIP without a phone): the phone is bound to that account first. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void weChatVipWithoutAPhoneBindsOneBeforePhoneLogin() throws Exception {
        Host host = Mine.openMineTab();
        // the WeChat app is absent: the code it would hand back goes to the app's WeChat login
        UserBiz.get().wxLogin("wx-auth-13900139001", (LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().getLoginType() == 2, 5000));
        String token = UserBiz.get().getToken();
        Mine.buyAndPay(token, 1);
        Mine.tapId(host, "id_vip_rl");
        assertTrue(host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
        host.type("et_phone", "13900139001");
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode("13900139001") != null, 5000));
        host.type("et_code", BackendServer.lastSmsCode("13900139001"));
        host.tap("id_login_check");
        host.tap("phone_login");
        // the server answers 12006: the phone is bound to this WeChat account first
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BindPhoneActivity, 10000));
        assertEquals(String.valueOf(UserBiz.get().getUserId()), Mine.text(host, "id_user_id"));
        assertEquals(2, UserBiz.get().getLoginType());
        Mine.bindPhone(host, "13900139001");
        assertTrue(Mine.post("api/v1/me", "", token).contains("\"phone\":\"13900139001\""));
        // the screen closes after its countdown
        assertTrue(host.waitFor(() -> host.top() instanceof LoginActivity, 5000));
    }
}
