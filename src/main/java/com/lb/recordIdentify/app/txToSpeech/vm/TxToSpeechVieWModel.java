/*
 * Turns the entered text into one exported audio file and reports a single 0–100 progress value to
 * its listener. The text is split into sentence pieces, and a callback loop feeds them one at a
 * time to the Baidu TTS helper: startCompoundAudio starts the engine, initTTSSuccess and each
 * saveAudioFileSuccess call synthesizeNext, and an empty queue hands the saved PCM files to a
 * background concatenation runnable. That runnable is given the Handler, whose messages VMHanlder
 * maps onto progress steps and finally onto compoundComplete. The queues, compoundType and
 * lastPercent are per-job state reset at each start. Preview playback of background audio runs
 * through a lazily created MediaPlayerHelper.
 */
package com.lb.recordIdentify.app.txToSpeech.vm;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.app.txToSpeech.TxToSpeechActivity;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.audio.MediaPlayerHelper;
import com.lb.recordIdentify.baiduHc.BaiduTTSHelper;
import com.lb.recordIdentify.databinding.ActivityTxToSpeechBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;
import com.lb.recordIdentify.ffmpeg.FFmpegHelper;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself as the listener of both helpers, so TTS engine and player events arrive in the
 * overrides below; the TTS callbacks drive the piece-by-piece loop.
 */
public class TxToSpeechVieWModel implements BaiduTTSHelper.BaiduTTSHelperListener, MediaPlayerHelper.MediaPlayerHelperListener {

    private TxToSpeechVieWModelListener  listener;//回调监听
    private BaiduTTSHelper baiduTTSHelper;//语音合成对象
    private MediaPlayerHelper mediaPlayerHelper;//音频播放类
    /**
     * Pieces still to synthesize; synthesizeNext removes from the front until the queue is empty,
     * which starts concatenation.
     */
    private LinkedList<String> ttsTxList = new LinkedList<>();//分割语音合成文字
    /**
     * One entry per piece already sent to the engine, in order; the last entry is the piece in
     * progress, and its filePath holds a timestamp id until saveAudioFileSuccess replaces it with
     * the full .pcm path.
     */
    private LinkedList<AudioFileEntity> ttsAudioEntity = new LinkedList<>();//合成语音文件信息
    private Handler hanlder;//handler
    private String compoundTx;//语音合成文字
    private AudioConcatenativeSynthesisRunnable runnable;//合成runnable
    /**
     * Highest step-1 percentage reported in this job, reset to 0 by startCompoundAudio;
     * compoundTTsTxPercent never returns less than it.
     */
    private volatile int lastPercent;//上个百分比

    //以下为不同的合成类型
    private final int COMPOUND_TYPE_NO_BG_WAV = 1;//无背景音合并导出wav
    private final int COMPOUND_TYPE_NO_BG_MP3 = 2;//无背景音合并导出mp3
    private final int COMPOUND_TYPE_BG_WAV = 3;//有背景音合并导出wav
    private final int COMPOUND_TYPE_BG_MP3 = 4;//有背景音合并导出mp3
    /**
     * Set by startCompoundAudio from whether a background entity exists and from the export type;
     * setCompoundPercent uses it to weight each step.
     */
    private int compoundType;//合成类型

    //////////////////进度百分比
    //1--语音合成进度
    //**************************
    //2--开始语音合并
    //**************************
    //3--转换PCM音频完成 --无背景音合并导出wav
    //**************************
    //3--开始BacklashAnalyse --有背景音合并导出wav
    //4--手动回音消除 --有背景音合并导出wav
    //**************************
    //3--开始BacklashAnalyse --有背景音合并导出mp3
    //4--手动回音消除 --有背景音合并导出mp3
    //5--手动重采样 和 合并 完成 --有背景音合并导出mp3
    //**************************
    //5--合并pcm完成
    //6--FFmpeg转换
    //**************************
    //7--输出完成

    //导出状态
    private String exportType;

    private ActivityTxToSpeechBinding binding;

    private final String TAG = "TxToSpeechVieWModel";
    private int speechBgVolume;//背景音频音量
    private SpeechBgAudioEntity entity;//背景音频实体
    private int startTime;//背景音频开始时间
    private int endTime;//背景音频结束时间

    public TxToSpeechVieWModel(TxToSpeechVieWModelListener listener,ActivityTxToSpeechBinding binding) {
        this.listener = listener;
        this.binding = binding;
        // Handler(Callback) binds to the calling thread's Looper, so the model must be built on a
        // Looper thread such as the UI thread; messages posted from the background runnable are
        // then handled on that thread.
        hanlder = new Handler(new VMHanlder(this));//发送合并消息
        initTTsHelper();
    }

    //初始化语音合成类
    private void initTTsHelper() {
        baiduTTSHelper = new BaiduTTSHelper(this);
        // Defaults of 5 match the initial speed, volume and pitch in TxToSpeechViewBean;
        // setSpeechSet overrides them before a job.
        baiduTTSHelper.setVolume(5);
        baiduTTSHelper.setSpeed(5);
        baiduTTSHelper.setPitch(5);
        // Asks only when the engine's permissions are not yet all granted.
        if (!XXPermissions.isHasPermission(Utils.getContext(), baiduTTSHelper.getPermissions())) {
            requestTTSPermission(baiduTTSHelper.getPermissions());
        }
    }

    @Override
    public void initTTSSuccess() {
        // The engine signals readiness after startInitTts, and that signal starts the first piece.
        synthesizeNext();
    }

    @Override
    public void requestTTSPermission(String[] permission) {
        // The listener must be the TxToSpeechActivity, because it is cast to serve as the host of
        // the permission request.
        XXPermissions.with((TxToSpeechActivity) listener)
                // 申请多个权限
                .permission(permission)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is false when only some of the requested permissions were granted,
                        // and that still counts as refused.
                        if (!all) {
                            listener.noPermission();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (denied.size() > 0) {
                            listener.noPermission();
                        }
                    }
                });
    }

    @Override
    public void saveAudioFileSuccess(String filePath) {
        AudioFileEntity last = ttsAudioEntity.getLast();
        // Matches by the timestamp id passed to synthesize, so only the piece in progress is
        // renamed; for example, id 123 becomes <TTS dir>/tts-123.pcm.
        if (last != null && TextUtils.equals(last.getFilePath(), filePath)) {
            last.setFilePath(AudioUtil.getTTSAudioFilePath() + "/tts-"+filePath+".pcm");
        }
        // Saving one piece triggers the next, which keeps synthesis strictly sequential.
        synthesizeNext();
    }

    @Override
    public void ttsError(int errorCode, String errorMessage) {
        if(listener != null){
            listener.compoundError();
        }
        if(baiduTTSHelper != null){
            baiduTTSHelper.releaseTTS();
        }
        ttsTxList.clear();
        ttsAudioEntity.clear();
        compoundTx = null;
    }

    @Override
    public void ttsProgress(int newProgress, String recordTx) {
        // Progress tagged with an id other than the current piece's is ignored, so late events
        // from a finished piece do not move the bar.
        if(TextUtils.equals(ttsAudioEntity.getLast().getFilePath(),recordTx)) {
            setCompoundPercent(1, compoundTTsTxPercent(newProgress));
        }
    }

    //设置语音参数
    public void setSpeechSet(int selectSpeaker,int volume,int pitch, int speech) {
        // Skipped silently when the helper is null; the speech argument is the one passed to
        // setSpeed.
        if(baiduTTSHelper == null){
            return;
        }
        baiduTTSHelper.setPitch(pitch);
        baiduTTSHelper.setSpeed(speech);
        baiduTTSHelper.setVolume(volume);
        baiduTTSHelper.setSpeaker(selectSpeaker);
    }

    //设置输出 wav mp3
    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    //获取输出类型
    public String getExportType() {
        return exportType;
    }

    public TxToSpeechVieWModelListener getListener() {
        return listener;
    }

    //开始合并音频
    public void startCompoundAudio(String tx) {
        this.compoundTx = tx;
        // Splits on Chinese and ASCII sentence-ending punctuation and drops the marks, e.g.
        // "你好。再见！" gives ["你好", "再见"]; consecutive marks give empty pieces, which synthesizeNext
        // skips.
        String[] txSplit = tx.split("[。！？.!?]");
        ttsTxList.clear();
        ttsAudioEntity.clear();
        lastPercent = 0;
        // String.split drops trailing empty strings, so a text made only of marks yields length 0
        // and the else branch queues it whole; an empty text yields one empty piece.
        if (txSplit.length > 0) {
            // The 512-character limit is checked for every piece.
            for (String piece : txSplit) {
                if(piece.length() > 512){
                    ToastUtils.showShortToast("输入的文字单句太长");
                    // Returns after the queues were already cleared, so any earlier job's data is
                    // gone and the engine is not started.
                    return;
                }
            }
            ttsTxList.addAll(Arrays.asList(txSplit));
        } else {
            if(tx.length() > 512){
                ToastUtils.showShortToast("输入的文字单句太长");
                return;
            }
            ttsTxList.add(tx);
        }

        // exportType must be set before this call because toLowerCase is invoked on it; any value
        // other than wav, in any letter case, selects an mp3 type.
        if(entity == null){//没有背景音
            if(TextUtils.equals(exportType.toLowerCase(),"wav")){
                compoundType = COMPOUND_TYPE_NO_BG_WAV;   
            }else{
                compoundType = COMPOUND_TYPE_NO_BG_MP3;
            }
        }else{
            if(TextUtils.equals(exportType.toLowerCase(),"wav")){
                compoundType = COMPOUND_TYPE_BG_WAV;
            }else{
                compoundType = COMPOUND_TYPE_BG_MP3;
            }
        }
        if (listener != null) {
            listener.startCompounding();
        }
        if (baiduTTSHelper != null) {
            // Work continues asynchronously: the engine's initTTSSuccess callback starts the
            // synthesis loop.
            baiduTTSHelper.startInitTts();
        }

    }

    //==========================================================百度语音合成========================================
    //接着合成下一个
    private void synthesizeNext() {
        // Reports progress before each dequeue; at this point the last entry is finished but
        // excluded from the sum, so the monotonic lastPercent keeps the bar from dropping.
        setCompoundPercent(1,compoundTTsTxPercent(0));
        if (ttsTxList.size() == 0) {
            //结束 开始合并语音音频
            combinationTTSAudio();
            return;
        }
        String first = ttsTxList.removeFirst();
        // Empty pieces, e.g. the one between the two marks in "好。！", are skipped by recursing
        // instead of being sent to the engine.
        if(TextUtils.isEmpty(first)){//空跳过
            synthesizeNext();
            return;
        }
        AudioFileEntity audioFileEntity = new AudioFileEntity();
        audioFileEntity.setRecogTx(first);
        // The millisecond timestamp is the key that ttsProgress and saveAudioFileSuccess match,
        // and it becomes part of the saved file name.
        audioFileEntity.setFilePath(System.currentTimeMillis()+"");
        ttsAudioEntity.add(audioFileEntity);
        baiduTTSHelper.synthesize(first,audioFileEntity.getFilePath());
    }

    //合成语音
    private void combinationTTSAudio() {
        String synthesisFilePath= null;
        // Without a background entity the path stays null, and the runnable receives it along with
        // the time range and volume.
        if(entity != null){
            //背景音频全路径
            synthesisFilePath = AudioUtil.getSpeechBgAudioFilePath()+"/"+entity.getFile_name();
        }
        runnable = new AudioConcatenativeSynthesisRunnable(hanlder,
                ttsAudioEntity,exportType,compoundTx,synthesisFilePath,startTime,endTime,speechBgVolume);
        // Runs off the calling thread; the runnable is kept so canelCompound can cancel it until
        // compoundComplete clears it.
        AppExecutors.getInstance().networkIO().execute(runnable);
    }

    //==========================================================百度语音合成========================================

    //合成完成
    public void compoundComplete(AudioFileEntity audioFileEntity){
        if(baiduTTSHelper != null) {
            // The engine is released once the job ends; the next startCompoundAudio starts it
            // again through startInitTts.
            baiduTTSHelper.releaseTTS();
        }
        runnable = null;
        if(listener != null){
            listener.compoundComplete(audioFileEntity);
        }
    }

    //释放资源
    public void release() {
        if (baiduTTSHelper != null) {
            baiduTTSHelper.release();
        }
        if (hanlder != null) {
            // Dropping queued messages keeps progress and completion from reaching the host after
            // release.
            hanlder.removeCallbacksAndMessages(null);
        }
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.release();
        }
        hanlder = null;
    }

    //合成完成回调
    public class VMHanlder implements Handler.Callback {

        private WeakReference<TxToSpeechVieWModel> vieWModelWeakReference;

        public VMHanlder(TxToSpeechVieWModel vieWModel) {
            vieWModelWeakReference = new WeakReference<>(vieWModel);
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The model is read through a weak reference; if it has been collected, progress
            // messages are dropped.
            TxToSpeechVieWModel txToSpeechVieWModel = vieWModelWeakReference.get();
            // Codes sent by the runnable: -1 is an error with an optional description in obj, and
            // 1 to 6 are progress steps; obj holds an Integer percent for 3, 4 and 5 and the
            // result AudioFileEntity for 6.
            switch (msg.what){
                case -1:
                    //出现异常
                    if(txToSpeechVieWModel != null){
                        txToSpeechVieWModel.getListener().compoundError();
                    }
                    if(msg.obj != null){
                        log("错误："+msg.obj.toString());
                    }
                    break;
                case 1:
                    if(txToSpeechVieWModel != null){
                        // * 2--开始语音合并
                        txToSpeechVieWModel.
                                setCompoundPercent(2,0);
                    }
                    break;
                case 2:
                    if(txToSpeechVieWModel != null){
                        // * 3--转换PCM音频完成
                        // * 3--开始BacklashAnalyse--有背景音的导出wav
                        txToSpeechVieWModel.
                                setCompoundPercent(3,0);
                    }
                    break;
                case 3:
                    if(txToSpeechVieWModel != null){
                        // * 6--FFmpeg转换
                        txToSpeechVieWModel.
                                setCompoundPercent(6,(Integer) msg.obj);
                    }
                    break;
                case 4:
                    if(txToSpeechVieWModel != null){
                        // * 4--手动回音消除--有背景音的导出wav 和 mp3
                        txToSpeechVieWModel.
                                setCompoundPercent(4,(Integer) msg.obj);
                    }
                    break;
                case 5:
                    if(txToSpeechVieWModel != null){
                        // * 5--手动重采样 和 合并 完成 --有背景音合并导出mp3
                        txToSpeechVieWModel.
                                setCompoundPercent(5,(Integer) msg.obj);
                    }
                    break;
                case 6:
                    if(txToSpeechVieWModel != null){
                        // * 7--输出完成
                        txToSpeechVieWModel.
                                setCompoundPercent(7,0);
                        txToSpeechVieWModel.compoundComplete((AudioFileEntity)msg.obj);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    }

    //释放资源，停止合并音频文件
    public void releaseData() {
        // Only clears job data; unlike canelCompound, it stops neither the engine, FFmpeg nor the
        // runnable.
        ttsTxList.clear();
        ttsAudioEntity.clear();
        compoundTx = null;
    }

    //合成进度 语音合成的百分比
    private int compoundTTsTxPercent(int newProgress) {
        long compoundCharLength = 0;
        // Sums the text lengths of every entry except the last, i.e. the finished pieces; with an
        // empty list the bound is -1 and nothing is added.
        for (int i = 0; i < ttsAudioEntity.size()-1; i++) {
            AudioFileEntity audioFileEntity = ttsAudioEntity.get(i);
            compoundCharLength += audioFileEntity.getRecogTx().length();
        }
        // newProgress is treated as characters of the current piece: finished pieces of 5 and 6
        // chars, progress 4 and a 20-char text give (5+6+4)/20*100 = 75; an empty text gives NaN,
        // which the int cast turns into 0.
        int percent = (int) (((double) (compoundCharLength + newProgress) / compoundTx.length()) * 100);
        // The value never goes backwards and is capped at 100 before it is stored.
        if (percent < lastPercent) {
            return lastPercent;
        }
        lastPercent = Math.min(percent, 100);
        return lastPercent;
    }

    private void log(String msg) {
        LogUtils.log(TAG, msg);
    }

    //设置背景音频
    public void setSpeechBg(SpeechBgAudioEntity entity,int starTime,int endTime,int volume) {
        this.endTime = endTime;
        this.entity = entity;
        this.startTime = starTime;
        this.speechBgVolume = volume;
    }

    //按步骤和合成类型换算总进度百分比
    public void setCompoundPercent(int step,int percent) {
        // Maps each step onto a slice of 0–100 by compoundType; for example, with background and
        // mp3, step 1 spans 0–40, step 2 is 40, step 3 is 50, step 4 spans 50–60, step 5 spans
        // 60–80, step 6 spans 80–100 and step 7 is 100.
        int result = 0;
        switch (step){
            case 1:
                result = percent;
                //语音合成进度
                switch (compoundType){
                    case COMPOUND_TYPE_NO_BG_WAV:
                      //无背景音合并导出wav
                        result = (int) (result * 0.9);
                        break;
                    case COMPOUND_TYPE_NO_BG_MP3:
                    case COMPOUND_TYPE_BG_WAV:
                    case COMPOUND_TYPE_BG_MP3:
                        // The other three types give synthesis 40 percent of the bar.
                        result = (int) (result * 0.4);
                        break;
                }
                break;
            case 2:
                //开始语音合并
                switch (compoundType){
                    case COMPOUND_TYPE_NO_BG_WAV:
                        //无背景音合并导出wav
                        result = 90;
                        break;
                    case COMPOUND_TYPE_NO_BG_MP3:
                    case COMPOUND_TYPE_BG_WAV:
                    case COMPOUND_TYPE_BG_MP3:
                        result = 40;
                        break;
                }
                break;
            case 3:
                //转换PCM音频完成
                //开始BacklashAnalyse
                switch (compoundType){
                    case COMPOUND_TYPE_NO_BG_WAV:
                        //无背景音合并导出wav
                        result = 100;
                        break;
                    case COMPOUND_TYPE_NO_BG_MP3:
                        result = 60;
                        break;
                    case COMPOUND_TYPE_BG_WAV:
                    case COMPOUND_TYPE_BG_MP3:
                        result = 50;
                        break;
                }
                break;
            case 4:
                //手动回音消除
                switch (compoundType){
                    case COMPOUND_TYPE_BG_WAV:
                        // Example: echo removal at 50 percent with background wav gives 0.2*50+50
                        // = 60; step 5 for wav then spans 70–100.
                        result = (int) (0.2 * percent + 50);
                        break;
                    case COMPOUND_TYPE_BG_MP3:
                        result = (int) (0.1 * percent + 50);
                        break;
                }
                break;
            case 5:
                //合并pcm完成
                switch (compoundType){
                    case COMPOUND_TYPE_BG_WAV:
                        result = (int) (0.3 * percent + 70);
                        break;
                    case COMPOUND_TYPE_BG_MP3:
                        result = (int) (0.2 * percent + 60);
                        break;
                }
                break;
            case 6:
                //FFmpeg转换
                switch (compoundType){
                    case COMPOUND_TYPE_NO_BG_MP3:
                        // Without background, the mp3 conversion alone fills 60–100, so 50 percent
                        // gives 80.
                        result = (int) (0.4 * percent + 60);
                        break;
                    case COMPOUND_TYPE_BG_MP3:
                        result = (int) (0.2 * percent + 80);
                        break;
                }
                break;
            case 7:
                //输出完成
                result = 100;
                break;
        }
        if(listener != null){
            listener.compoundpercent(result);
        }
    }

    //取消合成
    public void canelCompound() {
        // Stops each stage that may be running: the TTS engine, any FFmpeg command and the
        // concatenation runnable; the queues stay as they are.
        if(baiduTTSHelper != null){
            baiduTTSHelper.releaseTTS();
        }
        FFmpegHelper.getInstance().canelCmd();
        //runnable是否还在执行
        if(runnable != null){
            AppExecutors.getInstance().canelTask(runnable);
        }
    }

    //播放音频
    public void startAudioPlayer(String file) {
        if(mediaPlayerHelper == null){
            mediaPlayerHelper = new MediaPlayerHelper();
            mediaPlayerHelper.setMediaPlayerHelperListener(this);
        }
        // A different file stops the current one and is loaded, and playback then starts in
        // prepared; the same file toggles between pause and play instead.
        if (!TextUtils.equals(mediaPlayerHelper.getCurrentMediaPlayerResource(), file)) {
            mediaPlayerHelper.stopAudio();
            mediaPlayerHelper.setMediaPlayerDataSource(file);
        } else {
            //当前选择的和播放的是同一个文件
            audioAction();
        }
    }

    @Override
    public void prepared(long duration) {
        // Called by the helper once the source loaded by startAudioPlayer is ready.
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.startAudio();
        }
    }

    @Override
    public void audioPlayComplete() {
        if(listener != null){
            listener.bgAudioPlayComplete();
        }
    }

    @Override
    public void audioStatus(int status) {

    }

    @Override
    public void currentPosition(long position) {

    }

    @Override
    public void audioFFt(byte[] data) {

    }

    public void audioAction() {
        if(mediaPlayerHelper != null){
            //状态2为正在播放，播放中则暂停
            if(mediaPlayerHelper.getStatus() == 2){
                mediaPlayerHelper.pauseAudio();
            }else{
                mediaPlayerHelper.startAudio();
            }
        }
    }

    public void audioStop() {
        if(mediaPlayerHelper != null) {
            // After release the helper is dropped, so the next startAudioPlayer builds a fresh
            // one.
            mediaPlayerHelper.stopAudio();
            mediaPlayerHelper.release();
            mediaPlayerHelper = null;
        }
    }

}
