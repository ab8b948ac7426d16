/*
 * Drives the Tools tab's audio extraction end to end against the stub backend, which is reset and
 * given two free uses. A two-second video is generated with ffmpeg and handed to the app through
 * the content picker. The test then follows the app to ASRFileActivity and checks the library row
 * named in that screen's intent against the file on disk, reading the file with ffprobe. Last, it
 * polls the backend until one free use is gone. freeLeft() reads the logged-in user's token, so
 * the test waits for a user before it starts tapping.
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

/** The Tools tab: audio extracted from a picked video, counted against the free uses. */
@RunWith(RobolectricTestRunner.class)
public class ToolsExtractAudioTest {

    /**
     * Granted in video() before the clip is written and the picker is answered.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Test
    public void aPickedVideoBecomesAnMp3InTheLibraryAndUsesOneFreeTurn() throws Exception {
        BackendServer.reset();
        // The key "1" matches pro_type=1 in freeLeft's query: two free uses before the extraction,
        // so one is expected after it.
        BackendServer.setFreeUses("1", 2);
        File video = video();
        Host host = mainScreen("act_main_tab_tool");
        // freeLeft() at the end builds its header from this user's token.
        assertTrue(host.waitFor(() -> UserBiz.get().getUser() != null, 5000));
        // press() does not settle, because the click starts a picker; pick() then answers that
        // GET_CONTENT intent with the file's Uri and returns the intent it answered.
        scrollTo(host, host.find("id_tv_home_video"));
        press(host, "id_tv_home_video");
        Intent asked = pick(host, video);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("video/*", asked.getType());

        // The extraction runs inside the app, hence the long wait; on failure the message shows
        // the current screen.
        assertTrue(host.screen(), host.waitFor(() -> "ASRFileActivity".equals(TabSteps.topName(host)), 20000));
        // The new row's id travels as the audioId extra of the transcription screen's intent, with
        // -1 when the extra is absent.
        long id = host.top().getIntent().getLongExtra("audioId", -1);
        AudioFile row = RoomHelper.get().getAudioFileDao().getAudioFile(id).subscribeOn(Schedulers.io()).blockingGet();
        // The stored path is a bare file name that must start with the expected prefix and end in
        // .mp3; the next line joins it to the audio folder.
        assertTrue(row.getFilePath(), row.getFilePath().matches("抽取.*\\.mp3"));
        File mp3 = new File(FileUtils.getAudioFilePath(), row.getFilePath());
        // With csv=p=0, probe() yields "format,duration", for example "mp3,2.04" splits into "mp3"
        // and "2.04"; a 0.2 s tolerance accepts 1.8 to 2.2 s from the two-second source.
        String[] probed = probe(mp3).split(",");
        assertEquals("mp3", probed[0]);
        assertEquals(2.0, Double.parseDouble(probed[1]), 0.2);
        assertEquals(mp3.length(), row.getFileSize());
        assertEquals(5, row.getAudioFileType());
        // The count falls from 2 to 1.
        assertTrue(host.waitFor(() -> freeLeft() == 1, 3000));
    }

    /**
     * A 64x64 test pattern at 10 fps plus a 330 Hz tone, both two seconds long; -shortest ends the
     * output at the shorter stream, and -y overwrites a clip left by an earlier run.
     */
    private static File video() throws Exception {
        grant(STORAGE);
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
            // A whole-body match leaves only the captured digits: a body ending in "is_use":1}
            // becomes "1". If the key is absent the body stays unchanged, parseInt throws, and the
            // error is rethrown as IllegalStateException.
            return Integer.parseInt(body.replaceAll(".*\"is_use\":([0-9]+).*", "$1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
