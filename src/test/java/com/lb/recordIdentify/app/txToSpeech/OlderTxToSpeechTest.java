package com.lb.recordIdentify.app.txToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.ui.act.textToSpeech.PlayerTxSpeechAudioActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.utils.PermissionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

/** The older text to speech: the format picked in its format row is the format the speech is saved in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderTxToSpeechTest {

    @Test
    public void theSpeechIsSavedInTheFormatPicked() throws Exception {
        Host host = Older.mainScreen();
        TabSteps.grant(PermissionsHelper.GROUP_RECORD_AUDIO);
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("文字转语音");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof TxToSpeechActivity, 5000));
        host.type("et_input", "An owl sat on the old oak.");
        host.tap("tv_export_type");
        assertNotNull(host.screen(), host.find("WAV"));
        host.tap("MP3");
        host.tap("导出");
        assertEquals("MP3", ((TextView) host.find("tv_export_type")).getText().toString());
        host.tap("btn_compound");

        assertTrue(host.screen() + TabSteps.toast(), host.waitFor(() -> host.top() instanceof PlayerTxSpeechAudioActivity, 20000));
        File[] saved = new File(StorageUtil.getStorageDir()).listFiles((dir, name) -> name.startsWith("合成-"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().endsWith(".mp3"));
        assertEquals("mp3", AudioHost.format(saved[0]));
    }
}
