/*
 * Logs in by phone and walks from the Mine tab to the self-service menu. There it checks the
 * refund form's submit rule and the one-click termination page, which binds a new phone. The
 * server is then asked for the profile with the token saved before the change, which shows the
 * same account now carries the new phone.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.MineActivity;
import com.mc.mine.ui.act.RefundActivity;
import com.mc.mine.ui.act.SelfHelpActivity;
import com.mc.mine.ui.act.bind.vip.BindVipActivity;
import com.mp.common.biz.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The self-service menu's refund request and one-click termination (the account's phone is changed there). */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceTest {

    @Test
    public void refundFormAndTerminationChangeTheBoundPhone() throws Exception {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13100131001");
        // The token is kept so the server can be asked about this account after the phone is
        // rebound.
        String token = UserBiz.get().getToken();
        Mine.tapId(host, "id_mine_info_ll");
        assertTrue(host.waitFor(() -> host.top() instanceof MineActivity, 5000));
        host.tap("id_set_lself_service");
        assertTrue(host.waitFor(() -> host.top() instanceof SelfHelpActivity, 5000));

        // the refund form is sent only with both numbers filled in
        host.tap("id_mine_refund");
        assertTrue(host.waitFor(() -> host.top() instanceof RefundActivity, 5000));
        host.type("id_refund_merchant_number", "1900000109");
        // With only the merchant number typed, submit stays disabled, and only the second number
        // enables it.
        assertFalse(host.find("id_refund_submit").isEnabled());
        host.type("id_refund_transaction_number", "4200001234202401011234567890");
        assertTrue(host.find("id_refund_submit").isEnabled());
        host.tap("id_refund_submit");
        // Back leaves the refund form so the next tap lands on the self-help menu.
        host.back();

        host.tap("id_mine_click_termination");
        assertTrue(host.waitFor(() -> host.top() instanceof BindVipActivity, 5000));
        // The termination page shows the logged-in user's numeric id as text.
        assertEquals(String.valueOf(UserBiz.get().getUserId()), Mine.text(host, "id_user_id"));
        Mine.bindPhone(host, "13100131002");
        // The profile fetched with the old token now holds the new phone, so the binding changed
        // this account and did not create another.
        assertTrue(Mine.post("api/v1/me", "", token).contains("\"phone\":\"13100131002\""));
        assertTrue(host.waitFor(() -> host.top() instanceof SelfHelpActivity, 5000));
    }
}
