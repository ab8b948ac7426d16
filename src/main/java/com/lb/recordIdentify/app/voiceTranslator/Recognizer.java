package com.lb.recordIdentify.app.voiceTranslator;

import com.caldedor.tool.baidu.BaiduTTSHelper;

/**
 * Reads translations aloud on the voice translator screen: each text is synthesised by the TTS
 * helper into an audio file (reported with onAudioSaved, so the history item can be replayed)
 * while progress and errors go to the listener.
 */
public class Recognizer implements BaiduTTSHelper.BaiduTTSHelperListener {

    public interface RecognizerListener {
        void requestPermissions(String[] permissions);

        void onAudioSaved(String path);

        void onPlayStart();

        void onPlayProgress(int total, String process);

        void onPlayError(int status, String desc);
    }

    private final RecognizerListener listener;
    private BaiduTTSHelper tts;
    private boolean ready;
    private String pendingText;
    private String pendingId;

    public Recognizer(RecognizerListener listener) {
        this.listener = listener;
    }

    /** Prepares the speech engine. */
    public void start() {
        if (tts == null) {
            tts = new BaiduTTSHelper(this);
        }
        tts.startInitTts();
    }

    /** Reads text; utteranceId names the audio file. Queued until the engine is ready. */
    public void speak(String text, String utteranceId) {
        if (tts == null) {
            return;
        }
        if (!ready) {
            pendingText = text;
            pendingId = utteranceId;
            return;
        }
        listener.onPlayStart();
        tts.synthesize(text, utteranceId);
    }

    /** Voice used for reading (0 female, 1 male, 111, 106 ...). */
    public void setSpeaker(int speaker) {
        if (tts != null) {
            tts.setSpeaker(speaker);
        }
    }

    public void release() {
        if (tts != null) {
            tts.release();
            tts = null;
        }
        ready = false;
    }

    @Override
    public void requestTTSPermission(String[] permissions) {
        listener.requestPermissions(permissions);
    }

    @Override
    public void initTTSSuccess() {
        ready = true;
        if (pendingText != null) {
            String text = pendingText;
            pendingText = null;
            speak(text, pendingId);
        }
    }

    @Override
    public void ttsProgress(int progress, String utteranceId) {
        listener.onPlayProgress(progress, utteranceId);
    }

    @Override
    public void ttsError(int error, String errorStr) {
        listener.onPlayError(error, errorStr);
    }

    @Override
    public void saveAudioFileSuccess(String utteranceId) {
        listener.onAudioSaved(com.caldedor.tool.utils.AudioUtil.getTTSAudioFilePath() + "/tts-" + utteranceId + ".pcm");
    }
}
