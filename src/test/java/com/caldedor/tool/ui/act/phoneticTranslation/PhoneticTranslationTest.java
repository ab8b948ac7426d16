package com.caldedor.tool.ui.act.phoneticTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.caldedor.tool.ali.transfer.AliTrans;
import com.lb.recordIdentify.Host;
import com.mp.common.utils.PermissionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice translation: what is said in the left language comes back as a translated row. */
@RunWith(RobolectricTestRunner.class)
public class PhoneticTranslationTest {

    @Test
    public void leftSpeechIsRecognisedAndTranslatedIntoARow() throws Exception {
        TestMicrophone mic = TestMicrophone.speech("Where is the railway station, please?", 1.5).plugIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHelper.GROUP_RECORD_AUDIO);
        Host host = new Host().startToMain();
        host.tap("act_main_tab_tool");
        host.tap("id_tv_phometic_translation");
        assertTrue(host.top() instanceof PhoneticTranslationActivity);
        assertEquals("中文", ((TextView) host.find("tv_select_speak_language")).getText().toString());
        assertEquals("英语", ((TextView) host.find("tv_select_tranfer_language")).getText().toString());
        // the keys come with the config; the person waits a moment for the screen to be ready
        assertTrue(host.waitFor(() -> !AliTrans.ALI_ACCESS_KEY_ID.startsWith("YOUR_"), 10000));
        host.waitFor(() -> false, 1000);

        host.tap("id_ll_left_no");
        // The sentence is recognised, and ten seconds after the last one the side stops by itself
        // and sends what was said to be translated.
        assertTrue("a translated row\n" + host.screen(), host.waitFor(() -> host.find("tv_tranfer_tx") != null
                && ((TextView) host.find("tv_tranfer_tx")).length() > 0, 40000));
        String said = ((TextView) host.find("tv_tranfer_srctx")).getText().toString();
        assertTrue(said, said.startsWith("第1段语音"));
        assertEquals("[en] " + said, ((TextView) host.find("tv_tranfer_tx")).getText().toString());
        assertEquals(null, host.find("id_ll_left_act"));
    }
}
