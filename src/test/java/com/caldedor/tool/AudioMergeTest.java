/*
 * Three tests drive the merge screen from the tools tab, over rows added straight to the library.
 * The first picks one file and expects the refusal toast and no merged row. It then picks a second
 * file and checks that the single type 7 MP3 holds the files in the order picked, with each part's
 * length and loudness. It also checks that both starts used a free merge on the stub backend. The
 * second test joins two files sharing a base name, and the third checks that paging and coming
 * back never show a row twice.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.ui.act.merge.AudioMergeActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.bean.AudioFile;
import com.stub.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Tools tab → merge: one file alone is refused; two library files picked in order are joined into
 * one MP3 (type 7) and opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioMergeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void twoPickedFilesAreJoinedInOrderAndOneAloneIsRefused() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        // A 2 s silence and a 3 s tone give parts that can be told apart by loudness once they are
        // joined.
        AudioHost.addToLibrary(AudioHost.silence(tmp.newFile("a.wav"), 2), "a.wav");
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("b.m4a"), 3), "b.m4a");

        host.tap("act_main_tab_tool");
        host.tap("id_tv_home_merge");
        boolean listed = host.waitFor(() -> host.top() instanceof AudioMergeActivity && host.find("a.wav") != null && host.find("b.m4a") != null, 5000);
        assertTrue(host.screen(), listed);

        // b.m4a, the tone, is picked first, so it must open the merged file.
        pick(host, "b.m4a");
        host.tap("startMerge");
        // The condition is never true; this only gives the refusal a second to show its toast.
        host.waitFor(() -> false, 1000);
        assertEquals("最少选择2个音频", AudioHost.lastToast());
        assertTrue(host.top() instanceof AudioMergeActivity);
        assertEquals(0, AudioHost.ofType(7).size());

        pick(host, "a.wav");
        host.tap("startMerge");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 30000));
        List<AudioFile> merged = AudioHost.ofType(7);
        assertEquals(1, merged.size());
        File out = AudioHost.fileOf(merged.get(0));
        assertEquals("mp3", AudioHost.format(out));
        // 3 s of tone plus 2 s of silence give 5 s, which may be off by 0.3 s.
        AudioHost.assertSeconds(5, out, 0.3);
        assertEquals(5000, merged.get(0).getDuration(), 300);
        // Mean volume from 0.5 s over 2 s lies inside the tone, and from 3.5 s over 1 s inside the
        // silence, so a swapped order fails both checks.
        assertTrue("the first picked (the tone) comes first", AudioHost.meanVolume(out, 0.5, 2) > -40);
        assertTrue("the second picked (silence) comes last", AudioHost.meanVolume(out, 3.5, 1) < -60);
        // Three free uses minus two starts leaves 1, polled for up to 5 s.
        assertTrue("each start takes one of the 3 free merges (counter 14), the refused one too", host.waitFor(
                () -> BackendServer.freeUsesLeftOfToken(UserBiz.get().getToken(), "14") == 1, 5000));
    }

    @Test
    public void twoFilesOfOneNameInTwoFormatsAreBothJoined() throws Exception {
        Host host = new Host().startToMain();
        AudioHost.grant();
        // Same base name with different extensions; both rows must end up in the merged file, not
        // one in place of the other.
        AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("talk.m4a"), 3), "talk.m4a");
        AudioHost.addToLibrary(AudioHost.silence(tmp.newFile("talk.wav"), 2), "talk.wav");

        host.tap("act_main_tab_tool");
        host.tap("id_tv_home_merge");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof AudioMergeActivity && host.find("talk.m4a") != null && host.find("talk.wav") != null, 5000));
        pick(host, "talk.m4a");
        pick(host, "talk.wav");
        host.tap("startMerge");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 30000));
        File out = AudioHost.fileOf(AudioHost.ofType(7).get(0));
        AudioHost.assertSeconds(5, out, 0.3);
        assertTrue("the tone comes first", AudioHost.meanVolume(out, 0.5, 2) > -40);
        assertTrue("the silence comes last", AudioHost.meanVolume(out, 3.5, 1) < -60);
    }

    /** Taps the row that shows the file's name. */
    private static void pick(Host host, String name) {
        // The label sits inside the row, so clicking its parent is the tap on the row; settle lets
        // the selection take effect before the next step.
        View label = host.find(name);
        ((View) label.getParent()).performClick();
        host.settle();
    }

    @Test
    public void twoPagesShowEachFileOnceAlsoAfterComingBack() throws Exception {
        Host host = new Host().startToMain();
        AudioHost.grant();
        File one = AudioHost.silence(tmp.newFile("one.wav"), 1);
        // Twelve rows of one 1 s file, named m01.wav to m12.wav, are more than the 10 the test
        // waits for on the first page.
        for (int i = 1; i <= 12; i++) {
            AudioHost.addToLibrary(one, String.format("m%02d.wav", i));
        }

        host.tap("act_main_tab_tool");
        host.tap("id_tv_home_merge");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioMergeActivity, 5000));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.screen(), host.waitFor(() -> list.getAdapter().getItemCount() >= 10, 5000));
        // Scrolls well past the end so the list stands at its last row.
        list.scrollBy(0, 5000);
        // the user pulls up at the end of the list (the layout hands that to the screen's listener)
        ((AudioMergeActivity) host.top()).onLoadMore((com.scwang.smart.refresh.layout.api.RefreshLayout) host.find("id_srf"));
        assertTrue("the next page loads at the end", host.waitFor(() -> list.getAdapter().getItemCount() > 10, 20000));
        host.waitFor(() -> false, 1000);
        List<Long> shown = ids(list);
        // Equal sizes of the list and its set mean that no id appears twice.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());

        // Leaving for the home screen and coming back lets the screen refill its list, and the ids
        // must still be unique.
        host.home();
        host.comeBack();
        host.waitFor(() -> false, 2000);
        List<Long> again = ids(list);
        assertEquals(again.toString(), again.size(), new java.util.HashSet<>(again).size());
    }

    /** The ids of the rows the list holds. */
    private static List<Long> ids(androidx.recyclerview.widget.RecyclerView list) {
        List<Long> ids = new java.util.ArrayList<>();
        // The adapter is cast to a BaseQuickAdapter whose data are AudioFile rows; any other
        // adapter or row type makes the cast fail.
        for (Object f : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((AudioFile) f).getId());
        }
        return ids;
    }
}
