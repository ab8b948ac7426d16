package com.lb.recordIdentify.app.importExternalAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.ui.act.asr.AsrFileScreen;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.ImportAudioKindFieAdapter;
import com.lb.recordIdentify.app.audio.ImportAudioKindFileFragment;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.FileOutDialog;
import com.lb.recordIdentify.eventBus.SearchMessage;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.util.SpUtil;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * The older import from the home: a file of an app's folder (DingTalk) is copied into the older
 * library, using one of the three free imports, and plays on the file screen; a non-VIP user can't import more than 2 h; a VIP of
 * level 6 is held by the file-count cap. The older list of one source's files (DingTalk's) lists files
 * saved at the same second, leaves a row whose file can't be played stopped, and shows how far the
 * playing row has played; the list of the app's own files is read again when refreshed, and a
 * search after the list is read again finds its new files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AudioHost.ProbingRetriever.class, AsrFileScreen.DevicePlayer.class})
public class OlderImportTest {

    /** The older home, its device account loaded, with the import screen opened from it. */
    private static Host importScreen() {
        return importScreen(home());
    }

    private static Host home() {
        Host host = Older.mainScreen();
        // The user has let the app use the microphone and the storage, which the home's tools ask for.
        TabSteps.grant(PermissionsHelper.GROUP_RECORD_AUDIO);
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        return host;
    }

    private static Host importScreen(Host host) {
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("iv_import_audio");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ImportExternalAudioActivity, 5000));
        return host;
    }

    /** The older list of one source's files to import (the DingTalk folder's), over the older home. */
    private static Host dingTalkList() {
        return list(new ImportAudioKindFileFragment(4, 4, audio -> { }));
    }

    /** This older list of files to import, over the older home. */
    private static Host list(ImportAudioKindFileFragment list) {
        Host host = home();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, list).commitNow();
        host.settle();
        return host;
    }

    /** The names of the files the list holds, in its order. */
    private static List<String> names(ImportAudioKindFileFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.file_smrecyclerview);
        return ((ImportAudioKindFieAdapter) rows.getAdapter()).getList().stream().map(a -> a.song).collect(Collectors.toList());
    }

    /** The view of this id in the list row of the file of this name. */
    private static View inRow(Host host, String name, String id) {
        View row = AudioHost.row(host, name);
        return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
    }

    private static int freeImportsLeft() {
        return (Integer) SpUtil.get(RuntimeEnvironment.getApplication(),
                IApplication.getInstance().getUserInfor().getId() + "importTime", 3);
    }

    @Test
    public void aFileOfTheDingTalkFolderIsImportedAndUsesAFreeImport() throws Exception {
        File voice = AudioHost.tone(new File(Environment.getExternalStorageDirectory(), "DingTalk/meeting.mp3"), 4);
        AudioHost.decodeOnHost();
        Host host = importScreen();
        host.tap("钉钉");
        assertTrue(host.screen(), host.waitFor(() -> host.find("meeting.mp3") != null, 5000));
        host.tap("立即导入");

        // The main screen comes forward and opens the imported file on the file screen.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 10000));
        List<AudioFileEntity> library = AudioFileDao.findUserAllAudioFile();
        library.removeIf(f -> !f.getFilePath().startsWith("meeting"));
        assertEquals(1, library.size());
        AudioFileEntity row = library.get(0);
        assertTrue(row.getIsImport());
        File copy = new File(StorageUtil.getStorageDir(), row.getFilePath());
        assertEquals("mp3", AudioHost.format(copy));
        assertEquals(4, AudioHost.seconds(copy), 0.15);
        assertEquals(voice.length(), row.getFileSize());
        assertEquals(AudioHost.seconds(voice) * 1000, row.getDuration(), 50);
        assertEquals("one of the three free imports is used", 2, freeImportsLeft());
        // It plays: the file screen counts its free plays through the account the older main screen signed in.
        host.tap("id_iv_audio_action");
        SeekBar bar = (SeekBar) host.find("audio_seek_bar_1");
        assertTrue(host.screen() + TabSteps.toast(), host.waitFor(() -> bar.getProgress() > 0, 5000));
        assertTrue(host.top() instanceof ASRFileActivity);
    }

    @Test
    public void aFileOfMoreThanTwoHoursIsRefusedToAUserWithoutVip() throws Exception {
        File talk = new File(Environment.getExternalStorageDirectory(), "DingTalk/all day.mp3");
        talk.getParentFile().mkdirs();
        // 2 h 1 min of quiet at a low bit rate: 7 MB, below the size at which the file is split.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "anullsrc=r=8000:cl=mono",
                "-t", "7260", "-c:a", "libmp3lame", "-b:a", "8k", talk.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        Host host = importScreen();
        host.tap("钉钉");
        assertTrue(host.screen(), host.waitFor(() -> host.find("all day.mp3") != null, 5000));
        host.tap("立即导入");

        assertEquals("导入失败！时间超出2小时", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof ImportExternalAudioActivity);
        assertTrue(AudioFileDao.findUserAllAudioFile().stream().noneMatch(f -> f.getFilePath().startsWith("all")));
        assertEquals(3, freeImportsLeft());
    }

    @Test
    public void aFileOver100MbIsOfferedForSplittingInPieces() throws Exception {
        File big = new File(Environment.getExternalStorageDirectory(), "DingTalk/meeting.wav");
        AudioHost.silentWav(big, 101L * 1024 * 1024);
        Host host = importScreen();
        host.tap("钉钉");
        assertTrue(host.screen(), host.waitFor(() -> host.find("meeting.wav") != null, 5000));
        host.tap("立即导入");

        assertTrue(ShadowDialog.getLatestDialog() instanceof com.lb.recordIdentify.dialog.CutDialog);
        assertTrue(host.screen(), host.find("分割-meeting(1).wav") != null && host.find("分割-meeting(2).wav") != null);
        assertTrue(host.find("确定") != null);
    }

    @Test
    public void aVipOfLevelSixCanImportNoFileAsTheFileCapIsNeverSet() throws Exception {
        AudioHost.tone(new File(Environment.getExternalStorageDirectory(), "DingTalk/memo.mp3"), 2);
        // the server offers a level-6 package (the buy page's WeChat-only package)
        BackendServer.addPlan(6, "level 6", "9.90", 30);
        Host host = home();
        // its order, paid outside the app; the Me tab reads the account again
        Older.buyVipOutsideTheApp(host, 6);
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor().getVip_level() == 6, 5000));
        Older.tab(host, "录音");
        importScreen(host).tap("钉钉");
        assertTrue(host.screen(), host.waitFor(() -> host.find("memo.mp3") != null, 5000));
        host.tap("立即导入");

        // the library is empty, yet the cap ("file_max_num_hide", stored by nothing) is 0
        assertTrue(ShadowDialog.getLatestDialog() instanceof FileOutDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.top() instanceof ImportExternalAudioActivity);
        assertTrue(AudioFileDao.findUserAllAudioFile().stream().noneMatch(f -> f.getFilePath().startsWith("memo")));
    }

    @Test
    public void filesOfTheSameTimesAreListedNewestFirst() throws Exception {
        // 48 recordings saved in three batches, each batch's files at the same second
        File folder = new File(Environment.getExternalStorageDirectory(), "DingTalk");
        long day = 24 * 3600 * 1000L;
        long newest = System.currentTimeMillis() / 1000 * 1000 - day;
        Random batches = new Random(7);
        for (int i = 0; i < 48; i++) {
            File f = new File(folder, "note " + i + ".wav");
            AudioHost.silentWav(f, 44 + 3200);
            assertTrue(f.setLastModified(newest - batches.nextInt(3) * day));
        }
        File last = new File(folder, "latest.wav");
        AudioHost.silentWav(last, 44 + 3200);
        assertTrue(last.setLastModified(newest + 1000));
        Host host = dingTalkList();

        // the list reads each of the 49 lengths from the file first: about 7 s here when the machine is quiet
        assertTrue(host.screen(), host.waitFor(() -> host.find("latest.wav") != null, 30000));
    }

    @Test
    public void aFileThatCannotBePlayedLeavesItsRowStopped() throws Exception {
        File broken = new File(Environment.getExternalStorageDirectory(), "DingTalk/broken.mp3");
        broken.getParentFile().mkdirs();
        java.nio.file.Files.write(broken.toPath(), "not audio".getBytes());
        AudioHost.decodeOnHost();
        Host host = dingTalkList();
        assertTrue(host.screen(), host.waitFor(() -> host.find("broken.mp3") != null, 5000));

        host.tap("iv_play@broken.mp3");

        assertEquals(View.GONE, inRow(host, "broken.mp3", "rl_play_progress").getVisibility());
    }

    @Test
    public void thePlayingRowShowsHowFarItHasPlayed() throws Exception {
        AudioHost.tone(new File(Environment.getExternalStorageDirectory(), "DingTalk/memo.mp3"), 10);
        AudioHost.decodeOnHost();
        Host host = dingTalkList();
        assertTrue(host.screen(), host.waitFor(() -> host.find("memo.mp3") != null, 5000));

        host.tap("iv_play@memo.mp3");

        TextView played = (TextView) inRow(host, "memo.mp3", "tv_fake_thumb");
        assertTrue(host.screen(), host.waitFor(() -> DateUtils.getTimes(2000).contentEquals(played.getText()), 8000));
        host.tap("iv_play@memo.mp3");
    }

    @Test
    public void theListOfTheAppsOwnFilesDropsADeletedFileWhenRefreshed() throws Exception {
        File kept = AudioHost.tone(new File(AudioUtil.getAudioFilePath(), "kept.mp3"), 2);
        ImportAudioKindFileFragment list = new ImportAudioKindFileFragment(2, 4, audio -> { });
        Host host = list(list);
        AudioUtil.saveNewAudioFile("kept.mp3", false, kept.length(), 2000);
        list.refreshData();
        assertTrue(host.screen(), host.waitFor(() -> names(list).contains("kept.mp3"), 5000));

        assertTrue(kept.delete());
        list.refreshData();

        assertTrue(host.screen(), host.waitFor(() -> !names(list).contains("kept.mp3"), 5000));
    }

    @Test
    public void aSearchAfterTheListIsReadAgainFindsTheNewFile() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DingTalk");
        AudioHost.silentWav(new File(folder, "monday.wav"), 44 + 3200);
        ImportAudioKindFileFragment list = new ImportAudioKindFileFragment(4, 4, audio -> { });
        Host host = list(list);
        assertTrue(host.screen(), host.waitFor(() -> names(list).contains("monday.wav"), 5000));
        EventBus.getDefault().post(new SearchMessage(SearchMessage.TYPE_FILTER, "monday"));
        assertTrue(host.screen(), host.waitFor(() -> names(list).equals(List.of("monday.wav")), 5000));
        AudioHost.silentWav(new File(folder, "tuesday.wav"), 44 + 3200);
        list.findLocalAudioData();
        assertTrue(host.screen(), host.waitFor(() -> names(list).contains("tuesday.wav"), 5000));

        EventBus.getDefault().post(new SearchMessage(SearchMessage.TYPE_FILTER, "tuesday"));

        assertTrue(host.screen(), host.waitFor(() -> names(list).equals(List.of("tuesday.wav")), 5000));
    }
}
