/*
 * Three tests open the voice translator through SpeechScreens, with a test microphone speaking one
 * sentence. Each waits for the translator session to reach STATE_READY before tapping. A side's
 * button is tapped once to start listening and again to stop and translate. A translation shows as
 * the recognized text prefixed by the target language tag, "[en] " or "[zh] ". The hint counts the
 * free uses down from 5, and the VIP offer replaces a translation once the uses are down to one.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.SpeechScreens;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.db.entity.VoiceTranBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Older voice translator: the left side's speech comes back translated, read aloud, and a free use
 * is spent; the last of the five free uses first offers VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorActivityTest {

    @Test
    public void leftSpeechIsTranslatedAndReadAloudUsingOneFreeTry() throws Exception {
        // The microphone speaks this sentence whenever the app listens.
        TestMicrophone mic = SpeechScreens.microphone("Where is the railway station, please?");
        Host host = SpeechScreens.open("语音翻译");
        // the first visit explains the two sides; a tap closes it
        host.tap("按住左侧按钮说源语言，按住右侧按钮说目标语言，松开即可翻译");
        // No use has been spent yet, so the hint shows all 5; the left side is Chinese and the
        // right side English.
        assertEquals("非会员免费试用5次，您还剩5次", ((TextView) host.find("tv_vip_hint")).getText().toString());
        assertEquals("中文", ((TextView) host.find("left_language_text")).getText().toString());
        assertEquals("英语", ((TextView) host.find("right_language_text")).getText().toString());
        VoiceTranslatorActivity screen = (VoiceTranslatorActivity) host.top();
        assertTrue(host.waitFor(() -> screen.translator.getSessionState() == Translator.STATE_READY, 5000));

        host.tap("ll_left");
        TextView heard = (TextView) host.find("result_text");
        // The wait needs both the whole clip heard and the result starting with its first-segment
        // label, so the text captured next is complete.
        assertTrue(host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds()
                && heard.getText().toString().startsWith("第1段语音"), 20000));
        String said = heard.getText().toString();
        // The second tap stops listening and sends the text to be translated.
        host.tap("ll_left");

        // The left side translates into English, so the result is the heard text behind "[en] ".
        assertTrue(host.screen(), host.waitFor(() -> host.find("[en] " + said) != null, 10000));
        assertEquals("非会员免费试用5次，您还剩4次", ((TextView) host.find("tv_vip_hint")).getText().toString());
        // The new translation is the first item of the history.
        VoiceTranBean row = screen.historyAdapter.getItem(0);
        assertEquals(said, row.getSrcTx());
        // The read-aloud file must exist and exceed 16000 bytes before the test ends.
        assertTrue(host.waitFor(() -> row.getTts() != null && new File(row.getTts()).length() > 16000, 20000));
    }

    @Test
    public void theEnglishSideHearsTheEnglishWordsWithTheAppsEnglishKey() throws Exception {
        SpeechScreens.microphone("We go to the market.");
        Host host = SpeechScreens.open("语音翻译");
        host.tap("按住左侧按钮说源语言，按住右侧按钮说目标语言，松开即可翻译");
        VoiceTranslatorActivity screen = (VoiceTranslatorActivity) host.top();
        assertTrue(host.waitFor(() -> screen.translator.getSessionState() == Translator.STATE_READY, 5000));

        // The right side listens in English; its recognized words are read from recognizedText and
        // must come back behind "[zh] ".
        host.tap("ll_right");
        TextView heard = (TextView) host.find("result_text");
        assertTrue(host.screen(), host.waitFor(() -> heard.getText().toString().contains("market"), 20000));
        String words = screen.recognizedText;
        host.tap("ll_right");
        assertTrue(words, host.waitFor(() -> host.find("[zh] " + words) != null, 5000));
    }

    @Test
    public void theFifthFreeTranslationOffersVipFirst() throws Exception {
        SpeechScreens.microphone("Thank you.");
        Host host = SpeechScreens.open("语音翻译");
        host.tap("按住左侧按钮说源语言，按住右侧按钮说目标语言，松开即可翻译");
        VoiceTranslatorActivity screen = (VoiceTranslatorActivity) host.top();
        TextView hint = (TextView) host.find("tv_vip_hint");
        // Each pass spends one free use, so the hint goes 4, 3, 2, 1; after the loop only one use
        // remains.
        for (int left = 4; left >= 1; left--) {
            assertTrue(host.waitFor(() -> screen.translator.getSessionState() == Translator.STATE_READY, 5000));
            host.tap("ll_left");
            host.tap("ll_left");
            assertEquals("非会员免费试用5次，您还剩" + left + "次", hint.getText().toString());
        }

        // With one use left, the tap shows the VIP dialog instead of starting to listen.
        host.tap("ll_left");
        assertNotNull(host.find("语音翻译为会员功能，开通会员后即可使用"));
        // Confirming the dialog opens the web page, asserted as H5Activity on top.
        host.tap("bt_confirm");
        assertTrue(host.top() instanceof H5Activity);
    }
}
