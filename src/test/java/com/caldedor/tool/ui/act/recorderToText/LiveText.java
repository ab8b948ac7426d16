package com.caldedor.tool.ui.act.recorderToText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.lb.recordIdentify.Host;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.Arrays;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** What a person does on a live speech-to-text screen: speak, watch the text, correct it, save. */
final class LiveText {

    private LiveText() {
    }

    /**
     * Taps record until the microphone is read: a tap before the recognizer has its token is
     * ignored, and a person taps again.
     */
    static void startRecording(Host host, TestMicrophone mic) {
        for (int tap = 0; tap < 3 && mic.heardSeconds() == 0; tap++) {
            host.tap("iv_record_action");
            host.waitFor(() -> mic.heardSeconds() > 0, 3000);
        }
        assertTrue("recording\n" + host.screen(), mic.heardSeconds() > 0);
    }

    /**
     * Records what the microphone hears until its words show as text (the text holds each of
     * {@code shown}), pauses, corrects the text and saves; the saved row, which holds the corrected
     * text.
     */
    static AudioFile speakAndSave(Host host, TestMicrophone mic, String... shown) throws Exception {
        startRecording(host, mic);
        long started = System.currentTimeMillis();
        TextView text = (TextView) host.find("id_set_context");
        assertTrue("the words show as text\n" + host.screen(), host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds() + 1
                && Arrays.stream(shown).allMatch(text.getText().toString()::contains), 20000));
        // The clock shows the seconds recorded so far, however long the words took on this machine.
        String clock = ((TextView) host.find("id_tv_rec_time")).getText().toString();
        int seconds = 60 * Integer.parseInt(clock.substring(3, 5)) + Integer.parseInt(clock.substring(6));
        assertTrue(clock, clock.startsWith("00:") && seconds >= 1 && seconds <= (System.currentTimeMillis() - started) / 1000 + 2);

        host.tap("iv_record_action");
        host.waitFor(() -> false, 500);
        assertTrue("paused, the text can be edited", text.requestFocus());
        String edited = text.getText() + "（已校对）";
        host.type("id_set_context", edited);
        assertEquals(edited.length() + "字", ((TextView) host.find("tv_right_font_size")).getText().toString());

        host.tap("id_tv_save");
        assertTrue(host.waitFor(() -> host.top() instanceof ASRFileActivity, 15000));
        long id = host.top().getIntent().getLongExtra("audioId", -1);
        AudioFile row = RoomHelper.get().getAudioFileDao().getAudioFile(id).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, row.getAudioFileType());
        assertEquals(edited, row.getRecogTx());
        File wav = new File(FileUtils.getAudioFilePath(), row.getFilePath());
        assertEquals("wav,16000,1," + Math.round(mic.heardSeconds() * 10) / 10.0, TestMicrophone.probe(wav));
        return row;
    }
}
