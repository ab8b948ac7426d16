/*
 * Runs the cloud live-transcription flow in English. English speech is played into the test
 * microphone, and the Tools tab must open RecorderToTextActivity. The scene menu's English option
 * is picked. LiveText.speakAndSave then checks that "weather" and "market" show as text, and that
 * the edited text is saved with its audio.
 */
package com.caldedor.tool.ui.act.recorderToText;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.mp.common.utils.PermissionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live speech to text with the cloud recognizer, opened from the Tools tab, in English. */
@RunWith(RobolectricTestRunner.class)
public class RecorderToTextTest {

    @Test
    public void englishSpeechBecomesItsWordsSavedWithItsAudio() throws Exception {
        TestMicrophone mic = TestMicrophone.speech("The weather, is fine today, and we go to the market.", 1.5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_recorder_2");
        // There is no wait here, because the screen is expected on top as soon as the tap returns.
        assertTrue(host.top() instanceof RecorderToTextActivity);

        TextView scene = (TextView) host.find("id_tv_rec_type");
        // The label stays empty until the config arrives, so the test waits for it before opening
        // the menu.
        assertTrue("the scenes and languages come from the config", host.waitFor(() -> scene.length() > 0, 10000));
        host.tap("id_tv_rec_type");
        host.tap("en");
        // The label ends with the chosen language code, so "/en" confirms that English took hold.
        assertTrue(scene.getText().toString().endsWith("/en"));

        LiveText.speakAndSave(host, mic, "weather", "market");
    }
}
