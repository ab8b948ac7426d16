/*
 * Two string key constants, which interface members make implicitly public, static and final.
 */
package com.lb.recordIdentify.common;

public interface AppIntentKey {
     String AUDIO_FILE_PATH="audioFilePath";
     String RECOG_TX="regin_Tx";
}
