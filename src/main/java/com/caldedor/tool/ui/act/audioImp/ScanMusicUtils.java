/*
 * Builds LocalAudio lists for the import tabs from three kinds of source: a MediaStore audio
 * query, a fixed folder under external storage, or a folder inside another package's directory
 * next to this app's own external files directory. The folder scans walk directories recursively
 * and keep files ending in pcm, wav, mp3 or m4a, except findExternalFileByXMLY, which keeps every
 * file. Each kept file is filled in through newLocalAudio, using one MediaMetadataRetriever per
 * scan that is released afterwards. A missing folder yields an empty list rather than null. All
 * methods are static, and no state is kept between calls apart from the public directory fields.
 */
package com.caldedor.tool.ui.act.audioImp;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScanMusicUtils {

    /**
     * The get*AudioList methods each pick one source; only getQtAudioList queries MediaStore,
     * while the rest scan folders.
     */
    public static List<LocalAudio> getWxAudioList() {
        return findPackageFile(WX_PACKAGE, WX_LOCAL_DIRECTORY);
    }

    /**
     * The folder comes from getSystemRecordingsFilePath, so which directory is scanned depends on
     * the device brand.
     */
    public static List<LocalAudio> getXtAudioList() {
        return findExternalFileByPackage(getSystemRecordingsFilePath());
    }

    public static List<LocalAudio> getQQAudioList() {
        return findPackageFile(QQ_PACKAGE, QQ_LOCAL_DIRECTORY);
    }

    public static List<LocalAudio> getQtAudioList() {
        return getMusicData();
    }

    public static List<LocalAudio> getDingTalkAudioList() {
        return findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/DingTalk/");
    }

    public static List<LocalAudio> getQIYeWXAudioList() {
        return findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/tencent/weixinWork/filecache/");
    }

    public static List<LocalAudio> getBaiDuWpAudioList() {
        return findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/BaiduNetdisk/");
    }

    public static List<LocalAudio> getTencentWYAudioList() {
        return findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/微云保存的文件/");
    }

    /**
     * Uses the unfiltered walk, so every file in this download tree is returned whatever its
     * extension.
     */
    public static List<LocalAudio> getXIMaLaYaAudioList() {
        return findExternalFileByXMLY(Environment.getExternalStorageDirectory() + "/Android/data/com.ximalaya.ting.android/files/download/");
    }


    public static List<LocalAudio> getAudioList() {
        return findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/MIUI/sound_recorder");
    }


    public static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * Not final, so a caller may change the scanned subfolder before calling getWxAudioList.
     */
    public static String WX_LOCAL_DIRECTORY = "/MicroMsg/Download";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static String QQ_LOCAL_DIRECTORY = "/Tencent/QQfile_recv";

    /**
     * 加载本地所有音频文件
     */
    public static List<LocalAudio> getMusicData() {
        List<LocalAudio> audios = new ArrayList<>();
        String content;
        // IS_MUSIC is passed as the sort order, so rows are ordered by that flag; no selection is
        // given, so every audio row on external storage is read.
        Cursor cursor = AppUtils.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.IS_MUSIC);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalAudio audio = new LocalAudio();
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // Rows whose DATA path no longer exists on disk are skipped before any other
                // column is read.
                if (!FileUtils.isFileExists(filePath)) {
                    continue;
                }
                audio.setPath(filePath);
                audio.setSong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                audio.setSinger(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                audio.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                audio.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds to match
                // File.lastModified() in newLocalAudio, e.g. 12 becomes 12000.
                audio.setModifiedTime(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000);
                if (TextUtils.isEmpty(audio.getSong()) || audio.getSize() <= 0 || audio.getDuration() <= 0)
                    continue;
                // The extension is the display name after its last dot, compared case-sensitively:
                // "a.mp3" gives "mp3" and is kept, "a.MP3" is dropped, and a name with no dot
                // gives index -1, so the whole name is compared and fails.
                int dotIndex = audio.getSong().lastIndexOf('.');
                content = audio.getSong().substring(dotIndex + 1);
                if (TextUtils.equals(content, "pcm")
                        || (TextUtils.equals(content, "wav"))
                        || (TextUtils.equals(content, "mp3"))
                        || (TextUtils.equals(content, "m4a"))) {
                    audios.add(audio);
                }
            }
            cursor.close();
        }
        return audios;
    }


    public static String getSystemRecordingsFilePath() {
        String str;
        File file = Environment.getExternalStorageDirectory();
        // The brand is upper-cased so matching ignores case; brands not listed take the empty
        // default, which leaves the external storage root itself as the scanned path.
        switch (Build.BRAND.toUpperCase()) {
            case "HUAWEI":
            case "SAMSUNG":
                str = "Sounds";
                break;
            case "XIAOMI":
                str = "MIUI/sound_recorder";
                break;
            case "OPPO":
            case "HONOR":
                str = "Recordings";
                break;
            case "MEIZU":
                str = "Recorder";
                break;
            case "VIVO":
                str = "Record";
                break;
            default:
                str = "";
        }
        return new File(file, str).getPath();
    }

    public static List<LocalAudio> findPackageFile(String pageckName, String commoDirectory) {
        return findExternalFileByPackage(pageckName, commoDirectory);
    }

    public static List<LocalAudio> findExternalFileByPackage(String pageckName, String commoDirectory) {
        List<LocalAudio> audios = new ArrayList<>();
        String filePath = FileUtils.getExternalFilesDir("").getAbsolutePath();
        // Cuts this app's external files path at the first occurrence of its own package name to
        // get the shared parent, e.g. .../Android/data/<own package>/files becomes
        // .../Android/data/, to which pageckName and commoDirectory are appended.
        filePath = filePath.substring(0, filePath.indexOf(AppUtils.getAppPackageName()));
        File file = new File(filePath, pageckName + "/" + commoDirectory);
        if (!file.exists()) {
            return audios;
        }
        List<File> audioFiles = findAudioFile(file);
        // One retriever is shared across the loop and released once afterwards; a release failure
        // is ignored, so the collected list is still returned.
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        for (File audioFile : audioFiles) {
            audios.add(newLocalAudio(audioFile, metadataRetriever));
        }
        try {
            metadataRetriever.release();
        } catch (Exception ignored) {
        }
        return audios;
    }

    public static List<LocalAudio> findExternalFileByPackage(String pathFlod) {
        List<LocalAudio> audios = new ArrayList<>();
        File file = new File(pathFlod);
        if (!file.exists()) {
            return audios;
        }
        List<File> audioFiles = findAudioFile(file);
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        for (File audioFile : audioFiles) {
            audios.add(newLocalAudio(audioFile, metadataRetriever));
        }
        try {
            metadataRetriever.release();
        } catch (Exception ignored) {
        }
        return audios;
    }

    public static List<LocalAudio> findExternalFileByXMLY(String pathFlod) {
        List<LocalAudio> audios = new ArrayList<>();
        File file = new File(pathFlod);
        if (!file.exists()) {
            return audios;
        }
        List<File> audioFiles = findXMLYAudioFile(file);
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        for (File audioFile : audioFiles) {
            audios.add(newLocalAudio(audioFile, metadataRetriever));
        }
        try {
            metadataRetriever.release();
        } catch (Exception ignored) {
        }
        return audios;
    }

    /**
     * Takes the name, path, lastModified milliseconds and byte length from the File, sets singer
     * to null, then reads the duration in milliseconds; any failure in setDataSource, or a missing
     * or non-numeric duration string, leaves it at 0. Unlike getMusicData, zero-size or
     * zero-duration files are still returned.
     */
    public static LocalAudio newLocalAudio(File audioFile, MediaMetadataRetriever metadataRetriever) {
        LocalAudio audio;
        audio = new LocalAudio();
        audio.setSong(audioFile.getName());
        audio.setSinger(null);
        audio.setPath(audioFile.getPath());
        audio.setModifiedTime(audioFile.lastModified());
        audio.setSize(audioFile.length());
        long duration = 0;
        try {
            metadataRetriever.setDataSource(audioFile.getPath(), new HashMap<>());
            String durationstr = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Integer.parseInt(durationstr);
        } catch (Exception ignored) {
        }
        audio.setDuration(duration);
        return audio;
    }

    public static List<File> findXMLYAudioFile(File file) {
        List<File> audios = new ArrayList<>();
        // A regular file is returned as a one-element list without any extension check.
        if (file.isFile()) {
            audios.add(file);
            return audios;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null for folders that cannot be read; these are skipped and add
            // nothing.
            if (files != null) {
                for (File f : files) {
                    audios.addAll(findXMLYAudioFile(f));
                }
            }
        }
        return audios;
    }


    public static List<File> findAudioFile(File file) {
        List<File> audios = new ArrayList<>();
        if (file.isFile()) {
            // The extension is taken from the full path after its last dot, so a file with no dot
            // in its name but a dot in a parent folder yields a string containing a separator,
            // which never matches.
            int dotIndex = file.getAbsolutePath().lastIndexOf(".");
            String extension = file.getAbsolutePath().substring(dotIndex + 1);
            if (TextUtils.equals(extension, "pcm")
                    || (TextUtils.equals(extension, "wav"))
                    || (TextUtils.equals(extension, "mp3"))
                    || (TextUtils.equals(extension, "m4a"))) {
                audios.add(file);
                return audios;
            }
        }
        // A regular file with another extension fails this check and returns an empty list.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    audios.addAll(findAudioFile(f));
                }
            }
        }
        return audios;
    }

}
