// Stand-in for FFmpegAndroid's JNI helper (com.writingminds:FFmpegAndroid): its libARM_ARCH.so is an
// Android ARM library that the JVM host can't load. It answers with this machine's architecture
// (os.arch), so the loader finds no ARM binary for it; commands run through RxFFmpeg's stand-in.
package com.github.hiteshsondhi88.libffmpeg;

class ArmArchHelper {

    String cpuArchFromJNI() {
        return System.getProperty("os.arch", "");
    }

    boolean isARM_v7_CPU(String cpuInfoString) {
        return cpuInfoString.contains("v7");
    }

    boolean isNeonSupported(String cpuInfoString) {
        return cpuInfoString.contains("-neon");
    }
}
