// Stand-in for the Baidu TTS SDK (com.baidu.tts): synthesis and playback events.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /**
     * Audio of the utterance: 16 kHz, 16-bit little-endian, mono PCM; {@code progress} is the
     * number of characters of the text covered so far.
     */
    void onSynthesizeDataArrived(String utteranceId, byte[] audio, int progress, int engineType);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
