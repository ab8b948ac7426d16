// Stand-in for the Baidu TTS SDK (com.baidu.tts): switch for the engine's logcat output.
package com.baidu.tts.chainofresponsibility.logger;

public final class LoggerProxy {
    private static volatile boolean printable;

    private LoggerProxy() {
    }

    public static void printable(boolean enable) {
        printable = enable;
    }

    public static boolean isPrintable() {
        return printable;
    }
}
