/*
 * Drives the sound-touch screen under Robolectric and measures its output with the real ffmpeg and
 * ffprobe, which must be on the path. Each test makes a 4 s 440 Hz tone in a fresh temporary
 * folder, fills the screen's fields and taps Go through go, then checks the result: seconds reads
 * the length and tone estimates the frequency.
 */
package com.galrolor.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lb.recordIdentify.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The sound-touch screen (nothing in the program opens it; it is registered in the manifest):
 * a WAV named there is changed in tempo, pitch or rate through ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTouchActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Runs a command to its end and returns all it printed, stderr merged in, each line trimmed
     * and the lines joined with no separator; a nonzero exit fails the test with that text as the
     * message.
     */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line.trim());
            }
        }
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString();
    }

    private static double seconds(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath()));
    }

    /** Frequency of a pure tone in the file, from its zero crossings. */
    private static double tone(File f) throws Exception {
        // Raw mono 16-bit little-endian samples on stdout, read whole before waitFor so the pipe
        // cannot fill and stall the process.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", f.getPath(), "-ac", "1", "-f", "s16le", "-").start();
        byte[] bytes;
        try (InputStream in = p.getInputStream()) {
            bytes = in.readAllBytes();
        }
        p.waitFor();
        // Taken from the file rather than assumed, so the estimate holds at whatever rate the
        // screen wrote.
        int rate = Integer.parseInt(run("ffprobe", "-v", "error", "-show_entries", "stream=sample_rate", "-of", "csv=p=0", f.getPath()));
        short[] s = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        // Only the middle half is counted, away from the ends; each step from a negative sample to
        // a non-negative one marks one period.
        int from = s.length / 4, to = s.length * 3 / 4, crossings = 0;
        for (int i = from + 1; i < to; i++) {
            if (s[i - 1] < 0 && s[i] >= 0) {
                crossings++;
            }
        }
        // Crossings per sample times samples per second gives hertz: 4 s at 44100 Hz leaves 88200
        // middle samples holding about 880 upward crossings of a 440 Hz tone, and 880 × 44100 /
        // 88200 = 440.
        return crossings * (double) rate / (to - from);
    }

    /** Types the values on the screen, taps Go and waits for the answer shown. */
    private static String go(SoundTouchActivity screen, String src, String dst, String tempo, String pitch, String rate) {
        ((EditText) screen.findViewById(R.id.et_src)).setText(src);
        ((EditText) screen.findViewById(R.id.et_out)).setText(dst);
        ((EditText) screen.findViewById(R.id.et_tempo)).setText(tempo);
        ((EditText) screen.findViewById(R.id.et_pitch)).setText(pitch);
        ((EditText) screen.findViewById(R.id.et_rate)).setText(rate);
        // The loop then waits while the status view still shows the processing string; whatever
        // replaces it is the answer.
        screen.findViewById(R.id.btn_go).performClick();
        TextView text = screen.findViewById(R.id.tv_text);
        String working = screen.getString(R.string.soundtouch_processing);
        // Polls for at most 20 s, idling the main looper on each pass so posted UI updates run;
        // past the deadline the processing text itself is returned and the caller's assert fails.
        long end = System.currentTimeMillis() + 20000;
        while (working.contentEquals(text.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return text.getText().toString();
    }

    /** A 4 s tone of 440 Hz. */
    private File tone440() throws Exception {
        File in = new File(dir.getRoot(), "tone.wav");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-ar", "44100", in.getPath());
        return in;
    }

    @Test
    public void tempoChangesTheLengthPitchTheToneAndRateBoth() throws Exception {
        File in = tone440();
        SoundTouchActivity screen = Robolectric.buildActivity(SoundTouchActivity.class).setup().get();
        File faster = new File(dir.getRoot(), "faster.wav");
        File higher = new File(dir.getRoot(), "higher.wav");
        File slower = new File(dir.getRoot(), "slower.wav");

        // Tempo 2 must halve the length and keep 440 Hz; only this call also checks the done
        // message.
        assertEquals(screen.getString(R.string.soundtouch_done, faster.getPath()),
                go(screen, in.getPath(), faster.getPath(), "2", "", ""));
        assertEquals(2.0, seconds(faster), 0.1);
        assertEquals(440, tone(faster), 15);

        // Pitch 12 keeps the 4 s and doubles the frequency.
        go(screen, in.getPath(), higher.getPath(), "", "12", "");
        assertEquals(4.0, seconds(higher), 0.1);
        assertEquals(880, tone(higher), 25);

        // Rate 0.5 doubles the length and halves the frequency, so the tolerances widen to match.
        go(screen, in.getPath(), slower.getPath(), "", "", "0.5");
        assertEquals(8.0, seconds(slower), 0.2);
        assertEquals(220, tone(slower), 10);
    }

    @Test
    public void aZeroTempoIsRefusedAndWritesNothing() throws Exception {
        File out = new File(dir.getRoot(), "none.wav");
        SoundTouchActivity screen = Robolectric.buildActivity(SoundTouchActivity.class).setup().get();
        String shown = go(screen, tone440().getPath(), out.getPath(), "0", "", "");
        // Formatting the failed string with an empty argument and trimming leaves its fixed part,
        // so any reason after it still passes.
        assertTrue(shown, shown.startsWith(screen.getString(R.string.soundtouch_failed, "").trim()));
        assertFalse(out.exists());
    }
}
