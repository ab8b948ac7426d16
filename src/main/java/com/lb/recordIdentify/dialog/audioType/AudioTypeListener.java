/*
 * Callback that reports an audio type choice as two ints plus the chosen type string.
 */
package com.lb.recordIdentify.dialog.audioType;

public interface AudioTypeListener {
    void audioType(int hideEngine,int position,String audioType);
}
