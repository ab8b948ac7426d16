// Stand-in for the 7moor IM SDK (com.moor.imkf): one chat message.
package com.moor.imkf.model.entity;

public class FromToMessage {
    /** Message id. */
    public String _id;
    /** Local path of a voice message's audio. */
    public String filePath;
    /** "1" while a voice message has not been played, "0" afterwards. */
    public String unread2;
}
