/*
 * Wraps a MyRecognizer speech recognizer in a small status machine and forwards its events to a
 * BaiduRecogHelperListener. initBaiduYYForPermission must run first: it creates the recognizer
 * once permissions are granted and sets RECOG_READY. startRecog builds the parameter map, starts
 * recognition and starts a one-second tick, and stopRecog, pauseRecog, recogOver or canelRecog end
 * it. Messages from AppIRecogListener arrive on BaiduRecogHandler, which passes temporary results,
 * final results and volume to the listener and moves the status. When audio saving is on, each
 * start writes its own numbered pcm file and records that file's name in pcmList.
 */
package com.lb.recordIdentify.baiduRecog;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.baiduRecog.common.AppBaiduYYStatus;
import com.lb.recordIdentify.baiduRecog.common.BaiduRecogConstants;
import com.lb.recordIdentify.baiduRecog.inputStream.FileAudioInputStream;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;
import com.lb.recordIdentify.baiduRecog.listener.AppIRecogListener;
import com.lb.recordIdentify.baiduRecog.listener.BaiduRecogHelperListener;
import com.lb.recordIdentify.baiduRecog.recog.MyRecognizer;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 百度语音识别辅助类
 */
@Deprecated
public class BaiduRecogHelper {
    /**
     * Status values passed to setRecogStatus and to the listener; their numbering differs from
     * BaiduRecogStatus, so the two sets cannot be compared directly.
     */
    public static final int RECOG_READY=1;//百度语音识别准备
    public static final int RECOG_START=2;//百度语音识别开始
    public static final int RECOG_FINISH=3;//百度语音识别完成
    public static final int RECOG_CANEL=4;//百度语音识别取消
    public static final int RECOG_ERROR=5;//百度语音识别错误
    public static final int RECOG_PAUSE=6;//暂停
    public static final int RECOG_PAUSE_STOP=7;//暂停状态的停止完成

    /**
     * Prefix for each saved segment's file name; startRecog appends the current pcmList size.
     */
    private final String PCM_FILE_NAME="baiduYypcm";
    /**
     * Used as the Handler message code for the elapsed-time tick, not as a delay (the delay is
     * 1000 ms), so it must not equal any code the recognizer listener sends.
     */
    private final static int HANDLER_UP_TIME=90;

    private String[] permission=BaiduRecogConstants.permissions;

    private BaiduRecogHandler handler;
    private BaiduRecogHelperListener mListener;

    private MyRecognizer myRecognizer;
    private String vad;//语音活动检测（VAD）参数
    /**
     * 800 is the normal value; 0 marks long-recognition mode, as set by setOpenLongRecog and
     * tested by isOpenLongRecog.
     */
    private int vadEndpointTimeout=800;
    private String inFile;
    /**
     * 0 means unset; startRecog then stores RECOG_PTH_ID here, so the default persists.
     */
    private int pid;
    private boolean isOpenVolume = false;
    /**
     * Stays 0 until initBaiduYY runs; the public actions guard on myRecognizer being null.
     */
    private int recogStatus;
    /**
     * Segment names without folder or extension, in recording order; cleared when a start follows
     * a finished recognition.
     */
    private List<String> pcmList=new ArrayList<>();
    private boolean isNeadSaveAudio;
    private boolean audioDataIsOpen;
    /**
     * Milliseconds counted by handler ticks; only canelRecog resets it.
     */
    private long recogTime;
    private String currentTempPcmFileName;
    private final AudioManager audioManager;

    public BaiduRecogHelper(BaiduRecogHelperListener listener){
        mListener=listener;
        // The no-argument Handler constructor binds to the calling thread's Looper, so the helper
        // must be built on a thread that has one.
        handler=new BaiduRecogHandler(this);
        audioManager = (AudioManager) Utils.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * If permission is missing, only a request is made, and the caller must call this again after
     * the grant before startRecog will do anything.
     */
    public void initBaiduYYForPermission(){
        if(mListener==null) return;
        if(mListener.isHasePermission(permission)){
            initBaiduYY();
        }else{
            mListener.requestPermission(permission);
        }
    }

    private void initBaiduYY(){
        AppIRecogListener listener = new AppIRecogListener(handler);
        myRecognizer=new MyRecognizer(Utils.getContext(),listener);
        setRecogStatus(RECOG_READY);
    }

    public void release(){
        if(myRecognizer!=null)
            myRecognizer.release();
        // The handler reads the listener on every message, so after this no further events are
        // delivered.
        mListener = null;
    }

    public void startRecog(){
        if(myRecognizer==null)
            return;
        // Ignored while paused.
        if(recogStatus==RECOG_PAUSE) return;
        //是否需要保存音频的操作
        String fineName=null;
        if(isNeadSaveAudio){
            // A start after a finished recognition begins a new session: the old segment list is
            // dropped and the previous run is cancelled.
            if(recogStatus==RECOG_FINISH){
                pcmList.clear();
                myRecognizer.cancel();
            }
            // Example: with two segments already listed, the name is baiduYypcm2 and the path ends
            // in /baiduYypcm2.pcm.
            currentTempPcmFileName = PCM_FILE_NAME + pcmList.size();
            fineName = AudioUtil.getRecordPcmPath() + "/" + currentTempPcmFileName +".pcm";
//        如果文件路径存在，则删除文件
            FileUtils.deleteFile(fineName);
            pcmList.add(currentTempPcmFileName);
        }else{
            if(recogStatus==RECOG_FINISH)
                myRecognizer.cancel();
        }


        Map<String, Object> map = new HashMap<>();

        //固定参数
        map.put("appid",BaiduRecogConstants.BAIDU_SPEECH_APP_ID);
        map.put("key",BaiduRecogConstants.BAIDU_SPEECH_APP_KEY);
        map.put("secret",BaiduRecogConstants.BAIDU_SPEECH_SECRET_KEY);
        if(pid==0)
            pid=BaiduRecogConstants.RECOG_PTH_ID;
        map.put("pid", pid);

        if (!TextUtils.isEmpty(vad))
            map.put("vad", vad);
        // 0 in long mode, otherwise 800.
        map.put("vad.endpoint-timeout", vadEndpointTimeout); // 长语音

        // Turned on together with audio saving by setNeadSaveAudio.
        map.put("accept-audio-data",audioDataIsOpen);

        map.put("accept-audio-volume",isOpenVolume);

        if(isNeadSaveAudio){
            map.put("outfile",fineName);
        }

        if(!TextUtils.isEmpty(inFile))
            map.put("infile","#com.lb.recordIdentify.baiduRecog.inputStream.InFileStream.create16kStream()");

        myRecognizer.start(map);
        // The status is set before the tick is queued, because each tick reschedules itself only
        // while the status is RECOG_START.
        setRecogStatus(RECOG_START);
        handler.sendEmptyMessageDelayed(HANDLER_UP_TIME,1000);
    }

    public void stopRecog(){
        if(myRecognizer==null|| recogStatus!=RECOG_START)
            return;
        // Clears every pending message on this handler, which stops the tick chain.
        handler.removeCallbacksAndMessages(null);
        // Set before stopping so that the final-result handling sees RECOG_FINISH.
        setRecogStatus(RECOG_FINISH);
        myRecognizer.stop();
    }

    public void pauseRecog(){
        if(myRecognizer==null|| recogStatus!=RECOG_START)
            return;
        handler.removeCallbacksAndMessages(null);
        // RECOG_PAUSE lets later result messages in long mode move the status to RECOG_PAUSE_STOP,
        // and blocks startRecog.
        setRecogStatus(RECOG_PAUSE);
        myRecognizer.stop();
    }

    /**
     * Stops like stopRecog but leaves the status at RECOG_START; the handler changes it when the
     * result arrives.
     */
    public void recogOver(){
        if(myRecognizer==null|| recogStatus!=RECOG_START)
            return;
        handler.removeCallbacksAndMessages(null);
        myRecognizer.stop();
    }

    public void canelRecog(){
        if(myRecognizer==null)
            return;
        setRecogStatus(RECOG_CANEL);
        myRecognizer.cancel();
        handler.removeCallbacksAndMessages(null);
        recogTime=0;
        // Resets the static read counter shared with FileAudioInputStream, as setInFile also does.
        FileAudioInputStream.isRead=0;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setOpenVolume(boolean openVolume) {
        isOpenVolume = openVolume;
    }

    public void setInFile(String inFile) {
        this.inFile = inFile;
        // Static call, so it affects every user of InFileStream, not just this helper.
        InFileStream.setContext(Utils.getContext(),inFile);
        FileAudioInputStream.isRead=0;
    }


    public void setOpenLongRecog(boolean openLongRecog){
        vadEndpointTimeout=openLongRecog?0:800;
    }


    public boolean isOpenLongRecog() {
        return vadEndpointTimeout==0;
    }

    public class BaiduRecogHandler extends Handler {
        private WeakReference<BaiduRecogHelper> helperWeakReference;
        public BaiduRecogHandler(BaiduRecogHelper helper){
            helperWeakReference =new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            BaiduRecogHelper helper = helperWeakReference.get();
            switch (msg.what) { // 处理识别监听中的不同状态消息
                // In long mode, unless already RECOG_PAUSE_STOP, a paused session becomes
                // RECOG_PAUSE_STOP and any other becomes RECOG_FINISH.
                case 7:
                    LogUtils.log("结果");
                    if(helper!=null&&helper.getmListener()!=null){
                        if(helper.isOpenLongRecog()&&helper.getRecogStatus()!=RECOG_PAUSE_STOP){
                            if(helper.getRecogStatus()!=RECOG_PAUSE){
                                helper.setRecogStatus(RECOG_FINISH);
                            }else{
                                helper.setRecogStatus(RECOG_PAUSE_STOP);
                            }
                        }
                    }
                    break;
                case HANDLER_UP_TIME:
                    // Example: after three ticks recogTime is 3000 and the listener receives 3000.
                    helper.recogTime+=1000;
                    BaiduRecogHelperListener listener=helper.getmListener();
                    if(listener!=null){
                        listener.recogTime(helper.recogTime);
                    }
                    // The chain ends on the first tick after the status leaves RECOG_START.
                    if(helper.getRecogStatus()==RECOG_START)
                        sendEmptyMessageDelayed(HANDLER_UP_TIME,1000);
                    break;
                case AppBaiduYYStatus.STATUS_TEMP_RESULT:
                    if(helper!=null){
                        BaiduRecogHelperListener listener1=helper.getmListener();
                        if(listener1!=null){
                            listener1.recogTempResult((String) msg.obj);
                        }
                    }
                    break;
                case AppBaiduYYStatus.STATUS_FINAL_RESULT:
                    LogUtils.log("最终结果");
                    if(helper!=null){
                        BaiduRecogHelperListener listener1=helper.getmListener();
                        if(listener1!=null){
                            listener1.recogFinalResult((String) msg.obj);
                            // Short mode: a final result ends the session unless it is paused.
                            // Long mode while paused: RECOG_PAUSE_STOP. Long mode while not
                            // paused: unchanged here, left to the code 7 branch.
                            if(!helper.isOpenLongRecog()&&helper.getRecogStatus()!=RECOG_PAUSE){
                                helper.setRecogStatus(RECOG_FINISH);
                            }else if(helper.isOpenLongRecog()&&helper.getRecogStatus()==RECOG_PAUSE){
                                helper.setRecogStatus(RECOG_PAUSE_STOP);
                            }
                        }
                    }
                    break;
                case AppBaiduYYStatus.STATUS_VOICE://音量回调
                    if(helper!=null){
                        BaiduRecogHelperListener listener1=helper.getmListener();
                        if(listener1!=null){
                            // msg.obj must be an Integer here, or the cast throws.
                            int v= (int) msg.obj;
                            LogUtils.log("v="+v);
                            listener1.recogVolume(v);
                        }
                    }
                    break;
                case AppBaiduYYStatus.STATUS_ERROR:
                    if(helper!=null&&helper.getmListener()!=null){
                        // Errors go through canelRecog, so the listener sees RECOG_CANEL, not
                        // RECOG_ERROR.
                        helper.canelRecog();
                    }
                    break;
                default:
                    String txt = msg.obj != null ? msg.obj.toString() : "";
                    LogUtils.log("语音识别handler回调："+msg.what+"  "+txt);
                    break;
            }
        }
    }

    public BaiduRecogHelperListener getmListener() {
        return mListener;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public void setRecogStatus(int status){
        recogStatus=status;
        LogUtils.log("百度语音识别状态："+status);
        // Reported synchronously on whichever thread changes the status.
        if(mListener!=null)
            mListener.recogStatus(status);
    }

    public String getCurrentTempPcmFileName() {
        return currentTempPcmFileName;
    }

    public List<String> getPcmList() {
        // Returns the live list, which startRecog modifies.
        return pcmList;
    }

    public void setNeadSaveAudio(boolean save){
        isNeadSaveAudio=save;
        // Saving audio also turns on audio-data delivery; a later setAudioDataIsOpen call can
        // override it.
        setAudioDataIsOpen(save);

    }

    public boolean isNeadSaveAudio() {
        return isNeadSaveAudio;
    }

    public long getRecogTime() {
        return recogTime;
    }

    public void setAudioDataIsOpen(boolean open){
        audioDataIsOpen=open;
    }

}
