package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaMetadataRetriever;

import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The device's part for the audio tools: audio made with ffmpeg, media lengths read as a
 * device's decoder would (ffprobe), the user's grants, and a look at the library.
 */
public final class AudioHost {

    private AudioHost() {
    }

    /** A 48 kHz stereo 16-bit WAV of the given size whose samples are all zero, written sparse. */
    public static void silentWav(File f, long size) throws Exception {
        f.getParentFile().mkdirs();
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt((int) (size - 8)).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 2).putInt(48000).putInt(48000 * 4)
                .putShort((short) 4).putShort((short) 16).put("data".getBytes()).putInt((int) (size - 44));
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.write(h.array());
            out.setLength(size);
        }
    }

    /** A tone of the given length, in the format the file name's extension names. */
    public static File tone(File out, double seconds) throws Exception {
        out.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:sample_rate=16000:duration=" + seconds, out.getPath());
        return out;
    }

    /** Silence of the given length. */
    static File silence(File out, double seconds) throws Exception {
        out.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "anullsrc=r=16000:cl=mono", "-t",
                String.valueOf(seconds), out.getPath());
        return out;
    }

    /** The mean volume in dB of the stretch [from, from + length) seconds of the file. */
    public static double meanVolume(File f, double from, double length) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "info", "-ss", String.valueOf(from), "-t",
                String.valueOf(length), "-i", f.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.inf]+) dB").matcher(out);
        if (!m.find()) {
            throw new IOException("no volume in " + out);
        }
        return m.group(1).contains("inf") ? -200 : Double.parseDouble(m.group(1));
    }

    /** The length in seconds ffprobe reads from the file. */
    public static double seconds(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", f.getPath()).trim());
    }

    /** The container ffprobe finds (e.g. "mp3", "wav", "mov,mp4,m4a,3gp,3g2,mj2", "asf"). */
    public static String format(File f) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "csv=p=0", f.getPath()).trim();
    }

    /** The list row that shows the file of this name. */
    public static android.view.View row(com.lb.recordIdentify.Host host, String name) {
        android.view.View row = host.find(name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        return row;
    }

    /** Taps the action (its text or id) in the list row of the file of this name. */
    static void tapInRow(com.lb.recordIdentify.Host host, String name, String action) {
        for (android.view.View v : row(host, name).getTouchables()) {
            boolean named = v.getId() > 0 && action.equals(v.getResources().getResourceEntryName(v.getId()));
            if (named || v instanceof android.widget.TextView && action.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no " + action + " in the row of " + name + "\n" + host.screen());
    }

    /** Grants the storage and microphone permissions, as the user would when asked. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The media player learns a file's length from the file itself, as a device's would. */
    public static void decodeOnHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                return new ShadowMediaPlayer.MediaInfo((int) Math.round(seconds(new File(path(source))) * 1000), 0);
            } catch (Exception e) {
                throw new IllegalArgumentException("not a media file: " + path(source), e);
            }
        });
    }

    private static String path(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            return (String) f.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MediaMetadataRetriever that reads the length of a file on disk with ffprobe. */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbingRetriever extends ShadowMediaMetadataRetriever {
        private String file;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (!new File(path).isFile()) {
                throw new IllegalArgumentException("no file " + path);
            }
            file = path;
        }

        @Implementation
        @Override
        protected void setDataSource(String path, Map<String, String> headers) {
            setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(android.content.Context context, android.net.Uri uri) {
            if ("file".equals(uri.getScheme())) {
                setDataSource(uri.getPath());
            } else {
                super.setDataSource(context, uri);
            }
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            if (file == null || key != MediaMetadataRetriever.METADATA_KEY_DURATION) {
                return null;
            }
            try {
                return String.valueOf(Math.round(seconds(new File(file)) * 1000));
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** Puts a file into the library as a saved recording would be (its file and its row). */
    static AudioFile addToLibrary(File source, String name) throws Exception {
        File into = new File(FileUtils.getAudioFilePath(), name);
        Files.copy(source.toPath(), into.toPath());
        AudioFile row = new AudioFile();
        row.setFilePath(name);
        row.setCreateTime(System.currentTimeMillis());
        row.setFileSize(into.length());
        row.setDuration(Math.round(seconds(into) * 1000));
        row.setUserId("");
        row.setId(RoomHelper.get().getAudioFileDao().save(row).subscribeOn(Schedulers.io()).blockingGet());
        return row;
    }

    static List<AudioFile> library() {
        return RoomHelper.get().getAudioFileDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The rows of the given type, and their files under the audio folder. */
    static List<AudioFile> ofType(int type) {
        List<AudioFile> out = new ArrayList<>();
        for (AudioFile f : library()) {
            if (f.getAudioFileType() == type) {
                out.add(f);
            }
        }
        return out;
    }

    static File fileOf(AudioFile row) {
        return new File(FileUtils.getAudioFilePath(), row.getFilePath());
    }

    static void assertSeconds(double expected, File f, double tolerance) throws Exception {
        assertEquals(f.getName(), expected, seconds(f), tolerance);
    }

    /** The text the view of that id name shows ("" when none is shown). */
    static String text(com.lb.recordIdentify.Host host, String id) {
        android.view.View v = host.find(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    /**
     * Runs the main looper until the app asks for a screen of the given class. (MainActivity is
     * singleTask: Android brings the one there is to the front, which the test host doesn't do,
     * so the test stops at the request.)
     */
    static boolean waitForStart(Class<?> screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The text of the last toast shown (the app's toasts use their own layout). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            android.view.View m = t.getView().findViewById(android.R.id.message);
            if (m instanceof android.widget.TextView) {
                text = ((android.widget.TextView) m).getText().toString();
            }
        }
        return text;
    }

    /** A finger put down at fromX on the view, moved to toX and lifted (y in the view's middle). */
    public static void drag(android.view.View v, float fromX, float toX) {
        float y = v.getHeight() / 4f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = fromX + (toX - fromX) * i / 10;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 120, android.view.MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Where a view keeps one of its handles (a pixel position it draws at). */
    static int field(Object view, String name) {
        try {
            Field f = view.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return ((Number) f.get(view)).intValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(false).start();
        byte[] out = p.getInputStream().readAllBytes();
        String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException(Arrays.toString(cmd) + ": " + err);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
