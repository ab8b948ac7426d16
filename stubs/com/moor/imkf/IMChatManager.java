// Stand-in for the 7moor IM SDK (com.moor.imkf): sending chat messages. There is no 7moor chat
// service here: a message is stored (MessageDao) and reported as not sent, on the main thread.
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.moor.imkf.db.dao.MessageDao;
import com.moor.imkf.listener.ChatListener;
import com.moor.imkf.model.entity.FromToMessage;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void sendMessage(FromToMessage message, ChatListener listener) {
        message.sendState = "false";
        MessageDao.getInstance().updateMsgToDao(message);
        Log.d("MoorIMChatManager", "message " + message._id + ": no customer-service chat service");
        main.post(() -> {
            if (listener != null) listener.onFailed();
        });
    }
}
