package com.lb.recordIdentify.ffmpeg;

import com.lb.recordIdentify.app.format.FfmpegCallback;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;

/**
 * Entry of the older screens to ffmpeg: every job runs through the program's
 * {@link FFmpegHelper} (one command at a time).
 */
public class FfmpegManager {

    private static volatile FfmpegManager instance;

    private FfmpegManager() {
    }

    public static FfmpegManager getInstance() {
        if (instance == null) {
            synchronized (FfmpegManager.class) {
                if (instance == null) {
                    instance = new FfmpegManager();
                }
            }
        }
        return instance;
    }

    /**
     * Converts input into output; the target format follows the extension of output.
     */
    public void convert(String input, String output, final FfmpegCallback callback) {
        FFmpegHelper.getInstance().transformAudio(input, output, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                callback.onConvertStart();
            }

            @Override
            public void ffmpegSuccess(String outPath) {
                callback.onConvertSuccess(outPath);
            }

            @Override
            public void ffmpegError(String errorMsg) {
                callback.onConvertFailed(errorMsg);
            }

            @Override
            public void ffmpegProgress(int progress) {
                callback.updateProgress(progress);
            }
        });
    }

    public void mp3ToPcm(String input, String output, FFmpegHelperListener listener) {
        FFmpegHelper.getInstance().mp3ToPcm(input, output, listener);
    }

    public void m4aToPcm(String input, String output, FFmpegHelperListener listener) {
        FFmpegHelper.getInstance().m4aToPcm(input, output, listener);
    }

    public void wavToPcm(String input, String output, FFmpegHelperListener listener) {
        FFmpegHelper.getInstance().wavToPcm(input, output, listener);
    }

    /** Stops the running command. */
    public void cancel() {
        FFmpegHelper.getInstance().canelCmd();
    }

    /** Detaches the listener of the running command: its result reaches no one. */
    public void release() {
        FFmpegHelper.getInstance().release();
    }
}
