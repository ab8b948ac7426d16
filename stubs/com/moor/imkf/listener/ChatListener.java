// Stand-in for the 7moor IM SDK (com.moor.imkf): outcome of sending a chat message.
package com.moor.imkf.listener;

public interface ChatListener {
    void onSuccess();

    void onFailed();

    void onProgress(int progress);
}
