/*
 * Integer codes stored in AudioFile.audioFileType for how a file was produced; AudioFile.getLabel
 * switches on them.
 */
package com.mp.common.db.bean;

public interface FileType {
    int AUDIO_TYPE_RECOG = 1;
    int AUDIO_TYPE_RECORD = 2;
    int AUDIO_TYPE_IMPORT = 0;
    int AUDIO_TYPE_FORMAT_CONVERSION = 3;
    int AUDIO_TYPE_TTS = 4;
    int AUDIO_TYPE_VIDEO = 5;
    int AUDIO_TYPE_CUT = 6;
    int AUDIO_TYPE_MERGE = 7;
    int AUDIO_TYPE_SPLIT=8;
}
