// Stand-in for the Alibaba NLS SDK (com.alibaba.idst.util): makes transcription requests, which
// run locally (see SpeechTranscriber).
package com.alibaba.idst.util;

import java.util.ArrayList;
import java.util.List;

public class NlsClient {
    private final List<SpeechTranscriber> requests = new ArrayList<>();

    public synchronized SpeechTranscriber createTranscriberRequest(SpeechTranscriberCallback callback) {
        SpeechTranscriber t = new SpeechTranscriber(callback);
        requests.add(t);
        return t;
    }

    /** Stops every request made by this client. */
    public synchronized void release() {
        for (SpeechTranscriber t : requests) t.stop();
        requests.clear();
    }
}
