/*
 * Runs ffmpeg audio conversions one at a time through RxFFmpegInvoke, behind a single lazily
 * created instance. Each public method deletes its output file and builds an argument array. It
 * then hands that array, with the current listener and output path, to the private executeCmd,
 * which prefixes "ffmpeg" and either starts the command at once or appends it to three parallel
 * queues. RxFFmpeg callbacks arrive on the Android main thread and report to the running command's
 * listener. They then call handleList, which starts the next queued command or clears the running
 * flag. executeCmd and handleList are synchronized on the instance, so the running flag and the
 * queues change under one lock.
 */
package com.mp.common.ffmpeg;

import android.Manifest;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 格式转换简单说明：
 * ffmpeg命令说明：
 * -y 覆盖输出文件
 * -i filename 待处理音频的绝对路径
 * -f 指定输出格式 比如：-f s16le代表PCM格式
 * foo.mp3 新生成的文件名称
 * -c:a aac 相当于 -acodec aac 指定编码器为aac
 * -b:a 16k 相当于 -ab 16k 输出文件的比特率
 * -ar 8000  输出文件的采样率
 * -ac 1 单通道
 * -ss position 开始取数据的时间点（时分秒：hh:mm:ss）
 * -t duration 时长（时分秒：hh:mm:ss）
 */
public class FFmpegHelper {

    private final String TAG = "ffmpeg";

    /**
     * Loaded once in the constructor; the commands below run through RxFFmpegInvoke, not through
     * this instance.
     */
    private FFmpeg ffmpeg;


    /**
     * Listener of the most recent public call; executeCmd copies it into runningListener or the
     * queue straight away, so it matters only between a public method and its executeCmd.
     */
    private FFmpegHelperListener listener;


    private String outFilePath;
    /**
     * Pending commands, with their listeners and output paths at matching positions in the next
     * two lists; every add and every remove(0) touches all three, so index i in each belongs to
     * the same command.
     */
    private final List<String[]> list = new ArrayList<>();
    private final List<FFmpegHelperListener> listenerList = new ArrayList<>();
    private final List<String> outFilePathList = new ArrayList<>();
    /**
     * Listener and output path of the command now running; the callbacks read these, and
     * handleList replaces them when it starts the next command.
     */
    private FFmpegHelperListener runningListener;
    private String runningOutFilePath;
    /**
     * True from the start of a command until handleList finds the queue empty.
     */
    private boolean running;
    public static final String[] rwpermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, so the
     * constructor and binary load run once, on first use.
     */
    private static final class FFmpegHelperHolder {
        static final FFmpegHelper fFmpegHelper = new FFmpegHelper();
    }

    private FFmpegHelper() {
        ffmpeg = FFmpeg.getInstance(AppUtils.getContext());
        // The load outcome is only logged, and any exception from loadBinary is dropped, so
        // construction finishes either way.
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                    //开始加载binary
                    LogUtils.i(TAG, "ffmpeg开始导入");
                }

                @Override
                public void onFailure() {
                    //加载binary失败
                    LogUtils.i(TAG, "ffmpegonFailure");
                }

                @Override
                public void onSuccess() {
                    //加载binary成功
                    LogUtils.i(TAG, "ffmpegonSuccess");
                }

                @Override
                public void onFinish() {
                    //加载binary结束
                    LogUtils.i(TAG, "ffmpegonFinish");
                }
            });
        } catch (Exception e) {
        }
    }

    public static FFmpegHelper getInstance() {
        return FFmpegHelperHolder.fFmpegHelper;
    }

    /**
     * mp3文件转成16k pcm文件
     */
    public void mp3ToPcm(String mp3FilePath, String pcmFilePath, FFmpegHelperListener listener) {
        // listener and outFilePath are shared fields of the singleton that every call overwrites.
        // executeCmd keeps the listener and path with each command, so a later call does not
        // redirect the reports of a command already started or queued.
        this.listener = listener;
        outFilePath = pcmFilePath;
        File pcmFile = new File(pcmFilePath);
        FileUtils.deleteFile(pcmFile);
        // Output is headerless 16-bit little-endian mono PCM at 16000 Hz, so one second of audio
        // is 16000 samples times 2 bytes, or 32000 bytes; readers must assume these parameters.
        String[] cmd = new String[]{
                "-y",
                "-i", mp3FilePath,
                "-acodec", "pcm_s16le",
                "-f", "s16le",
                "-ac", "1",
                "-ar",
                "16000",
                pcmFilePath};
        executeCmd(cmd);
    }

    /**
     * m4a文件转成16k pcm文件
     */
    public void m4aToPcm(String m4aFilePath, String pcmFilePath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = pcmFilePath;
        File pcmFile = new File(pcmFilePath);
        FileUtils.deleteFile(pcmFile);
        // Same arguments as mp3ToPcm; ffmpeg detects the input format from the file itself, so
        // only the source path differs.
        String[] cmd = new String[]{
                "-y",
                "-i", m4aFilePath,
                "-acodec", "pcm_s16le",
                "-f", "s16le",
                "-ac", "1",
                "-ar",
                "16000",
                pcmFilePath};
        executeCmd(cmd);
    }

    /**
     * wav文件转成16k pcm文件
     */
    public void wavToPcm(String wavFilePath, String pcmFilePath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = pcmFilePath;
        File pcmFile = new File(pcmFilePath);
        FileUtils.deleteFile(pcmFile);
        // A WAV with another rate or channel count is resampled here to 16000 Hz mono like the
        // other PCM conversions.
        String[] cmd = new String[]{
                "-y",
                "-i", wavFilePath,
                "-acodec", "pcm_s16le",
                "-f", "s16le",
                "-ac", "1",
                "-ar",
                "16000",
                pcmFilePath};
        executeCmd(cmd);
    }

    /**
     * 将wav转为m4a（aac编码，比特率16k）
     *
     * @param wavFilePath 需要转换的wav文件路径
     * @param m4aFilePath m4a文件存放路径
     */
    public void wavToM4a(String wavFilePath, String m4aFilePath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = m4aFilePath;
        File m4aFile = new File(outFilePath);
        FileUtils.deleteFile(m4aFile);
        // No -f is given, so ffmpeg picks the container from the .m4a suffix; deleting the file
        // beforehand means the command, which lacks -y, never finds an existing output.
        String[] cmd = new String[]{
                "-i",
                wavFilePath,
                "-c:a",
                "aac",//编码器
                "-b:a",
                "16k",//比特率
                m4aFilePath};
        executeCmd(cmd);
    }

    /**
     * 将wav转为mp3（libmp3lame编码）
     *
     * @param wavFilePath 需要转换的wav文件路径
     * @param mp3FilePath mp3文件存放路径
     */
    public void wavToMp3(String wavFilePath, String mp3FilePath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = mp3FilePath;
        File mp3File = new File(outFilePath);
        FileUtils.deleteFile(mp3File);
        // Only format and encoder are set, so the source sample rate and channels are kept, unlike
        // audioToMp3.
        String[] cmd = new String[]{
                "-i",
                wavFilePath,
                "-f", "mp3",
                "-acodec", "libmp3lame",
                "-y",
                mp3FilePath};
        executeCmd(cmd);
    }

    /**
     * 将音频（其他格式）转为mp3、其中标准：换成单声道、比特率降为16，采样率降为16000HZ
     *
     * @param disFilePath 源文件位置 如：/storage/emulated/0/deprecated/1234.mp3
     * @param mp3FilePath mp3文件存放路径 如：/storage/emulated/0/deprecated/1234转.mp3
     */
    public void audioToMp3(String disFilePath, String mp3FilePath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = mp3FilePath;
        File mp3File = new File(outFilePath);
        FileUtils.deleteFile(mp3File);
        // Example: a stereo 44.1 kHz source becomes mono 16000 Hz MP3 at 16 kbit/s, about 2000
        // bytes per second of audio.
        String[] cmd = new String[]{
                "-i",
                disFilePath,
                "-f", "mp3",
                "-acodec", "libmp3lame",
                "-b:a", "16k",
                "-ar", "16000",
                "-ac", "1",
                "-y",
                mp3FilePath};
        executeCmd(cmd);
    }

    /**
     * @param startTime 开始时间、格式：h:mm:ss、如：0:00:00
     * @param endTime   时长、格式：h:mm:ss、如：0:00:3
     */
    public void cutAudio(String disFilePath, String mp3FilePath, String startTime, String endTime, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = mp3FilePath;
        File mp3File = new File(outFilePath);
        FileUtils.deleteFile(mp3File);
        // endTime goes to -t, so it is a length counted from startTime; "0:00:00" and "0:00:3"
        // keep the first three seconds. Both options follow -i, so ffmpeg applies them to the
        // output.
        String[] cmd = new String[]{
                "-i",
                disFilePath,
                "-ss", startTime,
                "-t", endTime,

                mp3FilePath};
        executeCmd(cmd);
    }

    /**
     * 音频格式转换
     * 目前接口支持格式有限：mp3,m4a,wav,wma
     *
     * @param disFilePath 源文件地址
     * @param disType     需要转的格式
     * @return 源文件已是目标格式时返回true
     */
    public boolean audioFormatConversion(String disFilePath, String disType, String disParentPath, FFmpegHelperListener listener) {
        this.listener = listener;
        // Only disType is lower-cased: "WAV" matches "song.wav", but a source named "song.WAV" is
        // not taken as already being WAV.
        disType = disType.toLowerCase();
        boolean isTargetType = disFilePath.endsWith(disType);
        if (!isTargetType) {
            int suffixPointIndex = disFilePath.lastIndexOf('.');
            int slashIndex = disFilePath.lastIndexOf('/');
            // A file name with no '.' (a '.' before the last '/' is a folder's) is taken whole.
            if (suffixPointIndex < slashIndex) suffixPointIndex = disFilePath.length();
            // A path with no '/' runs no command and returns false without calling the listener.
            if (suffixPointIndex != -1 && slashIndex != -1) {
                // Example: "/a/b/song.mp3" has its last '/' at 4 and its '.' at 9, so beforeSuffix
                // is "song" and the output becomes disParentPath + "/song.wav".
                String beforeSuffix = disFilePath.substring(slashIndex + 1, suffixPointIndex);//去后缀的文件名
                outFilePath = disParentPath + "/" + beforeSuffix + "." + disType;
                // Only one alternate name is tried; if "song(1).wav" also exists, the delete below
                // removes it and the conversion overwrites it.
                if (FileUtils.isFileExists(outFilePath)) {
                    outFilePath = disParentPath + "/" + beforeSuffix + "(1)." + disType;
                }
                File mp3File = new File(outFilePath);
                FileUtils.deleteFile(mp3File);
                // An unlisted type falls to default: the output name is worked out and deleted,
                // but nothing runs and the listener hears nothing.
                switch (disType) {
                    case "wav":
                        String[] cmdWav = new String[]{
                                "-i",
                                disFilePath,
                                "-acodec", "pcm_s16le",
                                "-ac", "1",
                                "-ar", "16k",
                                outFilePath};
                        executeCmd(cmdWav);
                        break;
                    case "wma":
                        String[] cmdWma = new String[]{
                                "-y",
                                "-i", disFilePath,
                                "-acodec", "wmav2",
                                outFilePath};
                        executeCmd(cmdWma);
                        break;
                    case "m4a":
                        String[] cmdM4a = new String[]{
                                "-i",
                                disFilePath,
                                "-c:a",
                                "aac",//编码器
                                "-b:a",
                                "16k",//比特率
                                outFilePath};
                        executeCmd(cmdM4a);
                        break;
                    case "mp3":
                        String[] cmdMp3 = new String[]{
                                "-i",
                                disFilePath,
                                "-f", "mp3",
                                "-acodec", "libmp3lame",
                                "-y",
                                outFilePath};
                        executeCmd(cmdMp3);
                        break;
                    default:
                        break;
                }
            }
            // false covers both a started conversion and the cases that ran nothing, so only
            // listener callbacks show that a command ran.
            return false;
        }
        return true;
    }

    /**
     * 将视频转换为mp3
     *
     * @param videoPath 视频地址
     * @param mp3Path   视频地址需要转换成mp3的存放地址
     */
    public void videoToMp3(String videoPath, String mp3Path, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = mp3Path;
        FileUtils.deleteFile(new File(mp3Path));
        // -vn drops the video stream, so only audio is encoded into the MP3.
        String[] cmd = new String[]{
                "-i",
                videoPath,
                "-vn",
                "-f", "mp3",
                "-acodec", "libmp3lame",
                "-y",
                mp3Path};
        executeCmd(cmd);
    }

    /**
     * 对音频进行格式转码，目标格式由输出文件后缀决定
     */
    public void transformAudio(String actionPath, String resultPath, FFmpegHelperListener listener) {
        this.listener = listener;
        outFilePath = resultPath;
        FileUtils.deleteFile(new File(resultPath));
        // With no codec options, ffmpeg chooses both container and default encoder from the suffix
        // of resultPath.
        String[] cmd = new String[]{
                "-y",
                "-i", actionPath,
                resultPath
        };
        executeCmd(cmd);
    }

    /**
     * 执行自定义命令
     */
    public void executeCmd(String[] cmd, String sourcePath, FFmpegHelperListener listener) {
        // sourcePath is treated as the output: it is deleted before the run and handed to
        // ffmpegSuccess. cmd must leave out "ffmpeg", which executeCmd prepends.
        this.listener = listener;
        outFilePath = sourcePath;
        FileUtils.deleteFile(new File(sourcePath));
        executeCmd(cmd);
    }


    private synchronized void executeCmd(String[] cmd) {
        FileUtils.getFFmpeg(AppUtils.getContext());
        // Example: a 9-argument cmd becomes a 10-element cmdNew with "ffmpeg" at index 0;
        // cmdNew.length - 1 equals cmd.length.
        String[] cmdNew = new String[cmd.length + 1];
        cmdNew[0] = "ffmpeg";
        System.arraycopy(cmd, 0, cmdNew, 1, cmdNew.length - 1);
        // Only one command runs at a time; a busy helper queues the command with the listener and
        // path it had at call time.
        if (!running) {
            running = true;
            runningListener = listener;
            runningOutFilePath = outFilePath;
            realExecuteCmd(cmdNew);
        } else {
            list.add(cmdNew);
            listenerList.add(listener);
            outFilePathList.add(outFilePath);
        }
    }

    /**
     * Reached only from the two synchronized methods, so it runs holding the instance lock.
     * ffmpegStart fires on that caller's thread before the command starts on an io thread.
     */
    private void realExecuteCmd(String[] cmdNew) {
        Log.d(TAG, "realExecuteCmd: " + Arrays.toString(cmdNew));
        try {
            if (runningListener != null) {
                runningListener.ffmpegStart();
            }
            RxFFmpegInvoke.getInstance().runCommandRxJava(cmdNew)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxFFmpegSubscriber() {
                        // Success is reported before handleList, because handleList overwrites
                        // runningListener and runningOutFilePath with the next command's values.
                        @Override
                        public void onFinish() {
                            Log.d(TAG, "onFinish: ");
                            if (runningListener != null) {
                                runningListener.ffmpegSuccess(runningOutFilePath);
                            }
                            handleList();
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            if (runningListener != null) {
                                runningListener.ffmpegProgress(progress);
                            }
                            Log.d(TAG, "onProgress: ");
                        }

                        // A cancelled command reports nothing to its listener; the queue simply
                        // moves on.
                        @Override
                        public void onCancel() {
                            Log.d(TAG, "onCancel: ");
                            handleList();
                        }

                        @Override
                        public void onError(String message) {
                            if (runningListener != null) {
                                runningListener.ffmpegError(message);
                            }
                            handleList();
                            Log.d(TAG, "onError: " + message);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(e);

            if (runningListener != null) {
                runningListener.ffmpegError(e.toString());
            }
            handleList();
        }
    }

    /**
     * Clearing running first means an empty queue leaves the helper idle, so the next executeCmd
     * starts at once.
     */
    private synchronized void handleList() {
        running = false;
        if (!list.isEmpty()) {
            running = true;
            runningListener = listenerList.remove(0);
            runningOutFilePath = outFilePathList.remove(0);
            realExecuteCmd(list.remove(0));
        }
    }

    /**
     * 取消处理
     */
    public void canelCmd() {
        // Only the running command is addressed; the queued lists are not cleared here.
        try {
            RxFFmpegInvoke.getInstance().exit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Listeners already queued in listenerList are kept, so queued commands still report to
        // them when they start.
        listener = null;
        runningListener = null;
    }


    //去掉后缀名，生成录音pcm目录下的同名pcm路径
    private String getPcmFilePathForSrcFileName(String srcFileName) {
        // indexOf finds the first dot, so "rec.v2.mp3" gives the PCM folder plus "/rec.pcm"; a
        // name with no dot makes substring(0, -1) throw.
        int dotIndex = srcFileName.indexOf(".");
        return FileUtils.getRecordPcmPath() + "/" + srcFileName.substring(0, dotIndex) + ".pcm";
    }

}
