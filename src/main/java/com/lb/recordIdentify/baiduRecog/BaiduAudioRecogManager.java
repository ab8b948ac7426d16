/*
 * Runs a small state machine over the base recognizer and reports to a BaiduRecogHelperListener.
 * It reports status codes (1 ready, 2 speaking, 4 stopped, 5 cancelled, 6 error, 7 re-recognizing,
 * 8 paused), partial and final text, volume, and elapsed time. Recognizer messages arrive through
 * handleMessage, and the current status decides what happens when a long-speech-end message comes
 * in. An optional mode saves each run as a separately numbered PCM file and records its name in
 * pcmList. Elapsed time is kept across pause and resume by a timer runnable posted on the same
 * handler.
 */
package com.lb.recordIdentify.baiduRecog;

import android.os.Message;

import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.baiduRecog.inputStream.FileAudioInputStream;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;
import com.lb.recordIdentify.baiduRecog.listener.BaiduRecogHelperListener;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 百度语音转文字管理类
 */

public class BaiduAudioRecogManager extends AppBaiduAudioRecog implements IBaiduAudioRecog {
    /*监听回调*/
    private BaiduRecogHelperListener listener;

    /*pcm文件*/
    private List<String> pcmList = new ArrayList<>();
    private final String PCM_FILE_NAME = "baiduYypcm";
    private String currentTempPcmFilePath;
    /*pcm 输出路径*/
    private String outFilePath;
    /**
     * When true, startRecog gives each run its own PCM path; setOutFileOpen(true) also turns on
     * audio-data delivery.
     */
    private boolean isOpenOutFileSave;

    /*识别的状态*/
    private int recogStatus;
    private long recogStartTime;
    private long recordedTime;

    public BaiduAudioRecogManager(BaiduRecogHelperListener listener) {
        this.listener = listener;
    }

    public void initRecog() {
        // Without permission the recognizer isn't created, so later startBaiduRecog calls are
        // skipped, and the listener is asked to request permission.
        if (listener.isHasePermission(permission)) {
            initBaiduRecog();
            setBaiduRecogStatus(1);//就绪
        } else {
            listener.requestPermission(permission);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj is cast without a check, so these three cases expect a String, a String and
            // an Integer payload.
            case 10001://临时结果
                if (listener != null) {
                    listener.recogTempResult((String) msg.obj);
                }
                break;
            case 10002://最终结果
                if (listener != null) {
                    listener.recogFinalResult((String) msg.obj);
                }
                break;
            case 10003://音量
                if (listener != null) {
                    listener.recogVolume((Integer) msg.obj);
                }
                break;
            case 6:
                log("一句话结束 6");
                break;
            case 7:
                log("长语音结束 7");
                // If the session ended after stopRecog it is cancelled (status 5); after
                // pauseRecog it moves to 7, which lets startRecog run again because only status 8
                // blocks it.
                if (recogStatus == 4) {
                    //已停止则取消识别
                    canelRecog();
                } else if (recogStatus == 8) {
                    //暂停状态下进入重新识别状态
                    setBaiduRecogStatus(7);
                }
                break;
            case 10004://录音错误
                log("录音错误");
                // Status 6 also triggers stopRecog inside setBaiduRecogStatus.
                setBaiduRecogStatus(6);
                break;
            default:
                String result = "";
                if (msg.obj != null) {
                    result = msg.obj.toString();
                }
                LogUtils.log("语音识别handler回调：" + msg.what + "  " + result);
                break;
        }
    }

    @Override
    public void startRecog() {
        log("startRecog");
        // A paused session must first reach status 7 through the long-speech-end message before it
        // can restart.
        if (recogStatus == 8) return;//暂停状态
        if (isOpenOutFileSave) {
            // Names come from the list size, so the third run gets baiduYypcm2 and the file
            // <record pcm dir>/baiduYypcm2.pcm, with any old file there deleted. With saving off,
            // outFilePath keeps its last value (null at first, so no outfile is sent).
            currentTempPcmFilePath = PCM_FILE_NAME + pcmList.size();
            outFilePath = AudioUtil.getRecordPcmPath() + "/" + currentTempPcmFilePath + ".pcm";
            FileUtils.deleteFile(outFilePath);
            pcmList.add(currentTempPcmFilePath);
        }
        startBaiduRecog(createParams(outFilePath));
        // startTime posts on handler, so this must not run after release has nulled it.
        startTime();
        setBaiduRecogStatus(2);//说话中
    }

    @Override
    public void pauseRecog() {
        log("pauseRecog recogStatus=" + recogStatus);
        // Only a speaking session pauses; elapsed time is banked before status 8 is published and
        // the recognizer is told to stop.
        if (recogStatus == 2) {//说话时调用
            stopTime();
            setBaiduRecogStatus(8);
            stopBaiduRecog();
        }
    }

    @Override
    public void stopRecog() {
        log("stopRecog");
        // Unlike pause, stop applies in any state and reports status 4; the later long-speech-end
        // message then cancels the session.
        stopTime();
        setBaiduRecogStatus(4);
        stopBaiduRecog();
    }

    @Override
    public void canelRecog() {
        log("canelRecog");
        setBaiduRecogStatus(5);
        canelBaiduRecog();
    }

    @Override
    public void release() {
        // releaseBaiduRecog already clears the handler's queue and nulls the handler, so the
        // removeCallbacks below is skipped.
        releaseBaiduRecog();
        listener = null;
        if (handler != null) {
            handler.removeCallbacks(timeRunnable);
        }
    }

    /**
     * 用于保存百度语音识别的当前状态值
     *
     * @param status
     */
    @Override
    protected void setBaiduRecogStatus(int status) {
        // The field is set before the listener is told. For status 6 the nested stopRecog sets 4
        // and notifies first, so the listener hears 4 then 6 while the field ends at 4.
        recogStatus = status;
        if (status == 6) {//出错
            ToastUtils.showShortToast("语音识别出错");
            stopRecog();
        }
        if (listener != null) {
            listener.recogStatus(status);
        }
    }

    /*计时器*/
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 500 ms while recogStartTime is set. With 3000 ms banked from
            // earlier runs and 1200 ms since the latest start, the listener gets 4200.
            if (recogStartTime > 0) {
                //计算录制的时间
                long currentRecordTime = System.currentTimeMillis() - recogStartTime;
                currentRecordTime += recordedTime;
                if (listener != null) {
                    listener.recogTime(currentRecordTime);
                }
                //延时
                handler.postDelayed(this, 500);
            }
        }
    };

    private void startTime() {
        recogStartTime = System.currentTimeMillis();
        handler.post(timeRunnable);
    }

    private void stopTime() {
        // Banks the current run's length and zeroes the start so the runnable stops reposting; a
        // second call adds nothing.
        if (recogStartTime > 0) {
            recordedTime += System.currentTimeMillis() - recogStartTime;
        }
        recogStartTime = 0;
        handler.removeCallbacks(timeRunnable);
    }

    /**
     * 设置输入的文件
     *
     * @param pathFile
     */
    public void setInFile(String pathFile) {
        setOpenInFile(true);
        // Also resets the shared static read state in FileAudioInputStream to 0 before the next
        // run.
        InFileStream.setContext(Utils.getContext(), pathFile);
        FileAudioInputStream.isRead = 0;
    }

    /**
     * 设置是否开启长语音识别
     *
     * @param openLongRecog 是否开启
     */
    public void setOpenLongRecog(boolean openLongRecog) {
        // 0 is the long-recognition setting; 800 restores the default.
        setVadEndpointTimeout(openLongRecog ? 0 : 800);
    }

    /**
     * 获取识别的时间
     */
    public long getRecogedTime() {
        // Only time banked by stopTime; the running segment is not included while recognition is
        // active.
        return recordedTime;
    }

    /**
     * 返回识别的状态
     *
     * @return
     */
    public int getRecogStatus() {
        return recogStatus;
    }

    /**
     * 是否保存pcm文件，默认不保存
     *
     * @param isOpenoutFile true 保存，false 不保存
     */
    public void setOutFileOpen(boolean isOpenoutFile) {
        this.isOpenOutFileSave = isOpenoutFile;
        if (isOpenoutFile) {
            setAudioDataIsOpen(true);
        }
    }

    /**
     * 获取pcm的文件集合
     *
     * @return
     */
    public List<String> getPcmList() {
        // Returns the live list, holding file names without their directory or .pcm suffix.
        return pcmList;
    }
}
