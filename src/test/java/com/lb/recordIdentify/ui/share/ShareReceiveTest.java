package com.lb.recordIdentify.ui.share;

import static com.lb.recordIdentify.ui.TabSteps.app;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** Audio shared from another app is copied into the library and the main screen opens on File. */
@RunWith(RobolectricTestRunner.class)
public class ShareReceiveTest {

    @Test
    public void sharedAudioIsCopiedMeasuredSavedAndShownInTheFileTab() throws Exception {
        File other = new File(app().getCacheDir(), "other-app");
        other.mkdirs();
        File one = tone(new File(other, "访谈.mp3"), 2);
        File two = tone(new File(other, "笔记.wav"), 1);
        File three = tone(new File(other, "讲座.mp3"), 1);

        Host host = share(new Intent(Intent.ACTION_SEND).setType("audio/mpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(one)));
        ArrayList<Uri> many = new ArrayList<>();
        many.add(Uri.fromFile(two));
        many.add(Uri.fromFile(three));
        share(host, new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, many));

        List<AudioFile> rows = RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(3, rows.size());
        for (File source : new File[]{one, two, three}) {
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
        assertTrue(host.waitFor(() -> host.find("访谈.mp3") != null, 3000));
    }

    /** The app has been used (privacy agreed, main screen up); then another app shares. */
    private static Host share(Intent intent) throws Exception {
        Host host = mainScreen("act_main_tab_home");
        share(host, intent);
        return host;
    }

    /** Another app hands the audio over: Android starts the share screen with the intent. */
    private static void share(Host host, Intent intent) throws Exception {
        Method launch = Host.class.getDeclaredMethod("launch", Intent.class);
        launch.setAccessible(true);
        launch.invoke(host, intent.setClassName(app(), ShareReceiveActivity.class.getName()));
        host.settle();
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        ViewPager2 pages = (ViewPager2) host.find("act_vp_main");
        assertEquals("the File tab", 1, pages.getCurrentItem());
    }

    private static File tone(File f, int seconds) throws Exception {
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=500:duration=" + seconds,
                f.getAbsolutePath());
        return f;
    }
}
