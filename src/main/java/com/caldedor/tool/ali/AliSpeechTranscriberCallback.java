/*
 * Relays speech transcriber SDK callbacks to an Android Handler as Message objects, each tagged
 * with a what code: 9 for partial text, 10 for a finished sentence, 2 for started, 6 for failure
 * and 11 for volume. Text messages carry the raw callback string in obj, while status messages
 * leave obj null, which is how the handler tells the two apart. Sentence begin, completion and
 * channel close only call log, whose body is empty.
 */
package com.caldedor.tool.ali;

import android.os.Message;

import com.alibaba.idst.util.SpeechTranscriberCallback;

public class AliSpeechTranscriberCallback implements SpeechTranscriberCallback {
    /**
     * Receives every forwarded message; the callbacks call sendMessage without a null check, so
     * the constructor must be given a non-null handler.
     */
    private AliSpeechTranscriberCallbackHandler handler;

    public AliSpeechTranscriberCallback(AliSpeechTranscriberCallbackHandler handleCallBack){
        handler=handleCallBack;
    }

    //识别出中间结果
    @Override
    public void onTranscriptionResultChanged(final String msg, int time) {
        log("识别返回的中间结果");
        Message message=new Message();
        message.obj=msg;
        // Code 9 with a string obj makes the handler parse the JSON and pass the text to
        // recogTempResult.
        message.what=9;
        handler.sendMessage(message);
    }

    //开始可以说话的回调
    @Override
    public void onTranscriptionStarted(String msg, int arg1) {
        log("开始识别->");
        Message message=new Message();
        // obj stays null, so the handler passes 2 straight through as a status, meaning speaking
        // has started.
        message.what=2;
        handler.sendMessage(message);
    }

    //服务端检测到了一句话的开始
    @Override
    public void onSentenceBegin(String msg, int arg1) {
        log("开始识别一个新句子");
    }

    //服务端检测到了一句话的结束，得到一句话的识别结果。
    @Override
    public void onSentenceEnd(final String msg, int time) {
        log("当前句子结束得到完整文本: " + msg + ": " + time);
        Message message=new Message();
        message.obj=msg;
        // Code 10 makes the handler call recogFinalResult with payload.result and payload.time.
        message.what=10;
        handler.sendMessage(message);
    }

    //识别结束
    @Override
    public void onTranscriptionCompleted(final String msg, int arg1) {
        log("识别结束");
    }

    // 识别出错
    @Override
    public void onTaskFailed(String msg, int arg1) {
        log("识别错误：" + msg + ": " + arg1);
        Message message=new Message();
        // With obj null, the handler shows a toast unless stopped, then reports status 4 followed
        // by status 6.
        message.what=6;
        handler.sendMessage(message);
    }

    // 识别结束，关闭通道
    @Override
    public void onChannelClosed(String msg, int arg1) {
        log("请求结束 关闭连接！");
    }

    public void onVoiceData(byte[] msg, int arg1) {

    }

    public void onVoiceVolume(int volume) {     //返回Volume
        Message message=new Message();
        // The int is autoboxed to Integer, and the handler casts obj back to Integer when what is
        // 11.
        message.obj=volume;
        message.what=11;
        handler.sendMessage(message);
    }
    private static void log(String log) {
    }
}
