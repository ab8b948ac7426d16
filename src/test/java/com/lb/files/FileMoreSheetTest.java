/*
 * Works the more-sheet of the File tab's top row with two library rows, 甲 newer than 乙, so
 * position 0 holds the row under test even after renaming. Each step reopens the sheet through
 * more, acts, then checks the row in the database, the file in the audio folder and the list; a
 * rename to the taken name 乙 and an empty name both leave 丙 in place.
 */
package com.lb.files;

import static com.lb.recordIdentify.ui.TabSteps.libraryFile;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The File tab's more-sheet: rename (empty or taken names refused), crop, transcribe, delete. */
@RunWith(RobolectricTestRunner.class)
public class FileMoreSheetTest {

    @Test
    public void theMoreSheetRenamesCropsTranscribesAndDeletes() throws Exception {
        long now = System.currentTimeMillis();
        long id = libraryFile("甲.wav", 1, now, 0);
        libraryFile("乙.wav", 1, now - 5000, 0);
        File dir = new File(FileUtils.getAudioFilePath());
        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 2, 5000));

        more(host, list);
        host.tap("重命名");
        // The field starts with the name without .wav, and the typed name gets .wav added, so 丙
        // becomes 丙.wav on disk and in the row.
        assertEquals("甲", ((TextView) host.find("editText")).getText().toString());
        host.type("editText", "丙");
        host.tap("confirm");
        assertTrue(host.waitFor(() -> "丙.wav".equals(row(id).getFilePath()), 3000));
        assertTrue(new File(dir, "丙.wav").isFile());
        assertFalse(new File(dir, "甲.wav").exists());
        assertTrue(host.waitFor(() -> host.find("丙.wav") != null, 3000));

        more(host, list);
        host.tap("重命名");
        host.type("editText", "乙");
        host.tap("confirm");
        assertEquals("修改失败", toast());
        assertEquals("丙.wav", row(id).getFilePath());
        assertTrue(new File(dir, "丙.wav").isFile());

        more(host, list);
        host.tap("重命名");
        host.type("editText", "");
        host.tap("confirm");
        assertNotNull("an empty name keeps the dialog open", host.find("editText"));
        host.tap("canel");
        assertEquals("丙.wav", row(id).getFilePath());

        more(host, list);
        host.tap("裁剪");
        assertTrue(host.screen(), opens(host, "CutPlayerActivity"));
        assertEquals(id, host.top().getIntent().getLongExtra("audioId", -1));
        host.back();
        more(host, list);
        host.tap("转文字");
        assertTrue(host.screen(), opens(host, "ASRFileActivity"));
        assertEquals(id, host.top().getIntent().getLongExtra("audioId", -1));
        host.back();

        more(host, list);
        host.tap("删除");
        host.tap("确定");
        // The delete is checked in the database first, then in the list, each with its own wait.
        assertTrue(host.waitFor(() -> all().size() == 1, 3000));
        assertEquals("乙.wav", all().get(0).getFilePath());
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1, 3000));
    }

    private static void more(Host host, RecyclerView list) {
        // Waits up to 2 s for the top row to be bound, taps its more button and lets the sheet
        // settle before the caller taps an entry.
        host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_more).performClick();
        host.settle();
    }

    private static AudioFile row(long id) {
        // Reads the row straight from the database on the io scheduler, blocking, independent of
        // what the list shows.
        return RoomHelper.get().getAudioFileDao().getAudioFile(id).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static List<AudioFile> all() {
        return RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }
}
