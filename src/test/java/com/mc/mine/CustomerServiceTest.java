/*
 * Logs in by phone and opens customer service from the Mine tab, then taps its button. The
 * WebViewActivity that comes up must have been started with extras containing an app_id beginning
 * with "kefu-".
 */
package com.mc.mine;

import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mp.common.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer service: the help page, then the chat page opened with the ids get_kefu_config answers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void contactOpensTheChatPageWithTheServersIds() {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13000130000");
        Mine.tapId(host, "id_mine_customer");
        assertTrue(host.waitFor(() -> host.top() instanceof CustomerActivity, 5000));
        host.tap("id_customer_btu");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof WebViewActivity, 5000));
        // String.valueOf gives "null" when there are no extras, so the contains check fails with a
        // message instead of throwing.
        String extras = String.valueOf(host.top().getIntent().getExtras());
        assertTrue(extras, extras.contains("app_id=kefu-"));
    }
}
