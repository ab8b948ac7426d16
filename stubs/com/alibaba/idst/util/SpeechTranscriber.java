// Stand-in for the Alibaba NLS SDK (com.alibaba.idst.util): real-time transcription request run
// locally. Audio sent with sendAudio (16 kHz, 16-bit mono PCM) is split into sentences by
// loudness (SpeechSegmenter); each sentence is reported with onSentenceBegin, intermediate
// onTranscriptionResultChanged and onSentenceEnd, in the service's JSON shape
// {"header":{...},"payload":{"index","time","begin_time","result"}}. The appkey names the project's
// language model: one whose name holds "en" or "english" as a word (e.g. "appkey-en-1a2b",
// "YOUR_ENGLISH_APPKEY"), or the app's own English key, is English (EnglishSpeech.englishKey), and
// each sentence's result is its recognized text (pocketsphinx, see SpeechSegmenter); for any other
// appkey the result text describes the audio (sentence number, length, loudness). Callbacks run on the request's own thread.
package com.alibaba.idst.util;

import com.stub.speech.EnglishSpeech;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeechTranscriber {
    public static final int STATUS_OK = 20000000;
    public static final int STATUS_TOKEN_INVALID = 40000001;

    private final SpeechTranscriberCallback callback;
    private final String taskId = UUID.randomUUID().toString().replace("-", "");
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SpeechTranscriber");
        t.setDaemon(true);
        return t;
    });
    private String token;
    private String appkey;
    private boolean intermediateResult;
    private boolean punctuation;
    private boolean inverseTextNormalization;
    private volatile boolean started;
    private volatile boolean stopped;
    private SpeechSegmenter segmenter;

    SpeechTranscriber(SpeechTranscriberCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
        this.intermediateResult = enable;
    }

    public void enablePunctuationPrediction(boolean enable) {
        this.punctuation = enable;
    }

    public void enableInverseTextNormalization(boolean enable) {
        this.inverseTextNormalization = enable;
    }

    /** Opens the request; 0 on success, -1 when there is no token or it was already started. */
    public int start() {
        if (started || stopped) return -1;
        if (token == null || token.isEmpty()) {
            stopped = true;
            worker.execute(() -> {
                callback.onTaskFailed(message("TaskFailed", STATUS_TOKEN_INVALID, "token invalid", null),
                        STATUS_TOKEN_INVALID);
                callback.onChannelClosed(message("ChannelClosed", STATUS_TOKEN_INVALID, "closed", null), 0);
            });
            worker.shutdown();
            return -1;
        }
        started = true;
        boolean english = EnglishSpeech.englishKey(appkey);
        segmenter = new SpeechSegmenter(new SpeechSegmenter.Listener() {
            @Override
            public void onSentenceBegin(int index, long beginMs) {
                callback.onSentenceBegin(message("SentenceBegin", STATUS_OK, "Success", payload(index, beginMs, beginMs, null)), 0);
            }

            @Override
            public void onSentencePartial(int index, long beginMs, long nowMs, String text) {
                if (!intermediateResult) return;
                callback.onTranscriptionResultChanged(message("TranscriptionResultChanged", STATUS_OK, "Success",
                        payload(index, nowMs, beginMs, text)), 0);
            }

            @Override
            public void onSentenceEnd(SpeechSegmenter.Sentence s) {
                callback.onSentenceEnd(message("SentenceEnd", STATUS_OK, "Success",
                        payload(s.index, s.endMs, s.beginMs, s.text())), 0);
            }
        }, english);
        worker.execute(() -> callback.onTranscriptionStarted(
                message("TranscriptionStarted", STATUS_OK, "Success", null), 0));
        return 0;
    }

    /** Takes audio of the running request; returns the number of bytes taken, -1 when not running. */
    public int sendAudio(byte[] data, int length) {
        if (!started || stopped || data == null) return -1;
        final int n = Math.max(0, Math.min(length, data.length));
        final byte[] copy = new byte[n];
        System.arraycopy(data, 0, copy, 0, n);
        // onVoiceData / onVoiceVolume tell of audio the SDK records itself; audio the app sends is
        // not echoed back to it.
        worker.execute(() -> segmenter.feed(copy, n));
        return n;
    }

    /** Ends the request: the sentence in progress is closed, then completion is reported. */
    public int stop() {
        if (stopped) return 0;
        stopped = true;
        if (started) {
            worker.execute(() -> {
                segmenter.flush();
                callback.onTranscriptionCompleted(message("TranscriptionCompleted", STATUS_OK, "Success", null), 0);
                callback.onChannelClosed(message("ChannelClosed", STATUS_OK, "Success", null), 0);
            });
        }
        worker.shutdown();
        return 0;
    }

    private JSONObject payload(int index, long timeMs, long beginMs, String result) {
        try {
            JSONObject p = new JSONObject();
            p.put("index", index);
            p.put("time", timeMs);
            p.put("begin_time", beginMs);
            if (result != null) {
                p.put("result", result);
                p.put("confidence", 0);
            }
            return p;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String message(String name, int status, String text, JSONObject payload) {
        try {
            JSONObject header = new JSONObject();
            header.put("namespace", "SpeechTranscriber");
            header.put("name", name);
            header.put("status", status);
            header.put("status_text", text);
            header.put("task_id", taskId);
            header.put("appkey", appkey == null ? "" : appkey);
            JSONObject root = new JSONObject();
            root.put("header", header);
            if (payload != null) root.put("payload", payload);
            return root.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
