/*
 * Reads the entity and the isRecord flag from the intent extras and opens a MediaPlayerHelper on
 * the file in the audio folder. The range lives in CutPlayerUiState as startTime/endTime, which
 * prepared() first fills with the whole length. Player ticks pause playback and seek back once
 * endTime is reached. startCut() passes the range to FFmpegHelper; on success it stops the player,
 * deletes the source when isRecorded, records the new file and reports to the activity. release()
 * drops the player and the activity so later callbacks leave the screen alone.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import android.os.Bundle;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.databinding.CutPlayerBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.DateUtils;

/**
 * Cut-and-play logic: plays the file named by the screen's "audioEntity" extra between the two
 * cut handles and writes the range into a new file (recorded as the user's file). With the
 * "isRecord" extra the source recording is replaced by the cut.
 */
public class CutPlayerController implements MediaPlayerHelper.MediaPlayerHelperListener {

    private final CutPlayerBinding binding;
    private final CutPlayerUiState uiState;
    private CutPlayerActivity activity;
    private MediaPlayerHelper player;
    private AudioFileEntity entity;
    private boolean isRecorded;
    /**
     * Set before ffmpeg starts and cleared in both outcomes, so a second startCut during a run
     * returns at once.
     */
    private boolean cutting;
    private boolean speaker = true;
    /**
     * Kept when the file name has no dot.
     */
    private String extension = ".mp3";

    public CutPlayerController(CutPlayerBinding binding, CutPlayerUiState uiState, CutPlayerActivity activity) {
        this.binding = binding;
        this.uiState = uiState;
        this.activity = activity;
        // With no intent or no extras the entity stays null, so no player is made and every player
        // call below returns or reports 0.
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras != null) {
            entity = AudioEntityCodec.fromJson(extras.getString("audioEntity"), AudioFileEntity.class);
            isRecorded = extras.getBoolean("isRecord");
        }
        uiState.playIcon().set(R.drawable.start_record_cp);
        if (entity != null) {
            String name = entity.getFilePath();
            uiState.fileName().set(name);
            // "talk.m4a" gives ".m4a", while "talk" keeps the ".mp3" default.
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                extension = name.substring(dot);
            }
            player = new MediaPlayerHelper();
            player.setOpenDataCapture(false);
            player.setMediaPlayerHelperListener(this);
            // The entity holds a name relative to the audio folder, and the same prefix is used
            // again in startCut.
            player.setMediaPlayerDataSource(AudioUtil.getAudioFilePath() + "/" + name);
        }
    }

    public void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        } else {
            player.startAudio();
        }
    }

    public void pausePlay() {
        if (player != null && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            player.setSeekToPosition((int) position);
        }
    }

    /** Playback does not go before the range start. */
    public void setStartPosition(long start) {
        if (player != null) {
            // Passes the range start to the player as its lower limit.
            player.setStartLimit((int) start);
        }
    }

    /** @param forward true skips forward, false back */
    public void skip(boolean forward) {
        if (player == null) {
            return;
        }
        if (forward) {
            player.ffPlay();
        } else {
            player.backPlay();
        }
    }

    public boolean isSpeedSupported() {
        return player != null && player.isSpeedenble();
    }

    public void changeSpeed(float speed) {
        if (player != null) {
            player.changeSpeed(speed);
        }
    }

    /** @return true for the speaker, false for the earpiece */
    public boolean toggleSpeaker() {
        // The returned mode is stored, so speaker always matches what AudioUtil switched to.
        speaker = AudioUtil.changeToSpeakerMode(activity);
        return speaker;
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /** Extension of the source, with its dot (".mp3"). */
    public String getExtension() {
        return extension;
    }

    public boolean isCutting() {
        return cutting;
    }

    /** Only a range narrower than the whole file can be cut. */
    public boolean canCut() {
        // With a 60000 ms file, the range 0..60000 cannot be cut, but 1000..60000 can; without a
        // player it is always false.
        return player != null && (uiState.startTime().get() > 0 || uiState.endTime().get() < player.getDuration());
    }

    /** Writes the range into fileName in the audio folder. */
    public void startCut(final String fileName) {
        if (entity == null || cutting) {
            return;
        }
        pausePlay();
        // The range is read once before the async job; end - start serves both as the ffmpeg
        // length and as the recorded duration.
        final long start = uiState.startTime().get();
        final long end = uiState.endTime().get();
        String source = AudioUtil.getAudioFilePath() + "/" + entity.getFilePath();
        final String target = AudioUtil.getAudioFilePath() + "/" + fileName;
        cutting = true;
        FFmpegHelper.getInstance().cutAudio(source, target, DateUtils.getTimes3(start),
                DateUtils.getTimes3(end - start), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                    }

                    @Override
                    public void ffmpegSuccess(String outPath) {
                        if (player != null) {
                            player.stopAudio();
                        }
                        // The source and its database entry are removed only after a successful
                        // cut, and only when the isRecord extra was set.
                        if (isRecorded) {
                            AudioUtil.delAudioFileAndDb(entity);
                        }
                        AudioUtil.saveNewAudioFile(fileName, entity.getIsImport(), entity.getAudioFileType(),
                                entity.getRecogTx(), FileSizeUtil.getFileSize(target), end - start);
                        cutting = false;
                        if (activity != null) {
                            activity.onCutResult(true);
                        }
                    }

                    @Override
                    public void ffmpegError(String errorMsg) {
                        cutting = false;
                        if (activity != null) {
                            // Failure first hides pending progress through onExitRequested, then
                            // reports the result.
                            activity.onExitRequested();
                            activity.onCutResult(false);
                        }
                    }
                });
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Dropping the activity makes later player or ffmpeg callbacks skip all screen updates.
        activity = null;
    }

    @Override
    public void prepared(long duration) {
        uiState.duration().set(duration);
        // endTime is only filled while still 0, so a range the screen has already set stays in
        // place.
        if (uiState.endTime().get() == 0) {
            uiState.endTime().set(duration);
        }
        if (activity != null) {
            activity.updatePosition(duration);
            activity.updateSaveEnabled();
        }
    }

    @Override
    public void currentPosition(long position) {
        uiState.position().set(position);
        // Reaching or passing endTime pauses playback and seeks back to startTime: with end 45000,
        // a tick at 45100 rewinds to the start.
        if (uiState.endTime().get() <= position && player != null) {
            player.pauseAudio();
            player.setSeekToPosition((int) uiState.startTime().get());
        }
        if (activity != null) {
            activity.onPlayerTick(position);
        }
    }

    @Override
    public void audioPlayComplete() {
        // At the end of the file the icon returns to play and the next play begins at the range
        // start.
        uiState.playIcon().set(R.drawable.start_record_cp);
        if (player != null) {
            player.setSeekToPosition((int) uiState.startTime().get());
        }
    }

    @Override
    public void audioStatus(int status) {
        // Shows pause while started and start for every other status.
        uiState.playIcon().set(status == MediaPlayerHelper.MEDIA_STATUS_ISSTART
                ? R.drawable.pause_record_cp : R.drawable.start_record_cp);
    }

    @Override
    public void audioVoice(byte[] data) {
    }

    @Override
    public void audioFFt(byte[] data) {
    }
}
