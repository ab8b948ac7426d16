package com.lb.recordIdentify.file;

import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;

/**
 * The audio library's folder and its records, for the older import and launch screens.
 */
public class AudioFileHelper {

    /** The folder the audio library keeps its files in. */
    public static String getAudioDir() {
        return StorageUtil.getAudioDir();
    }

    /** Name and extension of a path: {name, extension}. */
    public static String[] splitFileName(String path) {
        return StorageUtil.splitFileName(path);
    }

    /** Stores a record for a file of the audio library and gives it back. */
    public static AudioFileEntity createAudioFile(String fileName, boolean isImport, long size, long duration) {
        return StorageUtil.createAudioEntity(fileName, isImport, size, duration);
    }
}
