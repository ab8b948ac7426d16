/*
 * Drives the on-device live transcription path from start to finish. The backend switch is set, a
 * test microphone playing synthesized speech is plugged in and the record permission is granted.
 * The app is started to its main screen, and the Home button must open RecorderToTextActivity2.
 * LiveText.speakAndSave then records, checks, edits and saves.
 */
package com.caldedor.tool.ui.act.recorderToText;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live speech to text with the on-device engine: the Home tab opens it when the backend says so. */
@RunWith(RobolectricTestRunner.class)
public class LocalRecorderToTextTest {

    @Test
    public void homeOpensTheLocalEngineWhoseTextIsSavedWithItsAudio() throws Exception {
        // Set before the host starts the app, since whether the Home button opens this screen
        // depends on it.
        BackendServer.setSwitch("real_time_record_switch", 1);
        TestMicrophone mic = TestMicrophone.speech("Hello there. The engine on this phone listens.", 1.5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("id_iv_r_t_t");
        assertTrue(host.waitFor(() -> host.top() instanceof RecorderToTextActivity2, 10000));

        // Waits for this label in the text rather than for the spoken English words.
        LiveText.speakAndSave(host, mic, "第1段语音");
    }
}
