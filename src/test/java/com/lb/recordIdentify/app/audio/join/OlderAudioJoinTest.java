package com.lb.recordIdentify.app.audio.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.db.RoomHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The older merge: two recordings of the library, picked in turn, joined into one file that the main
 * screen's File tab lists, once, even after it is opened from the Record tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderAudioJoinTest {

    @Test
    public void joinsThePickedRecordings() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Host host = Older.mainScreen();
        for (String name : new String[]{"one.mp3", "two.mp3"}) {
            File f = AudioHost.tone(new File(StorageUtil.getStorageDir(), name), name.equals("one.mp3") ? 2 : 3);
            StorageUtil.saveRecord(name, false, 2, null, f.length(), Math.round(AudioHost.seconds(f) * 1000));
        }

        int before = AudioFileDao.findUserAllAudioFile().size();
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("音频合并");
        assertTrue(host.screen(), host.waitFor(() -> host.find("two.mp3") != null, 5000));
        host.tap("two.mp3");
        // The user scrolls down to the other one.
        ((RecyclerView) host.find("recycler_view")).scrollToPosition(1);
        host.settle();
        host.tap("one.mp3");
        host.tap("join_button");

        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 1, 20000));
        AudioFileEntity joined = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), joined.getFilePath())).split(",");
        assertEquals(joined.getFilePath(), "mp3", probe[0]);
        assertEquals(5.0, Double.parseDouble(probe[3]), 0.3);
        // The main screen's File tab lists it.
        Older.tab(host, "文件");
        assertTrue(host.screen(), host.waitFor(() -> host.find(joined.getFilePath()) != null, 5000));
        // Opened later from the Record tab's list of the library, it keeps its one row in the program's
        // library. The list lies below the fold of the test's screen: its row is clicked as a tap would.
        host.tap("取消");
        Older.tab(host, "录音");
        ListView home = host.top().findViewById(R.id.lv_for_sv);
        assertTrue(host.waitFor(() -> home.getCount() > 0 && joined.getFilePath().equals(
                ((AudioFileEntity) home.getItemAtPosition(0)).getFilePath()), 5000));
        home.performItemClick(null, 0, 0);
        assertTrue(host.screen(), TabSteps.opens(host, "ASRFileActivity"));
        assertEquals(1, RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    /** Two recordings of one name with a space, as an mp3 and a wav: each is joined once. */
    @Test
    public void joinsRecordingsOfOneNameWithASpace() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Host host = Older.mainScreen();
        for (String name : new String[]{"my talk.mp3", "my talk.wav"}) {
            File f = AudioHost.tone(new File(StorageUtil.getStorageDir(), name), name.endsWith(".mp3") ? 2 : 3);
            StorageUtil.saveRecord(name, false, 2, null, f.length(), Math.round(AudioHost.seconds(f) * 1000));
        }

        int before = AudioFileDao.findUserAllAudioFile().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("音频合并");
        assertTrue(host.screen(), host.waitFor(() -> host.find("my talk.wav") != null, 5000));
        host.tap("my talk.wav");
        ((RecyclerView) host.find("recycler_view")).scrollToPosition(1);
        host.settle();
        host.tap("my talk.mp3");
        host.tap("join_button");

        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == before + 1, 20000));
        AudioFileEntity joined = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), joined.getFilePath())).split(",");
        assertEquals(5.0, Double.parseDouble(probe[3]), 0.3);
    }
}
