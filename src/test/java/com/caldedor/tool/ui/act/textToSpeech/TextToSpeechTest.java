package com.caldedor.tool.ui.act.textToSpeech;

import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.convert;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.fileOf;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.format;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.ofType;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.openTextToSpeech;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.seconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Tools tab → text to speech, as a user logged in by phone: typed text is synthesized sentence by
 * sentence, joined into one WAV or MP3 in the library (type 4) and opened in the player; left
 * unsaved, the player asks and the record goes.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechTest {

    private static final String TEXT = "Hello there. This is a short test of speech";

    @Test
    public void typedTextBecomesAudioInTheLibraryWhoseLengthGrowsWithTheText() throws Exception {
        BackendServer.setFreeUses("18", 3);
        Host host = openTextToSpeech("13800000001");
        host.type("id_et", TEXT);
        AudioFile once = convert(host, "WAV");
        File first = fileOf(once);
        assertEquals("wav", format(first));
        double a = seconds(first);
        assertEquals(TEXT.replace(" ", ""), ((TextView) host.find("tv_content")).getText().toString());

        // Left unsaved: the player asks, then the record goes.
        Activity player = host.top();
        host.back();
        assertTrue("asks first", host.top() == player && !player.isFinishing());
        host.tap("确定");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 3000));
        assertEquals(0, ofType(FileType.AUDIO_TYPE_TTS).size());

        host.tap("id_tv_text_to_speech");
        assertTrue(host.waitFor(() -> host.top() instanceof TextToSpeechActivity, 5000));
        host.type("id_et", TEXT + ". " + TEXT);
        AudioFile twice = convert(host, "MP3");
        File second = fileOf(twice);
        assertEquals("mp3", format(second));
        double b = seconds(second);
        assertTrue(a + " s then " + b + " s", a > 1 && b > 1.7 * a && b < 2.3 * a);
    }
}
