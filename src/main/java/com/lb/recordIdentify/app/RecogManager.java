/*
 * Drives an AliRecognizerV2Manager and converts its listener events into RecogEntity objects for
 * one IRecogResultCallBack. Final results are appended to a shared text buffer that gets line
 * breaks after a pause in speech or on each 100-character step. recogAction takes numeric commands
 * from the UI, and the listener reports status codes that recogStatus stores. The manager also
 * keeps PCM chunks, which actionSave merges into a WAV file on the disk executor and records with
 * the text and per-result timing rows. initRecog must run before the other actions; until it does,
 * they report failure or do nothing.
 */
package com.lb.recordIdentify.app;

import android.text.TextUtils;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.aliRecord.AliRecognizerHelperListener;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.AliRecognizerV2Manager;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.audio.PcmToWavUtils;
import com.lb.recordIdentify.db.dao.RealTimeRecogDurationDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.RealTimeRecogDurationEntity;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.thread.AppExecutors;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RecogManager implements AliRecognizerHelperListener {
    private AliRecognizerV2Manager aliRecognizerV2Manager;
    /**
     * Last status code the recognizer reported; recogAction and actionLanguageChange read it to
     * test for the started state 2.
     */
    private int recogStatus;
    /**
     * Accumulated final text, including any inserted line breaks; it is cleared only by
     * cleanResult or replaced by reEditContent.
     */
    private StringBuffer recogTx = new StringBuffer();
    /**
     * One entry per timed final result, formatted "duration;textLength" so saveRecogProcess can
     * split it on ';'.
     */
    private List<String> recogTimeDuration = new LinkedList<>();
    private String recogFile; //需要识别的录音文件
    /**
     * Next wrap threshold in hundreds of characters: a wrap is added once the text is longer than
     * warpCount * 100.
     */
    private int warpCount = 1;
    /**
     * Time of the previous final result in milliseconds, where 0 means there is none yet, so no
     * gap-based wrap is added.
     */
    private long lastRecogFinalResultTime;
    private IRecogResultCallBack recogResultCallBack;
    private static final long warpMaxTimeDuration = 1000 * 5;
    private static final long stopRecorgMaxTimeDuration = 1000 * 10;

    public RecogManager(IRecogResultCallBack recogResultCallBack) {
        this.recogResultCallBack = recogResultCallBack;
    }


    /**
     * Builds the manager once, with this object as its listener; later calls reuse it and only
     * reapply the source file and re-run initRecog.
     */
    public void initRecog() {
        if (aliRecognizerV2Manager == null) {
            aliRecognizerV2Manager = new AliRecognizerV2Manager(this);
        }
        // A source file is passed only when set and non-empty, so setRecogFile must come before
        // initRecog to take effect.
        if (!TextUtils.isEmpty(recogFile)) {
            aliRecognizerV2Manager.setInSourceFile(recogFile);
        }
        aliRecognizerV2Manager.initRecog();
    }

    public void setRecogFile(String recogFile) {
        this.recogFile = recogFile;
    }

    /**
     * 开始识别
     */
    private boolean startRecog() {
        if (aliRecognizerV2Manager != null) {
            aliRecognizerV2Manager.startRecog();
            return true;
        }
        return false;
    }

    /**
     * 暂停识别
     */
    public boolean pasuseRecog() {
        if (aliRecognizerV2Manager != null) {
            aliRecognizerV2Manager.pauseRecorg();
            return true;
        }
        return false;
    }

    /**
     * 结束识别
     */
    private boolean stopRecog() {
        if (aliRecognizerV2Manager != null) {
            aliRecognizerV2Manager.stopRecog();
            return true;
        }
        return false;
    }


    /**
     * Clearing the callback makes recogCallBack drop every later event; the recognized text and
     * timing list are kept.
     */
    public void release() {
        lastRecogFinalResultTime = 0;
        warpCount = 1;
        recogResultCallBack = null;
        if (aliRecognizerV2Manager != null) {
            aliRecognizerV2Manager.release();
        }
    }

    /**
     * 取消
     */
    public void canelRecog() {
        if (aliRecognizerV2Manager != null) {
            aliRecognizerV2Manager.canelRecog();
        }
    }


    /**
     * 清空结果
     */
    public void cleanResult() {
        // Resets the wrap threshold together with the text, so the next 100 characters of new text
        // trigger the first wrap again.
        recogTx.setLength(0);
        warpCount = 1;
        recogTimeDuration.clear();
    }

    /**
     * 录音识别控制
     */
    public void recogAction(int action) {
        // A failure entity is sent only when there is no manager; on success the confirming entity
        // arrives later through recogStatus.
        switch (action) {
            //开始录音
            case 3: {
                if (!startRecog()) {
                    recogCallBack(new RecogEntity(RecogEntity.START_RECOG, false));
                }
            }
            break;
            //暂停录音
            case 4: {
                // Pause acts only while started (status 2). Zeroing the last-result time stops the
                // first result after resuming from getting a wrap merely because of the pause gap.
                if(recogStatus == 2) {
                    lastRecogFinalResultTime = 0;
                    if (!pasuseRecog()) {
                        recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, false));
                    }
                }
            }
            break;
            //结束录音
            case 5: {
                if (!stopRecog()) {
                    recogCallBack(new RecogEntity(RecogEntity.STOP_RECOG, false));
                }
            }
            break;
            //取消录音
            case 10: {
                canelRecog();
            }
            break;

            // Reports the current status code, or failure when initRecog has not run.
            case 2: {
                if (aliRecognizerV2Manager != null) {
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION,true,recogStatus));

                } else {
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION,false));
                }
            }
            break;


        }
    }



    private void recogCallBack(RecogEntity recogEntity) {
        if (recogResultCallBack != null) {
            recogResultCallBack.recogResult(recogEntity);
        }
    }

    /**
     * Merges the recognizer's PCM chunks into a WAV named fileName under the audio folder, stores
     * it with the current text, and sends RECOG_SAVE on the main thread. With no manager or no
     * chunks it fails at once on the calling thread.
     */
    public void actionSave(String fileName) {
        if (aliRecognizerV2Manager != null) {
            List<String> pcmList = aliRecognizerV2Manager.getPcmList();
            if(pcmList != null && pcmList.size() > 0) {
                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        File outFile = new File(AudioUtil.getAudioFilePath(), fileName);
                        if (PcmToWavUtils.mergePCMFilesToWAVFile(pcmList, outFile.getAbsolutePath())) {
                            long fileSize = FileSizeUtil.getFileSize(outFile.getAbsolutePath());
                            //保存到数据库
                            AudioFileEntity entity1 = AudioUtil.saveNewAudioFile(fileName,false,1, recogTx.toString(),
                                    fileSize, AudioUtil.getAudioDuration(outFile.getAbsolutePath()));
                            //保存过程数据
                            saveRecogProcess(fileName);
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_SAVE, true);
                                    // On success the saved entity is sent as JSON in the recogTx
                                    // field, not as recognized text.
                                    recogEntity.setRecogTx(JsonHelper.formatJson(entity1));
                                    recogCallBack(recogEntity);
                                }
                            });

                        } else {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
                                }
                            });
                        }

                    }
                });
            } else {
                recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
            }


        } else {
            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
        }

    }

    /**
     * Same as actionSave(String), but it names the file from the current time plus ".wav" and
     * sends no callback after the disk work; an empty chunk list also sends nothing.
     */
    public void actionSave() {
        if (aliRecognizerV2Manager != null) {
            List<String> pcmList = aliRecognizerV2Manager.getPcmList();
            if(pcmList != null && pcmList.size() > 0){
                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        String fileName = DateUtils.getFileNameTime(System.currentTimeMillis()) + ".wav";
                        File outFile = new File(AudioUtil.getAudioFilePath(), fileName);
                        if (PcmToWavUtils.mergePCMFilesToWAVFile(pcmList, outFile.getAbsolutePath())) {
                            long fileSize = FileSizeUtil.getFileSize(outFile.getAbsolutePath());
                            //保存到数据库
                            AudioUtil.saveNewAudioFile(fileName,false,1, recogTx.toString(), fileSize,
                                    AudioUtil.getAudioDuration(outFile.getAbsolutePath()));
                            //保存识别过程
                            saveRecogProcess(fileName);

                        }

                    }
                });
            }

        } else {
            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
        }

    }

    /**
     * Turns each "duration;length" entry into a row linked to the WAV name and saves them all
     * together; an empty list still calls saveAll.
     */
    private  void saveRecogProcess(String wavFileName){
        //时间，长度
        List<RealTimeRecogDurationEntity>  list = new ArrayList<>();
        for(String process : recogTimeDuration){
            String[] multiple = process.split(";");
            RealTimeRecogDurationEntity durationEntity = new RealTimeRecogDurationEntity();
            durationEntity.setRecofFilePath(wavFileName);
            durationEntity.setRecogDuration(Long.parseLong(multiple[0]));
            durationEntity.setRecogFinalSize(Integer.parseInt(multiple[1]));
            list.add(durationEntity);
        }
        RealTimeRecogDurationDao.saveAll(list);


    }

    /**
     * 语言改变
     */
    public void actionLanguageChange(AliRecognizerLanguage languageBean) {
        // A running recognizer (status 2) is paused before the app key changes; the caller must
        // start it again.
        RecogEntity recogEntity;
        if (aliRecognizerV2Manager != null) {
            if (recogStatus == 2) {
                aliRecognizerV2Manager.pauseRecorg();
            }
            aliRecognizerV2Manager.setLanguageAppkey(languageBean.getKey());
            recogEntity = new RecogEntity(RecogEntity.RECOG_CHANGE_LANGUAGE, true);
            recogEntity.setLanguageBean(languageBean);
        } else {
            recogEntity = new RecogEntity(RecogEntity.RECOG_CHANGE_LANGUAGE, false);
        }
        recogCallBack(recogEntity);
    }
    /**
     * 语言改变
     */
    public void actionLanguageChange(String languageAppkey) {
        RecogEntity recogEntity;
        if (aliRecognizerV2Manager != null) {
            if (recogStatus == 2) {
                aliRecognizerV2Manager.pauseRecorg();
            }
            aliRecognizerV2Manager.setLanguageAppkey(languageAppkey);
            recogEntity = new RecogEntity(RecogEntity.RECOG_CHANGE_LANGUAGE, true);
        } else {
            recogEntity = new RecogEntity(RecogEntity.RECOG_CHANGE_LANGUAGE, false);
        }
        recogCallBack(recogEntity);
    }


    @Override
    public boolean isHasePermission(String[] permissions) {
        return XXPermissions.isHasPermission(Utils.getContext(), permissions);
    }

    @Override
    public void initRecogFaile() {
        log("识别临时失败");
        recogCallBack(new RecogEntity(RecogEntity.INIT_RECOG, false));
    }

    @Override
    public void recogTempResult(String text) {
        // The temporary text is shown after the committed text without being added to recogTx, so
        // the next temporary or final result replaces it.
        log("识别临时结果：" + text);
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        recogEntity.setRecogTx(recogTx.toString() + text);
        recogEntity.setRecogTx_temp(text);
        recogCallBack(recogEntity);
    }

    @Override
    public void recogData(byte[] recogData) {
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recogEntity.setRecogData(recogData);
        recogCallBack(recogEntity);
    }

    @Override
    public void recogFinalResult(String text) {
        handleFinalResult(text);
    }

    @Override
    public void recogFinalResult(String text, long recogDuration) {
        // After the text is appended, the entry records this result's duration with the total text
        // length, wraps included.
        handleFinalResult(text);
        //记录识别时间
        recogTimeDuration.add(recogDuration+";" + recogTx.toString().length());
    }


    /**
     * 处理最终识别结果
     */
    private void handleFinalResult(String text) {
        log("识别最终结果：" + text);
        long currentTime = System.currentTimeMillis();
        // Wrap example: with warpCount 1, a 40-character result after an 80-character buffer gives
        // 120 > 100, so "  \n" is added and warpCount becomes 2; the next wrap waits for more than
        // 200 characters. A gap of over five seconds since the previous result adds a wrap before
        // the new text.
        if (lastRecogFinalResultTime > 0) {
            //超过5秒自动换行
            if ((currentTime - lastRecogFinalResultTime) > warpMaxTimeDuration) {
                recogTx.append("  ");
                recogTx.append("\n");
            }

        }
        recogTx.append(text);
        //识别文本大于100个字符，自动换行
        int textLength = recogTx.toString().length();
        if (textLength > warpCount * 100) {
            recogTx.append("  ");
            recogTx.append("\n");
            warpCount++;
        }

        // The clock is read after appending, so the gap is measured from when this result was
        // handled.
        lastRecogFinalResultTime = System.currentTimeMillis();
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        recogEntity.setRecogTx(recogTx.toString());
        recogEntity.setRecogTx_temp(text);
        recogCallBack(recogEntity);
    }

    @Override
    public void recogVolume(int volume) {
        log("识别音量：" + volume);
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recogEntity.setRecogVolume(volume);
        recogCallBack(recogEntity);
    }

    @Override
    public void recogStatus(int recogStatus) {
        this.recogStatus = recogStatus;
        log("识别状态：" + recogStatus);
        // Status 6 and 7 both report PAUSE_RECOG; status 5 also wipes the text and timing list
        // before reporting RECOG_RESET.
        switch (recogStatus) {
            //识别就绪
            case 1: {
                recogCallBack(new RecogEntity(RecogEntity.INIT_RECOG, true));
            }
            break;
            //识别开始
            case 2: {
                recogCallBack(new RecogEntity(RecogEntity.START_RECOG, true));
            }
            break;

            case 4: {
                recogCallBack(new RecogEntity(RecogEntity.STOP_RECOG, true));
            }
            break;

            //取消
            case 5: {
                //清除识别结果
                cleanResult();
                recogCallBack(new RecogEntity(RecogEntity.RECOG_RESET, true));
            }
            break;

            case 6: {
                recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, true));
            }
            break;

            case 7: {
                recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, true));
            }
            break;


        }

        // 状态6时同时结束识别
        if(recogStatus == 6){
            // This calls the manager directly, not the stopRecog wrapper, so no failure entity can
            // be sent here.
            aliRecognizerV2Manager.stopRecog();
        }



    }

    public int getRecogStatus() {
        return recogStatus;
    }

    @Override
    public void recogTime(long time) {
        RecogEntity recogEntity = new RecogEntity(RecogEntity.RECOG_TIME, true);
        recogEntity.setRecogTime(time);
        recogCallBack(recogEntity);
    }

    /**
     * 是否保存文件
     */
    public void openFileCache(boolean isSave){
        if(aliRecognizerV2Manager != null){
            aliRecognizerV2Manager.setCacheFileEnable(isSave);
        }
    }

    /**
     * Replaces the text with user-edited content and sets the threshold to the next 100 boundary:
     * 250 characters give 250 / 100 + 1 = 3, so the next wrap waits for more than 300 characters.
     */
    public void reEditContent(String content) {
        recogTx.setLength(0);
        recogTx.append(content);
        if (content.length() < 100) {
            warpCount = 1;
        } else {
            warpCount = content.length() / 100 + 1;
        }

    }


    /**
     * Receives every entity this class emits. Listener events are passed on in the thread they
     * arrive on; save results arrive on the main thread.
     */
    public interface IRecogResultCallBack {
        void recogResult(RecogEntity recogEntity);
    }


    private static void log(String logTxt) {
    }
}
