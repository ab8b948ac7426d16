/*
 * Runs the screen that transcribes and plays one saved audio file. The audio entity comes from the
 * launching intent, and the code makes sure a PCM or WAV source exists, converting with FFmpeg
 * when needed. That source goes to the Baidu long-recognition manager, while MediaPlayerHelper
 * plays the original file. Text, times and labels are pushed into the binding's view bean. Final
 * results build up in recogTx and are saved to the entity through AudioFileDao when recognition
 * ends. Audio exports run through AudioUtil or FFmpeg and text exports through FileUtils; DOCX and
 * PDF come from a server request plus DownloadIntentService, whose result returns as a
 * DownloadMessage on EventBus. The constructor registers on EventBus, and onDestroy must follow:
 * it unregisters and nulls listener and binding, so binding-based methods cannot be used
 * afterwards.
 */
package com.lb.recordIdentify.app.asrFile.vm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.service.DownloadIntentService;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.baiduRecog.BaiduAudioRecogManager;
import com.lb.recordIdentify.baiduRecog.listener.BaiduRecogHelperListener;
import com.lb.recordIdentify.baiduTransAsr.TransAsrHelper;
import com.lb.recordIdentify.baiduTransAsr.inter.TransAsrListener;
import com.lb.recordIdentify.bean.TransformFileBean;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.bean.request.TransformFileRequest;
import com.lb.recordIdentify.bean.response.TransformFileResponse;
import com.lb.recordIdentify.bean.tag.TransformFileTag;
import com.lb.recordIdentify.databinding.ActivityASRFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.eventBus.DownloadMessage;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.lb.recordIdentify.inter.FileCopyListener;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.qq.QQShareListener;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ShareUtils;
import com.lb.recordIdentify.util.SpHelper;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;
import com.lb.recordIdentify.wxapi.WxHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the FFmpeg, recognition and media-player listener interfaces itself, so conversion,
 * recognition and playback callbacks all arrive on this object and update the same view bean.
 */
public class ASRFileViewModel extends BaseViewModel implements FFmpegHelperListener, BaiduRecogHelperListener, MediaPlayerHelper.MediaPlayerHelperListener {
    private final String TAG = "ASRFileViewModel";
    /**
     * Also the hosting screen: the constructor casts it to Activity and shereAudio casts it to
     * ASRFileActivity.
     */
    private ASRFileViewModelListener listener;
    private ActivityASRFileBinding binding;
    private BaiduAudioRecogManager baiduAudioRecogManager;
    private MediaPlayerHelper mediaPlayerHelper;
    /**
     * Parsed from the intent, then reloaded from the database when it has an id; its tempPcmPath
     * and recogTx fields are what gets persisted back.
     */
    private AudioFileEntity audioFileEntity;
    //正在解压的时候，加点容错判断
    private boolean isUnziping = false;
    /**
     * Set when stored text is shown or an EventMessage of type 2 arrives; it decides whether
     * status 4 releases the recognizer and saves, and whether changeWorldResult saves.
     */
    private boolean isRecogFinish;
    /**
     * Set on a successful translation; closeTranfer does not clear it, so it stays true for the
     * rest of the screen's life.
     */
    private boolean isHasTranfered;
    private QQShareListener qqShareListener;
    /**
     * Holds only committed final results; partial results are shown appended to it but never
     * stored in it.
     */
    private StringBuffer recogTx;
    /**
     * Keeps initRecog from running twice on the same manager; reset to false every time the
     * manager is released.
     */
    private boolean isInitBaiduAudioRecog = false;
    /**
     * Gates whether recognition text is written into the view at all, both for live results and
     * for stored text.
     */
    private boolean isVip;

    /**
     * The constructor registers on EventBus before initIntent runs. The listener must be an
     * Activity, because it is cast for the intent lookup.
     */
    public ASRFileViewModel(ASRFileViewModelListener listener, ActivityASRFileBinding binding, boolean isVip) {
        this.listener = listener;
        this.binding = binding;
        this.isVip = isVip;
        this.recogTx = new StringBuffer();
        EventBus.getDefault().register(this);
        initIntent((Activity) listener);
    }

    /**
     * File types 1 and -1 keep VIP on whatever the flag is. Unlike initIntent, this does not read
     * the per-file SpHelper flag. Example: an entity of type 0 that was VIP only through that flag
     * gets isVip false after setVIP(false).
     */
    public void setVIP(boolean isVIP) {
        if (audioFileEntity != null)
            isVip = isVIP || audioFileEntity.getAudioFileType() == 1 || audioFileEntity.getAudioFileType() == -1;
        else
            isVip = isVIP;
    }

    /**
     * Picks the recognition source. A PCM or WAV file is used directly from the audio directory;
     * otherwise a cached temp PCM file is used if it exists on disk; otherwise FFmpeg conversion
     * starts and initVm runs later from ffmpegSuccess.
     */
    private void initIntent(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            String entityJson = bundle.getString("audioEntity");
            if (!TextUtils.isEmpty(entityJson)) {
                audioFileEntity = JsonHelper.fromJson(entityJson, AudioFileEntity.class);
                // Per-file boolean stored under the file path as key, defaulting to false; when
                // true it grants VIP for this file.
                boolean serRecord = (boolean) SpHelper.get(Utils.getContext(), audioFileEntity.getFilePath(), false);
                isVip = isVip || audioFileEntity.getAudioFileType() == 1 || audioFileEntity.getAudioFileType() == -1 || serRecord;
                if (audioFileEntity != null) {
                    if (audioFileEntity.getId() != null) {
                        // Replaces the intent copy with the stored row, so tempPcmPath and recogTx
                        // reflect what was last saved rather than what the caller passed.
                        audioFileEntity = AudioFileDao.findEntityById(audioFileEntity.getId());
                    }
                    if (AudioUtil.isPcmOrWav(audioFileEntity.getFilePath())) {
                        // filePath is relative to the audio directory here, while tempPcmPath
                        // below is used as stored, since it is the FFmpeg output name saved in
                        // ffmpegSuccess.
                        initVm(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
                    } else {
                        if (FileUtils.isFileExists(audioFileEntity.getTempPcmPath())) {
                            initVm(audioFileEntity.getTempPcmPath());
                        } else {
                            unzipFile();
                        }
                    }
                }
            }
        }
    }

    /**
     * Public so the screen can retry. It does nothing when the file is already PCM or WAV, when
     * the converted file exists, or when a conversion is already running. The flag is set before
     * the call, so a second tap during start-up is dropped.
     */
    public void unzipFile() {
        if (!AudioUtil.isPcmOrWav(audioFileEntity.getFilePath()) && !FileUtils.isFileExists(audioFileEntity.getTempPcmPath())) {
            if (isUnziping) return;
            isUnziping = true;
            FFmpegHelper.getInstance().audioToPcmForBaiduRecog(audioFileEntity.getFilePath(), this);
        }
    }

    /**
     * With no stored text, it creates the recognizer once on the given path in long-recognition
     * mode and initialises it once. With stored text, it shows that text, marks recognition
     * finished and enables seeking. In both cases the player is built on the original file, not on
     * the PCM path, so path only feeds recognition.
     */
    private void initVm(String path) {
        if (TextUtils.isEmpty(audioFileEntity.getRecogTx())) {
            if (baiduAudioRecogManager == null) {
                baiduAudioRecogManager = new BaiduAudioRecogManager(this);
                baiduAudioRecogManager.setInFile(path);
                baiduAudioRecogManager.setOpenLongRecog(true);
            }
            if (baiduAudioRecogManager != null && !isInitBaiduAudioRecog) {
                baiduAudioRecogManager.initRecog();
                isInitBaiduAudioRecog = true;
            }
        } else {
            // Stored text is shown to VIP users, or when getUserInfor() returns null.
            if (isVip || IApplication.getiApplication().getUserInfor() == null) {
                binding.getViewBean().getRecogedTx().set(audioFileEntity.getRecogTx());
                binding.getViewBean().getTranferTxNum().set(binding.getViewBean().getRecogedTx().get().length());
            }
            // Waits 500 ms so the text view has laid out the new text before it is scrolled back
            // to the top.
            Utils.postDelayed(delayScroll, 500);
            isRecogFinish = true;
            binding.audioSeekBar.setEnabled(true);
        }
        // Created only once; data capture is switched on so audioFFt receives bytes for the
        // waveform view.
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = new MediaPlayerHelper();
            mediaPlayerHelper.setOpenDataCapture(true);
            mediaPlayerHelper.setMediaPlayerDataSource(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
            mediaPlayerHelper.setMediaPlayerHelperListener(this);
            // The speed control is shown only when the player reports that it supports speed
            // changes.
            binding.getViewBean().getBeisuIsShow().set(mediaPlayerHelper.isSpeedenble());
        }
    }

    private Runnable delayScroll = new Runnable() {
        @Override
        public void run() {
            // release nulls binding and removes this callback; the check covers a run that starts
            // after binding was cleared.
            if (binding != null) {
                binding.tvRecognitionTx.scrollTo(0, 0);
            }
        }
    };

    /**
     * One button drives both engines. Player status 2, which audioStatus shows with the pause
     * icon, pauses the player, and any other status starts it. Recognizer status 2 pauses
     * recognition; statuses 1, 4, 5, 6 and 7 start or resume it; any other status leaves it alone.
     * Example: after a pause, status 7 leads to startRecog.
     */
    public void mediaAction() {
        if (mediaPlayerHelper != null) {
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            } else {
                mediaPlayerHelper.startAudio();
            }
        }
        if (baiduAudioRecogManager != null) {
            switch (baiduAudioRecogManager.getRecogStatus()) {
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                    baiduAudioRecogManager.startRecog();
                    break;
                case 2:
                    baiduAudioRecogManager.pauseRecog();
                    break;
            }
        }
    }


    @Override
    public void ffmpegStart() {
        // Set again here because conversion can also be started from other places, and the flag
        // must be true while the loading dialog is up.
        isUnziping = true;
        listener.showVmLoadingDialog();
    }

    @Override
    public void ffmpegSuccess(String outName) {
        if (audioFileEntity != null) {
            //解析完成之后保存解析之后的文件名称
            audioFileEntity.setTempPcmPath(outName);
            AudioFileDao.updateEntity(audioFileEntity);
        }
        listener.hideVmLoadingDialog();
        initVm(outName);
        isUnziping = false;
    }

    @Override
    public void ffmpegError(String errorMsg) {
        listener.hideVmLoadingDialog();
        // Lets the screen react to the failure, for example by closing or offering a retry; the
        // toast uses the failure style, since its first argument is false.
        listener.ffmpegError();
        ToastUtils.showSuccessToast(false, "音频数据解压失败，请检查音频文件是否正确");
        isUnziping = false;
    }

    @Override
    public void ffmpegProgress(int time) {
        // The progress time is shown as plain text in the loading dialog.
        listener.showVmLoadingDialog(time + "");
    }


    @Override
    public boolean isHasePermission(String[] permissions) {
        return XXPermissions.isHasPermission(Utils.getContext(), permissions);
    }

    @Override
    public void requestPermission(String[] permissions) {
        listener.noPermission();
    }

    @Override
    public void recogVolume(int volume) {

    }

    @Override
    public void recogTempResult(String result) {
        if (isVip) {
            binding.getViewBean().getRecogedTx().set(recogTx.toString() + result);
            binding.getViewBean().getTranferTxNum().set(binding.getViewBean().getRecogedTx().get().length());
        }
        listener.recogTextViewScroll();
    }

    @Override
    public void recogFinalResult(String result) {
        if (isVip) {
            recogTx.append(result);
            binding.getViewBean().getRecogedTx().set(recogTx.toString());
            binding.getViewBean().getTranferTxNum().set(binding.getViewBean().getRecogedTx().get().length());
        }
        listener.recogTextViewScroll();
    }

    @Override
    public void recogStatus(int status) {
        switch (status) {
            case 1:
            case 5:
                binding.getViewBean().getCentreASRTx().set("开始识别");
                break;
            case 2:
                binding.getViewBean().getCentreASRTx().set("播放中...");
                break;
            case 4:
                log("识别状态为停止时识别结果isRecogFinish:" + isRecogFinish + "：" + binding.getViewBean().getRecogedTx().get());
                // When finished with non-empty text, it releases the recognizer and nulls it, so
                // audioStatus takes over the centre label, and it saves the text. Without text the
                // recognizer is kept and the label stays on the start-recognition text.
                if (isRecogFinish) {
                    if (baiduAudioRecogManager != null && !TextUtils.isEmpty(binding.getViewBean().getRecogedTx().get())) {
                        baiduAudioRecogManager.release();
                        baiduAudioRecogManager = null;
                        isInitBaiduAudioRecog = false;
                        saveAudioFileEntity();
                    }
                    binding.getViewBean().getCentreASRTx().set("开始播放");
                } else {
                    binding.getViewBean().getCentreASRTx().set("开始识别");
                }
                break;
            case 6:
                if (mediaPlayerHelper != null) {
                    mediaPlayerHelper.pauseAudio();
                }
                break;
            case 7:
                binding.getViewBean().getCentreASRTx().set("识别暂停");
                break;
        }
    }

    @Override
    public void recogTime(long time) {
        LogUtils.elog("当前识别时间和总时间" + binding.getViewBean().getRightAsRTx().get() + "<>" + DateUtils.getTimes(time));
        if (TextUtils.equals(binding.getViewBean().getRightAsRTx().get(), DateUtils.getTimes(time))) {
            log("识别时间和总时间相等" + DateUtils.getTimes(time));
        }
    }

    @Override
    public void prepared(long duration) {
        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(0));
        binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);
        binding.getViewBean().getRightAsRTx().set(DateUtils.getTimes(duration));
        binding.audioSeekBar.setMax((int) duration);
    }

    @Override
    public void currentPosition(long seekPosition) {
        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(seekPosition));
        log("当前进度" + seekPosition);
        binding.audioSeekBar.setProgress((int) seekPosition);
    }

    @Override
    public void audioPlayComplete() {
        // Sets the elapsed label to the full duration, so the end shows the full length even if
        // the last position update came slightly early.
        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(mediaPlayerHelper.getDuration()));
    }

    @Override
    public void audioFFt(byte[] bytes) {
        // Fed by the data capture switched on in initVm; each chunk is appended to the waveform
        // view.
        binding.waveFormView.addNewWfDataToAuto(bytes);
    }

    @Override
    public void audioStatus(int status) {
        switch (status) {
            case 0:
            case 1:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);
                if (baiduAudioRecogManager == null) {
                    binding.getViewBean().getCentreASRTx().set("开始播放");
                }
                break;
            case 2:
                binding.getViewBean().getMediaImgId().set(R.drawable.pause_record_cp_2);
                if (baiduAudioRecogManager == null) {
                    binding.getViewBean().getCentreASRTx().set("正在播放");
                }
                break;
            case 3://播放结束
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);
                if (baiduAudioRecogManager == null) {
                    binding.getViewBean().getCentreASRTx().set("播放结束");
                }
                break;
            case 4://播放异常
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);
                if (baiduAudioRecogManager == null) {
                    binding.getViewBean().getCentreASRTx().set("播放错误");
                }
                break;

        }
    }

    @Override
    public void onPause() {
        if (baiduAudioRecogManager != null && baiduAudioRecogManager.getRecogStatus() == 2) {
            baiduAudioRecogManager.pauseRecog();
        }
        if (mediaPlayerHelper != null && mediaPlayerHelper.getStatus() == 2) {
            mediaPlayerHelper.pauseAudio();
        }
    }

    @Override
    public void onDestroy() {
        release();
    }

    private void release() {
        // Removes the pending scroll and unregisters first, so no posted task or bus event reaches
        // this object after binding and listener are nulled below.
        Utils.removeCallbacks(delayScroll);
        EventBus.getDefault().unregister(this);
        if (baiduAudioRecogManager != null) {
            baiduAudioRecogManager.release();
        }
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
        // Cancels the shared FFmpegHelper's current command, so a running conversion does not call
        // back into this released object.
        FFmpegHelper.getInstance().canelCmd();
        listener = null;
        binding = null;
        baiduAudioRecogManager = null;
        isInitBaiduAudioRecog = false;
        mediaPlayerHelper = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage message) {
        if (message != null && message.getType() == 2) {
            isRecogFinish = true;
            if (isVip) {
                binding.audioSeekBar.setEnabled(true);
            }
            if (baiduAudioRecogManager != null) {
                baiduAudioRecogManager.stopRecog();
            }
            saveAudioFileEntity();
        }
    }

    private void saveAudioFileEntity() {
        // Saves the displayed text rather than recogTx, so edits made through changeWorldResult
        // and stored text shown at start are what get written.
        log("识别结束保存文字" + binding.getViewBean().getRecogedTx().get());
        if (audioFileEntity != null) {
            audioFileEntity.setRecogTx(binding.getViewBean().getRecogedTx().get());
            log(audioFileEntity.toString());
            AudioFileDao.updateEntity(audioFileEntity);
        }
    }

    /**
     * The speed label updates even when no player exists, so the chosen option is always shown.
     */
    public void changeMediaSpeed(CommonDataBean bean) {
        if (mediaPlayerHelper != null)
            mediaPlayerHelper.changeSpeed(bean.getSpeed());
        binding.getViewBean().getSpeedTx().set(bean.getName());
    }

    /**
     * Type 1 seeks backward; any other value seeks forward.
     */
    public void changeMediaPlayerSeek(int playType) {
        if (mediaPlayerHelper == null)
            return;
        if (playType == 1) {
            mediaPlayerHelper.backPlay();
        } else {
            mediaPlayerHelper.ffPlay();
        }
    }

    /**
     * Returns true when there is no player; otherwise it returns the player's new mute state.
     */
    public boolean changeSilence() {
        if (mediaPlayerHelper == null)
            return true;
        return mediaPlayerHelper.changeSilence();
    }

    /**
     * File types are 1 for audio, 2 for recognized text, 3 for translation and 4 for both. For
     * type 1, PCM and WAV files go through AudioUtil.exportAudio, with FFmpeg-style callbacks for
     * the dialog, and any other format is copied as it is.
     */
    public void exportFile(int fileType) {
        switch (fileType) {
            case 1:
                if (audioFileEntity == null)
                    return;
                if (audioFileEntity.getFilePath().endsWith("pcm") || audioFileEntity.getFilePath().endsWith("wav")) {
                    String exportPath = AudioUtil.getExportFilePath(audioFileEntity.getFilePath());
                    AudioUtil.exportAudio(audioFileEntity.getFilePath(), exportPath, new FFmpegHelperListener() {
                        @Override
                        public void ffmpegStart() {
                            listener.showVmLoadingDialog("正在导出音频，请稍后");
                        }

                        @Override
                        public void ffmpegSuccess(String outName) {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showSuccessToast(true, "音频导出成功");
                        }

                        @Override
                        public void ffmpegError(String errorMsg) {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showSuccessToast(false, "音频导出失败");
                        }

                        @Override
                        public void ffmpegProgress(int time) {

                        }
                    });
                } else {
                    exportOutFile();
                }
                break;
            case 2:
                String recogText = binding.getViewBean().getRecogedTx().get();
                if (TextUtils.isEmpty(recogText)) {
                    ToastUtils.showToastSafe("识别文字为空");
                    return;
                }
                // A timestamp from DateUtils is added to the name, so repeated exports do not
                // overwrite each other.
                if (FileUtils.saveStringToFile(recogText, AudioUtil.getExportFilePath() + "/" + "录音文字提取识别文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt")) {
                    ToastUtils.showSuccessToast(true, "识别文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "识别文字导出失败");
                }
                break;
            case 3:
                String tranferText = binding.getViewBean().getTranferTx().get();
                if (TextUtils.isEmpty(tranferText)) {
                    return;
                }
                if (FileUtils.saveStringToFile(tranferText, AudioUtil.getExportFilePath() + "/" + "录音文字提取翻译文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt")) {
                    ToastUtils.showSuccessToast(true, "翻译文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "翻译文字导出失败");
                }
                break;
            case 4:
                recogText = binding.getViewBean().getRecogedTx().get();
                tranferText = binding.getViewBean().getTranferTx().get();
                // Needs only one of the two texts to be non-empty.
                if (TextUtils.isEmpty(tranferText) && TextUtils.isEmpty(recogText)) {
                    return;
                }
                if (FileUtils.saveStringToFile("识别文字：" + recogText + " \n翻译文字：" + tranferText, AudioUtil.getExportFilePath() + "/" + "录音文字提取识别翻译文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt")) {
                    ToastUtils.showSuccessToast(true, "识别翻译文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "识别翻译文字导出失败");
                }
                break;
        }
    }

    /**
     * When the name is taken, it splits at the first dot and asks FileUtils for a new base name.
     * Example: "rec.m4a" gives qz "rec" and hz ".m4a"; "a.b.mp3" gives "a" and ".b.mp3". The copy
     * always reads from the audio directory and writes to the export directory.
     */
    public void exportOutFile() {
        File file = new File(AudioUtil.getExportFilePath(), audioFileEntity.getFilePath());
        if (file.exists()) {
            int index = audioFileEntity.getFilePath().indexOf('.');
            String hz = audioFileEntity.getFilePath().substring(index);
            String qz = audioFileEntity.getFilePath().substring(0, index);
            qz = FileUtils.getNewFileName(qz, hz, 0);
            file = new File(AudioUtil.getExportFilePath(), qz);
        }
        FileUtils.copyFile(new File(AudioUtil.getAudioFilePath(), audioFileEntity.getFilePath()), file, new FileCopyListener() {
            @Override
            public void copyComplete() {
                ToastUtils.showSuccessToast(true, "音频导出成功");
            }

            @Override
            public void copyError() {
                ToastUtils.showSuccessToast(false, "音频导出失败");
            }
        });

    }

    public AudioFileEntity getAudioFileEntity() {
        return audioFileEntity;
    }

    /**
     * Sends the recognized text to TransAsrHelper with "auto" and the given language. The start
     * callback clears the old translation, so success text is appended to a fresh string; an error
     * hides the panel.
     */
    public void tranferRecogTx(String fromLaunage) {
        String recogText = binding.getViewBean().getRecogedTx().get();
        if (TextUtils.isEmpty(recogText)) {
            ToastUtils.showToastSafe("识别文字为空，翻译失败");
            return;
        }
        TransAsrHelper.getInstance().tranferLanguage(recogText, "auto", fromLaunage, false, new TransAsrListener() {
            @Override
            public void tranAsrStart() {
                showTranferView(1);
            }

            @Override
            public void tranAsrError() {
                showTranferView(3);
                ToastUtils.showSuccessToast(false, "翻译失败");
            }

            @Override
            public void tranAsrSuccess(String text) {
                showTranferView(2);
                String translated = binding.getViewBean().getTranferTx().get();
                binding.getViewBean().getTranferTx().set(translated + text);
            }

            @Override
            public void tranAsrTemp(String text) {

            }

            @Override
            public void tranAsrTTs(String text) {

            }

            @Override
            public void tranAsrFinish() {
                showTranferView(2);
            }
        });
    }

    /**
     * Type 1 shows the translating state and clears any previous translation, type 2 shows the
     * result and sets isHasTranfered, and type 3 hides the whole translation panel.
     */
    private void showTranferView(int type) {
        switch (type) {
            case 1://正在翻译
                binding.getViewBean().getTranferViewIsShow().set(true);
                binding.getViewBean().getTranferingViewIsShow().set(true);
                binding.getViewBean().getRecogFullViewIsShow().set(true);
                binding.getViewBean().getTranferTxViewIsShow().set(false);
                binding.getViewBean().getTranferTx().set("");
                break;
            case 2://翻译成功
                isHasTranfered = true;
                binding.getViewBean().getTranferViewIsShow().set(true);
                binding.getViewBean().getTranferingViewIsShow().set(false);
                binding.getViewBean().getRecogFullViewIsShow().set(true);
                binding.getViewBean().getTranferTxViewIsShow().set(true);
                break;
            case 3://失败，返回
                binding.getViewBean().getTranferViewIsShow().set(false);
                binding.getViewBean().getTranferingViewIsShow().set(false);
                binding.getViewBean().getRecogFullViewIsShow().set(false);
                binding.getViewBean().getTranferTxViewIsShow().set(false);
                break;
        }
    }

    public void closeTranfer() {
        showTranferView(3);
        // Cancels Volley requests tagged "tranfer", then shows the recognition view again with an
        // empty translation.
        VolleyHelper.getInstance().canelTagRequest("tranfer");
        binding.getViewBean().getRecogViewIsShow().set(true);

        binding.getViewBean().getTranferTx().set("");

    }

    public boolean isHasTranfered() {
        return isHasTranfered;
    }

    /**
     * Replaces the committed text with edited text by clearing recogTx and sending the new text
     * through the final-result path. The view changes only for VIP users. The text is saved only
     * once recognition has finished, so an edit made mid-recognition is overwritten by later
     * results.
     */
    public void changeWorldResult(String worldRecogResult) {
        if (recogTx != null) {
            recogTx.setLength(0);
        }
        recogFinalResult(worldRecogResult);
        if (isRecogFinish)
            saveAudioFileEntity();
    }

    /**
     * True only while the recognizer exists and reports status 2.
     */
    public boolean isRecoging() {
        if (baiduAudioRecogManager == null)
            return false;
        if (baiduAudioRecogManager.getRecogStatus() == 2)
            return true;
        return false;
    }

    /**
     * Type 1 exports and type 2 shares. If the file already has the requested suffix, it is shared
     * from the audio directory or copied out with exportOutFile. Otherwise FFmpeg converts it into
     * the export or share directory; suff is lowercased only for the suffix comparison.
     */
    public void shareAudioType(int shareType, int type, String suff) {
        if (audioFileEntity.getFilePath().endsWith(suff.toLowerCase())) {
            if (type == 2) {
                shereAudio(shareType, AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
            }
            if (type == 1) {
                exportOutFile();
            }
        } else {
            String outFile = null;
            if (type == 1) {
                outFile = AudioUtil.getExportFilePath();
            }
            if (type == 2) {
                outFile = AudioUtil.getShareAudioFilePath();
            }
            FFmpegHelper.getInstance().audioFormatConversion(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath(), suff, outFile, new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {
                    listener.showVmLoadingDialog("音频转码中...");
                }

                @Override
                public void ffmpegSuccess(String outName) {
                    listener.hideVmLoadingDialog();
                    if (type == 2) {
                        shereAudio(shareType, outName);
                    } else if (type == 1) {
                        ToastUtils.showShortToast("文件导出成功");
                    }
                }

                @Override
                public void ffmpegError(String errorMsg) {
                    listener.hideVmLoadingDialog();
                    ToastUtils.showShortToast("转码失败");
                }

                @Override
                public void ffmpegProgress(int time) {

                }
            });
        }
    }


    /**
     * shareContentType 2 takes recognized text, 3 the translation and 4 both with headings; any
     * other value leaves the buffer empty and returns at once. TXT is written locally. Any other
     * suffix is made on the server as DOCX, or PDF when suff is "PDF", then downloaded, and the
     * loading dialog stays open until a DownloadMessage arrives.
     */
    public void shareOrExportFileType(int shareType, int exportType, int shareContentType, String suff) {
        StringBuffer text = new StringBuffer();
        if (shareContentType == 2) {
            text.append(binding.getViewBean().getRecogedTx().get());
        } else if (shareContentType == 3) {
            text.append(binding.getViewBean().getTranferTx().get());
        } else if (shareContentType == 4) {
            text.append("识别文字：");
            text.append("\n");
            text.append(binding.getViewBean().getRecogedTx().get());
            text.append("\n");
            text.append("翻译文字：");
            text.append("\n");
            text.append(binding.getViewBean().getTranferTx().get());
        }
        if (text.length() == 0)
            return;

        if (TextUtils.equals(suff, "TXT")) {
            String newTxtPath = AudioUtil.getTempAudioFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
            // The temp file is always written first; export writes a second copy in the export
            // directory, while sharing uses this temp file.
            if (!FileUtils.saveStringToFile(text.toString(), newTxtPath)) {
                ToastUtils.showShortToast("发生异常");
                return;
            }
            if (exportType == 1) {
                newTxtPath = AudioUtil.getExportFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
                if (FileUtils.saveStringToFile(text.toString(), newTxtPath)) {
                    ToastUtils.showShortToast("导出成功");
                } else {
                    ToastUtils.showShortToast("导出失败");
                }
                return;
            }
            if (exportType == 2) {
                shereAudio(shareType, newTxtPath);
            }
        } else {
            listener.showVmLoadingDialog("文件生成中");
            int type = 1;
            String newPathName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".docx";
            if (TextUtils.equals("PDF", suff)) {
                newPathName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".pdf";
                type = 2;
            }
            // The tag holds the share and export choice; it travels as JSON through
            // DownloadIntentService, so the DownloadMessage handler knows what to do with the
            // downloaded file.
            TransformFileTag tag = new TransformFileTag(shareType, exportType);
            //请求接口
            String finalNewPathName = newPathName;
            VolleyHelper.getInstance().appRequest(ApiUrl.transform_file, new TransformFileRequest(text.toString(), type), new VolleyListenerInterface() {
                @Override
                public void onMySuccess(JSONObject result) {
                    TransformFileResponse response = JsonHelper.fromJson(result.toString(), TransformFileResponse.class);
                    // Only code 200 leads to a download, using file_path from the response data;
                    // any other code closes the dialog and reports failure.
                    if (response.getCode() == 200) {
                        DownloadIntentService.startDownloadFile(Utils.getContext(), ((TransformFileBean) response.getData()).file_path, finalNewPathName, JsonHelper.formatJson(tag));
                    } else {
                        listener.hideVmLoadingDialog();
                        ToastUtils.showShortToast("文件生成失败");
                    }
                }

                @Override
                public void onMyError(VolleyError error) {
                    listener.hideVmLoadingDialog();
                    ToastUtils.showShortToast("文件生成失败");
                }
            }, "File");
        }
    }

    private void shereAudio(int shareType, String outPath) {
        // Hands the file path and share type to ShareUtils, using the hosting screen as context.
        ShareUtils.shareFileToFriend(((ASRFileActivity) listener), outPath, shareType);
    }

    /**
     * Share type 4 creates the QQ share listener lazily, and types 1 and 2 pass that number to
     * WxHelper's web share; other values do nothing.
     */
    private void shareCircle(int shareType) {
        if (shareType == 4) {
            if (qqShareListener == null) {
                qqShareListener = new QQShareListener();
            }
        } else if (shareType == 1) {
            WxHelper.getInstance().shareNetWeb(1);
        } else if (shareType == 2) {
            WxHelper.getInstance().shareNetWeb(2);
        }
    }

    public boolean getIsVip() {
        return isVip;
    }

    /**
     * Status 4 reports a download error, and status 3 means done, with obj holding the file name
     * and tag the JSON TransformFileTag. When getFromType() is 1, the file is copied from the temp
     * directory to the export directory; otherwise it is shared from the temp directory with the
     * tag's share type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(DownloadMessage message) {
        if (message != null) {
            if (message.getStatus() == 4) {
                listener.hideVmLoadingDialog();
                ToastUtils.showShortToast("文件下载出错");
            } else if (message.getStatus() == 3) {
                log(message.toString());
                String name = (String) message.getObj();
                TransformFileTag tag = JsonHelper.fromJson((String) message.getTag(), TransformFileTag.class);
                if (tag.getFromType() == 1) {
                    FileUtils.copyFile(new File(AudioUtil.getTempAudioFilePath(), name), new File(AudioUtil.getExportFilePath(), name), new FileCopyListener() {
                        @Override
                        public void copyComplete() {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showShortToast("导出成功");
                        }

                        @Override
                        public void copyError() {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showShortToast("导出失败");
                        }
                    });
                } else {
                    listener.hideVmLoadingDialog();
                    shereAudio(tag.getShareType(), new File(AudioUtil.getTempAudioFilePath(), name).getAbsolutePath());
                }
            }
        }
    }

    /**
     * Seeks the player to the given position from the seek bar; it does nothing when there is no
     * player.
     */
    public void setCurrentPosition(int position) {
        log("设置的进度值" + position);
        if (mediaPlayerHelper != null)
            mediaPlayerHelper.setSeekToPosition(position);
    }

    /**
     * All log lines go through LogUtils under this class's TAG.
     */
    private void log(String log) {
        LogUtils.log(TAG, log);
    }
}
