package com.caldedor.tool.ui.act.phoneticTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The free uses of voice translation: each start of a side uses one; when none is left, the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneticTranslationFreeUsesTest {

    @Test
    public void whenTheFreeUsesRunOutStartingOpensTheVipPage() throws Exception {
        BackendServer.setFreeUses("16", 1);
        TestMicrophone.tone(440, 1).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_phometic_translation");
        assertTrue(host.top() instanceof PhoneticTranslationActivity);

        host.tap("id_ll_left_no");
        // the one free use starts the left side: it listens, and stops by itself after a quiet spell
        assertTrue("the left side started", host.waitFor(() -> host.find("id_ll_left_act") != null
                || host.find("tv_tranfer_srctx") != null, 30000));
        if (host.find("id_ll_left_act") != null) {
            host.tap("id_ll_left_act");
        }
        assertEquals(null, host.find("id_ll_left_act"));

        host.tap("id_ll_left_no");
        assertTrue("none left: the VIP page", host.waitFor(() -> host.top().getClass().getSimpleName().equals("BuyVipActivity"), 10000));
        assertEquals("免费次数已用完", ShadowToast.getTextOfLatestToast());
    }
}
