/*
 * Folders are resolved against the app's external files directory, or against internal storage
 * when that is unavailable, and subfolders are created on demand each time they are asked for.
 * Audio durations come from a hand-written WAV header parser first and from MediaMetadataRetriever
 * for anything else. Records are built here and written through AudioFileDao, with the signed-in
 * user as owner.
 */
package com.lb.recordIdentify.storage;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Where the older screens keep their files, and the audio-file records made for them.
 * <p>
 * Audio the user keeps (recordings, imports, cuts, conversions) lives in one directory,
 * {@code <app external files>/audio}; an {@link AudioFileEntity} stores only the file name,
 * relative to that directory. Other directories sit beside it: temp, record (recognizer
 * captures), speech_bg (background music), download, export.
 */
public class StorageUtil {
    private static final String TAG = "StorageUtil";

    /**
     * getExternalFilesDir gives null when shared storage is not available; the internal files
     * directory is used then, so every path below moves to internal storage.
     */
    private static File base() {
        Context context = IApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /**
     * Runs on every getter call, so a deleted folder is made again. A failed mkdirs is only
     * logged, and the path is returned even if the folder does not exist.
     */
    private static String dir(String name) {
        File dir = new File(base(), name);
        // exists() is tested first because mkdirs also returns false for a folder that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }

    /** The audio directory: every file name in an AudioFileEntity is relative to it. */
    public static String getStorageDir() {
        // The path comes from AudioUtil, not from base(). Every alias below up to getCutDirectory
        // returns this same path, so records made through any of them point into one folder.
        return com.lb.recordIdentify.audio.AudioUtil.getAudioFilePath();
    }

    public static String getAudioDir() {
        return getStorageDir();
    }

    public static String getAudioDirPath() {
        return getStorageDir();
    }

    public static String getBaseDir() {
        return getStorageDir();
    }

    public static String getRootPath() {
        return getStorageDir();
    }

    public static String getRecordDir() {
        return getStorageDir();
    }

    public static String getSaveDir() {
        return getStorageDir();
    }

    public static String getImportDir() {
        return getStorageDir();
    }

    public static String getCutDirectory() {
        return getStorageDir();
    }

    /** Where the recognizer writes its raw captures. */
    public static String getRecordPath() {
        // Like the other subfolders, this sits directly under base() and is created when it is
        // asked for.
        return dir("record");
    }

    public static String getTempDir() {
        return dir("temp");
    }

    public static String getSpeechBgDir() {
        return dir("speech_bg");
    }

    /**
     * Background music has a single folder, shared with getSpeechBgDir.
     */
    public static String getBgAudioDir() {
        return getSpeechBgDir();
    }

    public static String getDownloadDir() {
        return dir("download");
    }

    public static String getExportDirPath() {
        return dir("export");
    }

    /** Size of the app's caches and temp files, e.g. "1.25MB". */
    public static String getCacheSize() {
        Context context = IApplication.getInstance();
        // The external cache dir is null when storage is unavailable, and sizeOf counts a null as
        // 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()) + sizeOf(new File(getTempDir()));
        return formatSize(size);
    }

    /**
     * Recursive sum of file lengths. Folders themselves add nothing, and listFiles gives null on
     * an I/O or permission error, so such a folder counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /**
     * Each unit is 1024 of the one below, e.g. 1,310,720 bytes gives 1280 KB and then "1.25MB";
     * 1023 bytes gives "1023B". Locale.US keeps the decimal point whatever the device language.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }

    // ------------------------------------------------------------------ names

    /**
     * "dir/song.mp3" gives {"song", "mp3"}; a name without an extension (or a null/empty one)
     * gives null.
     */
    public static String[] splitFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Only the last path element is split, so a dot in a folder name is ignored: "a.b/readme"
        // gives null.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot <= 0 rejects names without a dot and names like ".nomedia"; "song." also gives null.
        // "x.tar.gz" splits at the last dot into {"x.tar", "gz"}.
        if (dot <= 0 || dot == name.length() - 1) {
            return null;
        }
        return new String[]{name.substring(0, dot), name.substring(dot + 1)};
    }

    /**
     * Same as splitFileName, as are splitNameAndExtension and parsePath below.
     */
    public static String[] splitName(String path) {
        return splitFileName(path);
    }

    public static String[] splitNameAndExtension(String path) {
        return splitFileName(path);
    }

    public static String[] parsePath(String path) {
        return splitFileName(path);
    }

    // ------------------------------------------------------------------ audio

    /** Duration in milliseconds: WAV from its header, other formats from the media framework; 0 if unknown. */
    public static long getAudioDuration(String path) {
        // A missing path or a directory gives 0 before any parsing.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return 0;
        }
        // Only a -1 from the WAV parser (not RIFF/WAVE, or unreadable) falls through to the media
        // framework; a WAV with an empty data chunk returns 0 here.
        long wav = wavDuration(path);
        if (wav >= 0) {
            return wav;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A value that is not a number throws NumberFormatException, which the catch below
            // turns into 0.
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            Log.w(TAG, "no duration for " + path + ": " + e);
            return 0;
        } finally {
            // release() sits in finally so the retriever is freed on every path; the catch also
            // covers the checked IOException that release() declares.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    public static long getDuration(String path) {
        return getAudioDuration(path);
    }

    /** -1 when the file is not a RIFF/WAVE file. */
    private static long wavDuration(String path) {
        // Walks the RIFF chunk list after the 12-byte header. Each chunk starts with 8 bytes: a
        // 4-character id and a little-endian 32-bit body size.
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] header = new byte[12];
            // A short first read is treated as "not WAV", like a wrong signature.
            if (in.read(header) != 12 || header[0] != 'R' || header[1] != 'I' || header[2] != 'F' || header[3] != 'F'
                    || header[8] != 'W' || header[9] != 'A' || header[10] != 'V' || header[11] != 'E') {
                return -1;
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            // The loop ends, with -1, at the first chunk header that cannot be read whole, i.e.
            // when no data chunk is found.
            while (in.read(chunk) == 8) {
                long size = le32(chunk, 4);
                String id = new String(chunk, 0, 4, "US-ASCII");
                if ("fmt ".equals(id)) {
                    // The fmt body is read whole; its bytes 8 to 11 hold the byte rate, e.g. 44100
                    // Hz stereo 16-bit gives 176400 bytes per second.
                    byte[] fmt = new byte[(int) size];
                    if (in.read(fmt) != fmt.length) {
                        return -1;
                    }
                    byteRate = le32(fmt, 8);
                    // RIFF pads odd-sized chunks to an even length, so one pad byte is skipped to
                    // stay aligned with the next chunk header.
                    if ((size & 1) == 1) {
                        in.skip(1);
                    }
                } else if ("data".equals(id)) {
                    // A data chunk before any fmt chunk leaves byteRate at 0; returning -1 also
                    // avoids dividing by zero.
                    if (byteRate <= 0) {
                        return -1;
                    }
                    // available assumes a 44-byte header. A declared size of 0, or one more than
                    // 1024 bytes past what the file holds, is replaced by available. E.g. 176400
                    // data bytes at 176400 bytes per second give 1000 ms.
                    long available = new File(path).length() - 44;
                    long dataSize = size == 0 || size > available + 1024 ? Math.max(available, 0) : size;
                    return dataSize * 1000 / byteRate;
                } else {
                    // Unknown chunks are skipped together with their pad byte.
                    in.skip(size + (size & 1));
                }
            }
            return -1;
        } catch (IOException | RuntimeException e) {
            return -1;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Joins four bytes, lowest first, into an unsigned value in a long. The 0xffL masks stop sign
     * extension, e.g. bytes 10 B1 02 00 give 0x0002B110 = 176400.
     */
    private static long le32(byte[] b, int off) {
        return (b[off] & 0xffL) | (b[off + 1] & 0xffL) << 8 | (b[off + 2] & 0xffL) << 16 | (b[off + 3] & 0xffL) << 24;
    }

    /** 16-bit little-endian PCM bytes to samples; count is the number of samples to read. */
    public static short[] bytesToShorts(byte[] data, int count) {
        // count is capped at the whole samples data holds; an odd trailing byte is ignored.
        int n = Math.min(count, data.length / 2);
        short[] samples = new short[n];
        for (int i = 0; i < n; i++) {
            // Only the low byte is masked; the high byte keeps its sign, so FF 7F gives 32767 and
            // 00 80 gives -32768.
            samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return samples;
    }

    // ------------------------------------------------------------------ records

    private static String currentUserId() {
        // The id is stored as text; with no signed-in user the owner is null.
        UserInfor user = IApplication.getInstance().getUserInfor();
        return user == null ? null : String.valueOf(user.getId());
    }

    /**
     * Stores a record for a file in the audio directory (fileName relative to it) for the
     * signed-in user (none when signed out) and returns it with its new id.
     */
    public static AudioFileEntity saveRecord(String fileName, boolean isImport, int audioFileType, String recogTx,
                                             long fileSize, long duration) {
        AudioFileEntity entity = new AudioFileEntity();
        // Only the last path element is kept, so a full path is stored as a bare name relative to
        // the audio folder.
        entity.setFilePath(new File(fileName).getName());
        entity.setUserId(currentUserId());
        entity.setCreateTime(System.currentTimeMillis());
        entity.setIsImport(isImport);
        entity.setAudioFileType(audioFileType);
        entity.setRecogTx(recogTx);
        entity.setFileSize(fileSize);
        entity.setDuration(duration);
        // The parent path is the audio folder at save time, whatever folder fileName was given in.
        entity.setParentPath(getStorageDir());
        AudioFileDao.saveEntity(entity);
        return entity;
    }

    /** An imported (or otherwise added) file: type 0. */
    public static AudioFileEntity createAudioEntity(String fileName, boolean isImport, long fileSize, long duration) {
        // No recognized text is stored, and the type is fixed at 0.
        return saveRecord(fileName, isImport, 0, null, fileSize, duration);
    }

    /**
     * This and the next three overloads are aliases of createAudioEntity.
     */
    public static AudioFileEntity buildEntity(String fileName, boolean isImport, long fileSize, long duration) {
        return createAudioEntity(fileName, isImport, fileSize, duration);
    }

    public static AudioFileEntity buildAudioFileEntity(String fileName, boolean isImport, long fileSize, long duration) {
        return createAudioEntity(fileName, isImport, fileSize, duration);
    }

    public static AudioFileEntity saveAudioFile(String fileName, boolean isImport, long fileSize, long duration) {
        return createAudioEntity(fileName, isImport, fileSize, duration);
    }

    public static AudioFileEntity insertAudioFile(String fileName, boolean isImport, long fileSize, long duration) {
        return createAudioEntity(fileName, isImport, fileSize, duration);
    }

    /**
     * A record for output (a path or a name in the audio directory) made from source: same type,
     * import flag and owner; size and duration read from the new file.
     */
    public static AudioFileEntity buildEntity(String output, AudioFileEntity source) {
        String name = new File(output).getName();
        // A relative output is looked up by name in the audio folder. The file must already be
        // written, otherwise length() and the duration both read as 0.
        File file = new File(output).isAbsolute() ? new File(output) : new File(getStorageDir(), name);
        // With no source the record counts as imported, with type 0.
        AudioFileEntity entity = saveRecord(name, source == null || source.getIsImport(),
                source == null ? 0 : source.getAudioFileType(), null, file.length(), getAudioDuration(file.getAbsolutePath()));
        // saveRecord sets the current user as owner. If the source had a different owner,
        // including when no one is signed in, that owner is copied and saved in a second write.
        if (source != null && source.getUserId() != null && !TextUtils.equals(source.getUserId(), entity.getUserId())) {
            entity.setUserId(source.getUserId());
            AudioFileDao.updateEntity(entity);
        }
        return entity;
    }
}
