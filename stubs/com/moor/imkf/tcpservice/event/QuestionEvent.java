// Stand-in for the 7moor IM SDK (com.moor.imkf): event telling the FAQ screens to close.
package com.moor.imkf.tcpservice.event;

public class QuestionEvent {
}
