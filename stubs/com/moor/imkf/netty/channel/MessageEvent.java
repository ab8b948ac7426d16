// Stand-in for the channel event type bundled in the 7moor IM SDK (com.moor.imkf): a message that
// came through a connection. There is no 7moor connection here, so none is ever delivered.
package com.moor.imkf.netty.channel;

public interface MessageEvent {
}
