/*
 * Sits between the Ali recognizer and a UI callback. It maps numeric action codes to calls on
 * AliRecognizerManager, builds the running transcript in recogTx with line and paragraph breaks,
 * and reports every event as a RecogEntity through IRecogResultCallBack. When recording finishes,
 * it merges the PCM parts into a WAV file on a pool thread and saves an AudioFile row through
 * Room, then reports the new id. initRecog must run first, because until then the action methods
 * report failure.
 */
package com.caldedor.tool.ali;

import android.text.TextUtils;

import com.caldedor.tool.ui.act.bean.RecogEntity;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.caldedor.tool.utils.PcmToWavUtils;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.ThreadPoolManager;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class RecogManager implements AliRecognizerHelperListener {
    /**
     * Created lazily by initRecog; while it is null, every action helper returns false.
     */
    AliRecognizerManager aliRecognizerManager;
    /**
     * Holds only final sentences; partial text is added to outgoing entities and never stored
     * here.
     */
    private StringBuffer recogTx = new StringBuffer();
    private IRecogResultCallBack recogResultCallBack;
    /**
     * Time of the previous final result in ms; 0 means there is none, which turns off the gap line
     * break.
     */
    private long lastRecogFinalResultTime;
    /**
     * Threshold multiplier: a paragraph break is added once the text length exceeds 100 *
     * warpCount.
     */
    private int warpCount = 1;
    private static final long warpMaxTimeDuration = 5 * 1000;
    /**
     * Each entry is "time;length", the payload begin time and the transcript length after that
     * sentence was appended.
     */
    private List<String> recogTimeDuration = new LinkedList<>();
    /**
     * Last value passed to recogStatus, using the codes in the comment.
     */
    private int recogStatus;//0空闲 1初始化完成 2开始说话 3录音结束 4录音失败 5录音完成  6识别失败
    /**
     * Set by actionSave and used up once by recordFinish.
     */
    private String wavFileName;
    public RecogManager(IRecogResultCallBack recogResultCallBack) {
        this.recogResultCallBack = recogResultCallBack;
    }

    public void initRecog() {
        if (aliRecognizerManager == null) {
            aliRecognizerManager = new AliRecognizerManager(this);
        }
        aliRecognizerManager.initRecog();
    }

    //    2status 3start 4pause 5stop 10cancel
    public void recogAction(int action) {
        // Codes follow the comment above; any other value is ignored.
        switch (action) {
            case 2:
                if (aliRecognizerManager != null) {
                    // Reports the last stored status as well as success.
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION, true, recogStatus));
                } else {
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION, false));
                }
                break;
            case 3:
                boolean isStartSuccess = startRecog();
                if (!isStartSuccess) {
                    recogCallBack(new RecogEntity(RecogEntity.START_RECOG, false));
                }
                break;
            case 4:
                if (recogStatus == 2) {
                    // Pause is honoured only while status is 2; clearing the timestamp means the
                    // pause length does not trigger a gap line break after resuming.
                    lastRecogFinalResultTime=0;
                    boolean isPauseSuccess = pasuseRecog();
                    if (!isPauseSuccess) {
                        recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, false));
                    }
                }
                break;
            case 5:
                boolean isStopSuccess = stopRecog();
                if (!isStopSuccess) {
                    recogCallBack(new RecogEntity(RecogEntity.STOP_RECOG, false));
                }
                break;
            case 10:
                canelRecog();
                break;
        }
    }


    /**
     * Replaces the transcript with edited content and lines up warpCount with its length, for
     * example 250 chars gives 250/100+1 = 3, so the next break comes after 300, and 99 chars gives
     * 1.
     */
    public void reEditContent(String content) {
        recogTx.setLength(0);
        recogTx.append(content);
        if (content.length()<100){
            warpCount=1;
        }else {
            warpCount =content.length()/100+1;
        }
    }

    public void actionSave(String wavFileName) {
        if (aliRecognizerManager != null) {
            // The name is kept only when a recognizer exists, and recordFinish uses it when the
            // PCM parts arrive.
            this.wavFileName=wavFileName;
            aliRecognizerManager.stopRecog();
        }
    }

    /**
     * Clearing the callback makes recogCallBack drop any event that arrives after release.
     */
    public void release() {
        lastRecogFinalResultTime=0;
        warpCount = 1;
        recogResultCallBack = null;
        if (aliRecognizerManager != null) {
            aliRecognizerManager.release();
        }
    }

    public void actionLanguageChange(String appKey) {
        if (aliRecognizerManager != null) {
            aliRecognizerManager.setLanguageAppkey(appKey);
        }
    }

    @Override
    public boolean isHasePermission(String[] permission) {
        // Always returns false.
        return false;
    }

    @Override
    public void initRecogFaile() {
        recogCallBack(new RecogEntity(RecogEntity.INIT_RECOG, false));
    }

    @Override
    public void recogTempResult(String str) {
        LogUtils.e("cccccccc识别临时结果："+str);
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        // The partial is shown after the stored text without being stored, so the next partial
        // replaces it.
        recogEntity.setRecogTx(recogTx.toString() + str);
        recogEntity.setRecogTx_temp(str);
        recogCallBack(recogEntity);
        LogUtils.e("bbbbbb识别临时结果_内容："+recogEntity.getRecogTx());
        LogUtils.e("bbbbbb识别临时结果_内容_临时："+recogEntity.getRecogTx_temp());
    }

    @Override
    public void recogFinalResult(String str) {
        handleFinalResult(str);
    }

    @Override
    public void recogFinalResult(String str, long timeLong) {//识别完成后返回
        handleFinalResult(str);
        // Added after handleFinalResult, so the length includes the new sentence and any breaks.
        recogTimeDuration.add(timeLong + ";" + recogTx.toString().length());
    }

    private void handleFinalResult(String str) {
        LogUtils.e("cccccccc识别最终结果："+str);
        long currentRecoTime = System.currentTimeMillis();
        // Example: previous result at 10000 ms and now 16000 ms gives a gap of 6000, which is over
        // 5000, so a line break comes before the sentence.
        if ((lastRecogFinalResultTime > 0) && (currentRecoTime - lastRecogFinalResultTime > warpMaxTimeDuration)) {
            recogTx.append("  ");
            recogTx.append("\n");
        }
        recogTx.append(str);
        //处理分段
        if (recogTx.toString().length() > 100 * warpCount) {
            recogTx.append("  ");
            recogTx.append("\n\n");
            warpCount++;
        }
        // The time is read again after appending, so the next gap is measured from here.
        lastRecogFinalResultTime = System.currentTimeMillis();
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        recogEntity.setRecogTx(recogTx.toString());
        recogEntity.setRecogTx_temp(str);
        recogCallBack(recogEntity);
        LogUtils.e("回调的整体内容" + recogEntity.getRecogTx());
    }


    @Override
    public void recogVolume(int volume) {
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recogEntity.setRecogVolume(volume);
        recogCallBack(recogEntity);
    }

    @Override
    public void recogData(byte[] data) {
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recogEntity.setRecogData(data);
        recogCallBack(recogEntity);
    }

    //0空闲 1初始化完成 2开始说话 3录音结束 4录音失败 5录音完成 6识别失败 7没说话
    @Override
    public void recogStatus(int status) {
        // Stored before dispatch, so getRecogStatus already returns the new value inside the
        // callback.
        recogStatus = status;
        LogUtils.e("识别状态："+status);
        switch (status) {
            case 1:
                recogCallBack(new RecogEntity(RecogEntity.INIT_RECOG, true));
                break;
            case 2:
                recogCallBack(new RecogEntity(RecogEntity.START_RECOG, true));
                break;
            case 4:
                recogCallBack(new RecogEntity(RecogEntity.STOP_RECOG, true));
                break;
            case 5:
                // Status 5 clears the transcript before the reset event goes out.
                cleanResult();
                recogCallBack(new RecogEntity(RecogEntity.RECOG_RESET, true));
                break;
            case 6:
            case 7:
                recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, true));
                break;
        }
        // After reporting the pause, a failure (6) also stops the recognizer.
        if (status==6){
            aliRecognizerManager.stopRecog();
        }
    }

    @Override
    public void recogTime(long recogTime) {
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_TIME, true);
        recogEntity.setRecogTime(recogTime);
        recogCallBack(recogEntity);
    }

    @Override
    public void recordFinish(List<String> recogPcmfilePathList) {
        // A null or empty list does nothing and leaves wavFileName set.
        if (recogPcmfilePathList!=null&&recogPcmfilePathList.size()>0){
            // Without a saved name, the file is named from the current time.
            final String fileName = TextUtils.isEmpty(wavFileName)
                    ? DateUtils.getFileNameTime(System.currentTimeMillis())+".wav" : wavFileName;
            // Cleared before the task is queued, so a later recording falls back to a timestamp
            // name.
            wavFileName = null;
            ThreadPoolManager.get().execute(() -> {
                // The WAV goes into the audio directory, while only fileName is stored on the
                // record.
                File file =  new File(FileUtils.getAudioFilePath(),fileName);
                boolean isSuccess=PcmToWavUtils.mergePCMFilesToWAVFile(recogPcmfilePathList,file.getAbsolutePath());
                // A failed merge sends no callback.
                if (isSuccess){
                    long fileSize= FileSizeUtil.getFileSize(file.getAbsolutePath());
                    long duration=AudioUtil.getAudioDuration(file.getAbsolutePath());
                    AudioFile audioFile=new AudioFile();
                    audioFile.setFilePath(fileName);
                    audioFile.setCreateTime(System.currentTimeMillis());
                    audioFile.setImport(false);
                    audioFile.setUserId(UserBiz.get().getUserId()+"");
                    audioFile.setAudioFileType(1);
                    // recogTx is read when the task runs, and empty text leaves the record's text
                    // unset.
                    if (!TextUtils.isEmpty(recogTx.toString())){
                        audioFile.setRecogTx(recogTx.toString());
                    }
                    audioFile.setDuration(duration);
                    audioFile.setFileSize(fileSize);
                    RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                        @Override
                        public void onSuccess(Long data) {
                            // The Long id is parsed as an int, so an id above Integer.MAX_VALUE
                            // throws NumberFormatException.
                            int audioId = Integer.parseInt(String.valueOf(data));
                            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, true,audioId));
                        }
                        @Override
                        public void onFailure(Throwable throwable) {
                            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
                        }
                    },audioFile);
                }
            });
        }

    }

    /**
     * Like pasuseRecog and stopRecog, it returns false only when initRecog has not yet created the
     * manager.
     */
    private boolean startRecog() {
        if (aliRecognizerManager != null) {
            aliRecognizerManager.startRecog();
            return true;
        } else {
            return false;
        }
    }

    public boolean pasuseRecog() {
        if (aliRecognizerManager != null) {
            aliRecognizerManager.pauseRecorg();
            return true;
        } else {
            return false;
        }
    }

    private boolean stopRecog() {
        if (aliRecognizerManager != null) {
            aliRecognizerManager.stopRecog();
            return true;
        } else {
            return false;
        }
    }

    public void canelRecog() {
        if (aliRecognizerManager != null) {
            aliRecognizerManager.canelRecog();
        }
    }

    /**
     * The null check drops events once release has cleared the callback.
     */
    private void recogCallBack(RecogEntity recogEntity) {
        if (recogResultCallBack != null) {
            this.recogResultCallBack.recogResult(recogEntity);
        }
    }

    /**
     * Resets the transcript, break counter and timing list but leaves lastRecogFinalResultTime
     * alone.
     */
    public void cleanResult() {
        recogTx.setLength(0);
        warpCount = 1;
        recogTimeDuration.clear();
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public interface IRecogResultCallBack {
        void recogResult(RecogEntity recogEntity);
    }
}
