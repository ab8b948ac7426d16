/*
 * Checks the File tab's list against rows written straight into the app's database with creation
 * times a second apart, so their order is known. The first test covers newest-first order, a first
 * page of ten, the next page loaded by scrolling to the end, and which screen a tap opens; the
 * second checks that coming back from a screen or deleting a row reloads the list without any row
 * shown twice.
 */
package com.lb.files;

import static com.lb.recordIdentify.ui.TabSteps.libraryFile;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.dao.AudioFileDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The File tab: the library from the database, newest first, ten a page; a tap opens a file. */
@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {

    /** The database outlives a test in this JVM: each test starts with an empty library. */
    @Before
    public void emptyLibrary() {
        // Reads all rows and deletes them, each on the io scheduler and blocked on, so every test
        // starts with an empty table.
        AudioFileDao dao = RoomHelper.get().getAudioFileDao();
        dao.delete(dao.getAll().subscribeOn(Schedulers.io()).blockingGet().toArray(new AudioFile[0]))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void theLibraryListsNewestFirstPagesOnAndOpensEachKindOfFile() throws Exception {
        // Times start 100 s back and rise a second per file, so 录音11 is the newest recording and
        // 配音, at +12 s, the newest row of all.
        long t0 = System.currentTimeMillis() - 100_000;
        // Sized 12 so ids[i] belongs to file i; slot 0 stays unused.
        long[] ids = new long[12];
        for (int i = 1; i <= 11; i++) {
            ids[i] = libraryFile(String.format("录音%02d.wav", i), 1, t0 + i * 1000L, 0);
        }
        long tts = libraryFile("配音.wav", 1, t0 + 12_000L, 4);

        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        // Twelve rows exist but a page holds ten.
        assertTrue(host.screen(), host.waitFor(() -> list.getAdapter().getItemCount() == 10, 5000));
        assertEquals("配音.wav", name(list, 0));
        assertEquals("录音11.wav", name(list, 1));

        host.tap("录音11.wav");
        assertTrue(host.screen(), opens(host, "ASRFileActivity"));
        assertEquals(ids[11], host.top().getIntent().getLongExtra("audioId", -1));
        host.back();
        host.tap("配音.wav");
        assertTrue(host.screen(), opens(host, "PlayerTxSpeechAudioActivity"));
        // The 配音 row opens a different screen, given the row as JSON under json, found by its id
        // field, and type 1.
        assertTrue(host.top().getIntent().getStringExtra("json").contains("\"id\":" + tts));
        assertEquals(1, host.top().getIntent().getIntExtra("type", -1));
        host.back();

        // Coming back may reload the list, so the first page is awaited again before scrolling.
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 10, 3000));
        // Scrolling well past the end loads the next page, which holds the last two rows.
        list.scrollBy(0, 5000);
        assertTrue("the next page loads at the end", host.waitFor(() -> list.getAdapter().getItemCount() == 12, 20000));
        list.scrollToPosition(11);
        // A condition that never holds just waits 200 ms so position 11 gets laid out and bound.
        host.waitFor(() -> false, 200);
        assertEquals("录音01.wav", name(list, 11));
    }

    @Test
    public void afterTheNextPageComingBackOrDeletingShowsEachRowOnce() throws Exception {
        long t0 = System.currentTimeMillis() - 100_000;
        for (int i = 1; i <= 12; i++) {
            libraryFile(String.format("录音%02d.wav", i), 1, t0 + i * 1000L, 0);
        }
        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.screen(), host.waitFor(() -> list.getAdapter().getItemCount() == 10, 5000));
        list.scrollBy(0, 5000);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 12, 20000));

        list.scrollToPosition(11);
        host.waitFor(() -> list.findViewHolderForAdapterPosition(11) != null, 2000);
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertTrue(host.screen(), opens(host, "ASRFileActivity"));
        host.back();
        // The wait ends once the count leaves 12; names then fails on a repeated row, and exactly
        // the first page must remain.
        host.waitFor(() -> list.getAdapter().getItemCount() != 12, 5000);
        assertEquals("coming back lists the first page once", 10, names(list).size());

        // Up then down loads the second page again before the delete.
        list.scrollBy(0, -5000);
        list.scrollBy(0, 5000);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 12, 20000));
        list.scrollToPosition(11);
        host.waitFor(() -> list.findViewHolderForAdapterPosition(11) != null, 2000);
        list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.rl_item_more).performClick();
        host.settle();
        host.tap("删除");
        host.tap("确定");
        host.waitFor(() -> list.getAdapter().getItemCount() != 12, 5000);
        Set<String> shown = names(list);
        assertEquals("a delete reloads the first page once", 10, shown.size());
        // The deleted oldest row must not come back in the reloaded page.
        assertTrue(!shown.contains("录音01.wav"));
    }

    /** The rows the list holds, each name once; a row shown twice fails here. */
    private static Set<String> names(RecyclerView list) {
        // The adapter's data is every row it holds, not only those on screen, so a duplicate
        // anywhere is caught.
        List<AudioFile> rows = ((BaseQuickAdapter<AudioFile, ?>) list.getAdapter()).getData();
        Set<String> names = new HashSet<>();
        for (AudioFile row : rows) {
            assertTrue(row.getFilePath() + " shown twice", names.add(row.getFilePath()));
        }
        return names;
    }

    private static String name(RecyclerView list, int position) {
        // Needs a bound view holder at that position; otherwise holder is null and this throws.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_item_file_name)).getText().toString();
    }
}
