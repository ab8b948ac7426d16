// Stand-in for RxFFmpeg (io.microshow.rxffmpeg): runs the same ffmpeg command lines through a
// real ffmpeg process (Debian's /usr/bin/ffmpeg, or the path in the system property
// "rxffmpeg.binary"). The command's element 0 is the program name and is replaced by that path.
// Progress is read from ffmpeg's "time=" output against the input's "Duration:".
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration:\\s*(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static volatile RxFFmpegInvoke instance;
    private final Set<Process> running = ConcurrentHashMap.newKeySet();
    private final Set<Process> exited = ConcurrentHashMap.newKeySet();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) instance = new RxFFmpegInvoke();
            }
        }
        return instance;
    }

    /** Path of the ffmpeg program that runs the commands. */
    public static String ffmpegBinary() {
        String configured = System.getProperty("rxffmpeg.binary");
        if (configured != null && !configured.isEmpty()) return configured;
        return new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg";
    }

    /**
     * Runs the command when subscribed: emits progress while it runs, completes when ffmpeg exits
     * with 0, fails with ffmpeg's last output lines otherwise. Cancelling kills the process.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create(emitter -> {
            List<String> args = new ArrayList<>();
            args.add(ffmpegBinary());
            for (int i = 1; i < command.length; i++) args.add(command[i]);
            ProcessBuilder pb = new ProcessBuilder(args);
            pb.redirectErrorStream(true);
            pb.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            final Process process;
            try {
                process = pb.start();
            } catch (IOException e) {
                emitter.tryOnError(new IOException("cannot start " + args.get(0) + ": " + e.getMessage(), e));
                return;
            }
            running.add(process);
            emitter.setCancellable(process::destroy);
            long durationMs = -1;
            Deque<String> tail = new ArrayDeque<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder line = new StringBuilder();
                int ch;
                // ffmpeg ends its progress lines with '\r', so both '\r' and '\n' end a line.
                while ((ch = reader.read()) != -1) {
                    if (ch != '\r' && ch != '\n') {
                        line.append((char) ch);
                        continue;
                    }
                    if (line.length() == 0) continue;
                    String text = line.toString();
                    line.setLength(0);
                    tail.addLast(text);
                    if (tail.size() > 3) tail.removeFirst();
                    if (durationMs < 0) {
                        Matcher d = DURATION.matcher(text);
                        if (d.find()) durationMs = toMillis(d.group(1), d.group(2), d.group(3));
                    }
                    Matcher t = TIME.matcher(text);
                    if (t.find() && !emitter.isCancelled()) {
                        long timeMs = Math.max(0, toMillis(t.group(1), t.group(2), t.group(3)));
                        int percent = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : -1;
                        emitter.onNext(new RxFFmpegProgress(percent, timeMs));
                    }
                }
            } catch (IOException e) {
                // exit() destroys the process, which closes its output under the reader.
                if (!exited.contains(process)) throw e;
            }
            int exit = process.waitFor();
            running.remove(process);
            if (emitter.isCancelled()) return;
            if (exited.remove(process)) {
                emitter.tryOnError(new CancellationException("exit"));
                return;
            }
            if (exit == 0) {
                emitter.onComplete();
            } else {
                emitter.tryOnError(new RuntimeException("ffmpeg exited with " + exit + ": " + String.join(" | ", tail)));
            }
        }, BackpressureStrategy.BUFFER);
    }

    /** Stops the commands that are running; their subscribers get onCancel. */
    public void exit() {
        for (Process process : running) {
            exited.add(process);
            process.destroy();
        }
    }

    private static long toMillis(String h, String m, String s) {
        return (long) ((Long.parseLong(h) * 3600 + Long.parseLong(m) * 60 + Double.parseDouble(s)) * 1000);
    }
}
