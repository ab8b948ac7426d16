/*
 * Runs ffmpeg commands through one shared library instance to convert audio to raw PCM, MP3, AAC,
 * WMA or WAV, to extract audio from video, and to cut clips. Each public method stores the
 * listener and output path in shared fields, deletes any old output file, builds an argument array
 * and passes it to executeCmd. executeCmd starts the command with a fresh handler bound to that
 * listener and path. The handler turns library callbacks into FFmpegHelperListener calls: start, a
 * percentage parsed from ffmpeg's console lines, success with the output path, or error text.
 * Progress is measured against currentAudioDuration, which cutAudio can preset through
 * pendingAudioDuration for onStart to take over.
 */
package com.lb.recordIdentify.ffmpeg;

import android.text.TextUtils;

import com.baidu.speech.utils.LogUtil;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.RegexUtils;
import com.lb.recordIdentify.util.Utils;

import java.io.File;
import java.util.Arrays;

/****
 * 调用格式转化异步任务
 * 1、将音频转为pcm
 * 2、截取音频
 */
public class FFmpegHelper {

    /**
     * listener and outFilePath are single shared fields that each call replaces; a started
     * command's handler keeps the ones it was started with.
     */
    private FFmpegHelperListener listener;
    private FFmpeg ffmpeg;
    private static FFmpegHelper fFmpegHelper;
    private String TAG = "ffmpeg";
    private String outFilePath;
    /**
     * Length of the input being converted, used as the 100% mark for progress. onStart sets it to
     * pendingAudioDuration; onSuccess and onFailure reset it to 0.
     */
    private volatile long currentAudioDuration;
    /**
     * Expected output length given by the caller (cutAudio), taken by the next onStart; 0 if none.
     */
    private volatile long pendingAudioDuration;

    /**
     * Creates the one instance on first use, taking the class lock only while the field is still
     * null; later calls return it without locking.
     */
    public static FFmpegHelper getInstance(){
        if(fFmpegHelper == null){
            synchronized (FFmpegHelper.class){
                if(fFmpegHelper == null){
                    fFmpegHelper = new FFmpegHelper();
                }
            }
        }
        return fFmpegHelper;
    }

    /**
     * Each command gets its own handler that keeps the listener and path passed in here. The two
     * duration fields it reads and writes are shared by every handler.
     */
    private FFmpegExecuteResponseHandler newHandler(final FFmpegHelperListener listener, final String outFilePath) {
        return new FFmpegExecuteResponseHandler() {
        @Override
        public void onSuccess(String s) {
            LogUtils.log(TAG, "ffmepg onSuccess:"   );
            // Resetting the total lets the next command take its own value from a Duration line or
            // a pending cut length.
            currentAudioDuration = 0;
            if(listener!=null)listener.ffmpegSuccess(outFilePath);
        }

        @Override
        public void onProgress(String s) {
            LogUtils.log(TAG, "ffmepg onProgress:" +s);
            // Unless already set, the first line containing a "Duration" time sets the total. "time=" lines
            // become a percentage: a total of 120 and a time of 30 give 25.
            if(s.contains("Duration:")   ||  s.contains("time=")){
                String timr = RegexUtils.extractTime(s);
                if(timr != null){
                    long second  = DateUtils.getTimeForDuration(timr);
                    // Negative values from the time parser are skipped, leaving both the total and
                    // the progress unchanged.
                    if(second>=0){
                        if(s.contains("Duration")){
                            // Only the first total is kept, so for cutAudio the cut length set in
                            // onStart beats the input's own Duration line. For a cut of 15 from an
                            // input of 120, a time of 6 reports 40, not 5.
                            if(currentAudioDuration ==0) currentAudioDuration = second;
                        }else if(listener !=null)listener.ffmpegProgress((int)((double)second/currentAudioDuration*100));
                    }
                }
                LogUtils.log(TAG,"ffmepg onProgress: currentAudioDuration" + currentAudioDuration + "  s"  + timr);

            }
        }

        @Override
        public void onFailure(String s) {
            LogUtils.log(TAG, "ffmepg onFailure:" +s );
            // The total is reset here as well as on success, so a failed run leaves no total
            // behind for the next command.
            currentAudioDuration = 0;
            if(listener!=null)listener.ffmpegError(s);
        }

        @Override
        public void onStart() {
            LogUtils.log(TAG, "ffmepg onStart:"  );
            // This takes over a length set by cutAudio and clears it so it applies to this command
            // only. With none pending the total is 0, and the first Duration line sets it.
            currentAudioDuration = pendingAudioDuration;
            pendingAudioDuration = 0;
            if(listener!=null)listener.ffmpegStart();
        }

        @Override
        public void onFinish() {
            LogUtils.log(TAG, "ffmepg onFinish:");
        }
        };
    }

    private FFmpegHelper(){
        // Loads the ffmpeg binary once for the app context. The load handler only logs, and
        // exceptions from loading or from reading versions are caught so construction continues.
        ffmpeg = FFmpeg.getInstance(Utils.getContext());
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                    LogUtils.log(TAG, "ffmpeg开始导入" );
                }

                @Override
                public void onFailure() {
                    LogUtils.log(TAG, "ffmpegonFailure" );
                }

                @Override
                public void onSuccess() {
                    LogUtils.log(TAG, "ffmpegonSuccess" );
                }

                @Override
                public void onFinish() {
                    LogUtils.log(TAG, "ffmpegonFinish" );
                }
            });
        } catch (Exception e) {
        }
        try {
            LogUtils.log(TAG,"deviceFFmpegVersion="+ffmpeg.getDeviceFFmpegVersion()+"  libraryFFmpegVersion="+ffmpeg.getLibraryFFmpegVersion());
        }catch (Exception e){}
    }

    /**
     * input is a file name inside AudioUtil.getAudioFilePath(), not a full path. The listener is
     * called without a null check on the error paths, so it must not be null.
     */
    public void audioToPcmForBaiduRecog(String input , FFmpegHelperListener listener){
        int index = input.lastIndexOf('.');
        if(index == -1){
            listener.ffmpegError("文件出错");
            return;
        }

        String fileSuffix = input.substring(index+1);
        LogUtils.log(TAG,"后缀：" + fileSuffix);
        // The suffix comparison is case-sensitive, so "rec.MP3" falls through to the unsupported
        // branch.
        if(TextUtils.equals(fileSuffix , "m4a")){
            //格式转换
            m4aToPcm(AudioUtil.getAudioFilePath() + "/" + input , getPcmFilePathForSrcFileName(input),listener );
        }else if(TextUtils.equals(fileSuffix , "mp3")){
            mp3ToPcm(AudioUtil.getAudioFilePath() + "/" + input , getPcmFilePathForSrcFileName(input) ,listener);
        }else if(TextUtils.equals(fileSuffix , "wav")){
            wavToPcm(AudioUtil.getAudioFilePath() + "/" + input ,getPcmFilePathForSrcFileName(input) ,listener );
        }else {
            listener.ffmpegError("暂不支持其他格式");
        }

    }

    /**
     * 录音原文件mp3-》pcm
     * @param input
     * @param output
     * @param listener
     */
    public void mp3ToPcm(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        // Old output is removed before the run, and this command also passes -y, so ffmpeg
        // overwrites without asking.
        FileUtils.deleteFile(new File(output));
        //ffmpeg -i 123.mp3 -acodec pcm_s16le -f s16le -ac 1 -ar 16000 16k.pcm
        String cmd[] = {"-y", "-i", input, "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000",output};
        executeCmd(cmd);
    }

    /**
     * 录音原文件 m4a-》pcm
     * @param input
     * @param output
     * @param listener
     */
    public void m4aToPcm(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        //ffmpeg -i 123.mp3 -acodec pcm_s16le -f s16le -ac 1 -ar 16000 16k.pcm
        String cmd[] = {"-y", "-i", input, "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000",output};
        executeCmd(cmd);
    }

    /**
     * 录音原文件  wav-》pcm
     * @param input
     * @param output
     * @param listener
     */
    public void wavToPcm(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        //ffmpeg -i 123.mp3 -acodec pcm_s16le -f s16le -ac 1 -ar 16000 16k.pcm
        String cmd[] = {"-y", "-i", input, "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000",output};
        executeCmd(cmd);
    }
    /**
     * 格式转化 wav-》aac
     * @param input
     * @param output
     * @param listener
     */
    public void wavToM4a(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(outFilePath));
        //ffmpeg -i aa.wav  -c:a aac aa.m4a
        String cmd[] = {"-i", input,"-c:a", "aac", "-b:a", "16k", output};
        executeCmd(cmd);
    }

    public void wavToMp3(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(outFilePath));
        // MP3 through libmp3lame at the encoder's default bitrate and sample rate.
        String cmd[] = {"-i", input, "-f", "mp3", "-acodec", "libmp3lame", "-y", output};
        executeCmd(cmd);
    }

    public void audioToMp3(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(outFilePath));
        // Unlike wavToMp3, this fixes 64 kbit/s, 44100 Hz and one channel.
        String cmd[] = {"-i", input, "-f", "mp3", "-acodec", "libmp3lame", "-b:a", "64k", "-ar", "44100", "-ac", "1","-y",output};
        executeCmd(cmd);
    }

    /***
     * 截取音频
     * @param input
     * @param output
     * @param startTime   00:00:00.00
     * @param duration    00:00:00.00
     * @param listener
     */
    public void cutAudio(String input,String output,String startTime,String duration,FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        // This is stored for the next onStart so progress is measured against the cut length, not
        // the whole input. A negative parse result becomes 0, which leaves the total to the
        // input's Duration line.
        pendingAudioDuration = Math.max(0, DateUtils.getTimeForDuration(duration));
        //ffmpeg -i totalTimeAudio.m4a -ss 00:00:00.00 -t 00:00:15.00 outPutFile5.m4a
        String cmd[] = {"-i",input,"-ss",startTime,"-t",duration,output};
        executeCmd(cmd);
    }

    /**
     * 音频格式转换
     * @param input     输入源文件
     * @param fileFormat    转换格式
     * @param outPutDir     输出路径
     * @param listener
     */
    public boolean audioFormatConversion(String input, String fileFormat , String outPutDir , FFmpegHelperListener listener){
        this.listener = listener;
        // The method returns true only when input already ends with the lowercased format text,
        // e.g. "/a/rec.mp3" with "MP3", and then starts no command. Every other path returns
        // false, including after a command starts, whose result comes only through the listener.
        fileFormat =  fileFormat.toLowerCase();//格式小写
        //相同的后缀
        if(input.endsWith(fileFormat)){
            return true;
        }
        // For "/sd/rec.wav" the '.' is at 7 and the last '/' at 3, giving name "rec" and output
        // outPutDir + "/rec.mp3".
        int suffixIndex = input.lastIndexOf('.');
        int fileName = input.lastIndexOf('/');
        // A file name with no '.' (a '.' before the last '/' is a folder's) is taken whole.
        if(suffixIndex < fileName) suffixIndex = input.length();
        // Only an input with no '/' reaches -1 here; it returns false without starting a command
        // or calling the listener.
        if(suffixIndex == -1 ||  fileName == -1) return false;
        String name = input.substring(fileName+1,suffixIndex);

        outFilePath = outPutDir + "/" + name+"." + fileFormat ;
        //输出目录中已有同名文件时改用新文件名
        if(FileUtils.isFileExists(outFilePath)){
            // Only one alternate name is tried; if the "(1)" file also exists, the next line
            // deletes it.
            outFilePath = outPutDir + "/" + name+"(1)." + fileFormat ;
        }
        FileUtils.deleteFile(new File(outFilePath));
        // A format other than these four starts no command, and the listener gets no call.
        switch (fileFormat){
            case "mp3":
                String[] cmdMp3 = {"-i",input,"-f","mp3" ,"-acodec","libmp3lame","-y",outFilePath};
                executeCmd(cmdMp3);
                break;
            case "m4a":
                String[] cmdm4a = {"-i",input,"-c:a" ,"aac","-b:a","16k",outFilePath};
                executeCmd(cmdm4a);
                break;
            case "wma":
                String[] cmdWma = {"-y", "-i", input, "-acodec", "wmav2",outFilePath};
                executeCmd(cmdWma);
                break;
            case "wav":
                // The WAV output is 16-bit PCM, one channel at 16000 Hz.
                String[] cmdWav = {"-i", input, "-acodec", "pcm_s16le", "-ac", "1", "-ar", "16k",outFilePath};
                executeCmd(cmdWav);
                break;
        }
        return false;
    }
    /**
     * 格式转化  mp3，aac-》pcm
     * @param input
     * @param output
     * @param listener
     */
    private void formatAudioToPcm(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        //ffmpeg -i 123.mp3 -acodec pcm_s16le -f s16le -ac 1 -ar 16000 16k.pcm
        String cmd[] = {"-y", "-i", input, "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000",output};
        executeCmd(cmd);
    }

    public void videoToMp3(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        // -vn drops the video stream so only the audio is encoded to MP3.
        String cmd[] = {"-i", input,"-vn", "-f", "mp3", "-acodec", "libmp3lame","-y", output};
        executeCmd(cmd);
    }

    public void transformAudio(String input, String output , FFmpegHelperListener listener){
        this.listener = listener;
        outFilePath = output;
        FileUtils.deleteFile(new File(output));
        // ffmpeg chooses both the output format and the codec from the output file name.
        String cmd[] = new String[]{"-y", "-i",input,output};
        executeCmd(cmd);
    }

    /**
     * Runs caller-built arguments with the same bookkeeping: it stores the listener and output
     * path, removes any old output, then starts the command.
     */
    public void executeCmd(String[] cmd,String output ,FFmpegHelperListener listener){
        this.listener = listener;
        this.outFilePath = output;
        FileUtils.deleteFile(new File(output));
        executeCmd(cmd);
    }

    private void executeCmd(String[] cmd){
        LogUtils.log("FFMPEG" ,Arrays.toString(cmd));
        try {
            ffmpeg.execute(cmd,newHandler(listener, outFilePath));
        }catch (Exception e){
            LogUtil.e(e);
            // Cleared so that, if execution throws, the cut length is not picked up by the next
            // command's onStart.
            pendingAudioDuration = 0;
            if(listener !=null){
                // Exceptions thrown while starting reach the listener through the same ffmpegError
                // call as run failures.
                listener.ffmpegError(e.toString());
            }
        }
    }

    public void canelCmd(){
        try {
            // Kills processes only while a command is running; exceptions are printed, not passed
            // on.
            if(ffmpeg.isFFmpegCommandRunning()){
                ffmpeg.killRunningProcesses();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public void release(){
        // Clears only the shared field; a command already started still reports to the listener
        // its handler captured.
        listener = null;
    }

    private String getPcmFilePathForSrcFileName(String fileName){
        // Cuts at the first '.', so "rec.2.m4a" becomes "rec.pcm" under
        // AudioUtil.getCachePcmFilePath(). The caller has already checked that a '.' exists.
        int start = fileName.indexOf(".");
        return AudioUtil.getCachePcmFilePath()         + "/" + fileName.substring(0,start) +".pcm";
    }

}
