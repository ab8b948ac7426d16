/*
 * Checks the Tools tab's extraction gate against the stub backend, which is reset and given zero
 * free uses under key "1". A two-second video is generated with ffmpeg, as video() does after
 * granting storage access, and is handed to the app through the picker. The app must then open
 * BuyVipActivity. The audio folder must also hold no file whose name starts with the extraction
 * prefix. The path goes through press() without settling, then pick() answering the GET_CONTENT
 * request, then opens() polling for up to five seconds.
 */
package com.lb.recordIdentify.ui;

import static com.lb.recordIdentify.ui.TabSteps.app;
import static com.lb.recordIdentify.ui.TabSteps.grant;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.pick;
import static com.lb.recordIdentify.ui.TabSteps.press;
import static com.lb.recordIdentify.ui.TabSteps.probe;
import static com.lb.recordIdentify.ui.TabSteps.run;
import static com.lb.recordIdentify.ui.TabSteps.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The Tools tab: with no free turn left, extracting audio from a video sends a guest to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFreeUsesTest {

    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Test
    public void withNoFreeTurnLeftAGuestIsSentToTheVipPageAndNothingIsExtracted() throws Exception {
        BackendServer.reset();
        // Zero left, so the gate shows with the first extraction attempt.
        BackendServer.setFreeUses("1", 0);
        File video = video();
        Host host = mainScreen("act_main_tab_tool");
        scrollTo(host, host.find("id_tv_home_video"));
        press(host, "id_tv_home_video");
        // The returned intent is not checked here; only what follows the pick matters.
        pick(host, video);
        assertTrue(host.screen(), opens(host, "BuyVipActivity"));
        // The filter keeps only names carrying the extraction prefix, so unrelated files already
        // in the folder do not count.
        String[] left = new File(FileUtils.getAudioFilePath()).list((d, n) -> n.startsWith("抽取"));
        assertEquals(0, left.length);
    }

    private static File video() throws Exception {
        grant(STORAGE);
        // Written to the app's external files folder, whose file Uri pick() passes back as the
        // chosen content.
        File video = new File(app().getExternalFilesDir(null), "clip.mp4");
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=330:duration=2", "-shortest", "-c:v", "mpeg4", "-c:a", "aac",
                video.getAbsolutePath());
        return video;
    }

    private static int freeLeft() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v1/lan_get_count?pro_type=1")
                    .openConnection();
            c.setRequestProperty("Authorization", "Bearer " + UserBiz.get().getUser().getToken());
            String body = new String(c.getInputStream().readAllBytes());
            return Integer.parseInt(body.replaceAll(".*\"is_use\":([0-9]+).*", "$1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
