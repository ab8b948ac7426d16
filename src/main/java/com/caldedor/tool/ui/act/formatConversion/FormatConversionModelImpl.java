/*
 * Data layer for the conversion screen: reads and deletes AudioFile rows through RoomHelper, runs
 * an FFmpeg format conversion on a file in the audio directory, and stores the converted file as a
 * new row. FFmpeg start, progress, success and error callbacks are each forwarded to the
 * presenter's IFromatToConusersListener. Reads and saves report back through the ICallback each
 * caller passes in.
 */
package com.caldedor.tool.ui.act.formatConversion;

import android.text.TextUtils;

import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.FileUtils;

import java.util.List;

public class FormatConversionModelImpl implements IFormatConversionModel {
    @Override
    public void findAudioFileData(int limit, int offset, ICallback<List<AudioFile>> callback) {
        // Limit and offset go straight to Room; the presenter sends limit 10 and offset page * 10.
        RoomHelper.get().getAllAudioFile(limit, offset, callback);
    }

    @Override
    public void deleteAudioFile(AudioFile... audioFile) {
        // Deletion results are ignored, so callers get no signal when a delete fails.
        RoomHelper.get().deleteAudioFile(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, audioFile);
    }

    @Override
    public void transformAudio(String format,String path, IFromatToConusersListener listener) {
        // For example, path "rec.wav" and format "MP3" give "rec.mp3"; a path without a '.' makes
        // lastIndexOf return -1, and substring then throws.
        String suffix =  path.substring(0, path.lastIndexOf('.'));
        String targetFilePath =  suffix+"."+format.toLowerCase();
        // Both paths are relative names, so each is prefixed with the audio directory.
        FFmpegHelper.getInstance().transformAudio(FileUtils.getAudioFilePath() + "/" + path, FileUtils.getAudioFilePath() + "/" + targetFilePath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                if (listener != null) {
                    listener.ffmpegShow();
                }
            }

            @Override
            public void ffmpegSuccess(String path) {
                if (listener != null) {
                    listener.ffmpegFinish(true, path);
                }
            }

            @Override
            public void ffmpegError(String errorMsg) {
                if (listener != null) {
                    // Errors reuse the success path argument: false plus the error message instead
                    // of a file path.
                    listener.ffmpegFinish(false, errorMsg);
                }
            }

            @Override
            public void ffmpegProgress(int i) {
                if (listener != null) {
                    listener.ffmpegProgess(i);
                }
            }
        });
    }

    @Override
    public void saveNewAudioFile(String path, String recogTx, long duration, ICallback<Long> callback) {
        long fileSize = FileSizeUtil.getFileSize(path);
        // Only the part after the last '/' is stored, so "/dir/audio/rec.mp3" becomes "rec.mp3",
        // matching how rows hold names relative to the audio directory.
        String audioName = path.substring(path.lastIndexOf('/') + 1);
        AudioFile audioFile = new AudioFile();

        audioFile.setFilePath(audioName);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setImport(false);
        audioFile.setUserId("" + UserBiz.get().getUserId());
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_FORMAT_CONVERSION);
        // An empty recognized text leaves that field unset on the new row.
        if (!TextUtils.isEmpty(recogTx)) {
            audioFile.setRecogTx(recogTx);
        }
        audioFile.setDuration(duration);
        audioFile.setFileSize(fileSize);
        RoomHelper.get().saveAudioFile(callback, audioFile);
    }
}
