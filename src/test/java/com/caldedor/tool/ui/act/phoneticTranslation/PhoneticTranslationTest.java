/*
 * Drives the voice translation screen with TestMicrophone playing recorded speech, after granting
 * record permission and waiting until AliTrans holds configured keys. A side is started by its _no
 * view and ends by its _act view or by itself, and each turn adds a row whose source and
 * translated texts are read back. The expected translation is the source text prefixed with the
 * target code in brackets: [en] for the left side, [zh] for the right. Other tests check that a
 * silent turn adds no row and that only one side records at a time.
 */
package com.caldedor.tool.ui.act.phoneticTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.TestMicrophone;
import com.caldedor.tool.ali.transfer.AliTrans;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Voice translation: what is said on one side comes back as a row translated into the other side's
 * language.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneticTranslationTest {

    /** Each test starts with the backend's defaults, its free uses among them. */
    @Before
    public void resetServer() {
        BackendServer.reset();
    }

    @Test
    public void leftSpeechIsRecognisedAndTranslatedIntoARow() throws Exception {
        // plugIn makes this clip the input that the app reads as its microphone.
        TestMicrophone mic = TestMicrophone.speech("Where is the railway station, please?", 1.5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_phometic_translation");
        assertTrue(host.top() instanceof PhoneticTranslationActivity);
        // The defaults: the left side speaks 中文 and translates into 英语.
        assertEquals("中文", ((TextView) host.find("tv_select_speak_language")).getText().toString());
        assertEquals("英语", ((TextView) host.find("tv_select_tranfer_language")).getText().toString());
        // the keys come with the config; the person waits a moment for the screen to be ready
        assertTrue(host.waitFor(() -> !AliTrans.ALI_ACCESS_KEY_ID.startsWith("YOUR_"), 10000));
        // A one-second pause as a person would make; the condition never holds, so waitFor only
        // sleeps.
        host.waitFor(() -> false, 1000);

        host.tap("id_ll_left_no");
        // The sentence is recognised, and ten seconds after the last one the side stops by itself
        // and sends what was said to be translated.
        assertTrue("a translated row\n" + host.screen(), host.waitFor(() -> host.find("tv_tranfer_tx") != null
                && ((TextView) host.find("tv_tranfer_tx")).length() > 0, 40000));
        String said = ((TextView) host.find("tv_tranfer_srctx")).getText().toString();
        // The recognised text must start with 第1段语音, and the translation is then checked against
        // it in full.
        assertTrue(said, said.startsWith("第1段语音"));
        assertEquals("[en] " + said, ((TextView) host.find("tv_tranfer_tx")).getText().toString());
        // The left side's active view is gone, so it stopped without a tap.
        assertEquals(null, host.find("id_ll_left_act"));
    }

    @Test
    public void rightSpeechIsTranslatedFromTheRightLanguageIntoTheLeft() throws Exception {
        TestMicrophone mic = TestMicrophone.speech("good morning how are you", 1).plugIn();
        Host host = ready();
        host.tap("id_ll_right_no");
        // the person lets go once the words are shown
        TextView hint = (TextView) host.find("tv_speak_hint");
        // Waits until the whole clip is read and the hint holds only lowercase letters,
        // apostrophes and spaces.
        assertTrue(host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds()
                && hint.getText().toString().matches("[a-z' ]+"), 20000));
        // Tapping the active view ends the right turn by hand.
        host.tap("id_ll_right_act");
        assertTrue("a translated row\n" + host.screen(), host.waitFor(() -> host.find("tv_tranfer_tx") != null, 10000));
        String said = ((TextView) host.find("tv_tranfer_srctx")).getText().toString();
        assertTrue(said, said.matches("[a-z' ]+"));
        // Right-side speech is translated into the left language, so the prefix is [zh].
        assertEquals("[zh] " + said, ((TextView) host.find("tv_tranfer_tx")).getText().toString());
    }

    @Test
    public void aSilentTurnAfterAGoodOneAddsNoRow() throws Exception {
        TestMicrophone mic = TestMicrophone.speech("Where is the railway station, please?", 1).plugIn();
        Host host = ready();
        host.tap("id_ll_left_no");
        // One second past the clip's length, so the whole sentence is heard before the turn ends.
        assertTrue(host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds() + 1, 20000));
        host.tap("id_ll_left_act");
        RecyclerView rows = (RecyclerView) host.find("id_rv_tr_file");
        assertTrue(host.waitFor(() -> host.find("tv_tranfer_tx") != null, 10000));
        // The row count after the good turn is the baseline.
        int count = rows.getAdapter().getItemCount();

        // the microphone now hears only silence
        host.tap("id_ll_left_no");
        // The microphone gives 3000 ms of silence before the turn is ended.
        host.waitFor(() -> false, 3000);
        host.tap("id_ll_left_act");
        // Either the no-text toast or any change in the row count ends the wait; the final check
        // tells them apart.
        assertTrue(host.waitFor(() -> "未识别到文字".equals(TabSteps.toast())
                || rows.getAdapter().getItemCount() != count, 10000));
        // A further 2000 ms lets a late row appear before the count is compared.
        host.waitFor(() -> false, 2000);
        assertEquals(host.screen(), count, rows.getAdapter().getItemCount());
    }

    @Test
    public void theRightSideDoesNotStartWhileTheLeftRecords() throws Exception {
        TestMicrophone mic = TestMicrophone.speech("Where is the railway station, please?", 1).plugIn();
        Host host = ready();
        host.tap("id_ll_left_no");
        assertTrue(host.waitFor(() -> host.find("id_ll_left_act") != null, 5000));

        host.tap("id_ll_right_no");
        // waitFor returning false after 3000 ms means the right side's active view never showed.
        assertFalse("only one side records", host.waitFor(() -> host.find("id_ll_right_act") != null, 3000));
        assertTrue(host.find("id_ll_left_act") != null);
        // the person ends the turn once the sentence is said
        assertTrue(host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds() + 1, 20000));
        host.tap("id_ll_left_act");
        assertTrue(host.waitFor(() -> host.find("tv_tranfer_tx") != null, 10000));
    }

    /**
     * Shared setup: permission, main screen, Tool tab and translation screen, then the keys and a
     * one-second pause.
     */
    private static Host ready() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_phometic_translation");
        assertTrue(host.waitFor(() -> !AliTrans.ALI_ACCESS_KEY_ID.startsWith("YOUR_"), 10000));
        host.waitFor(() -> false, 1000);
        return host;
    }
}
