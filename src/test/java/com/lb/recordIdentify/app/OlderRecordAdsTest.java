/*
 * Tests of the older Record tab with banner ads switched on through shared preferences, where the
 * source value picks the ad form: 0 for the feed list, 1 for the banner frame. Each test checks
 * that the ad views stay empty and that the other form's view is hidden.
 */
package com.lb.recordIdentify.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older Record tab's ads, switched on: the ad stand-in has no fill, so no ad is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderRecordAdsTest {

    private static Host recordTabWithAds(int source) {
        // Both values are stored before the main screen starts, so the Record tab reads them when
        // it first builds.
        SPUtils.put(RuntimeEnvironment.getApplication(), "advSwitch_banner", 1);
        SPUtils.put(RuntimeEnvironment.getApplication(), "source", source);
        Host host = Older.mainScreen();
        // The condition never holds, so this is a plain two-second wait for the ad callbacks to
        // arrive.
        host.waitFor(() -> false, 2000);
        return host;
    }

    private static View recordView(Host host, int id) {
        // Looks the view up inside the fragment tagged 录音, so an id reused elsewhere cannot match.
        return ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("录音").getView().findViewById(id);
    }

    @Test
    public void theFeedAdsReportNoFillAndTheListStaysEmpty() {
        Host host = recordTabWithAds(0);
        RecyclerView feed = (RecyclerView) recordView(host, R.id.demo_recycler_view);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(0, feed.getAdapter().getItemCount());
        assertEquals(View.GONE, recordView(host, R.id.fl_ad).getVisibility());
    }

    @Test
    public void theBannerAdReportsNoFillAndItsFrameIsHidden() {
        Host host = recordTabWithAds(1);
        ViewGroup banner = (ViewGroup) recordView(host, R.id.fl_ad);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, recordView(host, R.id.demo_recycler_view).getVisibility());
    }
}
