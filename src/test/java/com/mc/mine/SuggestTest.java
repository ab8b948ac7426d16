/*
 * Logs in by phone, opens the suggestion page and submits twice. The first submit is a
 * 19-character description, which is refused with a toast and sends nothing. The second is a
 * longer description with a wish, which arrives as one feedback entry on the stub server.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.suggest.SuggestActivity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complaints and suggestions: under 20 characters is refused, a longer text reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Test
    public void shortTextRefusedLongTextSent() {
        Host host = Mine.openMineTab();
        Mine.phoneLogin(host, "13400134000");
        Mine.tapId(host, "id_mine_suggest");
        assertTrue(host.waitFor(() -> host.top() instanceof SuggestActivity, 5000));
        // Nineteen characters is one below the limit.
        host.type("id_suggest_describe", "1234567890123456789");
        host.tap("id_suggest_submit");
        assertEquals("内容描述不少于20字", Mine.lastToast());
        // A condition that never holds makes this a fixed 500 ms pause, so a stray request would
        // have time to reach the server before the count is checked.
        host.waitFor(() -> false, 500);
        assertEquals(0, BackendServer.feedback().size());

        // This text is 30 characters long and passes the limit.
        host.type("id_suggest_describe", "The export button does nothing");
        host.type("id_suggest_desire", "export works");
        host.tap("id_suggest_submit");
        assertTrue(host.waitFor(() -> BackendServer.feedback().size() == 1, 5000));
        assertTrue(BackendServer.feedback().get(0).contains("The export button does nothing"));
    }
}
