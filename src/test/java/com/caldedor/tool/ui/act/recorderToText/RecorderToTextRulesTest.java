/*
 * Checks two rules of live transcription. One test opens the cloud screen from the Tools tab and
 * records a steady tone. It then moves the main looper's clock forward by ten minutes and then one
 * more, to see the ten-minute warning appear once and stay gone after it is dismissed. The other
 * test opens the on-device screen and taps record and then save at once. It counts the stored
 * audio rows before and after, to show that nothing was added.
 */
package com.caldedor.tool.ui.act.recorderToText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomHelper;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The rules of live speech to text: the warning after ten minutes, and a save before anything was
 * heard saves nothing. The cloud recognizer's clock is the host's (its class is instrumented), so
 * ten minutes pass on the main looper without waiting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.caldedor.tool.ali.AliRecognizerManager"})
public class RecorderToTextRulesTest {

    @Test
    public void afterTenMinutesOfRecordingAWarningShowsOnce() throws Exception {
        TestMicrophone mic = TestMicrophone.tone(440, 2).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_recorder_2");
        LiveText.startRecording(host, mic);
        // Waiting for the first tick fixes a known start, so after ten minutes the clock must read
        // 00:10 and some seconds.
        assertTrue(host.waitFor(() -> host.find("id_tv_rec_time") != null
                && ((TextView) host.find("id_tv_rec_time")).getText().toString().equals("00:00:01"), 10000));
        TextView clock = (TextView) host.find("id_tv_rec_time");
        // There is no warning yet, so finding one later shows that the passing minutes brought it.
        assertNull(host.find("nr_tvcon"));

        // The recording goes on while ten minutes pass on the screen's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // idleFor runs every main-looper task due within those ten minutes, without real waiting.
        host.settle();
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("00:10:"));
        assertTrue("the warning\n" + host.screen(), ((TextView) host.find("nr_tvcon")).getText().toString().startsWith("实时语音转写现已超10分钟"));
        // Dismisses the warning. The next minute, from 00:10 to 00:11, must then pass without it
        // coming back.
        host.tap("nr_tv_success");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        host.settle();
        assertTrue(clock.getText().toString().startsWith("00:11:"));
        assertNull("only once", host.find("nr_tvcon"));
    }

    @Test
    public void savedBeforeAnythingIsHeardSavesNothing() throws Exception {
        BackendServer.setSwitch("real_time_record_switch", 1);
        TestMicrophone mic = TestMicrophone.tone(440, 5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("id_iv_r_t_t");
        assertTrue(host.waitFor(() -> host.top() instanceof RecorderToTextActivity2, 10000));
        // Counted first because rows from earlier may already exist; only the difference is
        // checked.
        int before = RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size();
        host.tap("iv_record_action");
        // The clock still reads zero right after the tap, so the save comes before any second is
        // recorded.
        assertEquals("recording", "00:00:00", ((TextView) host.find("id_tv_rec_time")).getText().toString());
        host.tap("id_tv_save");
        // A condition that is never true turns waitFor into a plain two-second pause, which gives
        // the save time to act.
        host.waitFor(() -> false, 2000);
        // The microphone was never read, so there was no audio to store.
        assertEquals(0.0, mic.heardSeconds(), 0.0);
        assertTrue(host.top() instanceof RecorderToTextActivity2);
        assertEquals("nothing was saved", before, RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
