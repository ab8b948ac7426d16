package com.lb.recordIdentify.util;

import android.media.audiofx.NoiseSuppressor;

/**
 * Whether the device offers a platform noise suppressor for recording.
 */
public class NoiseUtil {
    public static boolean isNoiseSupported() {
        try {
            return NoiseSuppressor.isAvailable();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isSupported() {
        return isNoiseSupported();
    }
}
