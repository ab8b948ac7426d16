/*
 * Exposes native noise suppression through static JNI methods. WebRtcNsx_Create returns a long
 * handle, and the init, process, policy and free calls each take that handle first.
 */
package com.galrolor.libwebrtc;

public class WebRtcNsUtils {
    static {
        // This runs once, on first use of the class.
        System.loadLibrary("legacy_ns-lib");
    }

    //返回指针地址
    public static native long WebRtcNsx_Create();

    //指针地址  采样率8000  16000
    public static native int WebRtcNsx_Init(long handle, int fs);

    //指针地址 ，处理的模式  0-4，单通道音频数据集合，音频长度=字节数*单通道数据长度，降噪后的单通道音频数据集合
    public static native int WebRtcNsx_Process(long handle, short[] spframe, int num_bands, short[] outframe);

    //指针地址  设置参数 0-4
    public static native int nsxSetPolicy(long handle, int mode);

    //指针地址
    public static native int WebRtcNsx_Free(long handle);

}
