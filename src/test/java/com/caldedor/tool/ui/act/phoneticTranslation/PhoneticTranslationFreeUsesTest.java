/*
 * Checks the free-use counters of voice translation against the backend stub, with the right side
 * set to none and the left side to one. A test tone plays as the microphone, record permission is
 * granted, and the test goes from the Tool tab to the translation screen. Starting a side with no
 * uses left opens BuyVipActivity, matched by class name. After buyVip places an order and has it
 * marked paid, and UserBiz is refreshed, a start with no free uses left reads the microphone
 * again, measured with heardSeconds.
 */
package com.caldedor.tool.ui.act.phoneticTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.TestMicrophone;
import com.google.gson.JsonParser;
import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The free uses of voice translation, one counter a side (right 15, left 16): each start of a side
 * uses one; when none is left, the VIP page; a VIP starts without them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneticTranslationFreeUsesTest {

    @Test
    public void whenTheFreeUsesRunOutStartingOpensTheVipPageUntilTheUserIsVip() throws Exception {
        // The counters are set before startToMain, so the app already has them when the screen
        // opens.
        BackendServer.setFreeUses("15", 0);
        BackendServer.setFreeUses("16", 1);
        TestMicrophone mic = TestMicrophone.tone(440, 1).plugIn();
        // Granted up front, so no permission dialog gets in the way of the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_phometic_translation");
        assertTrue(host.top() instanceof PhoneticTranslationActivity);

        host.tap("id_ll_right_no");
        // BuyVipActivity is matched by its simple class name, so the class is not imported.
        assertTrue("the right side (15) has none: the VIP page", host.waitFor(() -> host.top().getClass().getSimpleName().equals("BuyVipActivity"), 10000));
        // Backing out of the VIP page must return to the translation screen.
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof PhoneticTranslationActivity, 5000));
        host.tap("id_ll_left_no");
        // the one free use starts the left side: it listens, and stops by itself after a quiet spell
        assertTrue("the left side started", host.waitFor(() -> host.find("id_ll_left_act") != null
                || host.find("tv_tranfer_srctx") != null, 30000));
        // If the side is still active, the test ends the turn itself; either way the active view
        // must be gone before the next start.
        if (host.find("id_ll_left_act") != null) {
            host.tap("id_ll_left_act");
        }
        assertEquals(null, host.find("id_ll_left_act"));

        host.tap("id_ll_left_no");
        assertTrue("none left: the VIP page", host.waitFor(() -> host.top().getClass().getSimpleName().equals("BuyVipActivity"), 10000));

        // The order is placed with the signed-in user's token, so the backend credits this user.
        buyVip(UserBiz.get().getToken());
        // The refresh is requested with the top activity as LifecycleOwner, then isVip is polled
        // until it turns true.
        UserBiz.get().refresh((LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 10000));
        host.back();
        assertTrue(host.waitFor(() -> host.top() instanceof PhoneticTranslationActivity, 5000));
        double heard = mic.heardSeconds();
        host.waitFor(() -> false, 600);
        // heard is taken on return and must be unchanged 600 ms later, so nothing records before
        // the tap.
        assertEquals("stopped: the microphone is not read", heard, mic.heardSeconds(), 0.0);
        host.tap("id_ll_left_no");
        // More than one further second read from the microphone shows recording really started.
        assertTrue("a VIP starts with no free use left: the microphone is read again",
                host.waitFor(() -> mic.heardSeconds() > heard + 1, 30000));
        assertTrue(host.top() instanceof PhoneticTranslationActivity);
    }

    /** Places a VIP order as the app's pay page would and marks it paid (the test's own call). */
    private static void buyVip(String token) throws Exception {
        // Posts a form to buy_vip_blue with a Bearer token; the JSON answer carries data.order_no,
        // which markPaid must accept.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v1/buy_vip_blue").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write("deviceType=1&appPay=1&payType=2&vipLevel=1".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, which fails the test before any parsing.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(BackendServer.markPaid(JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("order_no").getAsString()));
    }
}
