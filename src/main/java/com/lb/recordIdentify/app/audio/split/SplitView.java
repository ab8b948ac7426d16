package com.lb.recordIdentify.app.audio.split;

import android.os.Bundle;
import android.view.View;

/**
 * The split screen as its presenter and layout see it.
 */
public interface SplitView {

    void handleExtras(Bundle extras);

    void outAct(View view);

    void toolbarRightClick(View view);

    /** The audio is loaded; duration in ms. */
    void initSeekBar(long duration);

    /** Play / pause button. */
    void audioAction(View view);

    /** Playback went back to the start. */
    void resetPlay();

    /** @param position split position in ms */
    void setSeekPosition(int position);

    /** @return split position in ms */
    int getSplitPosition();

    void setVolume(int progress);

    /** Puts the split back in the middle. */
    void canel(View view);

    /** Splits at the current position. */
    void confirm(View view);

    void showProgressLoading();

    /** @param progress percent */
    void updateLoading(int progress);

    /** @param targetPath the first piece when success is true */
    void onSplitFinished(boolean success, String targetPath);
}
