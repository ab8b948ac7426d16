/*
 * Drives the cut screen: a MediaPlayerHelper plays sourcePath, and the Callback both supplies the
 * range and receives positions, icons and results, while FFmpegHelper writes the range into a new
 * file. The range lives only in the screen and is read back through rangeStart() and rangeEnd().
 * duration is 0 until prepared() reports it, so before that every handle position maps to 0 ms.
 * The expected order is construction, then prepared(), then wave events and play toggles, then
 * saveCut(), and finally onDestroy(). Clearing player and callback there makes later player or
 * ffmpeg callbacks do nothing.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asrFile.AsrFileEntry;
import com.lb.recordIdentify.storage.StorageUtil;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

import java.io.File;

/**
 * Cut screen logic: plays the file between the two handles and saves the chosen range as a new
 * file in the audio folder (recorded as the user's file).
 */
public class AudioCutPresenter implements MediaPlayerHelper.MediaPlayerHelperListener {

    /** onWaveEvent: a handle was touched (state 1 left, 2 right, 0 none). */
    public static final int EVENT_DRAG_STATE = 1;
    /** onWaveEvent: a handle moves; the label text for its position is returned. */
    public static final int EVENT_LABEL = 2;
    /** onWaveEvent: the handle was let go. */
    public static final int EVENT_DRAG_END = 3;

    /**
     * The cut screen as the presenter sees it. getCutProgress() gives the range start and
     * getRangeStart() the range end, in ms.
     */
    public interface Callback {
        void onDurationChanged(long duration);

        /** @param position play position in ms, scale the same as 0..1 of the duration */
        void onSeekProgress(int position, float scale);

        /** @param icon drawable of the play button */
        void setCutState(int icon);

        int getRangeStart();

        int getCutProgress();

        void updateRange(int start, int end);

        void setWaveRange(float start, float end);

        void showLoadingDialog();

        void updateLoadingProgress(int progress);

        /** @param message the new file's path on success */
        void onCutFinished(boolean success, String message);
    }

    /**
     * A null path means no player is made, so togglePlay and all player calls are skipped and
     * saveCut returns at once.
     */
    private final String sourcePath;
    private Callback callback;
    private MediaPlayerHelper player;
    /**
     * Length in ms as given by prepared(); every division by it is guarded with duration > 0.
     */
    private long duration;

    public AudioCutPresenter(String sourcePath, Callback callback) {
        this.sourcePath = sourcePath;
        this.callback = callback;
        if (sourcePath != null) {
            player = new MediaPlayerHelper();
            player.setMediaPlayerHelperListener(this);
            player.setMediaPlayerDataSource(sourcePath);
        }
    }

    /**
     * Reads the range start from the screen, or 0 once onDestroy has cleared the callback.
     */
    private int rangeStart() {
        return callback == null ? 0 : callback.getCutProgress();
    }

    /**
     * Reads the range end from the screen; after onDestroy it falls back to the whole length.
     */
    private int rangeEnd() {
        return callback == null ? (int) duration : callback.getRangeStart();
    }

    public void togglePlay() {
        if (player == null) {
            return;
        }
        // Only the started status counts as playing, so any other status (paused, prepared,
        // completed) starts playback.
        if (player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        } else {
            player.startAudio();
        }
    }

    /**
     * @return for EVENT_LABEL the time text of the handle's position, else null
     */
    public String onWaveEvent(int event, int state, float value) {
        if (callback == null) {
            return null;
        }
        switch (event) {
            case EVENT_DRAG_STATE:
                // Grabbing a handle (state 1 or 2) pauses running playback; state 0, a release,
                // changes nothing here.
                if (state != 0 && player != null && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
                    player.pauseAudio();
                }
                return null;
            case EVENT_LABEL: {
                // value is the handle's fraction of the length, truncated to whole ms: with
                // duration 60000 and value 0.25, ms is 15000, so state 1 moves the start to 15000
                // and keeps the current end.
                int ms = (int) (duration * value);
                if (state == 1) {
                    callback.updateRange(ms, rangeEnd());
                } else if (state == 2) {
                    callback.updateRange(rangeStart(), ms);
                }
                return DateUtils.getTimes2(ms);
            }
            case EVENT_DRAG_END:
                // Only letting go of the left handle seeks to the new start and moves the shown
                // progress; the right handle leaves the position where it was.
                if (state == 1 && player != null) {
                    player.setSeekToPosition(rangeStart());
                    callback.onSeekProgress(rangeStart(), duration > 0 ? (float) rangeStart() / duration : 0f);
                }
                return null;
            default:
                return null;
        }
    }

    /** Puts the range back to the whole file. */
    public void cancelCut() {
        if (callback == null) {
            return;
        }
        // Resets the range, the wave handles, the player and the shown progress to the start of
        // the whole file.
        callback.updateRange(0, (int) duration);
        callback.setWaveRange(0f, 1f);
        if (player != null) {
            player.setSeekToPosition(0);
        }
        callback.onSeekProgress(0, 0f);
    }

    /** Writes the chosen range into a new file next to the user's other files. */
    public void saveCut() {
        if (callback == null || sourcePath == null) {
            return;
        }
        int start = rangeStart();
        int end = rangeEnd();
        // An empty or inverted range reports failure with a null message and runs no ffmpeg job;
        // this includes the case before prepared(), when both ends are 0.
        if (end <= start) {
            callback.onCutFinished(false, null);
            return;
        }
        if (player != null && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        }
        // The name splits at its last dot: "a.b.m4a" gives base "a.b" and ext ".m4a", while "rec"
        // or ".hidden" (dot at 0) keep the whole name as base and use ".mp3".
        String name = new File(sourcePath).getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : ".mp3";
        final String outName = FileUtils.generateUniqueName("裁剪-" + base, ext, 0);
        final String outPath = StorageUtil.getStorageDir() + "/" + outName;
        callback.showLoadingDialog();
        // ffmpeg gets an offset and a length rather than two ends: a range of 15000..45000 ms is
        // passed as start 15000 and length 30000.
        FFmpegHelper.getInstance().cutAudio(sourcePath, outPath, DateUtils.getTimes3(start),
                DateUtils.getTimes3(end - start), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        // The callback may already be null if the screen was destroyed while
                        // ffmpeg ran.
                        if (callback != null) {
                            callback.updateLoadingProgress(progress);
                        }
                    }

                    @Override
                    public void ffmpegSuccess(String path) {
                        File out = new File(outPath);
                        // As AudioUtil.saveNewAudioFile does, the file goes to the program's library too.
                        AsrFileEntry.copy(StorageUtil.saveRecord(outName, false, 0, null, out.length(),
                                StorageUtil.getAudioDuration(outPath))).onErrorReturnItem(-1L).blockingGet();
                        // onErrorReturnItem turns a failed library save into -1, which is ignored
                        // here, so the cut is still reported as a success.
                        if (callback != null) {
                            callback.onCutFinished(true, outPath);
                        }
                    }

                    @Override
                    public void ffmpegError(String errorMsg) {
                        if (callback != null) {
                            callback.onCutFinished(false, errorMsg);
                        }
                    }
                });
    }

    /**
     * Releases the player and drops the callback; the ffmpeg job itself keeps running, and its
     * callbacks then skip the screen.
     */
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        callback = null;
    }

    @Override
    public void prepared(long duration) {
        // Each time the file is prepared, the range is reset to the whole file.
        this.duration = duration;
        if (callback != null) {
            callback.onDurationChanged(duration);
            callback.updateRange(0, (int) duration);
        }
    }

    @Override
    public void currentPosition(long position) {
        if (callback == null) {
            return;
        }
        // Each tick moves the shown progress, for example 30000 of 60000 ms gives 0.5. Reaching
        // the range end while playing pauses playback and seeks back to the range start, so
        // playing again repeats the same range.
        callback.onSeekProgress((int) position, duration > 0 ? (float) position / duration : 0f);
        if (position >= rangeEnd() && player != null
                && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
            player.setSeekToPosition(rangeStart());
        }
    }

    @Override
    public void audioStatus(int status) {
        if (callback != null) {
            // The play button shows pause only while the player is started, and play for every
            // other status.
            callback.setCutState(status == MediaPlayerHelper.MEDIA_STATUS_ISSTART ? R.mipmap.pause : R.mipmap.play);
        }
    }

    @Override
    public void audioPlayComplete() {
        // After the file ends, the player goes back to the range start so the next play begins
        // there.
        if (player != null) {
            player.setSeekToPosition(rangeStart());
        }
        if (callback != null) {
            callback.setCutState(R.mipmap.play);
        }
    }

    /**
     * Sample data is not used by this screen.
     */
    @Override
    public void audioVoice(byte[] data) {
    }

    @Override
    public void audioFFt(byte[] data) {
    }
}
