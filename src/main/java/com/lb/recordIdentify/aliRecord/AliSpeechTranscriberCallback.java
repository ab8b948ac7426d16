/*
 * Turns SDK transcription events into Android messages for AliSpeechTranscriberCallbackHandler.
 * The what field carries the event code, and obj carries the raw JSON text or the volume.
 */
package com.lb.recordIdentify.aliRecord;

import android.os.Message;

import com.alibaba.idst.util.SpeechTranscriberCallback;

public class AliSpeechTranscriberCallback implements SpeechTranscriberCallback {
    public AliSpeechTranscriberCallbackHandler handler;

    public AliSpeechTranscriberCallback(AliSpeechTranscriberCallbackHandler handler) {
        this.handler = handler;
    }

    public static void log(String info) {
    }

    @Override
    public void onTranscriptionResultChanged(String msg, int code) {
        log("识别返回的中间结果");
        // Code 9 carries the raw JSON text, from which the handler reads payload.result as an
        // interim result.
        Message obt = new Message();
        obt.obj = msg;
        obt.what= 9;
        handler.sendMessage(obt);
    }

    @Override
    public void onTranscriptionStarted(String msg, int code) {

        log("开始识别->");
        // No obj is set, so the handler treats code 2 as a plain status and forwards it.
        Message obt = new Message();
        obt.what= 2;
        handler.sendMessage(obt);
    }

    @Override
    public void onTranscriptionCompleted(String msg, int code) {
        log("识别结束");
    }

    @Override
    public void onSentenceEnd(String msg, int code) {
        log("当前句子结束得到完整文本: " + msg + ": " + String.valueOf(code));
        // Code 10 carries the sentence JSON, from which the handler reports the final text and its
        // time.
        Message obt = new Message();
        obt.obj = msg;
        obt.what=10;
        handler.sendMessage(obt);
    }

    @Override
    public void onSentenceBegin(String msg, int code) {
        log("开始识别一个新句子");
    }

    @Override
    public void onTaskFailed(String msg, int code) {
        log("识别错误：" + msg + ": " + String.valueOf(code));
        // Code 6 is sent without obj; the handler reports status 4 and then 6 for it.
        Message obt = new Message();
        obt.what=6;
        handler.sendMessage(obt);
    }

    @Override
    public void onChannelClosed(String msg, int code) {
        log("请求结束 关闭连接！");
    }

    public void onVoiceVolume(int volume) {
        // The volume goes as a boxed Integer under code 11, and the handler casts it back.
        Message obt = new Message();
        obt.obj = volume;
        obt.what=11;
        handler.sendMessage(obt);
    }

    public void onVoiceData(byte[] data, int offset) {
    }
}
