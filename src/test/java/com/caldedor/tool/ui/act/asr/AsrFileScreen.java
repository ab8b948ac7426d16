package com.caldedor.tool.ui.act.asr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.view.View;

import com.caldedor.tool.TestMicrophone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lb.recordIdentify.Host;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device's and the user's part for the audio file screen: a WAV the test writes and saves into
 * the library as the app does, the screen opened from the File tab, the player and its visualizer
 * as a device has them, a VIP purchase paid by the test, and the system share sheet.
 */
public final class AsrFileScreen {

    static final int RATE = 16000;

    private AsrFileScreen() {
    }

    /** 16-bit mono PCM WAV: a 440 Hz tone of the given length and amplitude (0 = empty file). */
    static File wav(File out, int ms, int amplitude) throws Exception {
        int n = RATE * ms / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (amplitude * Math.sin(2 * Math.PI * 440 * i / RATE)));
        }
        try (FileOutputStream o = new FileOutputStream(out)) {
            if (amplitude != 0) {
                o.write(b.array());
            }
        }
        return out;
    }

    /** Writes the WAV into the audio folder and saves its row through RoomHelper, as a recording is saved. */
    static AudioFile addToLibrary(Host host, String name, int ms, int amplitude) throws Exception {
        return addToLibrary(host, name, ms, amplitude, null);
    }

    /** The same, for a file whose text was recognised earlier (recogTx saved on its row). */
    static AudioFile addToLibrary(Host host, String name, int ms, int amplitude, String recogTx) throws Exception {
        return save(host, name, wav(new File(FileUtils.getAudioFilePath(), name), ms, amplitude), ms, recogTx);
    }

    /** A recording of the words spoken by espeak-ng (16 kHz mono, in the format of the name's extension), added as addToLibrary adds one. */
    static AudioFile addSpeechToLibrary(Host host, String name, String words) throws Exception {
        File f = new File(FileUtils.getAudioFilePath(), name);
        File voice = File.createTempFile("voice", ".wav");
        run("espeak-ng", "-v", "en", "-w", voice.getPath(), words);
        run("ffmpeg", "-v", "error", "-y", "-i", voice.getPath(), "-ac", "1", "-ar", String.valueOf(RATE), "-b:a", "128k", f.getPath());
        voice.delete();
        return save(host, name, f, (int) (Double.parseDouble(TestMicrophone.probe(f).split(",")[3]) * 1000), null);
    }

    private static AudioFile save(Host host, String name, File f, int ms, String recogTx) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        AudioFile row = new AudioFile();
        row.setFilePath(name);
        row.setFileSize(f.length());
        row.setDuration(ms);
        row.setCreateTime(System.currentTimeMillis());
        row.setRecogTx(recogTx);
        AtomicLong id = new AtomicLong(-1);
        RoomHelper.get().saveAudioFile(new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                id.set(data);
            }

            @Override
            public void onFailure(Throwable t) {
                throw new AssertionError(t);
            }
        }, row);
        assertTrue(host.waitFor(() -> id.get() > 0, 5000));
        row.setId(id.get());
        return row;
    }

    /** File tab → the file's row → its screen, loaded. */
    static ASRFileActivity open(Host host, String name) throws Exception {
        // A new app process starts with no file provider roots cached; the provider's static cache
        // would otherwise keep the folders of an earlier test's app.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        host.tap("act_main_tab_file");
        assertTrue(host.screen(), host.waitFor(() -> host.find(name) != null, 5000));
        host.tap(name);
        String title = name.substring(0, name.lastIndexOf('.'));
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof ASRFileActivity
                && host.find(title) != null, 5000));
        return (ASRFileActivity) host.top();
    }

    /** The file's row as the database holds it now (read off the main thread, as Room requires). */
    static AudioFile row(long id) {
        AtomicReference<AudioFile> found = new AtomicReference<>();
        Thread reader = new Thread(() -> found.set(RoomHelper.get().getAudioFileDao().getAudioFile(id).blockingGet()));
        reader.start();
        try {
            reader.join(5000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found.get();
    }

    static String text(Host host, String id) {
        View v = host.find(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }

    /** The device's player behind the screen. */
    static MediaPlayer player(ASRFileActivity screen) throws Exception {
        Object presenter = field(screen, "mPresenter");
        Object helper = field(presenter, "mediaPlayerHelper");
        return helper == null ? null : (MediaPlayer) helper.getClass().getMethod("getMediaPlayer").invoke(helper);
    }

    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Pays for one month of VIP as the VIP page's order would be paid, and the app reloads its user. */
    public static void becomeVip(Host host) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v1/buy_vip_blue").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + UserBiz.get().getToken() + "&vip_level=1&pay_type=1").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(BackendServer.markPaid(answer.getAsJsonObject("data").get("order_no").getAsString()));
        UserBiz.get().refresh((androidx.lifecycle.LifecycleOwner) host.top(), null);
        assertTrue(host.waitFor(() -> UserBiz.get().isVip(), 5000));
    }

    /** What the user's earlier, unfinished transcription left on the server: an upload and its task. */
    static String pendingTask(File audio) throws Exception {
        String boundary = "----asr" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v8/upload").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", UserBiz.get().getToken());
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file[]\"; filename=\"" + audio.getName()
                    + "\"\r\nContent-Type: audio/wav\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(audio.toPath()));
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject up = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String fileId = up.getAsJsonArray("data").get(0).getAsJsonObject().get("file_id").getAsString();
        HttpURLConnection t = (HttpURLConnection) new URL(BackendServer.baseUrl() + "api/v8/task_add").openConnection();
        t.setRequestMethod("POST");
        t.setDoOutput(true);
        t.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = t.getOutputStream()) {
            out.write(("token=" + UserBiz.get().getToken() + "&file_id=" + fileId).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject task = JsonParser.parseString(new String(t.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return task.getAsJsonObject("data").get("task_id").getAsString();
    }

    /**
     * Taps like {@link Host#tap} and then waits for the system share sheet the app opens; the sheet
     * is the system's, so it is taken off the queue of started activities here.
     */
    static Intent tapAndShare(Host host, String word, long millis) throws Exception {
        View v = host.find(word);
        assertTrue("nothing shown is called " + word + "\n" + host.screen(), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (next != null) {
                host.settle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return null;
    }

    /** The file a share intent hands on (content URI of the app's file provider). */
    static File sharedFile(Intent send) {
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(FileUtils.getShareDir(), uri.getLastPathSegment());
        assertTrue(uri + " is a file of the share folder", file.isFile());
        return file;
    }

    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(out, p.waitFor() == 0);
        return out.trim();
    }

    /**
     * A device's player: a non-zero speed through PlaybackParams starts (or keeps) playback and
     * speed 0 pauses it, as the framework's player does; the speed set is kept.
     */
    @Implements(MediaPlayer.class)
    public static class DevicePlayer extends ShadowMediaPlayer {
        private float speed = 1f;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            if (params.getSpeed() == 0f) {
                if (isPlaying()) {
                    _pause();
                }
            } else {
                speed = params.getSpeed();
                if (!isPlaying()) {
                    start();
                }
            }
        }

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams().setSpeed(speed);
        }
    }

    /**
     * A device's visualizer: its capture range and rate, and the spectrum of the audio being played
     * (a DFT of the WAV's samples at the player's position), handed to the capture listener.
     */
    @Implements(Visualizer.class)
    public static class DeviceVisualizer extends ShadowVisualizer {
        static final List<DeviceVisualizer> LIVE = new ArrayList<>();

        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }

        @Override
        @Implementation
        protected int setDataCaptureListener(Visualizer.OnDataCaptureListener listener, int rate, boolean waveform, boolean fft) {
            LIVE.add(this);
            return super.setDataCaptureListener(listener, rate, waveform, fft);
        }

        /** Feeds one capture of the spectrum of pcm at the given millisecond. */
        void capture(short[] pcm, int atMs) {
            AtomicReference<short[]> samples = new AtomicReference<>(pcm);
            setSource(new VisualizerSource() {
                @Override
                public int getSamplingRate() {
                    return RATE * 1000;
                }

                @Override
                public int getFft(byte[] fft) {
                    int n = fft.length;
                    int from = Math.min(Math.max(0, samples.get().length - n), RATE * atMs / 1000);
                    double[] x = new double[n];
                    for (int i = 0; i < n && from + i < samples.get().length; i++) {
                        x[i] = samples.get()[from + i] / 32768.0;
                    }
                    for (int k = 0; k <= n / 2; k++) {
                        double re = 0;
                        double im = 0;
                        for (int i = 0; i < n; i++) {
                            re += x[i] * Math.cos(2 * Math.PI * k * i / n);
                            im -= x[i] * Math.sin(2 * Math.PI * k * i / n);
                        }
                        byte r = (byte) Math.max(-128, Math.min(127, re));
                        byte m = (byte) Math.max(-128, Math.min(127, im));
                        if (k == 0) {
                            fft[0] = r;
                        } else if (k == n / 2) {
                            fft[1] = r;
                        } else {
                            fft[2 * k] = r;
                            fft[2 * k + 1] = m;
                        }
                    }
                    return 0;
                }
            });
            triggerDataCapture();
        }
    }

    /** Every toast shown so far, oldest first (the text of its own view, or its plain text). */
    static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView tv = t.getView() == null ? null : findText(t.getView());
            try {
                out.add(tv != null ? tv.getText().toString() : String.valueOf(field(shadowOf(t), "text")));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    private static android.widget.TextView findText(View v) {
        if (v instanceof android.widget.TextView) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static short[] samples(File wav) throws Exception {
        byte[] b = Files.readAllBytes(wav.toPath());
        short[] s = new short[(b.length - 44) / 2];
        ByteBuffer.wrap(b, 44, b.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }
}
