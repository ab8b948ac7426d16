package com.lb.recordIdentify.app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.caldedor.tool.ui.act.importExternalAudio.SelectAudioFileActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.utils.PermissionsHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

/**
 * The older home's format conversion opens the program's conversion screen; its import takes the
 * file the user picks in the system picker into the audio folder the older library keeps its files in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderFormatConversionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFilePickedInTheSystemPickerIsImported() throws Exception {
        File song = AudioHost.tone(tmp.newFile("song.m4a"), 2);
        Host host = Older.mainScreen();
        TabSteps.grant(PermissionsHelper.GROUP_RECORD_AUDIO);
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("格式转换");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        host.tap("tv_imp");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof SelectAudioFileActivity, 5000));
        TabSteps.press(host, "系统文件选择");
        Intent asked = TabSteps.pick(host, song);

        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("audio/*", asked.getType());
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        File copy = new File(StorageUtil.getStorageDir(), "song.m4a");
        assertEquals(song.length(), copy.length());
        assertTrue(AudioHost.format(copy).contains("m4a"));
        assertEquals(2, AudioHost.seconds(copy), 0.1);
    }
}
