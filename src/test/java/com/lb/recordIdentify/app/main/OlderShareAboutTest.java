package com.lb.recordIdentify.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.Older;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older Me tab's share-to-earn sheet (no WeChat, no QQ on the phone) and its About entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderShareAboutTest {

    private static Host meTab() {
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        Older.tab(host, "我的");
        return host;
    }

    @Test
    public void sharingWithoutQqOrWeChatFailsAndEarnsNoFreeUses() {
        Host host = meTab();
        host.tap("分享给好友");
        assertNotNull(host.screen(), host.find("agreement_text"));
        host.tap("QQ");
        host.settle();
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_laoding_hint);
        assertEquals("未安装QQ", hint.getText().toString());
        assertNull(host.screen(), host.find("agreement_text"));
        // a second tap within half a second is taken for a double tap and dropped
        host.waitFor(() -> false, 600);
        host.tap("分享给好友");
        host.tap("微信");
        host.waitFor(() -> false, 1000);
        assertNull(host.screen(), host.find("agreement_text"));
        assertTrue(BackendServer.reports().stream().noneMatch(r -> r.contains("share_type")));
        assertEquals(0, IApplication.getInstance().getUserInfor().getVip_times());
    }

    @Test
    public void aboutOpensThePageWithTheVersion() {
        Host host = meTab();
        host.tap("关于我们");
        assertNotNull(host.screen(), host.find("录音转文字\n V14.2.8"));
    }
}
