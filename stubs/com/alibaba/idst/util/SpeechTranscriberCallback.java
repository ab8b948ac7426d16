// Stand-in for the Alibaba NLS SDK (com.alibaba.idst.util): events of a real-time transcription.
// Text events carry the service-style JSON string {"header":{...},"payload":{...}}.
package com.alibaba.idst.util;

public interface SpeechTranscriberCallback {
    void onTranscriptionStarted(String msg, int code);

    void onTranscriptionResultChanged(String msg, int code);

    void onSentenceBegin(String msg, int code);

    void onSentenceEnd(String msg, int code);

    void onTranscriptionCompleted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);

    /** The audio as it was sent. */
    void onVoiceData(byte[] data, int length);

    /** Loudness of the audio just sent, 0..100. */
    void onVoiceVolume(int volume);
}
