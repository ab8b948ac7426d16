package com.lb.recordIdentify.ui.share;

import static com.lb.recordIdentify.ui.TabSteps.app;
import static com.lb.recordIdentify.ui.TabSteps.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.biz.AppConfig;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Audio shared from another app, or opened with it, is copied into the library; a share opens the
 * main screen on File, also when the app was not running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShareReceiveTest.AgreedEarlier.class)
public class ShareReceiveTest {

    @Test
    public void sharedAudioIsCopiedMeasuredSavedAndShownInTheFileTab() throws Exception {
        File other = new File(app().getCacheDir(), "other-app");
        other.mkdirs();
        File one = tone(new File(other, "访谈.mp3"), 2);
        File two = tone(new File(other, "笔记.wav"), 1);
        File three = tone(new File(other, "讲座.mp3"), 1);
        File four = tone(new File(other, "会议.mp3"), 1);

        // The app is not running: the share screen is the first of it that starts.
        Host host = new Host();
        share(host, new Intent(Intent.ACTION_SEND).setType("audio/mpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(one)));
        assertTrue(host.waitFor(() -> host.find("访谈.mp3") != null, 3000));
        ArrayList<Uri> many = new ArrayList<>();
        many.add(Uri.fromFile(two));
        many.add(Uri.fromFile(three));
        share(host, new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, many));
        // Opened with the app from a file manager (a file uri without a host, as File.toURI writes
        // it): copied, and the screen under it comes back.
        open(host, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(four.toURI().toString()), "audio/mpeg"));
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));

        List<AudioFile> rows = RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(4, rows.size());
        for (File source : new File[]{one, two, three, four}) {
            AudioFile row = null;
            for (AudioFile r : rows) {
                if (r.getFilePath().equals(source.getName())) {
                    row = r;
                }
            }
            assertTrue(source.getName() + " saved", row != null);
            File copy = new File(FileUtils.getAudioFilePath(), source.getName());
            assertTrue(copy.isFile());
            assertEquals(source.length(), copy.length());
            assertEquals(source.length(), row.getFileSize());
            assertTrue(row.isImport());
        }
        assertTrue(host.waitFor(() -> host.find("会议.mp3") != null, 3000));
    }

    /**
     * The user agreed to the privacy terms at an earlier start; this start is a new process. On a
     * device ARouter finds its route tables in the dex as the process starts: the host hands them over first.
     */
    public static class AgreedEarlier extends IApplication {
        @Override
        public void onCreate() {
            getSharedPreferences("kv_store", MODE_PRIVATE).edit().putBoolean(AppConfig.SPF_PRIVACY, true).commit();
            try {
                Method routes = Host.class.getDeclaredMethod("registerRoutes");
                routes.setAccessible(true);
                routes.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /** Another app hands the audio over: Android starts the share screen with the intent. */
    private static void share(Host host, Intent intent) throws Exception {
        open(host, intent);
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        ViewPager2 pages = (ViewPager2) host.find("act_vp_main");
        assertEquals("the File tab", 1, pages.getCurrentItem());
    }

    private static void open(Host host, Intent intent) {
        host.open(intent.setClassName(app(), ShareReceiveActivity.class.getName()));
    }

    private static File tone(File f, int seconds) throws Exception {
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=500:duration=" + seconds,
                f.getAbsolutePath());
        return f;
    }
}
