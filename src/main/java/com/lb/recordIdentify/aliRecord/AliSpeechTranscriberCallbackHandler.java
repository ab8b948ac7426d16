/*
 * Turns transcriber messages into listener calls on the looper thread it was built on. Messages
 * without obj become status codes, code 11 carries a volume, and codes 9 and 10 carry JSON whose
 * payload gives the interim or final text. The manager also posts its timer runnable to this
 * handler and sets its stop flag.
 */
package com.lb.recordIdentify.aliRecord;

import android.os.Handler;
import android.os.Message;

import com.lb.recordIdentify.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AliSpeechTranscriberCallbackHandler extends Handler {
    public AliRecognizerHelperListener aliRecordHelperListener;
    /**
     * Set by stopRecog and never cleared in this class. Once a session has been stopped by the
     * user, later failure toasts stay suppressed.
     */
    public boolean isStop;

    public AliSpeechTranscriberCallbackHandler(AliRecognizerHelperListener aliRecordHelperListener) {
        this.aliRecordHelperListener = aliRecordHelperListener;
    }

    public AliRecognizerHelperListener getAliRecordHelperListener() {
        return aliRecordHelperListener;
    }

    @Override
    public void handleMessage(Message msg) {
        int code = msg.what;
        Object data = msg.obj;
        if (data == null) {
            // A failure reports status 4 first, then falls through and reports 6 as well.
            if (code == 6) {
                if (!isStop) {
                    ToastUtils.showToast("语音识别出错");
                }
                aliRecordHelperListener.recogStatus(4);
            }
            aliRecordHelperListener.recogStatus(code);
            return;
        }
        if (code==11){
            aliRecordHelperListener.recogVolume((int)data);
            return;
        }
        String msgFromTaskId = (String) data;
        // Codes 9 and 10 both read payload.result and payload.time. A missing key throws
        // JSONException, which ends in a status report with the same code.
        if (msgFromTaskId != null && !msgFromTaskId.equals("")) {
            try {
                JSONObject jsObj;
                jsObj = new JSONObject(msgFromTaskId);
                if (jsObj.getJSONObject("payload") != null) {
                    String result = jsObj.getJSONObject("payload").getString("result");
                    int time = jsObj.getJSONObject("payload").getInt("time");
                    if (msg.what == 9) {
                        aliRecordHelperListener.recogTempResult(result);
                    } else if (msg.what == 10) {
                        aliRecordHelperListener.recogFinalResult(result,time);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                aliRecordHelperListener.recogStatus(code);
            }
        }
    }

    /*是否主动停止*/
    public void stopRecog() {
        this.isStop = true;
    }
}
