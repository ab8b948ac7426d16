/*
 * Converts each given audio file to MP3 one after another, then concatenates the MP3s into one new
 * file, saves it as an audio entry and reports back to the handler. The steps are chained through
 * callbacks: run starts the first conversion, and each conversion's success starts the next one.
 * Once the queue is empty, the concat command runs. Progress, success and error reach the handler
 * as messages whose what is PROGRESS, SUCCESS or ERROR. An error ends the chain because no further
 * step is started.
 */
package com.lb.recordIdentify.app.audio.join.vm;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.common.AppConstants;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AudioJoinRunnable implements Runnable {

    /**
     * Queue of input paths still to convert. It is a copy of the caller's list and is drained from
     * the front.
     */
    private LinkedList<String> pathList;
    private Handler handler;
    /**
     * Converted MP3 paths in input order, which is also the order in which they are concatenated.
     */
    private List<String> mp3Lsit;

    /**
     * Message codes sent to the handler; PROGRESS messages carry the percent as obj.
     */
    public static final int PROGRESS = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR = 4;

    public AudioJoinRunnable(Handler handler, List<String> pathList) {
        this.handler = handler;
        this.pathList = new LinkedList<>();
        this.pathList.addAll(pathList);
    }

    @Override
    public void run() {
        // Reset here so that each run starts with no converted files.
        mp3Lsit = new ArrayList<>();
        toNextMp3();
    }

    private void toMp3(String path) {
        String[] audioNameAndType = AudioUtil.getAudioNameAndType(path);
        // The current list size is appended so that two inputs with the same name get distinct
        // cache files, for example a_0.mp3 and then a_1.mp3.
        String audioPath = AudioUtil.getCachePcmFilePath() + "/" + audioNameAndType[0] + "_" + mp3Lsit.size() + ".mp3";

        FFmpegHelper.getInstance().audioToMp3(path, audioPath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {

            }

            @Override
            public void ffmpegProgress(int progress) {
                // The file being converted has already been taken off the queue. With four inputs,
                // the first file at 50% gives (4 - 3) * 10 + 5 = 15, and the last file covers 40
                // to 50.
                double percent = (4 - pathList.size()) * 10 + progress * 0.1;
                sendMessage(PROGRESS, (int) percent);
            }

            @Override
            public void ffmpegSuccess(String path) {
                mp3Lsit.add(path);
                toNextMp3();
            }

            @Override
            public void ffmpegError(String error) {
                sendMessage(ERROR, 0);
            }
        });
    }

    private void toNextMp3() {
        // An empty queue means every input has been converted, so the merge step runs next.
        if (pathList.size() == 0) {
            conactAudio();
        } else {
            // Percent reached before this conversion starts; with four inputs it is 0, 10, 20 and
            // 30 for the successive files.
            int percent = (4 - pathList.size()) * 10;
            sendMessage(PROGRESS, percent);
            String path = pathList.removeFirst();
            toMp3(path);
        }
    }

    private void conactAudio() {

        // The output name is a fixed prefix plus a timestamp, and the file goes in the audio
        // directory rather than the cache.
        String name = "合并-" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        String path = AudioUtil.getAudioFilePath() + "/" + name;

        // Builds the arguments "-i", "concat:a.mp3|b.mp3", "-c", "copy", "-y", "out.mp3".
        StringBuffer buffer = new StringBuffer();
        buffer.append("concat:");
        // Every path except the last gets a trailing "|", so the last one is appended on its own
        // without a separator.
        for (int i = 0; i < mp3Lsit.size() - 1; i++) {
            buffer.append(mp3Lsit.get(i)).append("|");
        }
        buffer.append(this.mp3Lsit.get(this.mp3Lsit.size() - 1));

        // Stream copy joins the MP3 data without re-encoding, and -y overwrites an existing file
        // at the output path.
        FFmpegHelper.getInstance().executeCmd(new String[]{"-i", buffer.toString(), "-c", "copy", "-y", path}, path, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                // The merge phase starts at 50, where the conversion phase ends.
                sendMessage(PROGRESS, 50);
            }

            @Override
            public void ffmpegProgress(int progress) {
                // The merge takes the second half of the bar; for example, ffmpeg progress 40 maps
                // to 50 + 40 * 0.5 = 70.
                double percent = 50 + progress * 0.5;
                sendMessage(PROGRESS, (int) percent);
            }

            @Override
            public void ffmpegSuccess(String path) {
                AudioFileEntity audioFileEntity = new AudioFileEntity();
                // Only the file name is stored, not the full path.
                audioFileEntity.setFilePath(name);
                audioFileEntity.setCreateTime(System.currentTimeMillis());
                // The user id is set only when user info is present.
                if (IApplication.getiApplication().getUserInfor() != null)
                    audioFileEntity.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                audioFileEntity.setAudioFileType(AppConstants.AUDIO_TYPE_JOIN);
                audioFileEntity.setFileSize(FileSizeUtil.getFileSize(path));

                MediaMetadataRetriever retr = null;
                try {
                    retr = new MediaMetadataRetriever();
                    retr.setDataSource(path);
                    // Duration is read from the file's metadata. A missing or non-numeric value
                    // throws, and the catch reports ERROR instead of SUCCESS.
                    long duration = Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    audioFileEntity.setDuration(duration);
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    // Success carries the output path as obj.
                    Message message = handler.obtainMessage(SUCCESS);
                    message.obj = path;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendMessage(ERROR, 0);
                } finally {
                    // Release is attempted on both outcomes, and its own failure is ignored so it
                    // cannot change the message already sent.
                    if (retr != null) {
                        try {
                            retr.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

            @Override
            public void ffmpegError(String error) {
                sendMessage(ERROR, 0);
            }
        });
    }

    private void sendMessage(int action, int progress) {
        // obtainMessage(int, Object) boxes the percent into obj, which is why the receiver casts
        // obj to Integer.
        Message message = handler.obtainMessage(action, progress);
        handler.sendMessage(message);
    }
}
