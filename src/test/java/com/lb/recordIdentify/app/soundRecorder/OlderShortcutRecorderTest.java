package com.lb.recordIdentify.app.soundRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.importExternalAudio.ImportExternalAudioActivity;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.File;

/**
 * The older launcher's home-screen shortcuts: "录音机" opens the first recorder, which starts
 * recording by itself, shows the time, pauses on its button and, through the title bar's "保存", saves
 * a WAV of the recorded length in the library; "导入音频" opens the import screen. A paused recording stays
 * paused when the network is lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderShortcutRecorderTest {

    @Test
    public void theRecorderShortcutRecordsAndSavesAndTheImportShortcutOpensTheImport() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 3).plugIn();
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));

        pickShortcut(host, "录音机");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof SoundRecorderActivity, 10000));
        // The recorder starts recording a moment after it opens.
        assertTrue(host.waitFor(() -> mic.heardSeconds() >= 3.2, 15000));
        assertTrue(host.screen(), host.find("00:03") != null || host.find("00:04") != null);
        // The record button pauses.
        host.tap("recorder_action");
        assertTrue(host.screen(), host.waitFor(() -> host.find("已暂停") != null, 3000));
        host.tap("保存");
        // A name with "?" is refused in the dialog's error line; the proposed name is then kept.
        String proposed = ((android.widget.EditText) host.find("etName")).getText().toString();
        host.type("etName", "a?b");
        host.tap("确定");
        assertTrue(host.screen(), host.find("请输入正确的文件名") != null);
        host.type("etName", proposed);
        host.tap("确定");

        AudioFileEntity saved = AudioFileDao.findUserAllAudioFile().get(0);
        String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), saved.getFilePath())).split(",");
        assertEquals("wav,16000,1", probe[0] + "," + probe[1] + "," + probe[2]);
        assertEquals(3.2, Double.parseDouble(probe[3]), 0.3);

        pickShortcut(host, "导入音频");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ImportExternalAudioActivity, 10000));
    }

    @Test
    public void losingTheNetworkWhilePausedLeavesTheRecordingPaused() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 5).plugIn();
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        pickShortcut(host, "录音机");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof SoundRecorderActivity, 10000));
        SoundRecorderActivity screen = (SoundRecorderActivity) host.top();
        assertTrue(host.waitFor(() -> mic.heardSeconds() > 1, 15000));
        host.tap("recorder_action");
        assertTrue(host.screen(), host.waitFor(() -> host.find("已暂停") != null, 3000));

        // The phone loses its network.
        ShadowConnectivityManager network = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        network.setDefaultNetworkActive(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(host.waitFor(() -> screen.presenter.isRecording(), 3000));
        assertNotNull(host.screen(), host.find("已暂停"));
        // The recorder is left, its recording service unbound, so that it records nothing of the next test.
        screen.exitActivity();
        host.settle();
    }

    /** The user picks the app's shortcut of this label on the home screen: the launcher starts its intent. */
    private static void pickShortcut(Host host, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().stream()
                .filter(s -> label.contentEquals(s.getShortLabel())).findFirst().get();
        app.startActivity(new Intent(shortcut.getIntent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        host.settle();
    }
}
