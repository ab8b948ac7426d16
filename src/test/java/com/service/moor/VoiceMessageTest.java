package com.service.moor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lb.recordIdentify.Host;
import com.moor.imkf.db.dao.MessageDao;
import com.moor.imkf.model.entity.FromToMessage;
import com.service.moor.chat.ChatActivity;
import com.service.moor.recordbutton.AudioRecorderButton;
import com.service.moor.recordbutton.CountDownTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

/** The customer-service chat's voice messages: press to record, release to send, slide away to cancel. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void voiceMessageIsRecordedWhilePressedAndSentOnRelease_slidingAwayCancelsIt() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, n++) {   // a 440 Hz tone, 16 kHz 16 bit
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * n / 16000.0));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                return size - size % 2;
            }
        });
        Host host = CustomerServiceStarter.open(false);
        assertTrue(host.top() instanceof ChatActivity);
        host.tap("kf_chat_switch");
        AudioRecorderButton button = (AudioRecorderButton) host.find("kf_chat_voice");
        int before = MessageDao.getInstance().getMessages().size();

        String kept = hold(host, button, 1500, false);
        List<FromToMessage> messages = MessageDao.getInstance().getMessages();
        assertEquals(before + 1, messages.size());
        FromToMessage voice = messages.get(messages.size() - 1);
        assertEquals("1", voice.msgType);
        assertEquals(kept, voice.filePath);
        double seconds = Double.parseDouble(ffprobe(voice.filePath, "format=duration"));
        assertTrue("recorded " + seconds + " s", seconds > 1.0);
        long size = new File(voice.filePath).length();
        Thread.sleep(600);
        assertEquals("the recording stopped on release", size, new File(voice.filePath).length());
        assertEquals("pcm_s16le,16000,1", ffprobe(voice.filePath, "stream=codec_name,sample_rate,channels"));
        assertNotNull("shown in the chat", host.find(host.top().getString(com.lb.recordIdentify.R.string.kf_chat_voice, voice.voiceSecond + "\"")));

        String dropped = hold(host, button, 1500, true);
        assertEquals(before + 1, MessageDao.getInstance().getMessages().size());
        assertFalse(new File(dropped).exists());
    }

    @Test
    public void aVoiceMessageStoppedAtTheLongestLengthIsHandedOverFinished() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return size - size % 2;   // silence
            }
        });
        Host host = CustomerServiceStarter.open(false);
        host.tap("kf_chat_switch");
        AudioRecorderButton button = (AudioRecorderButton) host.find("kf_chat_voice");
        AudioRecorderButton.RecordFinishListener chat = button.recordFinishListener;
        long[] handedOver = new long[2];   // the WAV's data bytes on disk, and as its header gives them
        button.setRecordFinishListener((times, filePath, name) -> {
            try (RandomAccessFile wav = new RandomAccessFile(filePath, "r")) {
                handedOver[0] = wav.length() - 44;
                wav.seek(40);
                handedOver[1] = Integer.reverseBytes(wav.readInt());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            chat.onRecordFinish(times, filePath, name);
        });
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));   // past the long-press time
        assertTrue(host.waitFor(() -> button.isRecording, 3000));
        button.mTime = CountDownTask.MAX_SECONDS - 1;   // held for all but the last second
        assertTrue(host.waitFor(() -> !button.isRecording, 5000));
        assertTrue("recorded " + handedOver[0] + " bytes", handedOver[0] > 0);
        assertEquals("the header of the file handed over counts all its data", handedOver[0], handedOver[1]);
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Presses the button until the recorder runs, holds it, slides off it or not, and lets go. */
    private static String hold(Host host, AudioRecorderButton button, long millis, boolean slideAway) {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));   // past the long-press time
        assertTrue(host.waitFor(() -> button.isRecording, 3000));
        String path = AudioRecorderButton.getRecorder(button).getFilePath();
        assertTrue(host.waitFor(() -> button.mTime >= millis / 1000f, millis * 5));   // as the button counts it
        float y = slideAway ? -button.getHeight() - 300 : 10;
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        host.settle();
        return path;
    }

    private static String ffprobe(String file, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "csv=p=0", file).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.trim().isEmpty()) out.append(out.length() > 0 ? "," : "").append(line.trim());
            }
        }
        p.waitFor();
        return out.toString();
    }
}
