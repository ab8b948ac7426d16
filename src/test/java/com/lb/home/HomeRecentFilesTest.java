package com.lb.home;

import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.run;
import static com.lb.recordIdentify.ui.TabSteps.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomData;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;

import androidx.room.Room;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The Home tab's recent files: a file of the library is listed and a tap opens it. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeRecentFilesTest {

    @Test
    public void aRecentFileOpensInTheTranscriptionScreen() throws Exception {
        AudioFile row = twoSecondRow("会议.wav");
        long id = RoomHelper.get().getAudioFileDao().save(row).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();

        Host host = mainScreen("act_main_tab_home");
        assertTrue(host.waitFor(() -> host.find("会议.wav") != null
                || host.top().findViewById(com.lb.home.R.id.tv_item_file_name) != null, 5000));
        scrollTo(host, host.top().findViewById(com.lb.home.R.id.tv_item_file_name));
        host.tap("会议.wav");
        assertTrue(host.screen(), opens(host, "ASRFileActivity"));
        assertEquals(id, host.top().getIntent().getLongExtra("audioId", -1));
    }

    /** First by name: the app's database opens once a process, so this file is the one it opens. */
    @Test
    public void aLibraryKeptByDatabaseVersion1IsListedAfterAnUpdate() throws Exception {
        AudioFile row = twoSecondRow("旧会议.wav");
        // The file as version 1 of the app left it: the same tables, at schema version 1.
        RoomData old = Room.databaseBuilder(AppUtils.getContext(), RoomData.class, "lb_db").build();
        old.getAudioFileDao().save(row).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        old.getOpenHelper().getWritableDatabase().setVersion(1);
        old.close();

        Host host = mainScreen("act_main_tab_home");
        assertTrue(host.screen(), host.waitFor(() -> host.top().findViewById(com.lb.home.R.id.tv_item_file_name) != null, 5000));
        scrollTo(host, host.top().findViewById(com.lb.home.R.id.tv_item_file_name));
        assertTrue(host.screen(), host.find("旧会议.wav") != null);
    }

    /** A library row for a new two-second tone of that name in the app's audio folder. */
    private static AudioFile twoSecondRow(String name) throws Exception {
        File wav = new File(FileUtils.getAudioFilePath(), name);
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-ar", "16000",
                wav.getAbsolutePath());
        AudioFile row = new AudioFile();
        row.setFilePath(wav.getName());
        row.setCreateTime(System.currentTimeMillis());
        row.setFileSize(wav.length());
        row.setDuration(2000);
        return row;
    }
}
