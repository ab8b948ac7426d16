/*
 * Robolectric tests of the first start, each on a fresh Host that finds and taps views by id name
 * or text: the privacy popup's refuse and agree buttons, its terms link, and the main screen's
 * bottom bar driving the pager.
 */
package com.lb.recordIdentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.lb.recordIdentify.ui.main.MainActivity;
import com.lb.recordIdentify.ui.main.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the privacy popup, then the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void refusingThePrivacyTermsTwiceClosesTheApp() {
        Host host = new Host().start();
        // The first refusal only asks again; the app closes on the second.
        host.tap("btn_canel");
        assertNotNull("refusing once asks again", host.find("btn_confirm"));
        host.tap("btn_canel");
        assertTrue(host.isClosed());
    }

    @Test
    public void theTermsOpenFromThePrivacyPopupBeforeAgreeing() {
        Host host = new Host().start();
        host.link("《用户协议》");
        assertTrue(host.waitFor(() -> host.top() instanceof com.mp.common.ui.WebViewActivity, 5000));
        // Going back from the web page must land on the popup that is still open, not past it.
        host.back();
        assertNotNull("the popup still asks", host.find("btn_confirm"));
    }

    @Test
    public void agreeingOpensTheMainScreenWhoseTabsSwitchByTheBottomBar() {
        Host host = new Host().start();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        ViewPager2 pages = (ViewPager2) host.find("act_vp_main");
        assertEquals(0, pages.getCurrentItem());
        String[] items = {"act_main_tab_home", "act_main_tab_file", "act_main_tab_tool", "act_main_tab_mine"};
        // Bar items are looked up by each tab's ordinal, so the array must follow the enum's
        // order, and the pager must land on that same index.
        for (MainTab tab : new MainTab[]{MainTab.MINE, MainTab.TOOL, MainTab.FILE, MainTab.DUBBING}) {
            host.tap(items[tab.ordinal()]);
            assertEquals(tab.ordinal(), pages.getCurrentItem());
        }
    }
}
