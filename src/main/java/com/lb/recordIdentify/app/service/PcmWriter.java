package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.audio.PcmToWavUtils;

import java.util.List;

/**
 * Joins the recognizer's PCM segments into one WAV file.
 */
public class PcmWriter {

    /** False when there is nothing to write or the files can't be joined. */
    public static boolean writeWav(List<String> pcmFiles, String wavPath) {
        if (pcmFiles == null || pcmFiles.isEmpty()) {
            return false;
        }
        return PcmToWavUtils.mergePCMFilesToWAVFileASR(pcmFiles, wavPath);
    }
}
