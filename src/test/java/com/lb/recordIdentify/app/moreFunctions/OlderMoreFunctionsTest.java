package com.lb.recordIdentify.app.moreFunctions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The older Record tab's "更多功能" hub: its member-only entries open for a VIP only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderMoreFunctionsTest {

    private static Host hub(Host host) {
        Older.tab(host, "录音");
        host.tap("更多功能");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MoreFunctionsActivity, 5000));
        // the user reads the screen a moment (its entries take no tap in the clock's first 500 ms)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return host;
    }

    @Test
    public void aUserWithoutVipIsAskedToBuyItAndTheEntryStaysClosed() {
        BackendServer.reset();
        BackendServer.setSwitch("dia_open", 1);
        Host host = hub(Older.mainScreen());
        host.tap("音频剪切");
        assertTrue(host.screen(), host.waitFor(() -> host.screen().contains("「音频剪切」为会员专享功能"), 5000));
        // the offer taken: the device's account logs in by phone before it buys
        host.tap("开通会员");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof LoginActivityV2, 5000));
        assertFalse(IApplication.isUserVip());
    }

    @Test
    public void aVipUserOpensTheEntry() throws Exception {
        BackendServer.reset();
        Host host = Older.mainScreen();
        // an order for plan 1, paid outside the app; the Me tab reads the account again
        Older.buyVipOutsideTheApp(host, 1);
        assertTrue(host.waitFor(IApplication::isUserVip, 5000));
        hub(host).tap("音频剪切");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof AudioCutListKindFileActivity, 5000));
    }
}
