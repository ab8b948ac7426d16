/*
 * Covers the VIP actions of the audio file screen (translate, copy, share and cut) and the refusal
 * to transcribe once the monthly quota is spent. Each test goes through vipWith, which starts the
 * app, adds a two-second WAV with optional recognised text, makes the user VIP if needed and opens
 * the file. The checks read the clipboard, the file named in the share intent (probed with ffprobe
 * or opened with Apache POI), the activity on top or the stored row.
 */
package com.caldedor.tool.ui.act.asr;

import static com.caldedor.tool.ui.act.asr.AsrFileScreen.addToLibrary;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.becomeVip;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.open;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.row;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.tapAndShare;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.caldedor.tool.ui.act.cutAndPlay.CutPlayerActivity;
import com.lb.recordIdentify.Host;
import com.mp.common.db.bean.AudioFile;
import com.stub.server.BackendServer;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The audio file screen for a VIP user: translate, copy, share, cut, and the monthly quota. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AsrFileScreen.DevicePlayer.class, AsrFileScreen.DeviceVisualizer.class})
public class AsrFileVipTest {

    // The file is added before the upgrade and opened last, so the screen is built after VIP is in
    // place; a null recogTx gives a file with no recognised text, as the quota test expects.
    private Host vipWith(String name, String recogTx) throws Exception {
        Host host = new Host().startToMain();
        addToLibrary(host, name, 2000, 8000, recogTx);
        // becomeVip is skipped when the user is already VIP at this point in the run.
        if (!com.mp.common.biz.UserBiz.get().isVip()) {
            becomeVip(host);
        }
        open(host, name);
        return host;
    }

    @Test
    public void translatesTheTextIntoEnglish() throws Exception {
        Host host = vipWith("translate.wav", "你好世界");
        host.tap("id_ll_translate");
        // tv_su is tapped on whatever the translate button opened; the test then waits for the 英文
        // option before choosing it.
        host.tap("tv_su");
        assertTrue(host.waitFor(() -> host.find("英文") != null, 5000));
        host.tap("英文");
        // The expected result is the source text prefixed with the target code in brackets.
        assertTrue(host.screen(), host.waitFor(() -> "[en] 你好世界".equals(text(host, "tv_tranfered_tx")), 10000));
    }

    @Test
    public void copiesTheText() throws Exception {
        Host host = vipWith("copy.wav", "会议纪要");
        host.tap("id_ll_copy");
        // The clipboard comes from the top activity's context; its first item must equal the
        // stored recogTx exactly.
        ClipboardManager clipboard = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("会议纪要", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharesTheAudioConvertedToMp3() throws Exception {
        Host host = vipWith("share.wav", null);
        host.tap("id_ll_share");
        host.tap("分享音频");
        // tapAndShare picks the MP3 format and returns the share Intent; the 20000 ms limit leaves
        // time for the conversion.
        Intent send = tapAndShare(host, "MP3", 20000);
        assertNotNull("the share sheet opens", send);
        File mp3 = AsrFileScreen.sharedFile(send);
        // ffprobe prints the container format name; the duration must then be within 0.1 s of the
        // two-second source.
        assertEquals("mp3", AsrFileScreen.run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", mp3.getPath()));
        double seconds = Double.parseDouble(AsrFileScreen.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", mp3.getPath()));
        assertEquals(2.0, seconds, 0.1);
    }

    @Test
    public void sharesTheTextAsTxtAndAsWord() throws Exception {
        Host host = vipWith("export.wav", "第一段文字");
        host.tap("id_ll_share");
        host.tap("分享识别文字");
        Intent txt = tapAndShare(host, "TXT", 5000);
        assertNotNull(txt);
        // The TXT export is a heading line, the text and a trailing newline, read back as UTF-8.
        assertEquals("识别文字：\n第一段文字\n", new String(Files.readAllBytes(AsrFileScreen.sharedFile(txt).toPath()), StandardCharsets.UTF_8));

        // The share menu is opened again for the second format.
        host.tap("id_ll_share");
        host.tap("分享识别文字");
        Intent word = tapAndShare(host, "WORD", 10000);
        assertNotNull("the document made by transform_file is downloaded and shared", word);
        File doc = AsrFileScreen.sharedFile(word);
        assertTrue(doc.getName(), doc.getName().endsWith(".docx"));
        // The .docx is opened with Apache POI, and its plain text must match the TXT export,
        // heading and line breaks included.
        try (XWPFDocument docx = new XWPFDocument(new FileInputStream(doc))) {
            assertEquals("识别文字：\n第一段文字\n", new XWPFWordExtractor(docx).getText());
        }
    }

    @Test
    public void cutOpensTheCutScreenForThisFile() throws Exception {
        Host host = vipWith("cut.wav", null);
        // The id is read from the screen's private mAudioFile before the tap, to compare with the
        // cut screen's audioId extra.
        long id = ((AudioFile) AsrFileScreen.field(host.top(), "mAudioFile")).getId();
        host.tap("id_ll_cut");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof CutPlayerActivity, 5000));
        // getLongExtra returns -1 when the extra is absent.
        assertEquals(id, host.top().getIntent().getLongExtra("audioId", -1));
    }

    @Test
    public void noTranscriptionOnceTheMonthlyQuotaIsUsedUp() throws Exception {
        BackendServer.setSwitch("task_switch", 1);
        // The second value is set to 0 so no transcription is left this month; the finally block
        // restores 36000 for later tests.
        BackendServer.setMonthlyQuota(1, 0);
        try {
            Host host = vipWith("quota.wav", null);
            long id = ((AudioFile) AsrFileScreen.field(host.top(), "mAudioFile")).getId();
            host.tap("transcriberFile");
            host.tap("tv_su");
            assertTrue(host.waitFor(() -> AsrFileScreen.toasts().contains("本月转文字次数达到上限"), 5000));
            // A further 4000 ms with a never-true condition, so anything that starts late would
            // still show up below.
            host.waitFor(() -> false, 4000);
            // The transcribe button is still there and the row still has no recognised text.
            assertNotNull("still waiting to be transcribed", host.find("transcriberFile"));
            assertNull(row(id).getRecogTx());
        } finally {
            BackendServer.setMonthlyQuota(1, 36000);
        }
    }
}
