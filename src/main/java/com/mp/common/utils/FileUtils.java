/*
 * Finds and creates the app's folders, builds free and valid file names, and copies, deletes,
 * renames, shares and measures files. Every folder getter derives from getRootDir or
 * getFileCachePath, which fall back to internal storage when external storage is unavailable, and
 * passes through mkdirs. Copies from files or uris run through copyAsync, which writes on a pooled
 * thread, deletes a partial target on failure and posts the listener callback to the main looper.
 * For uris, a media store path is used when it is readable; otherwise the content is copied into
 * the cache's import folder.
 */
package com.mp.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.mp.common.action.FileCopyListener;
import com.mp.common.base.BaseInit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's folders and the file work done on them: names, copies, shares, sizes, durations.
 * All folders live in the app's own external files area (internal files area when there is none).
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * Delivers copy callbacks on the main thread, so listeners may touch views directly.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Characters a file name may not hold.
     */
    private static final String ILLEGAL_NAME_CHARS = "\\/:*?\"<>|";

    // ---------------------------------------------------------------- folders

    /**
     * Root folder of the app's files.
     */
    public static File getRootDir() {
        Context context = AppUtils.getContext();
        // The external files area is null when shared storage is not available; the internal files
        // folder then takes its place.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // mkdirs only logs a failed creation, so the returned folder may not exist, and a later
        // write into it fails with its own IO error.
        return mkdirs(dir);
    }

    /**
     * The app's external files folder of the given type ("" or null for the root).
     */
    public static File getExternalFilesDir(String type) {
        // An empty or null type returns the root itself rather than a child with an empty name.
        if (TextUtils.isEmpty(type)) {
            return getRootDir();
        }
        return mkdirs(new File(getRootDir(), type));
    }

    public static File getFileParentPath() {
        return getRootDir();
    }

    public static File getFileCachePath() {
        Context context = AppUtils.getContext();
        // Same external-then-internal fallback as the root, applied to the cache area, which holds
        // pcm scratch files, share copies and imports.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return mkdirs(dir);
    }

    /**
     * Folder of the user's audio files.
     */
    public static String getAudioFilePath() {
        // Sits under the root, not the cache, unlike getCachePcmFilePath's folder.
        return mkdirs(new File(getRootDir(), "audioFile")).getPath();
    }

    public static String getRecordPcmPath() {
        return mkdirs(new File(getRootDir(), "recordPcm")).getPath();
    }

    public static String getCachePcmFilePath() {
        return mkdirs(new File(getFileCachePath(), "pcm")).getPath();
    }

    public static String getSpeechBgAudioFilePath() {
        return mkdirs(new File(getRootDir(), "speechBgAudio")).getPath();
    }

    /**
     * Folder of exported files.
     */
    public static File getOutFilePath() {
        return mkdirs(new File(getRootDir(), "out"));
    }

    public static File getShareDir() {
        return mkdirs(new File(getFileCachePath(), "share"));
    }

    /**
     * Path of the share folder (no trailing separator).
     */
    public static String getSharePath() {
        return getShareDir().getPath();
    }

    public static String getShareImgParentPath() {
        return mkdirs(new File(getShareDir(), "img")).getPath();
    }

    /**
     * Creates the folder and any missing parents and leaves an existing folder as is. A failure is
     * logged, not thrown.
     */
    private static File mkdirs(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir;
    }

    /**
     * Unlike mkdirs, reports the outcome: true when the path already is a folder or was created;
     * false for an empty path or a failed creation, e.g. when a plain file sits at that path.
     */
    public static boolean createDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    // ---------------------------------------------------------------- checks and names

    public static boolean isFileExists(String path) {
        // An empty or null path counts as missing, and no File is built from it.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean exists(String path) {
        return isFileExists(path);
    }

    public static File getFilePath(String path) {
        // No existence check here; a null path makes the File constructor throw
        // NullPointerException.
        return new File(path);
    }

    /**
     * Name with extension of the last path segment.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // Both separators are checked, so "a/b\c.mp3" gives index max(1, 3) = 3 and returns
        // "c.mp3". A path ending in a separator yields "".
        int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * Base name and extension (without the dot) of a path's file name; the extension is "" when
     * there is none.
     */
    public static String[] parseFileName(String path) {
        String name = getFileName(path);
        if (name == null) {
            return new String[]{"", ""};
        }
        int dot = name.lastIndexOf('.');
        // dot <= 0 keeps a leading dot in the name: ".nomedia" gives {".nomedia", ""}, while
        // "rec.2.mp3" splits at the last dot into {"rec.2", "mp3"}.
        if (dot <= 0) {
            return new String[]{name, ""};
        }
        return new String[]{name.substring(0, dot), name.substring(dot + 1)};
    }

    /**
     * True for an empty name or one holding a character file names may not hold.
     */
    public static boolean isInvalidFileName(String name) {
        // Whitespace-only names are rejected too, because trim leaves them empty.
        if (name == null || name.trim().isEmpty()) {
            return true;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Code points below 0x20 are the control characters, such as tab and newline, and are
            // rejected alongside the reserved set.
            if (c < 0x20 || ILLEGAL_NAME_CHARS.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A name "prefix + suffix" not yet taken in the audio folder: "a.mp3", then "a(1).mp3",
     * "a(2).mp3" and so on, starting the count at {@code index}.
     */
    public static String getNewFileName(String prefix, String suffix, int index) {
        // The check looks only in the audio folder, so a name that is free there may still clash
        // in another folder.
        return uniqueName(getAudioFilePath(), prefix, suffix, index);
    }

    public static String buildFileName(String prefix, String suffix, int index) {
        // The five aliases that follow all delegate here and behave the same.
        return getNewFileName(prefix, suffix, index);
    }

    public static String buildUniqueName(String prefix, String suffix, int index) {
        return getNewFileName(prefix, suffix, index);
    }

    public static String generateUniqueName(String prefix, String suffix, int index) {
        return getNewFileName(prefix, suffix, index);
    }

    public static String getAvailableFileName(String prefix, String suffix, int index) {
        return getNewFileName(prefix, suffix, index);
    }

    public static String getUniqueName(String prefix, String suffix, int index) {
        return getNewFileName(prefix, suffix, index);
    }

    private static String uniqueName(String dir, String prefix, String suffix, int index) {
        // The prefix is trimmed so no spaces stand before the counter. The suffix must carry its
        // own dot, e.g. ".mp3".
        String base = prefix == null ? "" : prefix.trim();
        String ext = suffix == null ? "" : suffix;
        // A negative index is clamped to 0. A start of 0 tries the bare name first, while a start
        // of 2 goes straight to "a(2).mp3".
        int n = Math.max(0, index);
        // Trace with prefix "a", suffix ".mp3", index 0, and both a.mp3 and a(1).mp3 present: n=0
        // is taken, n=1 is taken, n=2 returns "a(2).mp3".
        while (true) {
            String name = n == 0 ? base + ext : base + "(" + n + ")" + ext;
            if (!new File(dir, name).exists()) {
                return name;
            }
            n++;
        }
    }

    // ---------------------------------------------------------------- delete and rename

    public static boolean deleteFile(String path) {
        // An empty path returns false without touching the filesystem.
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        // A missing file returns false, so "already gone" and "delete failed" give the same
        // result.
        if (file == null || !file.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty folder. A child that cannot
        // be removed keeps the folder in place, and the final delete then returns false.
        if (file.isDirectory()) {
            // listFiles returns null on an IO error; the folder delete is then tried directly.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Clears leftovers from a folder: empty files and temporary files (".tmp", ".temp", ".pcm").
     * Real audio files are kept.
     */
    public static void deleteOtherFile(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        // listFiles is null when the path is not a readable folder, and nothing is deleted.
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are skipped, not descended into.
            if (!file.isFile()) {
                continue;
            }
            // The root locale keeps lowercasing independent of the device language, so ".TMP"
            // matches as well.
            String name = file.getName().toLowerCase(Locale.ROOT);
            // A zero-length file counts as leftover whatever its extension, so an empty ".mp3" is
            // removed too.
            if (file.length() == 0 || name.endsWith(".tmp") || name.endsWith(".temp") || name.endsWith(".pcm")) {
                if (!file.delete()) {
                    Log.w(TAG, "cannot delete " + file);
                }
            }
        }
    }

    /**
     * Moves a file from one full path to another.
     */
    public static boolean rename(String fromPath, String toPath) {
        if (TextUtils.isEmpty(fromPath) || TextUtils.isEmpty(toPath)) {
            return false;
        }
        File from = new File(fromPath);
        // Unlike the File overload, an existing target is not checked here; what happens to it is
        // left to File.renameTo.
        return from.exists() && from.renameTo(new File(toPath));
    }

    /**
     * Gives a file a new name in the same folder; false when the name is taken or invalid.
     */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || TextUtils.isEmpty(newName) || isInvalidFileName(newName)) {
            return false;
        }
        // The same name counts as success without touching the file.
        if (newName.equals(file.getName())) {
            return true;
        }
        File target = new File(file.getParentFile(), newName);
        // Refusing an existing target means another file of that name is never replaced.
        return !target.exists() && file.renameTo(target);
    }

    // ---------------------------------------------------------------- copy and save

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // An 8 KB buffer. read returns -1 only at end of stream, and each write passes just the
        // bytes read, so a short final chunk is not padded.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Flushes but does not close: the caller keeps ownership of both streams.
        out.flush();
    }

    /**
     * Copies a file stream into the output and closes both.
     */
    public static void copy(FileInputStream in, OutputStream out) throws IOException {
        try {
            copyStream(in, out);
        } finally {
            // Both streams are closed even when the copy throws. Close errors are swallowed so
            // that the copy's own exception is the one that propagates.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Copies on a worker thread; the listener hears the outcome on the main thread.
     */
    public static void copyFile(File src, File dst, FileCopyListener listener) {
        // The source opens lazily inside the worker, so a missing src surfaces there as
        // FileNotFoundException and reaches copyError, not the caller.
        copyAsync(() -> new FileInputStream(src), dst,
                listener == null ? null : listener::copyComplete,
                listener == null ? null : listener::copyError);
    }

    /**
     * The same for the older listener type.
     */
    public static void copyFile(File src, File dst, com.lb.recordIdentify.inter.FileCopyListener listener) {
        // Method references map this listener type's copyComplete and copyError onto the same
        // Runnable callbacks.
        copyAsync(() -> new FileInputStream(src), dst,
                listener == null ? null : listener::copyComplete,
                listener == null ? null : listener::copyError);
    }

    /**
     * Copies the content behind a uri (e.g. from the system file picker) into a file.
     */
    public static void copyFile(Uri src, File dst, FileCopyListener listener) {
        // The resolver is fetched on the calling thread; only opening and reading the uri happen
        // on the worker.
        ContentResolver resolver = AppUtils.getContext().getContentResolver();
        copyAsync(() -> {
            InputStream in = resolver.openInputStream(src);
            // openInputStream can return null. Turning that into IOException routes it to
            // copyError like any other read failure.
            if (in == null) {
                throw new IOException("cannot open " + src);
            }
            return in;
        }, dst, listener == null ? null : listener::copyComplete, listener == null ? null : listener::copyError);
    }

    /**
     * Opening is deferred behind this interface so that a failure to open falls inside the
     * worker's try block and is handled like a copy failure.
     */
    private interface StreamSource {
        InputStream open() throws IOException;
    }

    private static void copyAsync(StreamSource source, File dst, Runnable onDone, Runnable onError) {
        ThreadPoolManager.get().execute(() -> {
            boolean ok;
            try {
                // The parent is created first so FileOutputStream does not fail on a missing
                // folder.
                if (dst.getParentFile() != null) {
                    mkdirs(dst.getParentFile());
                }
                // Try-with-resources closes both streams before ok is set, so a failing close also
                // counts as a failed copy.
                try (InputStream in = source.open(); OutputStream out = new FileOutputStream(dst)) {
                    copyStream(in, out);
                }
                ok = true;
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "copy to " + dst + " failed", e);
                // The partial target is removed so a failed copy leaves no truncated file behind.
                if (dst.exists() && !dst.delete()) {
                    Log.w(TAG, "cannot delete partial " + dst);
                }
                ok = false;
            }
            // A null callback (no listener) skips posting. The outcome is reported only through
            // the main handler, never on the worker.
            Runnable r = ok ? onDone : onError;
            if (r != null) {
                MAIN.post(r);
            }
        });
    }

    /**
     * Writes the text (UTF-8) to the path, replacing what was there.
     */
    public static boolean saveStringToFile(String content, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            mkdirs(file.getParentFile());
        }
        // FileOutputStream without append truncates an existing file. Null content writes an empty
        // file.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
            // Returning inside the try still closes the writer first, and a close failure lands in
            // the catch and yields false.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "save " + path + " failed", e);
            return false;
        }
    }

    /**
     * Writes the text into a new time-stamped log file in the folder.
     */
    public static boolean saveToFile(String content, String dirPath) {
        // createDir also fails when dirPath names an existing plain file.
        if (TextUtils.isEmpty(dirPath) || !createDir(dirPath)) {
            return false;
        }
        // Millisecond precision separates two saves made in the same second. Locale.US keeps the
        // digits ASCII whatever the device language.
        String name = "crash-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(new Date()) + ".log";
        return saveStringToFile(content, new File(dirPath, name).getPath());
    }

    // ---------------------------------------------------------------- sizes and durations

    public static long getFileSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : getFileSize(new File(path));
    }

    public static long getFileSize(File file) {
        // Folders and missing files both report 0, the same as an empty file.
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * Size for the file lists, e.g. "1.25MB"; when no size was recorded, the audio file itself is
     * measured.
     */
    public static String getAudioFileSize(long size, String fileName) {
        // A positive recorded size is used as given; only 0 or a negative size triggers a disk
        // read.
        if (size <= 0 && !TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            // A relative name is resolved against the audio folder, the same lookup shareFile uses
            // for bare names.
            if (!file.isAbsolute()) {
                file = new File(getAudioFilePath(), fileName);
            }
            size = getFileSize(file);
        }
        return formatSize(size);
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are binary. 1023 gives "1023B" with no decimals, 1536 gives "1.50KB", and
        // anything from 1024³ bytes up is shown in GB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Duration of a video or audio file in milliseconds, 0 when it cannot be read.
     */
    public static int getVideoDuring(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws IllegalArgumentException for an unreadable path, and the
            // RuntimeException catch turns that into 0.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes as decimal millisecond text, e.g. "183500" → 183500. A
            // non-numeric value throws NumberFormatException, which is also caught.
            return duration == null ? 0 : (int) Long.parseLong(duration);
        } catch (RuntimeException e) {
            Log.e(TAG, "duration of " + path + " unknown", e);
            return 0;
        } finally {
            // release runs in finally so the retriever's native resources are freed on every path;
            // exceptions it throws itself are ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- uris and sharing

    /**
     * A file path for a uri: the file itself for file uris, the media store's path when it has
     * one, else a copy of the content in the cache folder.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is treated as a bare file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        // The media store path is used only if this process can read it; otherwise the content is
        // copied.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        // The fallback copy runs on the calling thread, so large content blocks the caller until
        // it is written.
        return copyToCache(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    @SuppressWarnings("deprecation")
    private static String queryDataColumn(Context context, Uri uri) {
        // The DATA column is deprecated and not every provider has it. Query errors are swallowed
        // and null is returned.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        // The display name comes first so the copy keeps the name and extension the user sees.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        // A name that is still empty, or holds a separator or control character, becomes "import_"
        // plus the current milliseconds, with no extension.
        if (TextUtils.isEmpty(name) || isInvalidFileName(name)) {
            name = "import_" + System.currentTimeMillis();
        }
        // Copying the same name again overwrites the earlier import in the cache folder.
        File dst = new File(mkdirs(new File(getFileCachePath(), "import")), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dst)) {
            if (in == null) {
                return null;
            }
            copyStream(in, out);
            return dst.getPath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    /**
     * Opens the system share sheet for a file (a bare name is looked up in the audio folder).
     */
    public static void shareFile(String path) {
        shareFile(AppUtils.getContext(), path);
    }

    public static void shareFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // A relative path is looked up in the audio folder: "a.mp3" becomes the audio folder's
        // a.mp3.
        if (!file.isAbsolute()) {
            file = new File(getAudioFilePath(), path);
        }
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        String ext = parseFileName(file.getName())[1].toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime == null ? "*/*" : mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK is needed because the context may be the application rather than an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    // ---------------------------------------------------------------- tools

    /**
     * The bundled ffmpeg runner.
     */
    public static FFmpeg getFFmpeg(Context context) {
        return FFmpeg.getInstance(context);
    }

    /**
     * Sends the crash logs kept under the app folder to the backend ("api/v1/upload_log", one
     * multipart part per file) and deletes each one the server accepted. Runs on the caller's
     * thread.
     */
    public static void uploadInfo() {
        // Logs are read from the crashLog folder under the root. A missing folder makes listFiles
        // return null, and the method returns at once.
        File dir = new File(getRootDir(), "crashLog");
        File[] logs = dir.listFiles();
        if (logs == null || logs.length == 0) {
            return;
        }
        // A fresh client is built on each call, with a 15 s connect timeout and a 30 s read
        // timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        String base = BaseInit.apiUrl();
        // The slash is normalised, so a base of "x" or "x/" both give "x/api/v1/upload_log".
        String url = (base.endsWith("/") ? base : base + "/") + "api/v1/upload_log";
        for (File log : logs) {
            if (!log.isFile()) {
                continue;
            }
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("channel", AppUtils.getChannel())
                    .addFormDataPart("file", log.getName(), RequestBody.create(MediaType.parse("text/plain"), log))
                    .build();
            Request request = new Request.Builder().url(url).post(body).build();
            try (Response response = client.newCall(request).execute()) {
                // Only a successful (2xx) response deletes the log; a rejected log stays for the
                // next call.
                if (response.isSuccessful() && !log.delete()) {
                    Log.w(TAG, "cannot delete " + log);
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "log upload failed", e);
                // A network failure ends the loop at once, leaving this log and all later ones for
                // the next call.
                return;
            }
        }
    }

    /**
     * Close errors are ignored, so a failing close cannot replace the copy's own exception.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
