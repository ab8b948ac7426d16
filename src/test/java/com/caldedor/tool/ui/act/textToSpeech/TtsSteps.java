/*
 * Shared steps for the text-to-speech tests, and readers of their results. openTextToSpeech brings
 * up the input screen, logging in by phone through logIn when the login screen appears. convert
 * and reopen move between the input screen and the player. ofType and fileOf read the Room rows
 * and their files. seconds and format ask the ffprobe command for a file's duration or container,
 * loudness averages WAV samples, and toast finds the latest toast's text.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The user's steps to text to speech from the Tools tab, and what a test reads of the results. */
public final class TtsSteps {

    private TtsSteps() {
    }


    /**
     * Launcher → privacy → Tools tab → text to speech; a user who is not logged in by phone is sent
     * to the login screen first and logs in there with the SMS code.
     */
    static Host openTextToSpeech(String phone) {
        // Storage and Wi-Fi permissions are granted ahead, so no request dialog interrupts the
        // walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        Host host = new Host().start();
        // The privacy prompt is tapped only when it is shown, so this step works whether or not it
        // appears on this start.
        if (host.find("btn_confirm") != null) {
            host.tap("btn_confirm");
        }
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        host.tap("act_main_tab_tool");
        host.tap("id_tv_text_to_speech");
        // A login ends on the main screen, so the tool must be tapped a second time.
        if (host.top() instanceof LoginActivity) {
            logIn(host, phone);
            host.tap("id_tv_text_to_speech");
        }
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof TextToSpeechActivity, 5000));
        return host;
    }

    /**
     * Fills in the phone number and asks for a code. It waits until the stub backend holds the
     * code sent to that phone and types it in, then taps id_login_check and phone_login. It must
     * end on the main screen.
     */
    static void logIn(Host host, String phone) {
        host.type("et_phone", phone);
        host.tap("sent_code");
        assertTrue(host.waitFor(() -> BackendServer.lastSmsCode(phone) != null, 5000));
        host.type("et_code", BackendServer.lastSmsCode(phone));
        host.tap("id_login_check");
        host.tap("phone_login");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MainActivity, 5000));
    }

    /** Picks the output format, starts the conversion and waits for the player; returns the new row. */
    static AudioFile convert(Host host, String format) {
        // Counting first lets the new row be picked out as the one added, however many existed
        // before.
        int before = ofType(FileType.AUDIO_TYPE_TTS).size();
        host.tap("id_ll_scgs");
        host.tap(format);
        // id_tv_out shows the chosen format, which proves the pick took hold before the conversion
        // starts.
        assertEquals(format, ((TextView) host.find("id_tv_out")).getText().toString());
        host.tap("id_btn_act");
        // Allows up to 30 s for synthesis; on failure, the screen and the last toast go into the
        // message.
        assertTrue(host.screen() + " " + toast(), host.waitFor(() -> host.top() instanceof PlayerTxSpeechAudioActivity, 30000));
        List<AudioFile> rows = ofType(FileType.AUDIO_TYPE_TTS);
        assertEquals(before + 1, rows.size());
        // The last row in getAll order is taken as the new one.
        AudioFile row = rows.get(rows.size() - 1);
        // For example, format "MP3" needs a path ending in ".mp3".
        assertTrue(row.getFilePath(), row.getFilePath().toLowerCase().endsWith("." + format.toLowerCase()));
        assertTrue(new File(FileUtils.getAudioFilePath(), row.getFilePath()).isFile());
        return row;
    }

    /** Leaves the player without saving, agreeing to lose the result, and opens text to speech again. */
    static void reopen(Host host) {
        host.back();
        host.tap("确定");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 3000));
        host.tap("id_tv_text_to_speech");
        assertTrue(host.waitFor(() -> host.top() instanceof TextToSpeechActivity, 5000));
    }

    /**
     * Resolves a row's relative path against the app's audio folder.
     */
    public static File fileOf(AudioFile row) {
        return new File(FileUtils.getAudioFilePath(), row.getFilePath());
    }

    /**
     * Reads every row on the io scheduler and blocks for the list, then keeps those of the given
     * type; the list is empty when none match.
     */
    public static List<AudioFile> ofType(int type) {
        List<AudioFile> out = new ArrayList<>();
        for (AudioFile f : RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet()) {
            if (f.getAudioFileType() == type) {
                out.add(f);
            }
        }
        return out;
    }

    /** The media player learns a file's length from the file itself, as a device's would. */
    static void playFilesAsTheirLength() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // The file path is read by reflection from DataSource's private dataSource field.
                Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                // Gives the duration in milliseconds, so 2.345 s becomes 2345; the second
                // argument, 0, is the preparation delay.
                return new ShadowMediaPlayer.MediaInfo((int) Math.round(seconds(new File((String) f.get(source))) * 1000), 0);
            } catch (Exception e) {
                // Any failure, including one from ffprobe, becomes an unchecked exception, because
                // the provider cannot throw checked ones.
                throw new IllegalArgumentException(e);
            }
        });
    }

    /**
     * Reads a field declared on the object's own class, not an inherited one. The cast goes to
     * whatever type the caller assigns, so a wrong type fails at the assignment.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /**
     * ffprobe prints the duration in seconds as a decimal, which is parsed to a double.
     */
    static double seconds(File f) throws Exception {
        return Double.parseDouble(ffprobe("format=duration", f));
    }

    /** The mean size of a 16-bit WAV's samples. */
    static double loudness(File wav) throws IOException {
        // Little-endian, because WAV stores its samples that way.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Starts after a 44-byte header, and reads samples from there to the end.
        b.position(44);
        long sum = 0;
        // There are two bytes per sample, and an odd trailing byte is left out. For example,
        // 88,244 bytes leave 88,200 after the header, so n is 44,100. With no samples the result
        // is 0/0, which is NaN.
        int n = b.remaining() / 2;
        for (int i = 0; i < n; i++) {
            sum += Math.abs(b.getShort());
        }
        return (double) sum / n;
    }

    /**
     * Returns ffprobe's format_name, such as wav or mp3.
     */
    static String format(File f) throws Exception {
        return ffprobe("format=format_name", f);
    }

    private static String ffprobe(String entry, File f) throws Exception {
        // "-v error" keeps ffprobe's banner out of the output, and csv=p=0 prints the bare value
        // with no key.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", f.getPath()).start();
        // Output is read fully before the wait, so a full pipe cannot stall the process.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A run longer than 30 s, or a non-zero exit, throws an IOException naming the file.
        if (!p.waitFor(30, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException("ffprobe failed on " + f);
        }
        return out;
    }

    /** The text of the latest toast, whether plain or drawn in the app's own toast layout. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast drawn with its own view has no plain text, so that view is searched instead.
        return text != null ? text : textIn(t.getView());
    }

    /**
     * A depth-first search that returns the first non-empty TextView text, or null.
     */
    private static String textIn(android.view.View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String found = textIn(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
