/*
 * Covers the app's web screens, with the stub backend reset and the lyswitch switch set to 1
 * before each test. The banner tests register a promo with or without a page URL, then tap the
 * first shown, clickable image inside the banner. The result must be either WebViewActivity
 * loading that URL or the ClueActivity lead form, which rejects a bad phone number before posting
 * to the backend. The route tests navigate through ARouter directly and find the WebView by
 * walking the window's decor view. The last test calls the page's file chooser through its
 * WebChromeClient and answers it as the camera app would.
 */
package com.lb.recordIdentify.ui;

import static com.lb.recordIdentify.ui.TabSteps.app;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lb.recordIdentify.Host;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The web pages: the Tools promo banner's page or lead form, and the plain web page by route. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void resetServer() {
        BackendServer.reset();
        BackendServer.setSwitch("lyswitch", 1);
    }

    @Test
    public void thePromoBannerOpensItsPage() {
        String page = BackendServer.baseUrl() + "h5/promo.html";
        // The second argument is the page the banner opens; a null one (next test) sends the tap
        // to the lead form.
        BackendServer.addPromo(BackendServer.baseUrl() + "files/none/promo.png", page);
        Host host = mainScreen("act_main_tab_tool");
        tapBanner(host);
        assertTrue(host.screen(), opens(host, "WebViewActivity"));
        WebView web = web(host.top().getWindow().getDecorView());
        // Polled for up to three seconds, because the URL may load after the activity is already
        // on top.
        assertTrue(host.waitFor(() -> page.equals(shadowOf(web).getLastLoadedUrl()), 3000));
    }

    @Test
    public void aBannerWithoutPageOpensTheLeadFormWhichChecksThePhoneBeforePosting() {
        BackendServer.addPromo(BackendServer.baseUrl() + "files/none/promo.png", null);
        Host host = mainScreen("act_main_tab_tool");
        tapBanner(host);
        assertTrue(host.screen(), opens(host, "ClueActivity"));
        host.tap("id_tv_sel2");
        // id_rb2 is expected to post as gender 2, as checked below.
        host.tap("id_rb2");
        host.type("id_et1", "李老师");
        // Ten digits: the form must show its error toast and post nothing.
        host.type("id_et2", "2380013800");
        host.tap("id_tv_btn");
        assertEquals("手机号有误", toast());
        assertEquals(0, BackendServer.feedback().size());

        // An eleven-digit number passes the check, so exactly one lead reaches the backend.
        host.type("id_et2", "13900139000");
        host.tap("id_tv_btn");
        assertTrue(host.waitFor(() -> BackendServer.feedback().size() == 1, 3000));
        String lead = BackendServer.feedback().get(0);
        // learn_plan is compared to whatever id_tv_sel2 shows after the selection, not to a fixed
        // string.
        String mod = ((TextView) host.find("id_tv_sel2")).getText().toString();
        assertTrue(lead, lead.contains("\"name\":\"李老师\"") && lead.contains("\"mobile\":\"13900139000\"")
                && lead.contains("\"learn_plan\":\"" + mod + "\"") && lead.contains("\"gender\":2"));
        // Polled, because the success toast comes only after the post returns.
        assertTrue(host.waitFor(() -> "成功提交".equals(toast()), 3000));
    }

    @Test
    public void theAppWebPageRouteShowsItsTitleAndLoadsItsUrl() {
        String page = BackendServer.baseUrl() + "h5/help.html";
        Host host = mainScreen("act_main_tab_home");
        ARouter.getInstance().build("/common/GJWebActivity").withString("title", "帮助").withString("url", page)
                .navigation();
        assertTrue(opens(host, "GJWebActivity"));
        assertEquals("帮助", ((TextView) host.find("id_tv_title")).getText().toString());
        // Read once, without polling, unlike the banner test.
        assertEquals(page, shadowOf(web(host.top().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void thePageTakesAPhotoTheCameraWritesThroughTheAppsFileProvider() {
        Host host = mainScreen("act_main_tab_home");
        // The camera group is granted first, so the chooser can offer the camera.
        shadowOf(app()).grantPermissions(PermissionsHelper.GROUP_CAMERA);
        ARouter.getInstance().build("/common/WebViewActivity").withString("title", "帮助")
                .withString("url", BackendServer.baseUrl() + "h5/help.html").navigation();
        assertTrue(opens(host, "WebViewActivity"));
        WebView web = web(host.top().getWindow().getDecorView());
        Uri[][] chosen = new Uri[1][];
        // The callback stores the chosen Uris in a one-slot array, since the lambda can only write
        // through an effectively final holder; the null argument passes no chooser parameters.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        // The chooser's first initial intent is the camera capture; its EXTRA_OUTPUT Uri is where
        // the photo is to be written.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Uri photo = ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0])
                .getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo through the app's file provider (a file Uri fails from Android 7 on)
        assertEquals("content", photo.getScheme());
        assertEquals(app().getPackageName() + ".fileprovider", photo.getAuthority());
        // The result carries no data intent, yet the page must receive the prepared photo Uri
        // itself, as the next assertion checks.
        shadowOf(host.top()).receiveResult(chooser, Activity.RESULT_OK, null);
        host.settle();
        assertArrayEquals(new Uri[] {photo}, chosen[0]);
    }

    private static void tapBanner(Host host) {
        View banner = host.find("id_tool_top_banner");
        // The banner fills in after the screen opens, so this waits up to five seconds for a
        // tappable image, then looks it up again to click it.
        assertTrue(host.waitFor(() -> image((ViewGroup) banner) != null, 5000));
        image((ViewGroup) banner).performClick();
        host.settle();
    }

    /**
     * Depth-first in child order: a matching child wins before its siblings' subtrees are
     * searched, and null means none was found.
     */
    private static ImageView image(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.isShown() && child.hasOnClickListeners()) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView found = image((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Checks the view itself first, then each child depth-first, returning the first WebView found
     * or null.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
