/*
 * Drives the screen that plays one stored audio recording and turns it into text. The audio record
 * comes from the launching Intent. The code then either sends the file for remote file
 * transcription directly or first converts it with FFmpeg and retries. During playback it
 * highlights the recognized text in step with the audio position. Results from FFmpeg, the player,
 * the recognition manager, the transcriber and EventBus all land in the data-bound view bean and
 * are saved through saveAudioFileEntity. Export and share requests copy or convert audio, write
 * text files, or ask the server for a document and finish when a DownloadMessage arrives. After
 * release the listener and binding are null.
 */
package com.lb.recordIdentify.app.asrFile.vm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliFileHttpTranscriber;
import com.lb.recordIdentify.aliRecord.AliFileTranscriber;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.aliRecord.entity.TranscriberFile;
import com.lb.recordIdentify.aliRecord.entity.TranscriberFileContent;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.RecogManager;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.lb.recordIdentify.app.asrFile.ChangeFileTypeListener;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribeMax;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.service.DownloadAudioService;
import com.lb.recordIdentify.app.service.DownloadIntentService;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.baiduTransAsr.TransAsrHelper;
import com.lb.recordIdentify.baiduTransAsr.inter.TransAsrListener;
import com.lb.recordIdentify.bean.TransformFileBean;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.bean.request.TransformFileRequest;
import com.lb.recordIdentify.bean.response.TransformFileResponse;
import com.lb.recordIdentify.bean.tag.TransformFileTag;
import com.lb.recordIdentify.databinding.ActivityASRFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.dao.RealTimeRecogDurationDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.RealTimeRecogDurationEntity;
import com.lb.recordIdentify.eventBus.DownloadMessage;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.lb.recordIdentify.inter.FileCopyListener;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.qq.QQShareListener;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ShareUtils;
import com.lb.recordIdentify.util.SpHelper;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;
import com.lb.recordIdentify.wxapi.WxHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * One object answers four callback roles: FFmpeg conversion progress, player position and status,
 * recognition-manager results and file-transcription results. Every role writes into the same
 * binding and listener, so all of them depend on release() not having run yet.
 */
public class ASRFileViewModelNew extends BaseViewModel implements FFmpegHelperListener, MediaPlayerHelper.MediaPlayerHelperListener, RecogManager.IRecogResultCallBack, AliFileHttpTranscriber.IFileTranscriber {

    private final String TAG = ASRFileViewModelNew.class.getSimpleName();
    /**
     * Intent extra keys. The entity key carries the audio record as a JSON string. The auto key is
     * a boolean: when true, a successful token check starts transcription at once, and existing
     * text is transcribed again.
     */
    public static final String BUNDLE_EXTRAS_AUTO_TRANS = "autoTranscriber";
    public static final String BUNDLE_EXTRAS_FROM = "from";
    public static final String BUNDLE_EXTRAS_ENTITY = "audioEntity";
    /**
     * Status labels for the centre text view. audioStatus writes them only while isInitAudioRecog
     * is false, so they do not overwrite recognition status text.
     */
    private static final String PLAY_TEXT_ERROR = "播放错误";  //点击播放异常的时候
    private static final String PLAY_TEXT_FINISH = "播放结束";
    private static final String PLAY_TEXT_START = "开始播放";
    private static final String PLAY_TEXT_PLAING = "正在播放";

    /**
     * Also cast to Activity in the constructor and to ASRFileActivity in shereAudio, so the
     * listener must be that hosting activity.
     */
    private ASRFileViewModelListener listener;
    private IServiceReadly iServiceReadly;
    private ActivityASRFileBinding binding;
    /**
     * Guard shared by unzipFile and convertFileTranscriber so a second call returns while a
     * conversion runs. ffmpegStart sets it; ffmpegSuccess and ffmpegError clear it.
     */
    private boolean isUnziping = false;
    /**
     * Effective right to transcribe. initPrepare and setVIP widen the constructor value by file
     * type.
     */
    private boolean isVip;
    /**
     * Path the player and transcriber use. initVm sets it, and after a conversion it becomes the
     * FFmpeg output path.
     */
    public String recorgFilePath;
    private MediaPlayerHelper mediaPlayerHelper;   //播放
    private RecogManager recogManager;
    /**
     * Set after the first content edit so the analytics click event is sent only once per screen
     * instance; changeName does the same for renames.
     */
    private boolean isEditContent;  //创建一个记录点击编辑文字的
    private boolean changeName;  //创建一个记录点击编辑重命名的
    private String lastEditTitleFileName;  //保存上次的重命名文件
    /**
     * Set when initRecog starts token verification. It is reset only when the token comes back
     * empty, so later initRecog calls retry only after a failure. While it is true, audioStatus
     * leaves the centre label alone.
     */
    private boolean isInitAudioRecog = false; //是否初始化了
    private QQShareListener qqShareListener;
    private boolean isHasTranfered; //是否已经翻译了
    /**
     * Once true, changeWorldResult saves each text change to the database. It is set when stored
     * text is found, on an EventBus type-2 message, on stop (type 5) and on transcription success.
     */
    private boolean isRecogFinish;//是否识别结束
    private ChangeFileTypeListener mChangeFileTypeListener;
    private AliFileHttpTranscriber aliFileHttpTranscriber;
    private AudioFileEntity audioFileEntity;
    /**
     * Read from the Intent. fileTransSuccess clears it so a finished automatic run does not
     * restart.
     */
    private boolean isAutoTranscriber;

    /**
     * Builds the whole screen state on construction. When no entity can be read from the Intent,
     * nothing else is prepared, so audioFileEntity and mediaPlayerHelper stay null.
     */
    public ASRFileViewModelNew(ASRFileViewModelListener asrFileViewModelListener, ActivityASRFileBinding binding, boolean isVip, IServiceReadly iServiceReadly) {
        this.listener = asrFileViewModelListener;
        this.iServiceReadly = iServiceReadly;
        this.binding = binding;
        this.isVip = isVip;
        // The buffer must exist before any transcription callback appends to it.
        recogTx = new StringBuffer();
        EventBus.getDefault().register(this);
        // The listener is cast to Activity only to read its Intent extras.
        audioFileEntity = initIntentExtraParams((Activity) asrFileViewModelListener);
        if (audioFileEntity != null) {
            // initPrepare runs first because it settles isVip, and initASRFileViewBean copies that
            // flag into the VIP hint.
            initPrepare();
            initASRFileViewBean();
            UmfileType(audioFileEntity);
        }
    }

    /**
     * Sends the numeric file type, turned into a string, as the value of an analytics event.
     */
    private void UmfileType(AudioFileEntity audioFileEntity) {
        audioFileEntity.getAudioFileType();
        MobclickAgent.onEventObject(Utils.getContext(), "AsrFileType", UmengHelper.getInstance().getEventMap("" + audioFileEntity.getAudioFileType()));
    }

    /**
     * Returns null when there are no extras or the JSON string is empty. A parsed entity with an
     * id is reloaded from the database, so stored text and the temp conversion path are current
     * rather than what the caller serialized. The auto flag is read even when no entity follows.
     */
    private AudioFileEntity initIntentExtraParams(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String audioEntityJsonString = extras.getString(BUNDLE_EXTRAS_ENTITY);
            isAutoTranscriber = extras.getBoolean(BUNDLE_EXTRAS_AUTO_TRANS);
            if (!TextUtils.isEmpty(audioEntityJsonString)) {
                AudioFileEntity audioEntity = JsonHelper.fromJson(audioEntityJsonString, AudioFileEntity.class);
                if (audioEntity != null && audioEntity.getId() != null) {
                    audioEntity = AudioFileDao.findEntityById(audioEntity.getId());
                }
                return audioEntity;
            }
        }
        return null;
    }

    private void initPrepare() {
        // A per-file preference keyed by the file path marks the file as unlocked.
        boolean isBuyHintDialogShow = (boolean) SpHelper.get(Utils.getContext(), audioFileEntity.getFilePath(), false);
        // Any of the following grants access: the passed flag, file type 1 or -1, or the per-file
        // preference. For example, a non-VIP user opening a type-1 file gets isVip true.
        isVip = isVip || audioFileEntity.getAudioFileType() == 1 || audioFileEntity.getAudioFileType() == -1 || isBuyHintDialogShow;
        // The audio directory and the stored file name are joined with "/" to form the full
        // playback path.
        initVm(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
    }

    /**
     * Can run twice. The first run comes from initPrepare with the original path. The second comes
     * from ffmpegSuccess with the converted path. In the second run the original file is still
     * unsupported, but the temp path now exists, so recognition starts on the converted file.
     */
    public void initVm(String recorgFile) {
        this.recorgFilePath = recorgFile;  //解压之后

        // Transcription is set up only when no text is stored yet, or when an automatic run was
        // requested, and only for VIP access.
        if (TextUtils.isEmpty(audioFileEntity.getRecogTx()) || isAutoTranscriber) {
            if (isVip) {
                // A format the transcriber accepts is used as is. Otherwise a converted file from
                // an earlier visit is reused, and only on a first visit is FFmpeg conversion
                // started.
                if (AliFileTranscriber.isSupportFile(audioFileEntity.getFilePath().toLowerCase())) {    //本身支持的，不进行转码直接识别
                    initRecog(recorgFile);
                } else {
                    if (FileUtils.isFileExists(audioFileEntity.getTempPcmPath())) {   //不支持，非第一次启动，识别
                        initRecog(audioFileEntity.getTempPcmPath());
                    } else {
                        convertFileTranscriber(); //第一次启动，转码之后再识别
                    }
                }
            }
        }

        // Stored text is shown only with VIP access or when no user is logged in. The finished
        // state, enabled seek bars, view switch and segment list are set up in every case once
        // text exists.
        if (!TextUtils.isEmpty(audioFileEntity.getRecogTx())) {
            if (isVip || IApplication.getiApplication().getUserInfor() == null) {
                binding.getViewBean().getRecogedTx().set(audioFileEntity.getRecogTx()); //设置识别已经有的文字
                binding.getViewBean().getTranferTxNum().set(binding.getViewBean().getRecogedTx().get().length());
                binding.tvRecognitionTx.setText(audioFileEntity.getRecogTx());
            }
            // Scrolls the text back to the top after 500 ms, once layout has taken the new text.
            Utils.postDelayed(delayScroll, 500L);
            isRecogFinish = true;
            binding.audioSeekBar.setEnabled(true);
            binding.audioSeekBar1.setEnabled(true);
            binding.getViewBean().getFileTransViewShow().set(false);
            binding.getViewBean().getRecogViewIsShow().set(true);
            findRecogDuration();
        }

        // The player is created only once. A second initVm call keeps the first data source, so
        // playback stays on the original file even after conversion.
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = new MediaPlayerHelper();
            mediaPlayerHelper.setOpenDataCapture(true);
            mediaPlayerHelper.setMediaPlayerDataSource(recorgFilePath);
            mediaPlayerHelper.setMediaPlayerHelperListener(this);
            binding.getViewBean().getBeisuIsShow().set(mediaPlayerHelper.isSpeedenble());
        }
        // The hint dialog appears only when text is already present.
        if (!TextUtils.isEmpty(binding.getViewBean().getRecogedTx().get())){
            initShowHintDialog();
        }
    }

    /**
     * Loads this file's stored (duration, final text length) pairs into recogProcessList as
     * "duration;size" strings, for example "3000;12". Duplicates are skipped, so repeated calls do
     * not grow the list. The order is whatever the DAO returns, and change() walks it from the
     * front.
     */
    private void findRecogDuration() {
        List<RealTimeRecogDurationEntity> entityList = RealTimeRecogDurationDao.getList(audioFileEntity.getFilePath());
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        for (RealTimeRecogDurationEntity recogDurationEntity : entityList) {
            if (recogProcessList.contains(recogDurationEntity.getRecogDuration() + ";" + recogDurationEntity.getRecogFinalSize())) {
                continue;
            } else {
                recogProcessList.add(recogDurationEntity.getRecogDuration() + ";" + recogDurationEntity.getRecogFinalSize());
            }
        }
    }


    /**
     * Verification starts at most once. A second call does nothing unless an empty token has reset
     * the flag.
     */
    private void initRecog(String recogFile) {

        if (!isInitAudioRecog) {
            //进行初始化
            initAliRecognitionTranscriberFile(recogFile);
            isInitAudioRecog = true;

        }
    }

    /**
     * Runs in two steps. First it shows a loading dialog and verifies an access token
     * asynchronously. In the callback it closes the dialog and, on an empty token, clears
     * isInitAudioRecog so a later call can retry. With a token, it reuses or creates the
     * transcriber, binds it to the path with this object as result callback, and starts at once
     * for automatic runs.
     */
    private void initAliRecognitionTranscriberFile(String path) {
        listener.initRecog("初始化中");
        AliFileHttpTranscriber.verify(new AliFileHttpTranscriber.IAuthTokenAccess() {
            @Override
            public void authResult(String token) {
                listener.finishRecog("初始化结束");
                if (TextUtils.isEmpty(token)) {
                    isInitAudioRecog = false;
                    ToastUtils.showShortToast("初始化失败");
                    return;
                }
                if (aliFileHttpTranscriber == null) {
                    aliFileHttpTranscriber = new AliFileHttpTranscriber();
                }
                aliFileHttpTranscriber.init(path, ASRFileViewModelNew.this);
                if (isAutoTranscriber) {
                    startTranscriber();
                }
            }
        });
    }

    /**
     * Local recognition path: creates the recognition manager once, points it at the file and
     * initialises it. Its results come back through recogResult.
     */
    private void initAliRecognitionReadFile(String path) {
        if (recogManager == null) {
            recogManager = new RecogManager(this);
        }
        recogManager.setRecogFile(path);
        recogManager.initRecog();
    }


    /**
     * Fills the view bean with the title, toolbar flag, VIP hint, zero start time, empty centre
     * text and character count. The text may not be set yet, so a null text counts as 0
     * characters.
     */
    private void initASRFileViewBean() {
        ASRFileViewBean asrFileViewBean = binding.getViewBean();
        asrFileViewBean.getToolbarTitle().set(getFileName());  //设置标题
        asrFileViewBean.getIsShowToolbarRightView().set(true);  //设置txt和换行

        asrFileViewBean.getIsVipHintViewShow().set(getIsVip());  //是否显示vip提示

        asrFileViewBean.getLeftASRTx().set(DateUtils.getTimes(0L));  //起始时间
        asrFileViewBean.getCentreASRTx().set(""); //播放转换的文字

        String recogedTx = asrFileViewBean.getRecogedTx().get();
        asrFileViewBean.getTranferTxNum().set((recogedTx == null) ? 0 : recogedTx.length()); //识别文字的字数


    }

    public String getFileName() {
        if (null != audioFileEntity) {
            // Drops the extension after the last dot, so "meeting.mp3" gives "meeting". A path
            // without a dot makes substring(0, -1) throw StringIndexOutOfBoundsException.
            return audioFileEntity.getFilePath().substring(0, audioFileEntity.getFilePath().lastIndexOf("."));
        }
        return null;
    }

    /**
     * 获取文件后缀
     *
     * @return 文件后缀
     */
    public String getFileType() {
        if (null != audioFileEntity) {
            // Returns everything after the last dot: "a.b.wav" gives "wav". A path without a dot
            // returns the whole path, because lastIndexOf gives -1 and the start index becomes 0.
            return audioFileEntity.getFilePath().substring(audioFileEntity.getFilePath().lastIndexOf(".") + 1);
        }
        return null;
    }


    private void initShowHintDialog() {
        listener.showFirstHintDialog();
    }


    /**
     * Re-derives access from the passed flag and file type only. Unlike initPrepare it ignores the
     * per-file preference.
     */
    public void setVIP(boolean isVip) {
        if (audioFileEntity != null) {
            this.isVip = isVip || audioFileEntity.getAudioFileType() == 1 || audioFileEntity.getAudioFileType() == -1;
        } else {
            this.isVip = isVip;
        }
    }

    /**
     * True when the bound text is neither null nor empty.
     */
    public boolean isRecogResult() {
        String recogedTx = binding.getViewBean().getRecogedTx().get();
        return !TextUtils.isEmpty(recogedTx);
    }

    /**
     * 需要解压
     */
    public void unzipFile() {

        // Converts to PCM only when the file is not already PCM or WAV and no earlier conversion
        // result exists. The guard flag drops repeated requests while one is running.
        if (!AudioUtil.isPcmOrWav(audioFileEntity.getFilePath()) && !FileUtils.isFileExists(audioFileEntity.getTempPcmPath())) {
            if (isUnziping) {
                return;
            }
            isUnziping = true;
            FFmpegHelper.getInstance().audioToPcmForBaiduRecog(audioFileEntity.getFilePath(), this);
        }
    }

    public void convertFileTranscriber() {
        // Converts to mp3 into the audio directory only for formats the transcriber does not
        // accept and when no temp file exists yet. The result comes back to ffmpegSuccess, which
        // stores the temp path and calls initVm again.
        if (!AliFileTranscriber.isSupportFile(audioFileEntity.getFilePath().toLowerCase()) && !FileUtils.isFileExists(audioFileEntity.getTempPcmPath())) {
            if (isUnziping) {
                return;
            }
            isUnziping = true;
            String source = AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath();
            String target = "mp3";
            FFmpegHelper.getInstance().audioFormatConversion(source, target, AudioUtil.getAudioFilePath(), this);
        }
    }


    public boolean getUnziping() {
        return isUnziping;
    }

    /**
     * 播放暂停
     */
    public void mediaAction() {
        // Player status 2 is playing (audioStatus shows the pause icon for it), so this toggles
        // between pause and play.
        if (mediaPlayerHelper != null) {
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();  //暂停播放
            } else {
                mediaPlayerHelper.startAudio();  //开始播放
            }
        }
        // Operation 2 asks the manager for its state. recogResult type 2 then pauses a running
        // recognition (4) or starts an idle one (3), so recognition follows the play button.
        if (recogManager != null) {
            recogManager.recogAction(2);
        }
    }
    public void mediaActionPause(){
        if(mediaPlayerHelper!=null){
            mediaPlayerHelper.pauseAudio();
        }
    }


    @Override
    public void ffmpegStart() {
        // Set here as well because FFmpeg reports start on its own thread of events.
        isUnziping = true;
        listener.showVmLoadingDialog();
    }

    @Override
    public void ffmpegSuccess(String unzipFile) {
        // The conversion result is stored and persisted before initVm runs, so initVm finds the
        // temp file and recognises that instead of converting again.
        if (audioFileEntity != null) {
            audioFileEntity.setTempPcmPath(unzipFile);
            AudioFileDao.updateEntity(audioFileEntity);
        }
        listener.hideVmLoadingDialog();
        initVm(unzipFile);
        // Cleared only after initVm returns, so any conversion check inside initVm still sees the
        // guard set.
        isUnziping = false;

    }

    @Override
    public void ffmpegError(String unzipFile) {
        // Only the loading state is undone. The temp path stays unset, so the next initVm tries
        // the conversion again.
        listener.hideVmLoadingDialog();
        listener.ffmpegError();
        ToastUtils.showSuccessToast(false, "音频数据解压失败，请检查音频文件是否正确");
        isUnziping = false;
    }

    @Override
    public void ffmpegProgress(int progress) {
        listener.showVmLoadingProgress(progress);
    }

    @Override
    public void prepared(long audioTotalTime) {
        // Resets the time labels and sets both seek bars to the full duration. The duration is
        // cast to int for the seek bar maximum.
        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(0L));  //起始时间
        binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);  //播放
        binding.getViewBean().getRightAsRTx().set(DateUtils.getTimes(audioTotalTime));
        binding.audioSeekBar.setMax((int) audioTotalTime);
        binding.audioSeekBar1.setMax((int) audioTotalTime);
    }

    /**
     * Index of the current segment in recogProcessList. lastChangePostion holds the last
     * highlighted length, and -1 forces the first highlight to be sent. audioPlayComplete resets
     * both.
     */
    int recogPosition = 0;
    long lastChangePostion = -1;
    /**
     * 获取分段
     */
    LinkedList<String> recogProcessList = new LinkedList<>();

    @Override
    public void currentPosition(long position) {

        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(position));  //起始时间
        binding.audioSeekBar.setProgress((int) position);
        binding.audioSeekBar1.setProgress((int) position);
        change(position);

    }

    /**
     * Chooses how many leading characters to highlight for a playback position. With
     * ["3000;12","7000;30"] and position 2000, index 0 is still current and 12 characters are
     * highlighted. At position 3500 the index moves to 1 and 30 is sent. The index moves forward
     * at most one segment per call. Once it passes the end, no further updates occur until a
     * reset.
     */
    private void change(long position) {

        if (recogProcessList.size() == 0) {
            return;
        }
        if (recogPosition >= recogProcessList.size()) {
            return;
        }
        String recogString = recogProcessList.get(recogPosition);
        String[] strings = recogString.split(";");
        long recogDuration = Long.parseLong(strings[0]);
        int recogFinalSize = Integer.parseInt(strings[1]);
        if (position >= recogDuration) {
            recogPosition++;

            if (recogPosition >= recogProcessList.size()) {
                return;
            }
            recogString = recogProcessList.get(recogPosition);
            strings = recogString.split(";");
            recogFinalSize = Integer.parseInt(strings[1]);
        }
        // Skips posting when the length has not changed, so the span is rebuilt only at segment
        // boundaries.
        if (lastChangePostion == recogFinalSize) {
            return;
        }
        // Posting through the handler moves the span work off the callback path and onto the
        // handler's thread.
        Message message = handler.obtainMessage();
        message.arg1 = recogFinalSize;
        lastChangePostion = recogFinalSize;
        handler.sendMessage(message);

    }

    /**
     * Colors the first arg1 characters of the stored text and shows it. arg1 is clamped to the
     * text length, so a segment size of 30 on a 20-character text highlights all 20. This relies
     * on the entity's stored text being non-null.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int arg1 = msg.arg1;
            if (arg1 > audioFileEntity.getRecogTx().length()) {
                arg1 = audioFileEntity.getRecogTx().length();
            }
            SpannableString spannableString = new SpannableString(audioFileEntity.getRecogTx());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3A4AFB")),
                    0, arg1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvRecognitionTx.setText(spannableString);  //显示段落
        }
    };


    @Override
    public void audioPlayComplete() {
        // Shows the full duration, rewinds the player and resets the segment walk, so the next
        // play highlights from the first segment again.
        binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(mediaPlayerHelper.getDuration()));
        mediaPlayerHelper.setSeekToPosition(0);   //设置播放位置
        recogPosition = 0;
        lastChangePostion = -1;

    }

    /**
     * Uses reflection to call setShowSoftInputOnFocus(false) so focusing the field does not pop up
     * the keyboard. Any exception is ignored, which leaves the default keyboard behaviour.
     */
    public void disableShowInput(EditText editText) {
        Method method;
        try {
            method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void audioStatus(int status) {
        // Status 0 and 1 show the play icon, 2 playing, 3 finished and 4 error. Only the first
        // branch touches the text field.
        switch (status) {
            case 0:
            case 1:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);//播放
                if (!isInitAudioRecog) {
                    binding.getViewBean().getCentreASRTx().set(PLAY_TEXT_START);
                }
                // With text present the field becomes editable, the caret goes to the end, and the
                // keyboard is hidden right after focus is requested.
                if (TextUtils.isEmpty(binding.getViewBean().getRecogedTx().get())) {
                    //无识别文字不可编辑
                    binding.getViewBean().getRecogEditEnable().set(false);
                } else {
                    binding.getViewBean().getRecogEditEnable().set(true);
                    // The caret is clamped to what the view actually shows. If the bean text has
                    // 50 characters but the view holds 40, the caret goes to 40, so setSelection
                    // stays in range.
                    int selectionStart = binding.getViewBean().getRecogedTx().get().length();
                    if (binding.tvRecognitionTx.getText() != null) {
                        String content = binding.tvRecognitionTx.getText().toString();
                        int contentLength = content.length();
                        if (binding.getViewBean().getRecogedTx().get().length() > contentLength) {
                            selectionStart = contentLength;
                        }
                    }
                    binding.tvRecognitionTx.setSelection(selectionStart);
                    binding.tvRecognitionTx.setFocusable(true);
                    binding.tvRecognitionTx.setFocusableInTouchMode(true);
                    binding.tvRecognitionTx.requestFocus();
                    InputMethodManager imm = (InputMethodManager) Utils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.tvRecognitionTx.getWindowToken(), 0);
                }
                break;
            case 2:
                binding.getViewBean().getMediaImgId().set(R.drawable.pause_record_cp_2);//正在播放
                if (!isInitAudioRecog) {
                    binding.getViewBean().getCentreASRTx().set(PLAY_TEXT_PLAING);
                }
                break;
            case 3:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);//播放结束
                if (!isInitAudioRecog) {
                    binding.getViewBean().getCentreASRTx().set(PLAY_TEXT_FINISH);
                }
                break;
            case 4:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp_2);
                if (!isInitAudioRecog) {
                    binding.getViewBean().getCentreASRTx().set(PLAY_TEXT_ERROR);//播放错误
                }
                break;
        }
    }

    @Override
    public void audioFFt(byte[] fft) {

    }


    @Override
    public void onPause() {
        // Pauses only a playing player, and sends pause (4) only to a running recognition (status
        // 2).
        if (mediaPlayerHelper != null && mediaPlayerHelper.getStatus() == 2) {
            mediaPlayerHelper.pauseAudio();
        }
        if (recogManager != null && recogManager.getRecogStatus() == 2) {
            recogAction(4);
        }
    }

    @Override
    public void onDestroy() {
        release();
    }

    /**
     * Callbacks and queued highlight messages are removed first, so they cannot run after the
     * binding is nulled below.
     */
    private void release() {
        Utils.removeCallbacks(delayScroll);
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // The recognition manager receives stop (5) before release. Any running FFmpeg command is
        // cancelled before the listener that would receive its result is cleared.
        releaseRecog();
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
        FFmpegHelper.getInstance().canelCmd();
        listener = null;
        binding = null;
        isInitAudioRecog = false;
        mediaPlayerHelper = null;
        if (aliFileHttpTranscriber != null) {
            aliFileHttpTranscriber.release();
        }
        aliFileHttpTranscriber = null;
    }

    /**
     * Handled on the main thread. Type 2 marks recognition finished, enables seeking and saves.
     * Type 21 rewinds player, seek bars and time label to zero and calls initRecog again, which
     * does nothing if verification already started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage message) {
        if (message != null && message.getType() == 2) {
            isRecogFinish = true;
            binding.audioSeekBar.setEnabled(true);
            binding.audioSeekBar1.setEnabled(true);
            saveAudioFileEntity();
        }
        if (message != null && message.getType() == 21) {
            mediaPlayerHelper.setSeekToPosition(0);  //跳到零
            mediaPlayerHelper.pauseAudio();
            binding.audioSeekBar.setProgress(0);
            binding.audioSeekBar1.setProgress(0);
            binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(0L));            //起始时间
            initRecog(recorgFilePath);

        }
    }

    /**
     * Saves the text currently in the edit field, including user edits, rather than the bean value
     * that is only logged.
     */
    private void saveAudioFileEntity() {
        String recogedTx = binding.getViewBean().getRecogedTx().get();
        log("识别结束保存文字" + recogedTx);
        if (audioFileEntity != null) {
            audioFileEntity.setRecogTx(binding.tvRecognitionTx.getText().toString());  //这里设置改之后的文字
            log(audioFileEntity.toString());
            AudioFileDao.updateEntity(audioFileEntity);
        }
    }

    /**
     * Accumulates transcribed sentences in fileTransSuccess. changeWorldResult and
     * editRecogContent empty it.
     */
    StringBuffer recogTx;

    /**
     * Checks for null because it can fire after release has nulled the binding.
     */
    Runnable delayScroll = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.tvRecognitionTx.scrollTo(0, 0);
            }
        }
    };

    /**
     * The speed label is updated even when there is no player.
     */
    public void changeMediaSpeed(CommonDataBean commonDataBean) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.changeSpeed(commonDataBean.getSpeed());
        }
        binding.getViewBean().getSpeedTx().set(commonDataBean.getName());
    }

    public void changeMediaPlayerSeek(int cursor) {
        if (mediaPlayerHelper == null) {
            return;
        }
        // Cursor 1 steps back; any other value fast-forwards.
        if (cursor == 1) {
            mediaPlayerHelper.backPlay();  //  后退
        } else {
            mediaPlayerHelper.ffPlay();  //  快进
        }
    }

    /**
     * Reports true when no player exists; otherwise returns the player's new silence state.
     */
    public boolean changeSilence() {
        if (mediaPlayerHelper == null) {
            return true;
        }
        return mediaPlayerHelper.changeSilence();
    }

    /**
     * Type 1 exports audio, 2 the recognized text, 3 the translation, 4 both texts. Text files go
     * to the export directory with a timestamp in the name, and a toast reports the result.
     */
    public void exportFile(int type) {
        switch (type) {
            case 1:
                if (audioFileEntity == null) {
                    return;
                }
                // The suffix check is case-sensitive. PCM and WAV are re-encoded to a new export
                // path; any other format is copied byte for byte by exportOutFile.
                if (audioFileEntity.getFilePath().endsWith("pcm") || audioFileEntity.getFilePath().endsWith("wav")) {
                    //新建个文件路径,将原路径转码导出到新路径
                    String newFilePath = AudioUtil.getExportFilePath(audioFileEntity.getFilePath());
                    AudioUtil.exportAudio(audioFileEntity.getFilePath(), newFilePath, new FFmpegHelperListener() {
                        @Override
                        public void ffmpegStart() {
                            listener.showVmLoadingDialog("正在导出音频，请稍后");
                        }

                        @Override
                        public void ffmpegSuccess(String unzipFile) {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showSuccessToast(true, "音频导出成功");
                        }

                        @Override
                        public void ffmpegError(String unzipFile) {
                            listener.hideVmLoadingDialog();
                            ToastUtils.showSuccessToast(false, "音频导出失败");
                        }

                        @Override
                        public void ffmpegProgress(int progress) {

                        }
                    });
                } else {
                    exportOutFile();
                }

                break;
            case 2:
                //识别文字
                String recogTxt = binding.getViewBean().getRecogedTx().get();
                if (TextUtils.isEmpty(recogTxt)) {
                    ToastUtils.showToastSafe("识别文字为空");
                    return;
                }
                if (FileUtils.saveStringToFile(recogTxt, AudioUtil.getExportFilePath() + "/录音文字提取识别文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt")) {
                    ToastUtils.showSuccessToast(true, "识别文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "识别文字导出失败");
                }
                break;
            case 3:
                String allTranferTx = binding.getViewBean().getTranferTx().get();
                if (TextUtils.isEmpty(allTranferTx)) {
                    return;
                }
                boolean isWriteOk = FileUtils.saveStringToFile(allTranferTx, AudioUtil.getExportFilePath() + "/录音文字提取翻译文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt");
                if (isWriteOk) {
                    ToastUtils.showSuccessToast(true, "翻译文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "翻译文字导出失败");
                }
                break;
            case 4:
                //识别文字
                String recogStr = binding.getViewBean().getRecogedTx().get();
                //翻译文字
                String allTranferTxt = binding.getViewBean().getTranferTx().get();
                // Writes only when at least one of the two texts is non-empty. Both are joined
                // under their labels in one file.
                if (TextUtils.isEmpty(allTranferTxt) && TextUtils.isEmpty(recogStr)) {
                    return;
                }
                boolean isOk = FileUtils.saveStringToFile("识别文字：" + recogStr + " \n翻译文字：" + allTranferTxt, AudioUtil.getExportFilePath() + "/录音文字提取识别翻译文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt");
                if (isOk) {
                    ToastUtils.showSuccessToast(true, "识别翻译文字导出成功");
                } else {
                    ToastUtils.showSuccessToast(false, "识别翻译文字导出失败");
                }
                break;

            default:

                break;
        }
    }

    /**
     * Copies the original audio into the export directory under the same name. If that name is
     * taken, it switches to whatever name FileUtils.getNewFileName produces. The split is at the
     * first dot, so "a.b.mp3" gives prefix "a" and suffix ".b.mp3". The copy result is reported by
     * toast from the listener.
     */
    public void exportOutFile() {
        /**
         * 如果同名文件存在，则重命名文件
         */
        File file2 = new File(AudioUtil.getExportFilePath(), audioFileEntity.getFilePath());
        if (file2.exists()) {
            int endStrPostion = audioFileEntity.getFilePath().indexOf('.');
            String suffix = audioFileEntity.getFilePath().substring(endStrPostion);
            String prefix = audioFileEntity.getFilePath().substring(0, endStrPostion);
            prefix = FileUtils.getNewFileName(prefix, suffix, 0);
            file2 = new File(AudioUtil.getExportFilePath(), prefix);
        }
        FileUtils.copyFile(new File(AudioUtil.getAudioFilePath(), audioFileEntity.getFilePath()), file2, new FileCopyListener() {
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
     * Translates the full recognized text. tranAsrStart clears the translation through
     * showTranferView(1). Each success chunk is appended to the current translation, so multi-part
     * responses build up in order. Error hides the translation views.
     */
    public void tranferRecogTx(String source, String target) {
        //翻译文本
        String fullAudioText = binding.getViewBean().getRecogedTx().get();
        if (TextUtils.isEmpty(fullAudioText)) {
            ToastUtils.showToastSafe("识别文字为空，翻译失败");
            return;
        }
        TransAsrHelper.getInstance().tranferLanguage(fullAudioText, source, target, false, new TransAsrListener() {
            @Override
            public void tranAsrStart() {
                showTranferView(1);
            }

            @Override
            public void tranAsrTemp(String temp) {

            }

            @Override
            public void tranAsrTTs(String tts) {

            }

            @Override
            public void tranAsrFinish() {
                showTranferView(2);
            }

            @Override
            public void tranAsrError() {
                showTranferView(3);
                ToastUtils.showSuccessToast(false, "翻译失败");
            }

            @Override
            public void tranAsrSuccess(String success) {
                showTranferView(2);
                String allTranferTx = binding.getViewBean().getTranferTx().get();
                allTranferTx += success;
                binding.getViewBean().getTranferTx().set(allTranferTx);
            }
        });
    }


    /**
     * Switches the translation views. Case 1 shows the progress view and clears old text. Case 2
     * shows the result and marks that a translation exists. Case 3 hides all of them.
     */
    private void showTranferView(int viewType) {
        switch (viewType) {
            case 1:
                binding.getViewBean().getTranferViewIsShow().set(true);
                binding.getViewBean().getTranferingViewIsShow().set(true);
                binding.getViewBean().getRecogFullViewIsShow().set(true);  //显示全部文字
                binding.getViewBean().getTranferTxViewIsShow().set(false);
                binding.getViewBean().getTranferTx().set("");
                break;
            case 2:
                isHasTranfered = true;
                binding.getViewBean().getTranferViewIsShow().set(true);
                binding.getViewBean().getTranferingViewIsShow().set(false);
                binding.getViewBean().getRecogFullViewIsShow().set(true);  //显示全部文字
                binding.getViewBean().getTranferTxViewIsShow().set(true); //显示翻译文字
                break;
            case 3:
                binding.getViewBean().getTranferViewIsShow().set(false);
                binding.getViewBean().getTranferingViewIsShow().set(false);
                binding.getViewBean().getRecogFullViewIsShow().set(false);  //隐藏全部文字
                binding.getViewBean().getTranferTxViewIsShow().set(false);
                break;

            default:
                break;
        }
    }

    /**
     * Hides translation views, cancels pending Volley requests tagged "tranfer" and restores the
     * original text view.
     */
    public void closeTranfer() {
        showTranferView(3);
        VolleyHelper.getInstance().canelTagRequest("tranfer"); //放弃请求
        binding.getViewBean().getRecogViewIsShow().set(true); //显示原来的文字
        binding.getViewBean().getTranferTx().set("");
    }

    public boolean isHasTranfered() {
        return isHasTranfered;
    }

    /**
     * Replaces the text with an edited result and clears the sentence buffer so a later
     * transcription starts empty. The change is persisted only after recognition has finished, so
     * edits during a run are not written over by partial text.
     */
    public void changeWorldResult(String result) {
        if (recogTx != null) {
            recogTx.setLength(0);
        }
        binding.getViewBean().getRecogedTx().set(result);
        LogUtils.elog("识别出来的内容2：" + result);
        binding.getViewBean().getTranferTxNum().set(result.length());
        listener.recogTextViewScroll();
        log("改字返回后并且识别结束保存内容");
        if (isRecogFinish) {
            saveAudioFileEntity();  //更新
        }
    }

    /**
     * Recognition status 2 counts as running; no manager means not running.
     */
    public boolean isRecoging() {
        if (recogManager == null) {
            return false;
        }
        return recogManager.getRecogStatus() == 2;
    }

    /**
     * Action 1 saves or exports, action 2 shares. When the file already has the requested
     * extension (format lowercased), the original is copied or shared directly. Otherwise FFmpeg
     * converts it into the export or share directory: sharing uses the converted path, exporting
     * only shows a toast.
     */
    public void shareAudioType(int shareType, int action, String format) {

        /*
         * action=1,保存或导出，2；分享；
         * */
        if (audioFileEntity.getFilePath().endsWith(format.toLowerCase())) {
            //保存或导出
            if (action == 1) {
                exportOutFile();
            }
            //分享
            if (action == 2) {
                shereAudio(shareType, AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
            }
        } else {
            //不支持分享格式，转换
            String toPath = null;
            if (action == 1) {  //保存导出
                toPath = AudioUtil.getExportFilePath();
            }
            if (action == 2) {  //分享
                toPath = AudioUtil.getShareAudioFilePath();
            }

            listener.showVmLoadingDialog();
            FFmpegHelper.getInstance().audioFormatConversion(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath(), format, toPath, new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {
                    listener.showVmLoadingDialog("音频转码中...");
                }

                @Override
                public void ffmpegSuccess(String unzipFile) {
                    listener.hideVmLoadingDialog();
                    if (action == 2) {
                        shereAudio(shareType, unzipFile);
                    } else if (action == 1) {
                        //如果是导出，则提示导出成功
                        ToastUtils.showShortToast("文件导出成功");
                    }

                }

                @Override
                public void ffmpegError(String unzipFile) {
                    listener.hideVmLoadingDialog();
                    ToastUtils.showShortToast("转码失败");
                }

                @Override
                public void ffmpegProgress(int progress) {
                    listener.showVmLoadingProgress(progress);

                }
            });
        }

    }
    /**
     * If the current playback path already contains the format text (for example ".../a.mp3" with
     * "MP3"), it reports the original file at once without converting. Otherwise it converts into
     * the export (index 1) or share (index 2) directory. Only index 2 passes the new path to the
     * caller's listener; index 1 just shows a toast.
     */
    public void changeAudioType(int action, int index, String format, ChangeFileTypeListener mChangeFileTypeListener) {
        if(recorgFilePath.toLowerCase().contains(format.toLowerCase())){
            mChangeFileTypeListener.changeSuccess(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath());
            return;
        }
        String toPath = null;
        if (index == 1) {  //保存导出
            toPath = AudioUtil.getExportFilePath();
        }
        if (index == 2) {  //分享
            toPath = AudioUtil.getShareAudioFilePath();
        }
        listener.showVmLoadingDialog();
        FFmpegHelper.getInstance().audioFormatConversion(AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath(), format, toPath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                listener.showVmLoadingDialog("音频转码中...");
            }

            @Override
            public void ffmpegSuccess(String unzipFile) {
                listener.hideVmLoadingDialog();
                if (index == 2) {
                    mChangeFileTypeListener.changeSuccess(unzipFile);
                } else if (index == 1) {
                    //如果是导出，则提示导出成功
                    ToastUtils.showShortToast("文件导出成功");
                }

            }

            @Override
            public void ffmpegError(String unzipFile) {
                listener.hideVmLoadingDialog();
                ToastUtils.showShortToast("转码失败");
            }

            @Override
            public void ffmpegProgress(int progress) {
                Log.d("ffmpegProgress=",""+progress);
                listener.showVmLoadingProgress(progress);
            }
        });
    }

    /**
     * Builds the text to export: type 2 recognized text, 3 translation, 4 both under labels on
     * separate lines. Nothing happens when the buffer is empty. TXT is written to the temp
     * directory first, then written again to the export directory or shared from the temp path.
     * DOCX (format 1) and PDF (format 2) are generated by the server. On code 200, a download
     * starts that carries the share type and action as a JSON tag. The loading dialog stays open
     * until onEventbus receives the DownloadMessage.
     */
    public void shareOrExportFileType(int shareType, int action, int type, String fileFormat) {
        /*
         * action=1,保存或导出，2；分享；
         * type=识别文字，翻译文字，识别文字和翻译文字
         * */
        StringBuffer strBuffer = new StringBuffer();
        if (type == 2) {
            strBuffer.append(binding.getViewBean().getRecogedTx().get());
        } else if (type == 3) {
            strBuffer.append(binding.getViewBean().getTranferTx().get());
        } else if (type == 4) {
            strBuffer.append("识别文字：");
            strBuffer.append("\n");
            strBuffer.append(binding.getViewBean().getRecogedTx().get());
            strBuffer.append("\n");
            strBuffer.append("翻译文字：");
            strBuffer.append("\n");
            strBuffer.append(binding.getViewBean().getTranferTx().get());
        }
        if (strBuffer.length() == 0) {
            return;
        }

        if (TextUtils.equals(fileFormat, "TXT")) {
            String fileName = AudioUtil.getTempAudioFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
            boolean isWriteOk = FileUtils.saveStringToFile(strBuffer.toString(), fileName);
            if (isWriteOk) {
                if (action == 1) {  //导出
                    String allTranferTxt = AudioUtil.getExportFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
                    isWriteOk = FileUtils.saveStringToFile(strBuffer.toString(), allTranferTxt);
                    if (isWriteOk) {
                        ToastUtils.showShortToast("导出成功");
                    } else {
                        ToastUtils.showShortToast("导出失败");
                    }
                } else if (action == 2) {
                    shereAudio(shareType, fileName);
                }
            } else {
                ToastUtils.showShortToast("发生异常");
                return;
            }

        } else {
            listener.showVmLoadingDialog("文件生成中");
            String fileName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".docx";
            int formatType = 1;
            if (TextUtils.equals("PDF", fileFormat)) {
                fileName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".pdf";
                formatType = 2;
            }
            TransformFileTag tag = new TransformFileTag(shareType, action);
            String finalNewFileName = fileName;
            VolleyHelper.getInstance().appRequest(ApiUrl.transform_file, new TransformFileRequest(strBuffer.toString(), formatType), new VolleyListenerInterface() {
                @Override
                public void onMySuccess(JSONObject result) {
                    TransformFileResponse response = JsonHelper.fromJson(result.toString(), TransformFileResponse.class);
                    if (response.getCode() == 200) {
                        TransformFileBean bean = response.getData();
                        DownloadIntentService.startDownloadFile(Utils.getContext(), bean.file_path, finalNewFileName, JsonHelper.formatJson(tag));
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

    /**
     * Works like shareOrExportFileType, but shares through the caller's listener instead of the
     * activity. The listener is kept in a field so the status-6 branch of onEventbus can hand it
     * the downloaded path. Here the loading dialog is hidden as soon as the server answers, and
     * the download runs through DownloadAudioService.
     */
    public void systemShareOrExportFileType(int shareType, int action, int type, String fileFormat, ChangeFileTypeListener mChangeFileTypeListener) {
        /*
         * action=1,保存或导出，2；分享；
         * type=识别文字，翻译文字，识别文字和翻译文字
         * */
        this.mChangeFileTypeListener = mChangeFileTypeListener;
        listener.showVmLoadingDialog();
        StringBuffer strBuffer = new StringBuffer();
        if (type == 2) {
            strBuffer.append(binding.getViewBean().getRecogedTx().get());
        } else if (type == 3) {
            strBuffer.append(binding.getViewBean().getTranferTx().get());
        } else if (type == 4) {
            strBuffer.append("识别文字：");
            strBuffer.append("\n");
            strBuffer.append(binding.getViewBean().getRecogedTx().get());
            strBuffer.append("\n");
            strBuffer.append("翻译文字：");
            strBuffer.append("\n");
            strBuffer.append(binding.getViewBean().getTranferTx().get());
        }
        if (strBuffer.length() == 0) {
            listener.hideVmLoadingDialog();
            return;
        }

        if (TextUtils.equals(fileFormat, "TXT")) {
            String fileName = AudioUtil.getTempAudioFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
            boolean isWriteOk = FileUtils.saveStringToFile(strBuffer.toString(), fileName);
            if (isWriteOk) {
                if (action == 1) {  //导出
                    listener.hideVmLoadingDialog();
                    String allTranferTxt = AudioUtil.getExportFilePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
                    isWriteOk = FileUtils.saveStringToFile(strBuffer.toString(), allTranferTxt);
                    if (isWriteOk) {
                        ToastUtils.showShortToast("导出成功");
                    } else {
                        ToastUtils.showShortToast("导出失败");
                    }
                } else if (action == 2) {
                    listener.hideVmLoadingDialog();
                    // For TXT the temp file is already complete, so the listener gets its path
                    // directly without any download.
                    this.mChangeFileTypeListener.changeSuccess(fileName);

                }
            } else {
                listener.hideVmLoadingDialog();
                ToastUtils.showShortToast("发生异常");
                return;
            }

        } else {
            listener.showVmLoadingDialog("文件生成中");
            String fileName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".docx";
            int formatType = 1;
            if (TextUtils.equals("PDF", fileFormat)) {
                fileName = "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".pdf";
                formatType = 2;
            }
            TransformFileTag tag = new TransformFileTag(shareType, action);
            String finalNewFileName = fileName;
            VolleyHelper.getInstance().appRequest(ApiUrl.transform_file, new TransformFileRequest(strBuffer.toString(), formatType), new VolleyListenerInterface() {
                @Override
                public void onMySuccess(JSONObject result) {
                    TransformFileResponse response = JsonHelper.fromJson(result.toString(), TransformFileResponse.class);
                    listener.hideVmLoadingDialog();
                    if (response.getCode() == 200) {
                        TransformFileBean bean = response.getData();
                        DownloadAudioService.startDownloadFile(Utils.getContext(), bean.file_path, finalNewFileName, JsonHelper.formatJson(tag));
                    } else {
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

    /**
     * The listener must be the ASRFileActivity, which the share helper uses as its context.
     */
    private void shereAudio(int shareType, String path) {
        ShareUtils.shareFileToFriend((ASRFileActivity) listener, path, shareType);
    }

    /**
     * Share type 4 creates the QQShareListener lazily; types 1 and 2 are passed to
     * WxHelper.shareNetWeb.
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
     * Main-thread handler for download results. Status 4 is an error. Status 3 carries the file
     * name in obj and the JSON tag. A tag with fromType 1 copies the file from the temp to the
     * export directory; any other tag shares it. Status 6 hands the temp file path to the listener
     * saved by systemShareOrExportFileType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(DownloadMessage message) {
        if (message == null) {
            return;
        }
        if (message.getStatus() == 4) {  //下载出错
            listener.hideVmLoadingDialog();
            ToastUtils.showShortToast("文件下载出错");
        } else if (message.getStatus() == 3) {
            log(message.toString());
            String fileName = (String) message.getObj();
            TransformFileTag tag = JsonHelper.fromJson((String) message.getTag(), TransformFileTag.class);
            if (tag.getFromType() == 1) {  //导出，从临时目录复制到导出目录
                FileUtils.copyFile(new File(AudioUtil.getTempAudioFilePath(), fileName), new File(AudioUtil.getExportFilePath(), fileName), new FileCopyListener() {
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
                shereAudio(tag.getShareType(), new File(AudioUtil.getTempAudioFilePath(), fileName).getAbsolutePath());
            }
        } else if (message.getStatus() == 6) {
            String fileName = (String) message.getObj();
            mChangeFileTypeListener.changeSuccess(new File(AudioUtil.getTempAudioFilePath(), fileName).getAbsolutePath());
        }
    }

    /**
     * Seek requests are ignored until a player exists.
     */
    public void setCurrentPosition(int progress) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.setSeekToPosition(progress);
        }
    }

    /**
     * Logging sink that discards every message, so the log calls throughout have no effect.
     */
    private void log(String message) {
    }

    ///////////////////////////识别逻辑/////////////////////////////
    @Override
    public void recogResult(RecogEntity entity) {
        boolean success = entity.isResult();
        switch (entity.getType()) {
            case 1://初始化
                if (success) {
                    log("初始化准备完毕");
                    binding.getViewBean().getCentreASRTx().set("");
                } else {
                    ToastUtils.showSuccessToast(false, "语音识别初始化失败");
                }
                break;
            case 2://根据当前识别状态切换识别
                if (success) {
                    int recogStatus = entity.getRecogStatus();
                    log("操作时当前识别的状态" + recogStatus);
                    if (recogStatus == 2) {
                        recogAction(4);
                    } else if (recogStatus == 1 || recogStatus == 4 || recogStatus == 5 || recogStatus == 6 || recogStatus == 7) {
                        recogAction(3);
                    }
                } else {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                }
                break;
            case 3:
                if (success) {
                    log("操作时开始识别");
                    binding.getViewBean().getCentreASRTx().set("正在播放");
                } else {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                }
                break;
            case 4:
                if (success) {
                    log("操作时暂停识别");
                    binding.getViewBean().getCentreASRTx().set("开始播放");
                } else {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                }
                break;
            case 5://停止识别
                if (success) {
                    log("停止识别，识别结束,serviceBinder对象置为空，下次再点击不用识别");
                    // The edit flag is turned on 500 ms later, and both steps check binding
                    // because the screen may have been released by then.
                    if (binding != null) {
                        binding.getViewBean().getCentreASRTx().set("播放结束");
                        Utils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding != null) {
                                    binding.getViewBean().getRecogEditEnable().set(true);
                                }
                            }
                        }, 500L);
                    }
                    isRecogFinish = true;
                    // Only VIP runs save the text, posted to the main thread because the seek bars
                    // and edit field are touched.
                    if (isVip) {
                        AppExecutors.getInstance().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (binding != null) {
                                    log("停止识别保存识别内容");
                                    binding.audioSeekBar.setEnabled(true);
                                    binding.audioSeekBar1.setEnabled(true);
                                    saveAudioFileEntity();
                                }
                            }
                        });
                    }

                } else {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                }
                break;
            case 8://识别结果
                // Type 8 replaces the whole text rather than appending, and the count follows its
                // length.
                binding.getViewBean().getRecogedTx().set(entity.getRecogTx());
                LogUtils.elog("识别出来的内容3：" + entity.getRecogTx());
                binding.getViewBean().getTranferTxNum().set(entity.getRecogTx().length());
                listener.recogTextViewScroll();
                break;
            case 20://暂停播放
                if (mediaPlayerHelper != null) {
                    mediaPlayerHelper.pauseAudio();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Operation codes used in this class: 2 query state, 3 start, 4 pause, 5 stop. Calls are
     * ignored without a manager.
     */
    public void recogAction(int operation) {  //控制识别的暂停和开始
        if (recogManager != null) {
            recogManager.recogAction(operation);
        }
    }

    public String getRecorgFile() {
        return recorgFilePath;
    }

    /**
     * Sends stop before release and nulls the manager, so isRecoging returns false afterwards.
     */
    public void releaseRecog() {
        if (recogManager != null) {
            recogManager.recogAction(5);
            recogManager.release();
            recogManager = null;
        }
    }

    /**
     * Applies a user edit only when editing is enabled, which keeps programmatic text changes
     * during set-up from being treated as edits. The manager gets the new content, the count is
     * refreshed and the text after the last "。" is highlighted. For "ab。cd" the split gives
     * ["ab","cd"], so characters 3 to 5 ("cd") are colored. The caller must keep cursorEndInput +
     * addLegnth within the new length, since setSelection throws otherwise. Every accepted edit is
     * saved.
     */
    public void editRecogContent(String newContent, String txCursorString, int cursorEndInput, int addLegnth) {
        if (binding.getViewBean().getRecogEditEnable().get()) {  //可以编辑的去排除初始化的改动
            if (recogManager != null) {
                recogManager.reEditContent(newContent);
            }
            if (mediaPlayerHelper != null) {
                binding.getViewBean().getRightAsRTx().set(DateUtils.getTimes(mediaPlayerHelper.getDuration()));
            }
            if (recogTx != null) {
                recogTx.setLength(0);
            }
            binding.getViewBean().getTranferTxNum().set(newContent.length());
            String[] split = newContent.split("。");
            String contentString = split[split.length - 1];
            Log.d("contentString=", contentString);
            SpannableString spannableString = new SpannableString(newContent);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3A4AFB")),
                    newContent.length() - contentString.length(), newContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvRecognitionTx.setText(spannableString);
            //设置光标位置
            binding.tvRecognitionTx.setSelection(cursorEndInput + addLegnth);

            saveAudioFileEntity();

            if (!isEditContent) {
                UmengHelper.getInstance().registASRFileClickEvent("editcontent");
                isEditContent = true;
            }
        }
        // The has-result flag follows the new content even when the edit itself was not applied.
        if (!TextUtils.isEmpty(newContent)){
            binding.getViewBean().getIsRecogResult().set(true);
        }else {
            binding.getViewBean().getIsRecogResult().set(false);
        }
    }

    public String getLastEditTitleFileName() {
        return lastEditTitleFileName;
    }

    /**
     * Renames the audio file on disk and stores the new name as the entity's path. newTitle should
     * keep an extension, because getFileName and getFileType derive from that path. A disabled
     * title field or a missing file returns before any database change. Otherwise the entity and
     * database are updated whatever renameTo returns, and EventMessage 8 is posted so the file
     * list reloads.
     */
    public void editTitleName(final String newTitle) {
        try {
            if (!binding.edtToolbarTitle.isEnabled()) {
                return;
            }
            File file = new File(AudioUtil.getAudioFilePath(), audioFileEntity.getFilePath());
            if (!file.exists()) {
                return;
            }
            file.renameTo(new File(AudioUtil.getAudioFilePath(), newTitle));

        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(newTitle)) {
            lastEditTitleFileName = newTitle;
        }
        audioFileEntity.setFilePath(newTitle);
        AudioFileDao.updateEntity(audioFileEntity);
        //更新文件列表
        EventBus.getDefault().post(new EventMessage(8));

        if (!changeName) {
            UmengHelper.getInstance().registASRFileClickEvent("cmm");
            changeName = true;
        }

    }


    /*
     * 网络文件识别
     * */

    public void startTranscriber() {
        if (aliFileHttpTranscriber != null) {
            aliFileHttpTranscriber.startTranscriber();
        }
    }

    /**
     * Cuts the current file into raw chunks of at most maxSize bytes and writes each to a numbered
     * file. A Properties index maps each number to its path and records the original name. For
     * example, 2.5 MB with a 1 MB maxSize gives three chunks, the last one 0.5 MB. A negative
     * maxSize throws when the buffer is allocated; zero makes each read return 0, so the loop
     * never ends.
     */
    public void splitFile(int maxSize) throws Exception {
        //音频文件路径
        String title = recorgFilePath;
        //音频文件内容
        File file = new File(title);

        InputStream is = new FileInputStream(file);

        OutputStream finalOutputStream = null;
        //分隔后输出流
        OutputStream outputStream = null;
        try {
            finalOutputStream = new FileOutputStream(new File("/storage/emulated/0/Download/endCutPath"));

            //每次最多读取 maxSize 字节，每块写成一个文件
            byte[] buffer = new byte[maxSize];
            int index = 1;
            int len;
            //分隔后文件路径
            String endPath;
            Properties prop = new Properties();

            while ((len = is.read(buffer, 0, maxSize)) != -1) {
                //分隔后文件路径
                endPath = "/storage/emulated/0/Download/endCutPath" + index;
                prop.setProperty(index + "", endPath);
                //分隔后文件内容
                File endFile = new File(endPath);
                outputStream = new FileOutputStream(endFile);
                outputStream.write(buffer, 0, len);
                // Each chunk stream is closed right after its write; the finally block covers only
                // the last stream and the index and input streams.
                outputStream.close();
                index++;
            }
            prop.setProperty("name", file.getName());
            prop.store(finalOutputStream, "ConfigFile");
        } finally {
            closeQuietly(outputStream);
            closeQuietly(finalOutputStream);
            closeQuietly(is);
        }

        Log.d("splitFile==", "end----");
    }

    /**
     * Close failures are swallowed so one failing stream does not stop the others from closing.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads the duration in milliseconds and the size in MB, then sets the cut length to 100 *
     * duration / size. That is the audio time that 100 MB would hold at the file's average rate:
     * 600000 ms and 20 MB give 3000000. 100 * duration is int arithmetic, so durations above
     * 21474836 ms overflow before the division. If prepare fails, the cut length stays 0.
     */
    public void startAudioSplit(int maxSize, final SplitProgressListener listener) {

        MediaPlayer mediaPlayer = new MediaPlayer();
        int cutSeconds = 0;
        try {
            mediaPlayer.setDataSource(recorgFilePath);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            Log.d("duration===", "" + duration);
            double fileSize = FileSizeUtil.getFileOrFilesSize(recorgFilePath, FileSizeUtil.SIZETYPE_MB);
            Log.d("fileSize===", "" + fileSize);
            cutSeconds = (int) ((100 * duration) / fileSize);
            Log.d("cutDuration===", "" + cutSeconds);
        } catch (IOException e) {
            e.printStackTrace();
        }


        int totalDuration = mediaPlayer.getDuration();
        mediaPlayer.release();
        Observable observable = Observable.create(new AudioSplitSubscribeMax(recorgFilePath, cutSeconds, totalDuration));

        // Splitting runs on the io scheduler and progress arrives on the main thread. The
        // parameter listener, not the field, receives each percent and chunk path. Completion
        // reports 100 with an empty path.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ObserverForAudioSplit>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("split==", "---onSubscribe");
            }

            @Override
            public void onNext(ObserverForAudioSplit observerForAudioSplit) {
                Log.d("split==", observerForAudioSplit.getPercent() + "");
                listener.progress(observerForAudioSplit.getPercent(), observerForAudioSplit.getPath());

            }

            @Override
            public void onError(Throwable e) {
                listener.error(e.toString());
            }

            @Override
            public void onComplete() {
                Log.d("split==", "---onComplete");
                listener.progress(100, "");
            }
        });
    }


    @Override
    public void fileTransFail(final String e) {
        // Transcriber callbacks are moved to the main thread before touching toasts or dialogs.
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast("转换失败:" + e);
                listener.hideVmLoadingDialog();
            }
        });
    }

    /**
     * Joins the sentences into one text. After each sentence the running character count is
     * checked: once it passes 100 and the sentence ends with "。", a line break is added and the
     * count restarts. Sentences of 60 and 50 characters, the second ending in "。", give a break
     * after 110. The text is then shown and saved, and the automatic flag is cleared.
     */
    @Override
    public void fileTransSuccess(final TranscriberFile file) {
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                listener.hideVmLoadingDialog();
                binding.getViewBean().getFileTransViewShow().set(false);
                showTranferView(2);
                int lineLegth = 0;
                for (TranscriberFileContent content : file.getSentences()) {
                    String sentence = content.getText();
                    recogTx.append(sentence);
                    lineLegth += sentence.length();
                    LogUtils.elog("识别出来的内容5：" + lineLegth);
                    //超过100字且句子结束时换行
                    if (lineLegth > 100 && sentence.endsWith("。")) {
                        recogTx.append("\n");
                        lineLegth = 0;
                    }
                }
                LogUtils.elog("识别出来的内容4：" + recogTx.toString());
                binding.getViewBean().getRecogedTx().set(recogTx.toString());
                binding.getViewBean().getTranferTxNum().set(recogTx.toString().length());
                LogUtils.elog("识别出来的内容---：" + recogTx.toString().length());
                listener.recogTextViewScroll();
                isRecogFinish = true;
                isAutoTranscriber = false;
                binding.audioSeekBar.setEnabled(true);
                binding.audioSeekBar1.setEnabled(true);
                binding.getViewBean().getRecogViewIsShow().set(true);//识别后显示播放
                saveAudioFileEntity();
                if (!TextUtils.isEmpty(binding.getViewBean().getRecogedTx().get())){
                    initShowHintDialog();
                }
            }
        });
    }

    @Override
    public void fileTransProcess(final String e, final int percent) {
        // Progress text and percent are forwarded on the main thread to the transcription dialog.
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                listener.showFileTransDialog(e, percent);
            }
        });
    }

    public boolean getIsAutoTranscriber() {
        return isAutoTranscriber;
    }

    /**
     * Callback for starting a recording service with a path. It is kept from the constructor and
     * not called in this class.
     */
    public interface IServiceReadly {
        void startRecorgService(String path);
    }
}
