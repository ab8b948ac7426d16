/*
 * Turns a block of text into one audio file and reports staged progress to a TextToSpeechView.
 * startCompoundAudio splits the text into sentences and picks one of four output modes from the
 * export type and the optional background track. BaiduTTSHelper then synthesizes one sentence at a
 * time: each success callback queues the next, and an empty queue hands all sentence files to
 * AudioConcatenativeSynthesisRunnable on the thread pool. That runnable posts numbered messages
 * back through the Handler, and VMHanlder maps them to setCompoundPercent stages. A separate
 * MediaPlayerHelper plays, pauses and stops preview audio.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.caldedor.tool.baidu.BaiduTTSHelper;
import com.caldedor.tool.utils.AudioConcatenativeSynthesisRunnable;
import com.caldedor.tool.utils.AudioUtil;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.SpeechBgAudio;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ThreadPoolManager;
import com.mp.common.utils.ToastUtil;

import java.util.Arrays;
import java.util.LinkedList;

public class TextToSpeechPresenter extends BasePresenter<TextToSpeechView> implements BaiduTTSHelper.BaiduTTSHelperListener, MediaPlayerHelper.MediaPlayerHelperListener {
    /**
     * Receives the mixing runnable's progress and result messages; VMHanlder handles them on the
     * thread that created the presenter. release clears it and sets it to null.
     */
    private Handler hanlder;
    private AudioConcatenativeSynthesisRunnable runnable;
    private String compoundTx;
    private String exportType;
    private Context context;
    private BaiduTTSHelper baiduTTSHelper;
    private MediaPlayerHelper mediaPlayerHelper;
    private SpeechBgAudio entity;
    private int speechBgVolume;
    private int compoundType;
    /**
     * Highest percent computed so far in the synthesis phase, so the bar never moves back;
     * startCompoundAudio resets it to 0.
     */
    private volatile int lastPercent;
    private int startTime;
    private int endTime;
    /**
     * Output mode chosen in startCompoundAudio; setCompoundPercent uses it to pick how much of the
     * bar each phase fills.
     */
    private final int COMPOUND_TYPE_NO_BG_WAV = 1;//无背景音wav
    private final int COMPOUND_TYPE_NO_BG_MP3 = 2;//无背景音wmp3
    private final int COMPOUND_TYPE_BG_WAV = 3;//有背景音wav
    private final int COMPOUND_TYPE_BG_MP3 = 4;//有背景音wmp3

    public TextToSpeechPresenter(Context context) {
        super();
        this.context = context;
        this.hanlder = new Handler(new VMHanlder(this));
        // Volume, speed and pitch start at 5, and permission is requested at once if missing; a
        // refusal reaches the view as noPermission.
        initTTsHelper();
    }

    private void initTTsHelper() {
        this.baiduTTSHelper = new BaiduTTSHelper(this);
        baiduTTSHelper.setVolume(5);
        baiduTTSHelper.setSpeed(5);
        baiduTTSHelper.setPitch(5);
        if (!PermissionsHelper.isGranted(context, baiduTTSHelper.getPermissions())) {
            requestTTSPermission(baiduTTSHelper.getPermissions());
        }
    }

    @Override
    public void initTTSSuccess() {
        // Fires after startInitTts succeeds and starts the one-sentence-at-a-time synthesis chain.
        synthesizeNext();
    }

    @Override
    public void requestTTSPermission(String[] recordingPermission) {
        PermissionsHelper.permission(context, new IPermissionCallBack() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                getView().noPermission();
            }
        }, recordingPermission);
    }

    /**
     * Sentences still to synthesize, consumed from the front by synthesizeNext.
     */
    LinkedList<String> ttsTxList = new LinkedList<>();
    /**
     * One AudioFile per sentence sent to the engine; only the last one can be in flight.
     */
    LinkedList<AudioFile> ttsAudioEntity = new LinkedList<>();

    @Override
    public void saveAudioFileSuccess(String filePath) {
        // The last entity still holds the timestamp used as utterance id, so a matching filePath
        // is swapped for the real pcm path, e.g. "1700" becomes "<tts dir>/tts-1700.pcm".
        AudioFile aduioFile = ttsAudioEntity.getLast();
        if (aduioFile != null) {
            if (TextUtils.equals(aduioFile.getFilePath(), filePath)) {
                aduioFile.setFilePath(AudioUtil.getTTSAudioFilePath() + "/tts-" + filePath + ".pcm");
            }
        }
        LogUtils.eTag("LOGTAG:::", "TextToSpeechPresenter.saveAudioFileSuccess: ");
        synthesizeNext();
    }

    @Override
    public void ttsError(int errorCode, String errorMsg) {
        getView().compoundError();
        if (baiduTTSHelper != null) {
            baiduTTSHelper.releaseTTS();
        }
        this.ttsTxList.clear();
        this.ttsAudioEntity.clear();
        this.compoundTx = null;
    }


    @Override
    public void ttsProgress(int p, String utteranceId) {
        // Progress counts only for the utterance of the sentence now in flight.
        AudioFile aduioFile = ttsAudioEntity.getLast();
        if (TextUtils.equals(aduioFile.getFilePath(), utteranceId)) {
            setCompoundPercent(1, compoundTTsTxPercent(p));
        }
    }

    public void setSpeechSet(int speaker, int volume, int speed, int pitch) {
        if (baiduTTSHelper != null) {
            baiduTTSHelper.setPitch(pitch);
            baiduTTSHelper.setSpeed(speed);
            baiduTTSHelper.setVolume(volume);
            baiduTTSHelper.setSpeaker(speaker);
        }
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public String getExportType() {
        return this.exportType;
    }

    public void startCompoundAudio(String tx) {
        compoundTx = tx;
        // Splits at Chinese and ASCII sentence ends; the punctuation is dropped, and Java discards
        // trailing empty pieces, so text of nothing but punctuation yields a zero-length array.
        String[] txArray = tx.split("[。！？.!?]");
        ttsTxList.clear();
        ttsAudioEntity.clear();
        lastPercent = 0;
        if (txArray.length > 0) {
            // The 512-character limit is checked only when the text forms a single sentence;
            // longer multi-sentence text is accepted.
            if (txArray.length == 1 && txArray[0].length() > 512) {
                ToastUtil.showToast("输入的文字单句太长");
                return;
            }
            for (String str : Arrays.asList(txArray)) {
                ttsTxList.add(str);
            }
        } else {
            if (tx.length() > 512) {
                ToastUtil.showToast("输入的文字单句太长");
                return;
            } else {
                // Reached only for text made entirely of delimiters, which is sent whole.
                ttsTxList.add(tx);
            }
        }
        // A background is used only if setSpeechBg gave a non-null entity before this call;
        // exportType must already be set, since toLowerCase is called on it.
        if (entity == null) {
            if (TextUtils.equals(exportType.toLowerCase(), "wav")) {
                compoundType = COMPOUND_TYPE_NO_BG_WAV;
            } else {
                compoundType = COMPOUND_TYPE_NO_BG_MP3;
            }
        } else {
            if (TextUtils.equals(exportType.toLowerCase(), "wav")) {
                compoundType = COMPOUND_TYPE_BG_WAV;
            } else {
                compoundType = COMPOUND_TYPE_BG_MP3;
            }
        }
        getView().startCompounding();
        if (baiduTTSHelper != null) {
            // Synthesis begins in initTTSSuccess, not here.
            baiduTTSHelper.startInitTts();
        }
    }

    private void synthesizeNext() {
        // Reports progress for the finished sentences before sending the next one.
        setCompoundPercent(1, compoundTTsTxPercent(0));
        if (ttsTxList.size() == 0) {
            LogUtils.eTag("LOGTAG:::", "TextToSpeechPresenter.synthesizeNext: combinationTTSAudio");
            combinationTTSAudio();
            return;
        }
        String tx = ttsTxList.removeFirst();
        if (!TextUtils.isEmpty(tx)) {
            AudioFile ttsEntity = new AudioFile();
            ttsEntity.setRecogTx(tx);
            // The timestamp serves as both placeholder path and utterance id, which later
            // callbacks match against.
            ttsEntity.setFilePath(System.currentTimeMillis() + "");
            ttsAudioEntity.add(ttsEntity);
            LogUtils.eTag("LOGTAG:::", "TextToSpeechPresenter.synthesizeNext: " + tx);
            baiduTTSHelper.synthesize(tx, ttsEntity.getFilePath());
        } else {
            // Empty pieces, such as the text between two adjacent delimiters, are skipped by
            // recursing.
            synthesizeNext();
        }
    }

    private void combinationTTSAudio() {
        // Passes the background path only when a background was chosen; trim times and volume come
        // from setSpeechBg.
        this.runnable = new AudioConcatenativeSynthesisRunnable(hanlder, ttsAudioEntity,
                exportType, compoundTx, entity == null ? null : FileUtils.getSpeechBgAudioFilePath() + "/" + entity.getFile_name(), startTime, endTime, speechBgVolume);
        ThreadPoolManager.get().execute(runnable);
    }

    public void compoundComplete(AudioFile audioFile) {
        if (baiduTTSHelper != null) {
            baiduTTSHelper.releaseTTS();
        }
        runnable = null;
        getView().compoundComplete(audioFile);
    }

    public void release() {
        if (baiduTTSHelper != null) {
            baiduTTSHelper.release();
        }
        if (this.hanlder != null) {
            // Drops pending mixing messages so none reach the view after release.
            this.hanlder.removeCallbacksAndMessages(null);
        }
        if (this.mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
        this.hanlder = null;
    }

    public void releaseData() {
        this.ttsTxList.clear();
        this.ttsAudioEntity.clear();
        this.compoundTx = null;
    }

    public class VMHanlder implements Handler.Callback {
        /**
         * Holds a plain reference to the presenter.
         */
        TextToSpeechPresenter vieWModelWeakReference;

        public VMHanlder(TextToSpeechPresenter vieWModel) {
            this.vieWModelWeakReference = vieWModel;
        }

        @Override
        public boolean handleMessage(Message msg) {
            TextToSpeechPresenter vieWModel = vieWModelWeakReference;
            switch (msg.what) {
                // Message codes come from the mixing runnable; each case forwards to a
                // setCompoundPercent stage.
                case 1: {//准备混音
                    if (vieWModel != null) {
                        vieWModel.setCompoundPercent(2, 0);
                    }
                    break;
                }
                case 2: {//开始混音
                    if (vieWModel != null) {
                        vieWModel.setCompoundPercent(3, 0);
                    }
                    break;
                }
                case 3: {//开始混音时
                    if (vieWModel != null) {
                        int percent = (int) msg.obj;
                        vieWModel.setCompoundPercent(6, percent);
                    }
                    break;
                }
                case 4: {//开始混音时
                    if (vieWModel != null) {
                        int percent = (int) msg.obj;
                        vieWModel.setCompoundPercent(4, percent);
                    }
                    break;
                }
                case 5: {//混音结束时
                    if (vieWModel != null) {
                        int percent = (int) msg.obj;
                        vieWModel.setCompoundPercent(5, percent);
                    }
                    break;
                }
                case 6: {//混音完成
                    if (vieWModel != null && vieWModel.getView() != null) {
                        vieWModel.setCompoundPercent(7, 0);
                        // Completion goes straight to the view with the AudioFile in msg.obj.
                        vieWModel.getView().compoundComplete((AudioFile) msg.obj);
                    }
                    break;
                }
                case -1: {//出错
                    if (vieWModel != null && vieWModel.getView() != null) {
                        vieWModel.getView().compoundError();
                    }
                    if (msg.obj != null) {
                        log("错误：" + msg.obj);
                    }
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }

    }

    /**
     * Sums the lengths of every finished sentence (all entities except the last) and adds the
     * in-flight progress, as a share of the full text; e.g. 30 done plus 20 of a 100-character
     * text gives 50.
     */
    private int compoundTTsTxPercent(int percent) {
        long count = 0;
        for (int i = 0; i < ttsAudioEntity.size() - 1; i++) {
            count += ttsAudioEntity.get(i).getRecogTx().length();
        }
        int p = (int) (((double) (count + percent) / compoundTx.length()) * 100);
        // A lower value returns the previous maximum, so progress stays monotonic.
        if (p < lastPercent) {
            return lastPercent;
        } else {
            lastPercent = p;
            return Math.min(p, 100);
        }
    }

    private void log(String log) {
        LogUtils.eTag("LOGTAG:::", "TextToSpeechPresenter.log: " + log);
    }

    public void setSpeechBg(SpeechBgAudio entity, int startTime, int endTime, int speechBgVolume) {
        this.endTime = endTime;
        this.entity = entity;
        this.startTime = startTime;
        this.speechBgVolume = speechBgVolume;
    }

    /**
     * Maps a stage code and its local percent onto the overall bar for the current mode; an
     * unknown stage leaves p at 0.
     */
    public void setCompoundPercent(int type, int percent) {
        int p = 0;
        switch (type) {
            case 1: {//根据解析后的tts文本比例计算
                int tts = percent;
                switch (compoundType) {
                    case COMPOUND_TYPE_NO_BG_WAV: {//无背景音wav
                        // Without a background, WAV synthesis fills 0–90, e.g. tts 50 gives 45.
                        p = (int) (tts * 0.9);
                        break;
                    }
                    // The empty blocks fall through, so both MP3 modes and the background WAV mode
                    // scale synthesis to 0–40.
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                    }
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                    }
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        p = (int) (tts * 0.4);//0-40
                        break;
                    }
                    default: {
                        p = tts;
                        break;
                    }
                }
                break;
            }
            case 2: {//准备混音
                switch (compoundType) {
                    case COMPOUND_TYPE_NO_BG_WAV: {//无背景音wav
                        p = 90;
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                    }
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                    }
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        p = 40;
                        break;
                    }
                }
                break;
            }
            case 3: {//混音开始
                switch (compoundType) {
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                    }
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        p = 50;
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_WAV: {//无背景音wav
                        p = 100;
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                        p = 60;
                        break;
                    }
                }
                break;
            }
            case 6: {//开始混音时
                switch (compoundType) {
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        p = 0;
                        break;
                    }
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                        // Background MP3 encoding runs from 80 to 100; e.g. 50 gives 90.
                        p = (int) (80 + (percent * 0.2));
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_WAV: {//无背景音wav
                        p = 0;
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                        // MP3 encoding without a background runs from 60 to 100.
                        p = (int) (60 + (percent * 0.4));
                        break;
                    }
                }
                break;
            }
            case 4: {//开始混音
                switch (compoundType) {
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        // Background WAV mixing moves from 50 to 70; background MP3 from 50 to 60.
                        p = (int) (50 + (percent * 0.2));
                        break;
                    }
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                        p = (int) (50 + (percent * 0.1));
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_WAV://无背景音wav
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                        p = 0;
                        break;
                    }
                }
                break;
            }
            case 5: {//混音结束
                switch (compoundType) {
                    case COMPOUND_TYPE_BG_WAV: {//有背景音wav
                        // The final step fills 70–100 for background WAV and 60–80 for background
                        // MP3.
                        p = (int) (70 + (percent * 0.3));
                        break;
                    }
                    case COMPOUND_TYPE_BG_MP3: {//有背景音wmp3
                        p = (int) (60 + (percent * 0.2));
                        break;
                    }
                    case COMPOUND_TYPE_NO_BG_WAV://无背景音wav
                    case COMPOUND_TYPE_NO_BG_MP3: {//无背景音wmp3
                        p = 0;
                        break;
                    }
                }
                break;
            }
            case 7: {//混音完成
                p = 100;
                break;
            }
        }
        // Any exception from the view is printed and swallowed, so a progress update cannot
        // interrupt the caller.
        try {
            getView().compoundpercent(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every stage that may be running: TTS, any FFmpeg command and the queued runnable.
     */
    public void canelCompound() {
        if (baiduTTSHelper != null) {
            baiduTTSHelper.releaseTTS();
        }
        FFmpegHelper.getInstance().canelCmd();
        if (runnable != null) {
            ThreadPoolManager.get().canelTask(runnable);
        }
    }

    public void startAudioPlayer(String filePath) {
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = new MediaPlayerHelper();
            mediaPlayerHelper.setMediaPlayerHelperListener(this);
        }
        // Passing the file already loaded toggles play and pause; a different file stops playback
        // and loads it, and playback then starts in prepared.
        if (TextUtils.equals(mediaPlayerHelper.getCurrentMediaPlayerResource(), filePath)) {
            audioAction();
        } else {
            mediaPlayerHelper.stopAudio();
            mediaPlayerHelper.setMediaPlayerDataSource(filePath);
        }
    }

    @Override
    public void currentPosition(long currentPosition) {

    }

    @Override
    public void prepared(long duration) {
        if (this.mediaPlayerHelper != null) {
            mediaPlayerHelper.startAudio();
        }
    }

    @Override
    public void audioFFt(byte[] fft) {

    }

    @Override
    public void audioPlayComplete() {
        getView().bgAudioPlayComplete();
    }


    @Override
    public void audioVoice(byte[] f) {

    }

    @Override
    public void audioStatus(int audioStatus) {

    }

    public void audioAction() {
        if (this.mediaPlayerHelper != null) {
            // status 2: currently playing
            if (this.mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            } else {
                mediaPlayerHelper.startAudio();
            }
        }
    }

    public void audioStop() {
        if (this.mediaPlayerHelper != null) {
            this.mediaPlayerHelper.stopAudio();
            this.mediaPlayerHelper.release();
            // Setting it to null makes the next startAudioPlayer build a fresh player.
            this.mediaPlayerHelper = null;
        }
    }
}
