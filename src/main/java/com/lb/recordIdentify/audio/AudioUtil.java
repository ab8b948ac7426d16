/*
 * Handles audio-file bookkeeping, storage folders and loudness figures for the recording library:
 * it saves and deletes AudioFileEntity records together with their files and measures the level of
 * 16-bit little-endian PCM buffers. Every save funnels into the entity-based saveNewAudioFile,
 * which writes the database row, copies the entry into the file library and then posts
 * AUDIO_INSERT on EventBus. Deleting removes the files first, then the row, then posts
 * AUDIO_DELETE. The folder getters build paths under FileUtils' parent, cache or output folders,
 * and all but the two TTS getters create the folder when it is missing. The volume helpers keep no
 * state and read only the buffers passed to them.
 */
package com.lb.recordIdentify.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.asrFile.AsrFileEntry;
import com.lb.recordIdentify.common.AppConstants;
import com.lb.recordIdentify.common.AppDataCommon;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AudioUtil {

    public static String Download = "Download";

    /**
     * Shortcut for an entry with file type 0 and no recognised text.
     */
    public static AudioFileEntity saveNewAudioFile(String filePath, boolean isImport, long size, long duration) {
        return saveNewAudioFile(filePath,isImport,0,null, size, duration);
    }

    /**
     * Shortcut for an entry whose size and duration are stored as 0.
     */
    public static AudioFileEntity saveNewAudioFile(String filePath, boolean isImport, int fileType, String recogTx) {
        return saveNewAudioFile(filePath,isImport,fileType,recogTx,0, 0);
    }

    /**
     * Builds the entity and stamps it with the current time. The user id is set only while user
     * info is present, and recogTx is kept only when it is non-empty, so a null or "" argument
     * leaves the entity's field untouched. It then persists the entity through the single-entity
     * overload.
     */
    public static AudioFileEntity saveNewAudioFile(String filePath, boolean isImport, int fileType, String recogTx, long size, long duration) {
        AudioFileEntity entity = new AudioFileEntity();
        entity.setFilePath(filePath);
        entity.setCreateTime(System.currentTimeMillis());
        entity.setIsImport(isImport);
        if (IApplication.getiApplication().getUserInfor() != null) {
            entity.setUserId(IApplication.getiApplication().getUserInfor().getId()+"");
        }
        entity.setAudioFileType(fileType);
        if (!TextUtils.isEmpty(recogTx)) {
            entity.setRecogTx(recogTx);
        }

        entity.setDuration(duration);
        entity.setFileSize(size);
        saveNewAudioFile(entity);
        return entity;
    }

    /**
     * Order matters here: the row is saved first, and blockingGet then waits on the calling
     * thread. The AUDIO_INSERT event therefore goes out only after the library copy has finished
     * or failed (an error yields -1 and is dropped).
     */
    public static void saveNewAudioFile(AudioFileEntity entity) {
        AudioFileDao.saveEntity(entity);
        // The main screen's File tab lists the program's library: the file goes there too, before the
        // caller moves on (a failure leaves it in this library alone).
        AsrFileEntry.copy(entity).onErrorReturnItem(-1L).blockingGet();
        EventBus.getDefault().post(new EventMessage(EventMessage.AUDIO_INSERT));
    }

    /**
     * The stored file path is resolved inside the audio folder, while the temp PCM path is used as
     * an absolute path. Each one is deleted only when it is non-empty, and listeners hear
     * AUDIO_DELETE only after the row has gone.
     */
    public static void delAudioFileAndDb(AudioFileEntity entity) {
        if (!TextUtils.isEmpty(entity.getFilePath())) {
            FileUtils.deleteFile(new File(getAudioFilePath(), entity.getFilePath()));
        }
        if (!TextUtils.isEmpty(entity.getTempPcmPath())) {
            FileUtils.deleteFile(new File(entity.getTempPcmPath()));
        }
        AudioFileDao.delEntity(entity);
        EventBus.getDefault().post(new EventMessage(EventMessage.AUDIO_DELETE));
    }

    /**
     * Builds the sample entry in memory only, without saving it. Its duration is read from the
     * sample mp3 inside the audio folder. Any failure, including a missing file or a null duration
     * that makes parseLong throw, is rethrown unwrapped through sneakyThrow.
     */
    public static AudioFileEntity createSampleAudio() {
        try {
            AudioFileEntity entity = new AudioFileEntity();
            entity.setFilePath("示例文件.mp3");
            entity.setRecogTx(AppDataCommon.shiliTx);
            entity.setCreateTime(System.currentTimeMillis());
            // 获取音频时长
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            String duration;
            try {
                mmr.setDataSource(new File(AudioUtil.getAudioFilePath(), "示例文件.mp3").getAbsolutePath());
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                // Released in finally so the retriever is freed even when setDataSource throws.
                mmr.release();
            }
            entity.setDuration(Long.parseLong(duration));
            entity.setAudioFileType(-1);
            return entity;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 保存导出转化后的mp3文件
     */
    public static AudioFileEntity saveFormatAudioFile(String filePath,AudioFileEntity entity) {
        long fileSize = FileSizeUtil.getFileSize(filePath);
        // Only the part after the last '/' is stored, e.g. "/x/lywz/a.mp3" becomes "a.mp3". Text
        // and duration come from the source entity.
        return AudioUtil.saveNewAudioFile(filePath.substring(filePath.lastIndexOf('/') + 1), false, AppConstants.AUDIO_TYPE_FORMAT_CONVERSION, entity.getRecogTx(), fileSize, entity.getDuration());
    }
    public static AudioFileEntity saveFormatAudioFile(String filePath,String recogTx,long duration) {
        long fileSize = FileSizeUtil.getFileSize(filePath);
        return AudioUtil.saveNewAudioFile(filePath.substring(filePath.lastIndexOf('/') + 1), false, AppConstants.AUDIO_TYPE_FORMAT_CONVERSION, recogTx, fileSize, duration);
    }


    /**
     * 录音缓存pcm文件夹
     */
    public static String getRecordPcmPath() {
        // Returns an absolute path, whereas the audio-folder getter below returns File.getPath().
        File file = new File(FileUtils.getFileParentPath().getPath(), "pcm");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 音频文件目录
     */
    public static String AUDIO_FILE = "audioFile";

    /**
     * Entity file paths are relative to this folder: delete and export both join them onto it.
     */
    public static String getAudioFilePath() {
        File file = new File(FileUtils.getFileParentPath().getPath(), AUDIO_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 合成实时语音临时保存音频文件夹
     */
    public static String TEMP_AUDIO_FILE = "tempAudioFile";

    public static String getTempAudioFilePath() {
        File file = new File(FileUtils.getFileParentPath().getPath(), TEMP_AUDIO_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 转文字功能缓存文件夹
     */
    public static String CACHE_PCM_FILE = "cachePCMFile";

    public static String getCachePcmFilePath() {
        File file = new File(FileUtils.getFileCachePath().getPath(), CACHE_PCM_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 音频分享缓存文件夹
     */
    public static String getShareAudioFilePath() {
        File file = new File(FileUtils.getFileCachePath(), "share");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 合成实时语音临时保存音频文件夹
     */
    public static String TTS_AUDIO_FILE = "ttsAudioFile";

    /**
     * Unlike the other folder getters, this pair only builds the path string and never creates the
     * folder.
     */
    public static String getTTSAudioFilePath() {
        return FileUtils.getFileParentPath().getPath() + "/" + TTS_AUDIO_FILE;
    }


    public static String getTTSAudioFilePath(String fileName) {
        // For example, fileName "abc" gives ".../ttsAudioFile/tts-abc.pcm".
        return FileUtils.getFileParentPath().getPath() + "/" + TTS_AUDIO_FILE + "/tts-" + fileName + ".pcm";
    }

    /**
     * 转格式导出文件夹
     */
    public static String EXPORT_FILE = "lywz";

    /**
     * Cuts the name at the first dot, not the last, so "rec.v2.wav" becomes "rec.mp3" in the
     * export folder. A name without a dot is kept whole.
     */
    public static String getExportFilePath(String fileName) {
        int dotIndex = fileName.indexOf('.');
        String tempFileName = dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
        File file = new File(FileUtils.getOutFilePath(), EXPORT_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + tempFileName + ".mp3";
    }

    public static String getExportFilePath() {
        File file = new File(FileUtils.getOutFilePath(), EXPORT_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 实时语音背景图片存储地址
     */
    public static String SPEECH_BG_FILE = "speechBg";

    public static String getSpeechBgAudioFilePath() {
        File file = new File(FileUtils.getFileParentPath(), SPEECH_BG_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * The check is on the bare, case-sensitive suffix: "a.WAV" is false, while a dotless "mypcm"
     * is true.
     */
    public static boolean isPcmOrWav(String fileName) {
        return fileName.endsWith("pcm") || fileName.endsWith("wav");
    }

    /**
     * 计算bye数组的音量
     *
     * @param buffer 16bit小端采样数据
     */
    public static double calculateVolume(byte[] buffer) {
        double v = 0;
        // Reads two bytes per step, so an odd-length buffer throws on its last byte.
        for (int i = 0; i < buffer.length; i += 2) {
            //这里有些抽象,因为每个采样由16bit表示,所以,第一个byte袁术的每个采样低8位
            //所以,需要将第二个byte元素的每个采样的低8位作为高8位,听起来是不是很绕
            //这样才能拼成一个完整的采样
            int temp = (buffer[i] & 0xff) + ((buffer[i + 1] & 0xff) << 8);
            // Values at or above 0x8000 are negative samples, and 0xffff - temp gives their size
            // less one: 0xFFFF (-1) becomes 0 and 0x8000 becomes 32767.
            temp = temp >= 0x8000 ? 0xffff - temp : temp;
            v += Math.abs(temp);
        }
        // Worked example: one sample of 100 in a 2-byte buffer gives 100/2/2 = 25, and
        // 10*log10(26) ≈ 14.1 is returned. A sample of 16 gives 10*log10(5) ≈ 7.0, which is at
        // most 12, so the result is 0.
        v = 10 * Math.log10(1 + v / (float) buffer.length / 2);
        if (v > 12) {
            return v;
        }
        return 0d;
    }

    private static byte[] readyFftDataByte(byte[] fft) {
        byte[] model = new byte[fft.length];
        for (int i = 0; i < fft.length; i++) {
            // Math.abs(-128) is 128, which wraps back to -128 when cast to byte. Every other value
            // becomes non-negative.
            model[i] = (byte) Math.abs(fft[i]);
        }
        return model;
    }

    /**
     * Takes the maximum of each run of 8 bytes. Trailing bytes beyond a multiple of 8 are ignored:
     * 20 bytes give 2 groups. Because max starts at 0, negative bytes never count.
     */
    private static int[] getVoiceSizes(byte[] fft) {
        byte[] data = readyFftDataByte(fft);
        int[] model = new int[data.length / 8];
        for (int i = 0; i < model.length; i++) {
            int max = 0;
            for (int j = i * 8; j < (i * 8) + 8; j++) {
                if (data[j] > max) {
                    max = data[j];
                }
            }
            model[i] = max;
        }
        return model;
    }

    /**
     * Returns the average of the first three voice sizes of the fft data.
     *
     * @param fft byte data of the fft to be processed.
     */
    public static int getVoiceSize(byte[] fft) {
        // Needs at least 24 bytes so that three groups exist. The result is their integer mean,
        // e.g. maxima 10, 20 and 31 give 61/3 = 20.
        byte[] model = readyFftDataByte(fft);
        int[] voiceSizes = getVoiceSizes(model);
        int voiceSize = 0;
        for (int i = 0; i < 3; i++) {
            int v = 0;
            if (i == 0) {
                v = voiceSizes[i];
            } else if (i == 1) {
                v = voiceSizes[i];
            } else if (i == 2) {
                v = voiceSizes[i];
            } else {
                continue;
            }
            voiceSize += v;
        }
        return voiceSize / 3;
    }

    /**
     * 将录音的wav文件转成mp3保存
     */
    public static void exportAudio(String fileName, String filePath, FFmpegHelperListener listener) {
        // fileName is relative to the audio folder. Conversion and progress reporting are left to
        // FFmpegHelper and the listener.
        String inputFilePath = getAudioFilePath() + "/" + fileName;
        FFmpegHelper.getInstance().wavToMp3(inputFilePath, filePath, listener);
    }

    /** 低位在前，高位在后 */
    public static short[] byteArray2ShortArrayLittle(byte[] data, int items) {
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++) {
            // Joins each byte pair low-first, e.g. {0x34, 0x12} becomes 0x1234. data must hold at
            // least 2*items bytes.
            retVal[i] = (short) ((data[i * 2] & 0xff) | (data[i * 2 + 1] & 0xff) << 8);
        }
        return retVal;
    }

    /**
     * 计算音量
     * @param shortArray 数据源
     * @param lenght     数据精度长度
     */
    public static double calculateRealVolume(short[] shortArray, int lenght) {
        double sum = 0;//用于累计求和
        double average = 0;
        for (int i = 0; i < lenght; i++) {
            // Each square is at most 32768² ≈ 1.07e9, so the int product fits before it is added
            // to the double sum.
            sum += shortArray[i] * shortArray[i];//求平方
        }
        if (lenght > 0) {
            average = sum / lenght;
            double volumeRMS = Math.sqrt(average);
            // Returns the root mean square truncated toward zero. A length of 0 or less skips the
            // division and yields 0.
            return (int) (volumeRMS);
        }
        return 0;
    }

    public static int getRealVolume(byte[] readBuffer, int audioReadResult) {
        //返回短整型数据
        short[] shorts = byteArray2ShortArrayLittle(readBuffer, audioReadResult / 2);
        //计算真实的音量
        double volume = AudioUtil.calculateRealVolume(shorts, shorts.length);
        LogUtils.log("TEST", "realVolume=" + volume);
        return (int) volume;
    }

    /**
     * 计算导出音频的实时音量
     */
    public static int getRealVolumeForAudio(byte[] readBuffer, int audioReadResult) {
        //返回短整型数据
        short[] shorts = byteArray2ShortArrayLittle(readBuffer,audioReadResult/2);
        //计算真实的音量
        double volume = AudioUtil.calculateRealVolume(shorts,shorts.length);
        LogUtils.log("TEST", "realVolume=" + volume);
        return (int) volume;
    }

    /**
     * 更改是否是扬声器
     */
    public static boolean changeToSpeakerMode(Context context) {
        // Toggles the route and returns the new speaker state. Turning the speaker off also
        // switches the mode to communication (API 21 and up) or in-call, while turning it on
        // restores normal mode.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.isSpeakerphoneOn()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            }
            audioManager.setSpeakerphoneOn(false);
            return false;
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            return true;
        }
    }

    /**
     * 获取音频文件的名称和格式
     */
    public static String[] getAudioNameAndType(String localFilePath) {
        if (localFilePath == null) {
            return null;
        }
        try {
            // Only the part after the last '/' is split, at its last dot: "/a/b/song.v1.mp3" gives
            // {"song.v1", "mp3"}. A path with no '/' or a name with no dot gives null.
            int path_location = localFilePath.lastIndexOf("/");
            if (path_location == -1) {
                return null;
            }
            String name_and_type = localFilePath.substring(path_location + 1);
            int type_location = name_and_type.lastIndexOf(".");
            if (type_location == -1) {
                return null;
            }
            String name = name_and_type.substring(0, type_location);
            String type = name_and_type.substring(type_location + 1);
            return new String[]{name, type};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取音频文件的播放时长
     */
    public static long getAudioDuration(String path){
        // Any failure, including a missing duration that makes parseLong(null) throw, leaves the
        // result at 0.
        long duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            String dura;
            try {
                mmr.setDataSource(path);
                dura = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                mmr.release();
            }
            duration = Long.parseLong(dura);
        }catch (Exception e){
        }
        return duration;
    }

    /** 不包装直接抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is without
        // the compiler requiring it to be declared. The RuntimeException return type lets callers
        // write "throw sneakyThrow(t)" so their method still compiles as ending there.
        throw (T) thrown;
    }


}
