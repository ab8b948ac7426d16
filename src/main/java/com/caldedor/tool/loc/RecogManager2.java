/*
 * Drives a LocRecognizerManager and turns its listener events into RecogEntity messages for a
 * single result callback, while building up recognized text in a buffer. Actions arrive through
 * recogAction; status, partial and final results, volume, time and finished recordings arrive
 * through the listener methods. Final results go into the buffer, with line breaks after long
 * pauses and roughly every hundred characters. That text is saved with the merged WAV file when a
 * recording finishes. initRecog must run first, because it creates the manager every action checks
 * for.
 */
package com.caldedor.tool.loc;

import android.text.TextUtils;

import com.caldedor.tool.ali.AliRecognizerHelperListener;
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

public class RecogManager2 implements AliRecognizerHelperListener {
    /**
     * Wall-clock millis of the last final result; zero means there is no previous result, so no
     * pause line break is added.
     */
    private long lastRecogFinalResultTime;
    private final static long warpMaxTimeDuration = 5000;
    private int recogStatus;
    /**
     * Committed text from final results or an edit, including inserted breaks; partial results are
     * never stored here.
     */
    private StringBuffer recogTx = new StringBuffer();
    /**
     * Size-break counter: a break is added once the text exceeds warpCount * 100 characters.
     */
    private int warpCount = 1;
    /**
     * Name set by actionSave for the next finished recording; recordFinish consumes and clears it.
     */
    private String wavFileName;
    /**
     * One "size;textLength" entry per final result that carries a size; cleanResult clears it.
     */
    private List<String> recogTimeDuration = new LinkedList<>();

    public RecogManager2(IRecogResultCallBack recogResultCallBack) {
        this.recogResultCallBack = recogResultCallBack;
    }

    // 识别结果回调接口;
    public interface IRecogResultCallBack {
        void recogResult(RecogEntity entity);
    }

    private IRecogResultCallBack recogResultCallBack;

    /**
     * Creates the recognizer manager only on the first call and initialises it on every call.
     */
    public void initRecog() {
        if (LocRecognizerManager == null) {
            LocRecognizerManager = new LocRecognizerManager(this);
        }
        this.LocRecognizerManager.initRecog();
    }

    /**
     * Codes: 2 reports whether a manager exists plus the current status, 3 starts, 4 pauses, 5
     * stops and 10 cancels; unknown codes are ignored.
     */
    public void recogAction(final int action) {
        switch (action) {
            case 2:
                if (LocRecognizerManager != null) {
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION, true, recogStatus));
                } else {
                    recogCallBack(new RecogEntity(RecogEntity.ALI_RECOG_STATUS_FOR_ACTION, false));
                }
                break;
            case 3:
                if (!startRecog()) {
                    recogCallBack(new RecogEntity(RecogEntity.START_RECOG, false));
                }
                break;
            case 4:
                // Pausing is only tried while status is 2, which is reported as START_RECOG;
                // clearing the last result time keeps the first result after resuming from getting
                // a pause line break.
                if (recogStatus == 2) {
                    lastRecogFinalResultTime = 0;
                    if (!pasuseRecog()) {
                        recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, false));
                    }
                }
                break;
            case 5:
                if (!stopRecog()) {
                    recogCallBack(new RecogEntity(RecogEntity.STOP_RECOG, false));
                }
                break;
            case 10:
                canelRecog();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the buffer with the edited text and sets the break counter from its length, e.g.
     * 250 characters gives 250 / 100 + 1 = 3, so the next size break comes after 300 characters;
     * under 100 gives 1.
     */
    public void reEditContent(String editStr) {
        recogTx.setLength(0);
        recogTx.append(editStr);
        if (editStr.length() < 100) {
            warpCount = 1;
        } else {
            warpCount = editStr.length() / 100 + 1;
        }
    }

    /**
     * The name is stored before stopping so that recordFinish, which runs when the recording ends,
     * can name the WAV file with it; without a manager the name is not kept.
     */
    public void actionSave(final String wavFileName) {
        if (LocRecognizerManager != null) {
            this.wavFileName = wavFileName;
            LocRecognizerManager.stopRecog();
        }
    }

    /**
     * Clearing the callback makes recogCallBack discard any event that still arrives; the text
     * buffer itself is kept.
     */
    public void release() {
        lastRecogFinalResultTime = 0;
        warpCount = 1;
        recogResultCallBack = null;
        if (LocRecognizerManager != null) {
            LocRecognizerManager.release();
        }
    }

    // *************************************AliRecognizerHelperListener
    // api_start*************************************//

    @Override
    public boolean isHasePermission(String[] permissions) {
        return false;
    }

    @Override
    public void initRecogFaile() {
        recogCallBack(new RecogEntity(RecogEntity.INIT_RECOG, false));
    }

    @Override
    public void recogTempResult(String tempResult) {
        // Partial text is shown after the committed buffer but not appended, so the next partial
        // or final result replaces it.
        LogUtils.e("cccccccc识别临时结果：" + tempResult);
        RecogEntity recordEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        recordEntity.setRecogTx(recogTx.toString() + tempResult);
        recordEntity.setRecogTx_temp(tempResult);
        recogCallBack(recordEntity);
        LogUtils.e("bbbbbb识别临时结果_内容：" + recordEntity.getRecogTx());
        LogUtils.e("bbbbbb识别临时结果_内容_临时：" + recordEntity.getRecogTx_temp());
    }

    @Override
    public void recogFinalResult(String finalResult) {
        handleFinalResult(finalResult);
    }

    @Override
    public void recogFinalResult(String finalResult, long src_size) {
        handleFinalResult(finalResult);
        // Pairs the source size with the buffer length after appending, e.g. "48000;120".
        recogTimeDuration.add(src_size + ";" + recogTx.toString().length());
    }

    private void handleFinalResult(String finalResult) {
        LogUtils.e("cccccccc识别最终结果：" + finalResult);
        // Example: if the previous result came 6000 ms ago (over 5000), the text first gets two
        // spaces and a newline; if it then passes 100 characters with warpCount 1, it gets two
        // spaces and a blank line, and warpCount becomes 2, which moves the next size break to
        // 200.
        long finalDiff = System.currentTimeMillis();
        // 距上次最终结果超过间隔时间则换行;
        if (lastRecogFinalResultTime > 0 && (finalDiff - lastRecogFinalResultTime) > warpMaxTimeDuration) {
            recogTx.append("  ");
            recogTx.append("\n");
        }

        recogTx.append(finalResult);
        if (recogTx.toString().length() > warpCount * 100) {
            recogTx.append("  ");
            recogTx.append("\n\n");
            warpCount++;
        }
        // The time is taken after appending, so the next gap is measured from when this result was
        // handled.
        lastRecogFinalResultTime = System.currentTimeMillis();
        RecogEntity recordEntity = new RecogEntity(RecogEntity.RECOG_RESULT, true);
        recordEntity.setRecogTx(recogTx.toString());
        recordEntity.setRecogTx_temp(finalResult);
        recogCallBack(recordEntity);
        LogUtils.e("回调的整体内容" + recordEntity.getRecogTx());
    }

    @Override
    public void recogVolume(int volume) {
        RecogEntity recordEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recordEntity.setRecogVolume(volume);
        recogCallBack(recordEntity);
    }

    @Override
    public void recogData(byte[] data) {
        RecogEntity recordEntity = new RecogEntity(RecogEntity.RECOG_VOLUME, true);
        recordEntity.setRecogData(data);
        recogCallBack(recordEntity);
    }

    @Override
    public void recogStatus(int status) {
        // Stored before dispatch so that getRecogStatus and the pause check in recogAction see the
        // new value.
        recogStatus = status;
        LogUtils.e("识别状态：" + status);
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
                // Status 5 clears the text, the break counter and the size records before the
                // reset is announced.
                cleanResult();
                recogCallBack(new RecogEntity(RecogEntity.RECOG_RESET, true));
                break;
            case 6:
            case 7:
                recogCallBack(new RecogEntity(RecogEntity.PAUSE_RECOG, true));
                break;
            default:
                break;
        }
        // 去释放文件录音;
        if (status == 6) {
            LocRecognizerManager.stopRecog();
        }
    }

    @Override
    public void recogTime(long recogTime) {
        RecogEntity recordEntity = new RecogEntity(RecogEntity.RECOG_TIME, true);
        recordEntity.setRecogTime(recogTime);
        recogCallBack(recordEntity);
    }

    @Override
    public void recordFinish(final List<String> recordPcmList) {
        // Null or empty lists are ignored; merging and saving run on the shared thread pool.
        if (recordPcmList != null && recordPcmList.size() > 0) {
            ThreadPoolManager.get().execute(() -> {
                // The pending name is taken and cleared at once, so a later recording without
                // actionSave gets a timestamp name instead.
                String fileName = wavFileName;
                wavFileName = null;
                if (TextUtils.isEmpty(fileName)) {
                    fileName = DateUtils.getFileNameTime(System.currentTimeMillis()) + ".wav";
                }
                File destFile = new File(FileUtils.getAudioFilePath(), fileName);
                // If merging fails, nothing is saved and no RECOG_SAVE event is sent.
                boolean mergeOk = PcmToWavUtils.mergePCMFilesToWAVFile(recordPcmList, destFile.getAbsolutePath());
                if (mergeOk) {
                    long fileSize = FileSizeUtil.getFileSize(destFile.getAbsolutePath());
                    long audioDuration = AudioUtil.getAudioDuration(destFile.getAbsolutePath());
                    AudioFile audioFile = new AudioFile();
                    // Only the bare file name is stored, relative to FileUtils.getAudioFilePath().
                    audioFile.setFilePath(fileName);
                    audioFile.setCreateTime(System.currentTimeMillis());
                    audioFile.setImport(false);
                    audioFile.setUserId("" + UserBiz.get().getUserId());
                    audioFile.setAudioFileType(1);
                    if (!TextUtils.isEmpty(recogTx.toString())) {
                        audioFile.setRecogTx(recogTx.toString());
                    }
                    audioFile.setDuration(audioDuration);
                    audioFile.setFileSize(fileSize);

                    RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                        @Override
                        public void onSuccess(Long data) {
                            // The row id is narrowed to int through its decimal text, so it must
                            // fit the int range.
                            int saveId = Integer.parseInt(String.valueOf(data));
                            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, true, saveId));
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            recogCallBack(new RecogEntity(RecogEntity.RECOG_SAVE, false));
                        }
                    }, audioFile);
                }
            });
        }
    }
    // *************************************AliRecognizerHelperListener
    // api_end*************************************//


    LocRecognizerManager LocRecognizerManager;

    /**
     * Start, pause and stop return false only when no manager exists yet, and recogAction turns
     * that into a failed entity.
     */
    private boolean startRecog() {
        if (LocRecognizerManager != null) {
            LocRecognizerManager.startRecog();
            return true;
        }
        return false;
    }

    public boolean pasuseRecog() {
        if (LocRecognizerManager != null) {
            LocRecognizerManager.pauseRecorg();
            return true;
        }
        return false;
    }

    private boolean stopRecog() {
        if (LocRecognizerManager != null) {
            LocRecognizerManager.stopRecog();
            return true;
        }
        return false;
    }

    public void canelRecog() {
        if (LocRecognizerManager != null) {
            LocRecognizerManager.canelRecog();
        }
    }

    /**
     * Every event passes through here, so nothing is delivered once release has cleared the
     * callback.
     */
    private void recogCallBack(RecogEntity recordEntity) {
        if (recogResultCallBack != null) {
            this.recogResultCallBack.recogResult(recordEntity);
        }
    }

    public void cleanResult() {
        recogTx.setLength(0);
        warpCount = 1;
        recogTimeDuration.clear();
    }

    public int getRecogStatus() {
        return recogStatus;
    }
}
