/*
 * Exposes native automatic gain control through static JNI methods. The native library loads once,
 * when the class is first initialized. WebRtcAgc_Create returns a long handle, and every other
 * method here takes that handle as its first argument.
 */
package com.galrolor.libwebrtc;

public class WebRtcAGCUtils {
    static {
        // If the library cannot be loaded, class initialization fails and none of the methods can
        // be called.
        System.loadLibrary("legacy_agc-lib");
    }

    //指针地址   0-255,最低声音输出，最高声音输出，模式，采样频率
    public static native int WebRtcAgc_Init(long handle, int minLevel, int maxLevel, int agcMode, int fs);

    public static native long WebRtcAgc_Create();

    //指针地址，单通道音频数据集合，采样率，单通道数据集合长度=字节数*单通道数据集合长度，输出数据集合如Microphone，输出数据集合如output_io
    public static native int agcProcess(long handle, short[] in_near, int num_bands, int samples, short[] out, int inMicLevel, int outMicLevel, int echo, boolean saturation);

    public static native int agcSetConfig(long handle, short targetLevelDbfs, short compressionGaindB, boolean limiterEnable);

    public static native int agcFree(long handle);
}
