package com.lb.recordIdentify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older launcher: privacy on the first start, the older main screen, and the device's account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderStartTest {

    @Test
    public void firstStartAgreesAndOpensTheMainScreenWithItsTabs() {
        Host host = Older.mainScreen();
        assertNotNull(host.screen(), host.find("录音"));
        assertNotNull(host.screen(), host.find("文件"));
        assertNotNull(host.screen(), host.find("我的"));
    }

    @Test
    public void theDeviceGetsATemporaryAccountThatIsNotVip() {
        BackendServer.reset();
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        assertEquals(1, BackendServer.userCount());
        String token = IApplication.getInstance().getUserInfor().getToken();
        assertEquals(0, BackendServer.vipLevelOfToken(token));
        Older.tab(host, "我的");
        assertNotNull(host.screen(), host.find("ID:" + IApplication.getInstance().getUserInfor().getUser_no()));
        assertNotNull(host.screen(), host.find("到期日期：开通后显示"));
        // a device account is offered to bind a phone
        assertNotNull(host.screen(), host.find("账号绑定"));
    }
}
