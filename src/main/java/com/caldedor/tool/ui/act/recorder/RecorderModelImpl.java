/*
 * Wraps one audio recorder helper and turns its callbacks into presenter calls. initAudioRecord
 * must run first; until then every record, noise, pause and stop call returns at once. The helper
 * reports status codes, which become button images, and audio chunks, which are passed on as they
 * are. On stop it hands over the recorded PCM file list. That list is merged into one WAV under
 * the audio folder, using the name given to stopRecord. The WAV is then measured and reported
 * back, so the presenter can store a database row through saveAudioFile.
 */
package com.caldedor.tool.ui.act.recorder;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.caldedor.tool.utils.PcmToWavUtils;
import com.lb.tool.R;
import com.mp.common.audio.AudioRecordHelper;
import com.mp.common.audio.AudioRecordListener;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.net.tg.TGManager;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.ThreadPoolManager;
import com.mp.common.utils.ToastUtil;

import java.util.List;

public class RecorderModelImpl implements IRecorderModel, AudioRecordListener {
    /**
     * Set by stopRecord and read by recordFinish; while it is empty or null, a finish writes
     * nothing.
     */
    private String saveFileName;
    private AudioRecordHelper audioRecord;
    /**
     * The presenter; every callback checks it for null before use.
     */
    private onRecorderListener listener;

    @Override
    public void saveAudioFile(String filePath, long fileSize, long duration, ICallback<Long> iCallback) {
        // The row marks the file as recorded rather than imported, owned by the current user id as
        // text and created now; the callback receives the new id.
        AudioFile audioFile = new AudioFile();
        audioFile.setFilePath(filePath);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setImport(false);
        audioFile.setUserId(UserBiz.get().getUserId() + "");
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_RECORD);
        audioFile.setDuration(duration);
        audioFile.setFileSize(fileSize);
        RoomHelper.get().saveAudioFile(iCallback, audioFile);
    }

    @Override
    public void initAudioRecord(onRecorderListener listener) {
        this.listener = listener;
        // PCM chunks are written under the path from AudioUtil.
        audioRecord = new AudioRecordHelper(this);
        audioRecord.setRecordPcmFilePath(AudioUtil.getRecordPcmPath());
    }

    @Override
    public void recordAction() {
        if (audioRecord == null) return;
        int status = audioRecord.getAudioRecordStatus();
        // status 2 is recording: pause; 1, 3 and 5 start or resume
        switch (status) {
            case 1:
            case 3:
            case 5:
                startRecord();
                break;
            case 2:
                pauseRecord();
                break;
            default:
                break;
        }
    }

    @Override
    public void openNoise(boolean isOpen) {
        if (audioRecord == null) return;
        audioRecord.openNoise(isOpen);
    }

    @Override
    public void startRecord() {
        if (audioRecord == null) return;
        audioRecord.startRecord();
    }

    @Override
    public void pauseRecord() {
        if (audioRecord == null) return;
        audioRecord.pauseRecord();
    }

    @Override
    public void stopRecord(String fileName) {
        // The name is stored before the null check, so it is kept even when there is no recorder
        // yet.
        this.saveFileName = fileName;
        if (audioRecord == null) return;
        audioRecord.stopRecord();
    }

    @Override
    public void tg(LifecycleOwner owner, com.mb.net.net.response.ICallback<Object> iCallback) {
        // Each of the five calls gets the same tag, owner and callback.
        TGManager tgManager = new TGManager();
        tgManager.tuiGuang("recorderstart", owner, iCallback);
        tgManager.vivoads("recorderstart", owner, iCallback);
        tgManager.jlads("recorderstart", owner, iCallback);
        tgManager.honour_ads("recorderstart", owner, iCallback);
        tgManager.oppoads("recorderstart", owner, iCallback);
    }

    @Override
    public void audioData(byte[] data, long recordTime) {
        // The buffer is passed on as it is; the activity copies it before leaving this thread.
        if (listener == null) return;
        listener.audioData(data, recordTime);
    }

    @Override
    public void recordStatus(int statusType) {
        // 0 and 1 show the start image, 2 the continue image, and 3 and 5 the pause image; 7 shows
        // a toast, and any other code changes nothing.
        switch (statusType) {
            case 0:
            case 1:
                if (listener == null) return;
                listener.setResIds(R.drawable.icon_start_asr);
                break;
            case 2:
                if (listener == null) return;
                listener.setResIds(R.drawable.icon_continue_asr);
                break;
            case 3:
            case 5:
                if (listener == null) return;
                listener.setResIds(R.drawable.icon_pause_asr);
                break;
            case 7:
                ToastUtil.showToast("录音异常");
                break;
        }
    }

    @Override
    public void recordFinish(List<String> pcmDataArray) {
        // A finish before any name was set, or with nothing recorded, writes nothing.
        if (TextUtils.isEmpty(saveFileName) || pcmDataArray == null || pcmDataArray.isEmpty()) return;
        // Merging and measuring run on the pool rather than the recorder's thread. The listener
        // gets the bare name, not the full path, as its filePath, and that name is what goes into
        // the database row.
        ThreadPoolManager.get().execute(() -> {
            String fileName = FileUtils.getAudioFilePath() + "/" + saveFileName;
            PcmToWavUtils.mergePCMFilesToWAVFile(pcmDataArray, fileName);
            long fileSize = FileSizeUtil.getFileSize(fileName);
            long duration = AudioUtil.getAudioDuration(fileName);
            if (listener == null) return;
            listener.saveNewAudioFile(saveFileName, fileSize, duration);
        });
    }

    @Override
    public void unExceptionInterrupt() {

    }
}
