package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.biz.UserBiz;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A trial plan (is_with): Alipay only, the trial dialog, the Alipay SDK without its app, the offer again on leaving. */
@RunWith(RobolectricTestRunner.class)
public class VipTrialTest {

    @Test
    public void trialPlanIsPaidByAlipayOnlyAndLeavingOffersItAgain() {
        BackendServer.setPlanTerms(1, 1, 1, 0);
        BackendServer.setSwitch("with_pop_status", 1);
        BackendServer.setSwitch("trial_det_status", 1);
        BackendServer.setSwitch("trial_det_price", 0.5);
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13400134000");
        Mine.tapId(host, "id_vip_rl");
        assertTrue(host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        RecyclerView plans = (RecyclerView) Mine.reveal(host, "id_rv");
        assertTrue(host.waitFor(() -> plans.getAdapter().getItemCount() == 3, 5000));
        // the default plan is the trial: WeChat Pay is hidden, Alipay is chosen
        assertEquals(null, host.find("idWxCl"));
        assertTrue(((CheckBox) Mine.reveal(host, "idAliBox")).isChecked());
        Mine.tapId(host, "id_vip_check");
        Mine.tapId(host, "id_vip_price_btn_tv");
        // the trial dialog: it starts today
        assertNotNull(host.screen(), host.find("开始试用"));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), Mine.text(host, "tv_time1"));
        host.tap("tv_start_tria");
        assertTrue(host.waitFor(() -> BackendServer.orderNumbers().size() == 1, 5000));
        // the Alipay app is absent: the SDK answers with a failure
        assertTrue(host.waitFor(() -> String.valueOf(Mine.lastToast()).startsWith("支付失败,code:4000"), 15000));
        assertFalse(BackendServer.isPaid(BackendServer.orderNumbers().get(0)));

        // leaving offers the trial again, once
        host.back();
        assertNotNull(host.screen(), host.find("root_layout"));
        assertEquals("0.5", Mine.text(host, "tv_price"));
        host.tap("iv_close");
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 5000));
        assertFalse(UserBiz.get().isVip());
    }
}
