package com.lb.recordIdentify.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.SpeechScreens;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.moreFunctions.MoreFunctionsActivity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The older VIP page, as the More Functions hub's offer opens it: its plans, its pay choices and its order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderVipPageTest {

    /** A member-only entry of the hub, its offer taken, the device's account logged in by phone, taken again. */
    private static Host vipPage() {
        BackendServer.reset();
        BackendServer.setSwitch("dia_open", 1);
        Host host = Older.mainScreen();
        Older.tab(host, "录音");
        host.tap("更多功能");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MoreFunctionsActivity, 5000));
        for (int i = 0; i < 2; i++) {
            // the user reads the screen a moment (its entries take no tap in the clock's first 500 ms)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.tap("音频剪切");
            assertTrue(host.screen(), host.waitFor(() -> host.screen().contains("「音频剪切」为会员专享功能"), 5000));
            host.tap("tv_confirm");
            if (i == 0) {
                assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof LoginActivityV2, 5000));
                SpeechScreens.logIn(host, "13800000007");
                assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MoreFunctionsActivity, 5000));
            }
        }
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyActivityV3, 5000));
        assertTrue(host.screen(), host.waitFor(() -> host.find("1 month") != null, 5000));
        return host;
    }

    /** Shown, with a size, and drawn with an image. */
    private static void showsImage(Host host, String id) {
        ImageView v = (ImageView) host.find(id);
        assertNotNull(host.screen(), v);
        assertTrue(id, v.getWidth() > 0 && v.getHeight() > 0 && v.getDrawable() != null);
    }

    @Test
    public void thePageShowsItsPlansItsPayChoicesAndItsPayButton() {
        Host host = vipPage();
        for (String plan : new String[]{"1 month", "3 months", "12 months"}) {
            assertTrue(plan, host.find(plan).getHeight() > 0);
        }
        assertEquals("68.0", ((TextView) host.find("tv_price_2")).getText().toString());
        showsImage(host, "title");
        showsImage(host, "we_chat_cb");
        showsImage(host, "ali_cb");
        View pay = host.find("tv_right");
        assertTrue(pay.getWidth() > 0 && pay.getHeight() > 0);
        // the second plan chosen: its row is marked and the button asks its price
        host.tap("3 months");
        assertNotNull(host.screen(), host.find("立即支付(¥68.0)"));
        assertNotEquals(color(host.find("ln_1")), color(host.find("ln_2")));
        // the third plan's price is read as whole yuan
        host.tap("12 months");
        assertNotNull(host.screen(), host.find("立即支付(¥168)"));
        // the device tab marks the tab row in its own colour
        host.tap("rl_free");
        int rights = color(host.find("tab_ly"));
        host.tap("change_btn");
        assertNotEquals(rights, color(host.find("tab_ly")));
    }

    /** The order asked for is paid as chosen on the page: WeChat first, then Alipay. */
    @Test
    public void thePageAsksThePlansPriceAndTheOrderGoesToThePayChosen() {
        Host host = vipPage();
        // no coupon held: the plan's whole price
        assertNotNull(host.screen(), host.find("立即支付(¥30.0)"));
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> BackendServer.orderNumbers().size() == 1, 8000));
        // no WeChat on the phone
        assertTrue(host.waitFor(() -> ShadowToast.showedToast("未安装微信或微信版本过低"), 5000));
        // back on the page with the order unpaid, the check asks whether the payment went through
        host.comeBack();
        assertTrue(host.screen(), host.waitFor(() -> host.find("是否已完成支付？") != null, 5000));
        host.tap("取消");
        ShadowToast.reset();
        host.tap("ali_cb");
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> BackendServer.orderNumbers().size() == 2, 8000));
        // no Alipay app either: the payment is called off, and WeChat was not asked
        assertTrue(host.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertFalse(ShadowToast.showedToast("未安装微信或微信版本过低"));
        assertFalse(BackendServer.isPaid(BackendServer.orderNumbers().get(1)));
    }

    /** The order still unpaid after 确定: the check gives up after its 10 s and offers customer service. */
    @Test
    public void anOrderStillUnpaidAfterTheQueryOffersCustomerService() {
        Host host = vipPage();
        host.tap("tv_right");
        assertTrue(host.waitFor(() -> BackendServer.orderNumbers().size() == 1, 8000));
        // the page has its order once it goes on to pay it (no WeChat on the phone)
        assertTrue(host.waitFor(() -> ShadowToast.showedToast("未安装微信或微信版本过低"), 5000));
        host.comeBack();
        assertTrue(host.screen(), host.waitFor(() -> host.find("是否已完成支付？") != null, 5000));
        host.tap("确定");
        assertTrue(host.screen(), host.waitFor(() -> host.find("查询超时，如已支付，请联系客服。") != null, 30000));
        assertNull(host.find("正在查询订单信息"));
        host.tap("联系客服");
        assertNotNull(host.screen(), host.find("客服电话：13800000000"));
    }

    private static int color(View v) {
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }
}
