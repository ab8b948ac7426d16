/*
 * After the user confirms, this shows a progress dialog built on the activity's progress list,
 * keeps the screen on and splits the file with AudioCutter. Each progress report updates the row
 * at the activity's current piece counter, and a report of 100 advances the counter. A report of
 * 100 with an empty path ends the whole split; like an error, it turns keep-screen-on off and
 * closes the dialog.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.noisereduction.AudioCutter;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.dialog.CutCallback;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Splitting of a too large file was confirmed: the pieces are cut (about 100 MB each, saved as
 * the user's files) while a progress dialog follows each piece.
 */
public class CutConfirmCallback implements CutCallback {

    private final SelectAudioKindFileActivity activity;
    private final LocalAudio audio;
    private final int pieces;

    public CutConfirmCallback(SelectAudioKindFileActivity activity, LocalAudio audio, int pieces) {
        this.activity = activity;
        this.audio = audio;
        this.pieces = pieces;
    }

    @Override
    public void onConfirm() {
        final List<CutProgressBean> beans = SelectAudioKindFileActivity.getCutProgressList(activity);
        final CutProgressDialog dialog = new CutProgressDialog(activity, beans);
        // Touches outside the dialog do not close it, so it stays until the split finishes or
        // fails.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The screen is kept on for the length of the split; the completion path and the error
        // path both switch this off.
        activity.getWindow().getDecorView().setKeepScreenOn(true);
        AudioCutter.split(audio.path, new SplitProgressListener() {
            @Override
            public void progress(int percent, String path) {
                // The empty-path 100 report is checked before any row update, so the final signal
                // never changes a row's progress.
                if (percent == 100 && "".equals(path)) {
                    activity.getWindow().getDecorView().setKeepScreenOn(false);
                    dialog.dismiss();
                    ToastUtils.showToast("分割完成，可在文件库中查看");
                    return;
                }
                // The counter is capped at the last row. For example, with 3 rows and a counter of
                // 5, the index is 2; with an empty list, the index is -1 and no row is touched.
                int index = Math.min(SelectAudioKindFileActivity.getCutProgress(activity), beans.size() - 1);
                if (index >= 0) {
                    beans.get(index).setProgress(percent);
                    beans.get(index).setTvProgress(percent + "%");
                    dialog.refresh();
                }
                // The counter grows only while it is below pieces; with pieces = 3 it stops at 3,
                // and the min above keeps the row index in range.
                if (percent == 100 && SelectAudioKindFileActivity.getCutProgress(activity) < pieces) {
                    SelectAudioKindFileActivity.incrementCutProgress(activity);
                }
            }

            @Override
            public void error(String msg) {
                activity.getWindow().getDecorView().setKeepScreenOn(false);
                dialog.dismiss();
                // The cutter's error message is shown as the import failure.
                activity.showImportFailed(msg);
            }
        });
    }
}
