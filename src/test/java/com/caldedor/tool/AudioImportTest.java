/*
 * Three tests drive the import screen from the main tab, over files written into other apps'
 * download folders on shared storage. The first checks the copy made of a WeChat voice file: its
 * stored name, size, format, length and duration in the library row, and that the source stays in
 * place. The second shows that an empty file without an extension is refused with a toast and left
 * alone, and that importing its neighbour still works. The third imports while the default locale
 * is German.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.ui.act.audioImp.AudioImpActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Home tab → import: a voice message in WeChat's download folder, listed on the first tab, is
 * copied into the library (an imported row of type 0) and opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioImportTest {

    @Test
    public void aFileOfTheWeChatFolderIsCopiedIntoTheLibraryAndOpened() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        // where WeChat keeps its downloads on a phone's shared storage
        File wx = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/MicroMsg/Download");
        File voice = AudioHost.tone(new File(wx, "voice 1.mp3"), 4);

        host.tap("id_iv_imp_audio_file");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioImpActivity && host.find("voice 1.mp3") != null, 5000));
        host.tap("导入");

        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 10000));
        List<AudioFile> imported = AudioHost.ofType(0);
        imported.removeIf(f -> !f.isImport());
        assertEquals(1, imported.size());
        // The space in the source name is gone from the stored name: "voice 1.mp3" becomes
        // "voice1.mp3".
        assertEquals("voice1.mp3", imported.get(0).getFilePath());
        File copy = AudioHost.fileOf(imported.get(0));
        // The copy and the size saved in its row both match the source's byte count.
        assertEquals(voice.length(), copy.length());
        assertEquals(voice.length(), imported.get(0).getFileSize());
        assertEquals("mp3", AudioHost.format(copy));
        AudioHost.assertSeconds(4, copy, 0.15);
        // The row keeps milliseconds, so a probed 4.0 s must read between 3950 and 4050.
        assertEquals(AudioHost.seconds(voice) * 1000, imported.get(0).getDuration(), 50);
        assertTrue("the source stays where it was", voice.isFile());
    }

    @Test
    public void theRefusedFileWithoutExtensionKeepsItsNameAndTheNextImportKeepsItsSource() throws Exception {
        Host host = new Host().startToMain();
        AudioHost.grant();
        // Ximalaya's downloads have no extension; an empty one is refused
        File xmly = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/com.ximalaya.ting.android/files/download");
        File talk = AudioHost.tone(new File(xmly, "talk.mp3"), 3);
        File empty = new File(xmly, "track1");
        // An empty file, which the import refuses because its size can't be read.
        assertTrue(empty.createNewFile());
        // A timestamp one minute after talk.mp3 sets the order of the two rows; talk.mp3 is then
        // found at position 1 of the list.
        assertTrue(empty.setLastModified(talk.lastModified() + 60000));

        host.tap("id_iv_imp_audio_file");
        assertTrue(host.waitFor(() -> host.top() instanceof AudioImpActivity, 5000));
        // the last tab, Ximalaya's
        ((androidx.viewpager.widget.ViewPager) host.find("id_vp")).setCurrentItem(8, false);
        assertTrue(host.screen(), host.waitFor(() -> host.find("track1") != null, 5000));
        AudioHost.tapInRow(host, "track1", "导入");
        assertEquals("文件大小获取失败", AudioHost.lastToast());
        assertTrue("the refused file keeps its name", empty.isFile());

        ((androidx.recyclerview.widget.RecyclerView) host.find("id_rv_audio_file")).scrollToPosition(1);
        assertTrue(host.screen(), host.waitFor(() -> host.find("talk.mp3") != null, 5000));
        AudioHost.tapInRow(host, "talk.mp3", "导入");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 10000));
        assertTrue("the imported file stays where it was", talk.isFile());
        // The empty file is still empty, so importing talk.mp3 wrote nothing into it.
        assertEquals(0, empty.length());
    }

    @Test
    public void aFileIsImportedWhereTheDecimalSeparatorIsAComma() throws Exception {
        Host host = new Host().startToMain();
        AudioHost.grant();
        File wx = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/MicroMsg/Download");
        AudioHost.tone(new File(wx, "voice.mp3"), 2);
        java.util.Locale locale = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma, so any number the import formats and
        // parses again takes that form.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            host.tap("id_iv_imp_audio_file");
            assertTrue(host.waitFor(() -> host.top() instanceof AudioImpActivity && host.find("voice.mp3") != null, 5000));
            host.tap("导入");
            assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 10000));
        } finally {
            // Restores the locale even when an assertion fails, so later tests in the same JVM see
            // the usual one.
            java.util.Locale.setDefault(locale);
        }
    }
}
