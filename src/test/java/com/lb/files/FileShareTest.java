/*
 * Covers three paths of the File tab: with an empty library the record button asks for the
 * recording permissions before opening the recorder; sharing as MP3 converts the file and starts a
 * chooser whose send intent points at the copy through the app's FileProvider; and a row's icon
 * uploads the file, raising the count the stub backend reports. The share tests find the copy in
 * the share folder by the URI's name and check it with probe, and uploaded asks the stub server
 * over HTTP with the user's token.
 */
package com.lb.files;

import static com.lb.recordIdentify.ui.TabSteps.RECORD;
import static com.lb.recordIdentify.ui.TabSteps.answerPermissions;
import static com.lb.recordIdentify.ui.TabSteps.awaitStarted;
import static com.lb.recordIdentify.ui.TabSteps.libraryFile;
import static com.lb.recordIdentify.ui.TabSteps.mainScreen;
import static com.lb.recordIdentify.ui.TabSteps.opens;
import static com.lb.recordIdentify.ui.TabSteps.press;
import static com.lb.recordIdentify.ui.TabSteps.probe;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.dao.AudioFileDao;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** The File tab: the record button, sharing in a chosen format, and the upload. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest {

    @Test
    public void anEmptyLibraryOffersTheRecorderBehindThePermission() {
        Host host = mainScreen("act_main_tab_file");
        assertTrue(host.waitFor(() -> host.find("rl_file_empt") != null, 5000));
        press(host, "bt_to_record");
        // The permissions requested must be exactly RECORD; answering yes lets the recorder open.
        assertArrayEquals(RECORD, answerPermissions(host, true));
        assertTrue(host.screen(), opens(host, "RecorderActivity"));
    }

    @Test
    public void sharingAsMp3ConvertsTheFileAndHandsItToTheShareSheetThroughTheFileProvider() throws Exception {
        libraryFile("乐.wav", 2, System.currentTimeMillis(), 0);
        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_more).performClick();
        host.settle();
        host.tap("分享");
        host.tap("分享音频");
        host.find("MP3").performClick();

        // Conversion and the chooser together are given up to 20 s.
        Intent chooser = awaitStarted(Intent.ACTION_CHOOSER, 20000);
        assertNotNull("the share sheet opens", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/mpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lb.recordIdentify.fileprovider", uri.getAuthority());
        // The URI's last path segment is the file's name, so the converted copy is looked up under
        // the share folder by it.
        File mp3 = new File(FileUtils.getSharePath(), new File(uri.getPath()).getName());
        assertTrue(mp3.getName(), mp3.getName().endsWith(".mp3"));
        // probe gives comma-separated fields, format first and duration in seconds second.
        String[] probed = probe(mp3).split(",");
        assertEquals("mp3", probed[0]);
        assertEquals(2.0, Double.parseDouble(probed[1]), 0.2);
        // Building the URI again from that file must give the same value, tying the shared URI to
        // that very file and authority.
        assertEquals(uri, androidx.core.content.FileProvider.getUriForFile(TabSteps.app(),
                "com.lb.recordIdentify.fileprovider", mp3));
    }

    @Test
    public void aFileWithoutExtensionIsSharedAsMp3() throws Exception {
        long id = libraryFile("乐.wav", 2, System.currentTimeMillis(), 0);
        // The file on disk and its row both lose the extension, so the MP3 name must come from 乐
        // alone.
        assertTrue(new File(FileUtils.getAudioFilePath(), "乐.wav").renameTo(new File(FileUtils.getAudioFilePath(), "乐")));
        AudioFileDao dao = RoomHelper.get().getAudioFileDao();
        AudioFile row = dao.getAudioFile(id).subscribeOn(Schedulers.io()).blockingGet();
        row.setFilePath("乐");
        dao.update(row).subscribeOn(Schedulers.io()).blockingAwait();
        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_more).performClick();
        host.settle();
        host.tap("分享");
        host.tap("分享音频");
        host.find("MP3").performClick();

        Intent chooser = awaitStarted(Intent.ACTION_CHOOSER, 20000);
        assertNotNull("the share sheet opens", chooser);
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File mp3 = new File(FileUtils.getSharePath(), new File(uri.getPath()).getName());
        assertEquals("乐.mp3", mp3.getName());
        assertEquals("mp3", probe(mp3).split(",")[0]);
    }

    @Test
    public void theUploadButtonSendsTheFileToTheServer() throws Exception {
        libraryFile("传.wav", 1, System.currentTimeMillis(), 0);
        Host host = mainScreen("act_main_tab_file");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() >= 1, 5000));
        // The upload and the count query both use the logged-in user's token, so the test waits
        // for a user first.
        assertTrue(host.waitFor(() -> UserBiz.get().getUser() != null, 5000));
        assertEquals("0", uploaded());
        // The row's icon starts the upload; the server's count reaching 1 shows it arrived.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_iv_ic).performClick();
        assertTrue(host.waitFor(() -> "1".equals(uploaded()), 5000));
    }

    private static String uploaded() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v1/uploaded_file_num")
                    .openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", "Bearer " + UserBiz.get().getUser().getToken());
            String body = new String(c.getInputStream().readAllBytes());
            // Keeps only the digits of the data field, quoted or not, so {"data":"1"} and
            // {"data":1} both give 1; a body without such a field comes back whole and fails the
            // compare.
            return body.replaceAll(".*\"data\":\"?([0-9]+)\"?.*", "$1");
        } catch (Exception e) {
            // Unchecked, so the method can be called inside waitFor lambdas.
            throw new IllegalStateException(e);
        }
    }
}
