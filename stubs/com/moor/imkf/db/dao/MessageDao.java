// Stand-in for the 7moor IM SDK (com.moor.imkf): the chat message store, kept in memory for the
// process (there is no 7moor service here to sync with).
package com.moor.imkf.db.dao;

import com.moor.imkf.model.entity.FromToMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageDao {
    private static final MessageDao INSTANCE = new MessageDao();
    private final Map<String, FromToMessage> messages = new LinkedHashMap<>();
    private int nextId;

    private MessageDao() {
    }

    public static MessageDao getInstance() {
        return INSTANCE;
    }

    /** Stores the message (replacing the one with the same id); a message without id gets one. */
    public synchronized void updateMsgToDao(FromToMessage message) {
        if (message == null) return;
        if (message._id == null) message._id = "local-" + (++nextId);
        messages.put(message._id, message);
    }

    public synchronized List<FromToMessage> getMessages() {
        return new ArrayList<>(messages.values());
    }
}
