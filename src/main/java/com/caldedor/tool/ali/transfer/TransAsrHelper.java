/*
 * Singleton that translates text through AliTrans and forwards progress to a TransAsrListener. A
 * call stores the listener, languages and TTS flag in shared fields and queues the text.
 * translateForNetAliNew then takes chunks off the queue one at a time, sending the next only after
 * the previous one succeeds, and signals finish once the queue is empty. A Handler path can also
 * refill the queue from a message with what 1, which TransAsrRunnable posts after splitting long
 * text near punctuation. Because this state is shared, a new call clears the queue and replaces
 * the listener of any call still in progress.
 */
package com.caldedor.tool.ali.transfer;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TransAsrHelper {
    private final String TRANS_API_HOST = "https://fanyi-api.baidu.com/api/trans/vip/translate";
    private String APP_ID = "YOUR_BAIDU_APP_ID";
    private String SECRET_KEY = "YOUR_BAIDU_SECRET_KEY";
    private TransAsrRunnable runnable;
    private TransAsrHelper.TransAsrHandler handler;
    private LinkedList<String> queryList = new LinkedList<>();
    private TransAsrListener transAsrListener;
    private String from;
    private boolean isTTS;
    private String to;
    private static TransAsrHelper transAsrHelper;
    /**
     * Checks again inside the lock so that concurrent first calls create only one instance.
     */
    public static TransAsrHelper getInstance() {
        if (transAsrHelper == null) {
            synchronized (TransAsrHelper.class) {
                if (transAsrHelper == null) {
                    transAsrHelper = new TransAsrHelper();
                }
            }
        }
        return transAsrHelper;
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that first calls getInstance.
     */
    private TransAsrHelper() {
        handler = new TransAsrHelper.TransAsrHandler(new WeakReference<>(this));
    }

    public void tranferLanguage(String query, String from, String to, boolean isTTs, TransAsrListener transAsrListener) {
        // Drops any chunks still pending from an earlier call.
        queryList.clear();
        this.transAsrListener = transAsrListener;
        this.from = from;
        this.to = to;
        isTTS = isTTs;
        // Queries longer than 5000 characters are not translated
        if (query.length() <= 5000) {
            queryList.add(query);
            translateForNetAliNew();
        }
    }

    private void translateForNetAliNew() {
        // Each caller adds at least one element first, so removeFirst does not meet an empty list
        // here.
        String query = queryList.removeFirst();
        if (transAsrListener != null) {
            transAsrListener.tranAsrStart();
        }
        AliTrans.translateForNetAli(query, from, to, new AliTrans.IAliTransInterface() {
            @Override
            public void tranError() {
                if (transAsrListener != null) {
                    transAsrListener.tranAsrError();
                }

            }

            @Override
            public void tranSuccess(String trans) {
                if (transAsrListener != null) {
                    transAsrListener.tranAsrSuccess(trans);
                }
                // After an error the remaining chunks stay queued and are not sent, and
                // tranAsrFinish is not called.
                if (queryList.size() == 0) {
                    if (transAsrListener != null) {
                        transAsrListener.tranAsrFinish();
                    }
                } else {
                    translateForNetAliNew();
                }
            }
        });
    }

    /**
     * A what-1 message replaces the queue with the split chunks and starts sending them.
     */
    private void handleMessage(Message msg) {
        if (msg.what == 1) {
            List<String> messages = (List<String>) msg.obj;
            queryList.clear();
            queryList.addAll(messages);
            runnable = null;
            translateForNetAliNew();
        }
    }

    /**
     * Forwards a message only while the helper can still be reached through the weak reference.
     */
    private class TransAsrHandler extends Handler {
        private WeakReference<TransAsrHelper> weakReference;
        public TransAsrHandler(WeakReference<TransAsrHelper> weakReference) {
            this.weakReference = weakReference;
        }
        @Override
        public void handleMessage(Message msg) {
            TransAsrHelper model = weakReference.get();
            if (model != null) {
                model.handleMessage(msg);
            }
        }
    }

    private class TransAsrRunnable implements Runnable {

        private String query;
        public TransAsrRunnable(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            // Splits the text at punctuation into chunks of a little over 1000 characters
            List<String> messages = new ArrayList<>();
            int startIndex = 0;
            int lastIndex = 0;
            // Splits on both full-width Chinese and ASCII sentence punctuation.
            String [] listStr =query.split("[，。！？,.!?]");
            for (String str : listStr) {
                // Searching from the previous match finds each piece's real position, even when
                // the same text appears earlier.
                lastIndex = query.indexOf(str, lastIndex);
                int endIndex = lastIndex + str.length();
                if (endIndex > startIndex + 1000) {
                    // Includes the delimiter that follows the piece; a piece ending at 1005 with
                    // start 0 gives the chunk [0, 1006).
                    endIndex++;
                    messages.add(query.substring(startIndex, endIndex));
                    startIndex = endIndex;
                }
            }
            if (startIndex == 0) {
                messages.add(query);
            }
            if (startIndex < query.length()) {
                messages.add(query.substring(startIndex));
            }

            // Posts the chunks so the queue is refilled on the handler's thread.
            handler.sendMessage(handler.obtainMessage(1, messages));
        }
    }
}
