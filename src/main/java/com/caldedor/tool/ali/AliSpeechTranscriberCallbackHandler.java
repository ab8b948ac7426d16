/*
 * Decodes the messages posted by the transcriber callback into calls on a listener. A message with
 * a null obj is a status, and its what code goes to recogStatus as it is. Code 11 carries an
 * Integer volume. Any other message carries a JSON string whose payload.result text goes to
 * recogTempResult for code 9 or recogFinalResult for code 10, along with payload.time.
 */
package com.caldedor.tool.ali;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AliSpeechTranscriberCallbackHandler extends Handler {
    private AliRecognizerHelperListener aliRecordHelperListener;
    /**
     * Set by stopRecog and never cleared here; it only suppresses the error toast, and status
     * reporting goes on.
     */
    private boolean isStop;
    public AliSpeechTranscriberCallbackHandler(AliRecognizerHelperListener listener){
        this.aliRecordHelperListener=listener;
    }

    @Override
    public void handleMessage(Message msg) {
        int what=msg.what;
        if (msg.obj==null) {
            //0空闲 1初始化完成 2开始说话 3录音结束 4录音失败 5录音完成  6识别失败
            if (what==6){
                if (!isStop){
                    ToastUtils.showShort("语音识别出错");
                }
                // On failure the listener first gets 4 and then 6, for example what 6 gives a
                // toast if not stopped, then recogStatus(4) and recogStatus(6).
                aliRecordHelperListener.recogStatus(4);
            }
            aliRecordHelperListener.recogStatus(what);
            return;
        }
        if (what==11){  //返回音量
            aliRecordHelperListener.recogVolume((Integer)msg.obj);
        }else{
            String str=(String)msg.obj;
            // Null or empty text is dropped without notifying the listener.
            if (!TextUtils.isEmpty(str)){
                try {
                    // Expects a shape such as {"payload":{"result":"...","time":123}}; a missing
                    // key or an int-incompatible time throws JSONException.
                    JSONObject jsonObject = new JSONObject(str);
                    JSONObject jsonObjectpayload=jsonObject.getJSONObject("payload");
                    //识别的文本
                    String text = jsonObject.getJSONObject("payload").getString("result");
                    int beginTime = jsonObject.getJSONObject("payload").getInt("time");

                    if(msg.what==9){
                        aliRecordHelperListener.recogTempResult(text);
                        LogUtils.e("文本1："+text);
                    }else if(msg.what==10){
                        aliRecordHelperListener.recogFinalResult(text,beginTime);
                        LogUtils.e("文本1："+text);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure reports the message code itself, 9 or 10, as a status.
                    aliRecordHelperListener.recogStatus(what);
                }
            }
        }
    }

    public AliRecognizerHelperListener getAliRecordHelperListener() {
        return aliRecordHelperListener;
    }

    public void stopRecog(){
        isStop=true;
    }
}
