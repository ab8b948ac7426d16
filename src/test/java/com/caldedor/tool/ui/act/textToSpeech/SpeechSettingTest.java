/*
 * Converts one text five times, first with the defaults and then with one setting changed each
 * time, and compares the results. withSetting reopens the input screen from the player, retypes
 * the text and changes a single setting before converting, so each file differs from the default
 * in one way. Speaker and pitch are judged by differing bytes, volume by mean sample size, and
 * speed by the duration ffprobe reports.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.convert;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.fileOf;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.loudness;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.openTextToSpeech;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.reopen;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.seconds;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.lb.recordIdentify.Host;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Text to speech → voice settings: each one (speaker, volume, speed, pitch) is heard in the result,
 * against the same text converted with the defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechSettingTest {

    /**
     * The same text is used every time, so any difference between the files comes from the
     * settings.
     */
    private static final String TEXT = "Hello there. This is a short test of speech";

    @Test
    public void eachVoiceSettingIsHeardInTheResult() throws Exception {
        // Five free uses cover the five conversions in this test.
        BackendServer.setFreeUses("18", 5);
        Host host = openTextToSpeech("13800000005");
        host.type("id_et", TEXT);
        File plain = fileOf(convert(host, "WAV"));
        File male = withSetting(host, "rb2");
        File loud = withSetting(host, "sb1");
        File fast = withSetting(host, "sb2");
        File high = withSetting(host, "sb3");

        double a = seconds(plain);
        assertFalse("another speaker", Arrays.equals(Files.readAllBytes(plain.toPath()), Files.readAllBytes(male.toPath())));
        // loudness reads raw 16-bit samples, which is why every conversion here asks for WAV.
        assertTrue("louder", loudness(loud) > 2 * loudness(plain));
        // For example, a 4.0 s default conversion needs the fast one to be under 3.0 s.
        assertTrue(a + " s then, faster, " + seconds(fast) + " s", seconds(fast) < 0.75 * a);
        assertFalse("a higher pitch", Arrays.equals(Files.readAllBytes(plain.toPath()), Files.readAllBytes(high.toPath())));
    }

    /** Converts the text again with one voice setting changed: a speaker, or a bar (volume, speed, pitch) at its top. */
    private static File withSetting(Host host, String setting) throws Exception {
        reopen(host);
        host.type("id_et", TEXT);
        host.tap("id_ll_sysz");
        // Volume, speed and pitch are seek bars, which are set straight to 15; a speaker is a
        // button, which is tapped.
        if (host.find(setting) instanceof SeekBar) {
            ((SeekBar) host.find(setting)).setProgress(15);
        } else {
            host.tap(setting);
        }
        // Confirms the dialog so that the change applies to the conversion that follows.
        host.tap("id_tv_ok");
        return fileOf(convert(host, "WAV"));
    }
}
