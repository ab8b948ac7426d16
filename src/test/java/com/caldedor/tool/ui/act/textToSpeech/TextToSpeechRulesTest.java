/*
 * Walks one user through the text-to-speech gates in order. The app starts as a guest with one
 * free use set for pro_type 18, and the first tap sends the user to log in. After a phone login
 * the screen opens. Blank text is refused with a toast while the screen stays. One conversion
 * succeeds. The second attempt lands on the VIP page, with no TTS row kept.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.convert;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.logIn;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.ofType;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.reopen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.db.bean.FileType;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules text to speech rests on: only a phone login opens it, an empty text is refused at no
 * cost, and a non-VIP user's free uses (pro_type 18) run out into the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechRulesTest {

    @Test
    public void onlyAPhoneUserConvertsEmptyTextIsRefusedFreeAndTheFreeUsesRunOut() throws Exception {
        // There is one free use: the first real conversion takes it, so the second must be
        // refused.
        BackendServer.setFreeUses("18", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        Host host = new Host().start();
        // The privacy prompt is expected here, so it is tapped without the presence check that
        // openTextToSpeech makes.
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        host.tap("act_main_tab_tool");
        host.tap("id_tv_text_to_speech");
        assertTrue("a guest is sent to log in", host.top() instanceof LoginActivity);
        logIn(host, "13800000004");
        host.tap("id_tv_text_to_speech");
        assertTrue(host.waitFor(() -> host.top() instanceof TextToSpeechActivity, 5000));

        // Spaces alone count as empty text. The toast is awaited, and the screen must not change.
        host.type("id_et", "   ");
        host.tap("id_btn_act");
        assertTrue(TtsSteps.toast() + "\n" + host.screen(), host.waitFor(() -> "转换文字为空，请输入文字".equals(TtsSteps.toast()), 3000));
        assertTrue(host.top() instanceof TextToSpeechActivity);

        host.type("id_et", "One free use");
        convert(host, "WAV");
        // Leaving the player unsaved removes its row, which is why the count at the end is zero
        // although one conversion succeeded.
        reopen(host);
        host.type("id_et", "No uses left");
        host.tap("id_btn_act");
        assertTrue(host.waitFor(() -> host.top() instanceof BuyVipActivity, 5000));
        // The toast is read after the VIP page has opened.
        assertEquals("免费次数已用完", TtsSteps.toast());
        assertEquals(0, ofType(FileType.AUDIO_TYPE_TTS).size());
    }
}
