/*
 * Merges audio files in two stages on a pool thread. Each source is first converted to MP3 in the
 * cache directory, one at a time, and then all the MP3s are joined with FFmpeg's concat protocol
 * and stream copy into the audio directory and saved as a merge-type record. The steps chain
 * through FFmpeg callbacks: toNextMp3 takes the next path, a conversion success records its output
 * and calls toNextMp3 again, and an empty queue starts conactAudio. Any FFmpeg error reports
 * failure and ends the chain, and a successful save reports the new record id.
 */
package com.caldedor.tool.ui.act.merge;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.caldedor.tool.listener.IAudioCutListener;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AudioMergeRunnable implements Runnable {

    private IAudioCutListener listener;
    /**
     * Queue of source paths, taken from the front; it is a copy, so the caller's list is not
     * consumed.
     */
    private LinkedList<String> pathList;
    /**
     * Converted files in source order; created in run, so run must start the chain.
     */
    private List<String> mp3Lsit;

    public AudioMergeRunnable(IAudioCutListener listener, List<String> sList) {
        this.listener = listener;
        pathList = new LinkedList<>();
        pathList.addAll(sList);

    }

    @Override
    public void run() {
        mp3Lsit = new ArrayList<>();
        if (listener != null) {
            listener.ffmpegShow();
        }
        toNextMp3();
    }

    private void toMp3(String path) {
        String[] array = AudioUtil.getAudioNameAndType(path);
        // The suffix is the number of files converted so far, so two sources with the same name
        // get distinct outputs such as "a_0.mp3" and "a_1.mp3".
        String targetPcmPath = FileUtils.getCachePcmFilePath() + "/" + array[0] + "_" + mp3Lsit.size() + ".mp3";
        Log.e("LOGTAG:::", "AudioMergeRunnable.toMp3: " + targetPcmPath);
        FFmpegHelper.getInstance().audioToMp3(path, targetPcmPath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {

            }

            @Override
            public void ffmpegSuccess(String path) {

                // Adding before moving on keeps the converted list in the same order as the
                // sources.
                mp3Lsit.add(path);
                toNextMp3();

            }

            @Override
            public void ffmpegError(String msg) {
                if (listener != null) {
                    listener.ffmpegFinish(false, msg);
                }
            }

            @Override
            public void ffmpegProgress(int progress) {
                //每次增加1份  总共多少份
                listener.ffmpegProgess((int) ((4 - pathList.size()) * 10 + progress * 0.1));

            }
        });
    }

    private void toNextMp3() {
        if (pathList.size() == 0) {
            conactAudio();
        } else {
            if (listener != null) {
                // Reported before removal: with four sources the steps report 0, 10, 20 and 30.
                // During each conversion the queue is already one shorter, so the fourth file runs
                // from 40 up to 50 at 100% (40 + 100 * 0.1).
                listener.ffmpegProgess((4 - pathList.size()) * 10);
            }
            toMp3(pathList.removeFirst());
        }
    }

    private void conactAudio() {
        String mOutName = "合并-" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        String targetPcmPath = FileUtils.getAudioFilePath() + "/" + mOutName;
        StringBuffer buffer = new StringBuffer();
        // Builds "concat:" followed by the paths joined with "|", without a trailing separator;
        // this needs at least one converted file.
        buffer.append("concat:");
        for (int i = 0; i < mp3Lsit.size() - 1; i++) {
            buffer.append(mp3Lsit.get(i)).append("|");
        }
        buffer.append(mp3Lsit.get(mp3Lsit.size() - 1));

        // -y overwrites an existing output, and -acodec copy joins the streams without
        // re-encoding, which relies on every input having been converted to MP3 first.
        String[] cmd = {"-y", "-i", buffer.toString(), "-acodec", "copy", targetPcmPath};

        // Each argument is passed as its own array element.
        FFmpegHelper.getInstance().executeCmd(cmd, targetPcmPath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                if (listener != null) {
                    // The join stage owns the upper half of the progress range.
                    listener.ffmpegProgess(50);
                }
            }

            @Override
            public void ffmpegSuccess(String path) {
                AudioFile audioFile = new AudioFile();
                // Only the file name is stored, matching how the presenter and screen rebuild
                // paths from the audio directory.
                audioFile.setFilePath(mOutName);
                audioFile.setCreateTime(System.currentTimeMillis());
                audioFile.setUserId(UserBiz.get().getUserId() + "");
                audioFile.setAudioFileType(FileType.AUDIO_TYPE_MERGE);
                audioFile.setFileSize(FileSizeUtil.getFileSize(path));

                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(path);
                    // The duration is read from metadata as milliseconds in text; a missing value
                    // fails parsing and lands in the catch as a failure.
                    audioFile.setDuration(Long.parseLong(retr.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            if (listener != null) {
                                // The result is the new row id, which the screen parses to open
                                // the ASR page.
                                listener.ffmpegFinish(true, String.valueOf(result));
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (listener != null) {
                                listener.ffmpegFinish(false, "合并失败");
                            }
                        }
                    }, audioFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.ffmpegFinish(false, "合并失败");
                    }
                } finally {
                    try {
                        // Released in finally, so it is released whether or not reading the
                        // metadata succeeds.
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void ffmpegError(String msg) {
                if (listener != null) {
                    listener.ffmpegFinish(false, msg);
                }
            }

            @Override
            public void ffmpegProgress(int progress) {
                if (listener != null) {
                    // Maps join progress 0–100 onto 50–100, so 40% reports 70.
                    listener.ffmpegProgess((int) ((progress * 0.5) + 50));
                }
            }
        });
    }
}
