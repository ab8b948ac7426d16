package com.lb.recordIdentify.app.audio.join;

import android.view.View;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

import java.util.List;

/**
 * The merge screen as its presenter and layout see it.
 */
public interface JoinView {

    void outAct(View view);

    void toolbarRightClick(View view);

    /** Merge button. */
    void startJoin(View view);

    /** Record button of the empty list. */
    void toRecord(View view);

    void showAudioList(List<AudioFileEntity> audios);

    /** @param outPath the merged file when result is true */
    void onJoinResult(boolean result, String outPath);

    /** @param progress percent */
    void updateJoinProgress(int progress);

    /** Shows the merge progress dialog. */
    void showProgressLoading();
}
