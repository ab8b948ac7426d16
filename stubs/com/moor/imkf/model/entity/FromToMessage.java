// Stand-in for the 7moor IM SDK (com.moor.imkf): one chat message.
package com.moor.imkf.model.entity;

public class FromToMessage {
    /** Message id. */
    public String _id;
    /** Local path of a voice message's audio. */
    public String filePath;
    /** "1" while a voice message has not been played, "0" afterwards. */
    public String unread2;
    /** Text of a text message (or the card's content). */
    public String message;
    /** "0" text, "1" voice, "2" card. */
    public String msgType;
    /** "0" sent by this user, "1" sent by the agent. */
    public String userType;
    /** "true" sent, "false" not sent, "sending" on its way. */
    public String sendState;
    /** Time of the message, ms since the epoch. */
    public Long when;
    /** Length of a voice message in seconds. */
    public String voiceSecond;
}
