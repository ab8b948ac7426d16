package d.o.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the download library the older download services call (no served package):
 * a download task built by {@link a_2}, run over OkHttp by {@link #a(Listener)}. Called members
 * only.
 */
public class c_2 {

    /** What a task reports: progress (0..100), the finished file, or the failure. */
    public interface Listener {
        void onProgress(c_2 task, float percent);

        void onCompleted(c_2 task, File file);

        void onFailed(c_2 task, Exception e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final File file;
    private final int minIntervalMillis;
    private final boolean passIfAlreadyCompleted;
    private final int priority;
    private Object tag;

    c_2(a_2 builder) {
        this.url = builder.url;
        this.file = new File(builder.parent, builder.filename != null ? builder.filename
                : builder.url.substring(builder.url.lastIndexOf('/') + 1));
        this.minIntervalMillis = builder.minIntervalMillis;
        this.passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
        this.priority = builder.priority;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getPriority() {
        return priority;
    }

    /** Enqueues the download; the listener hears of it from OkHttp's thread. */
    public void a(final Listener listener) {
        if (passIfAlreadyCompleted && file.isFile() && file.length() > 0) {
            listener.onCompleted(this, file);
            return;
        }
        final c_2 task = this;
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onFailed(task, e instanceof IllegalArgumentException ? (Exception) e : new IOException(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailed(task, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    long total = body.contentLength();
                    long done = 0;
                    long last = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            long now = System.currentTimeMillis();
                            if (total > 0 && now - last >= minIntervalMillis) {
                                last = now;
                                listener.onProgress(task, done * 100f / total);
                            }
                        }
                    }
                    listener.onProgress(task, 100f);
                    listener.onCompleted(task, file);
                } catch (IOException e) {
                    file.delete();
                    listener.onFailed(task, e);
                }
            }
        });
    }

    /** Builder: url and target folder; file name, progress interval, skip-if-present, priority. */
    public static class a_2 {
        final String url;
        final File parent;
        String filename;
        int minIntervalMillis = 3000;
        boolean passIfAlreadyCompleted = true;
        int priority;

        public a_2(String url, File parent) {
            this.url = url;
            this.parent = parent;
        }

        /** The file name in the target folder. */
        public a_2 sf(String filename) {
            this.filename = filename;
            return this;
        }

        /** Least time between progress reports, in ms. */
        public a_2 Dj(int minIntervalMillis) {
            this.minIntervalMillis = minIntervalMillis;
            return this;
        }

        /** Whether a file already there counts as done. */
        public a_2 pd(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        public a_2 setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public c_2 build() {
            return new c_2(this);
        }
    }
}
