/*
 * Turns split progress into the progress dialog's rows: each report updates the row at the
 * activity's current cut index, and a 100 report moves that index on so the next piece fills the
 * next row. A 100 report with an empty path ends the run with a done toast, and an error closes
 * the dialog and shows the import error.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Progress of splitting a too large file: each piece's row in the progress dialog follows its
 * percent; a piece at 100 is done; the end is reported as 100 with an empty path.
 */
public class CutProgressCallback implements SplitProgressListener {

    private final ImportExternalAudioActivity activity;
    private final int pieces;
    private final CutProgressDialog dialog;

    public CutProgressCallback(ImportExternalAudioActivity activity, int pieces, CutProgressDialog dialog) {
        this.activity = activity;
        this.pieces = pieces;
        this.dialog = dialog;
    }

    @Override
    public void progress(int percent, String path) {
        if (percent == 100 && "".equals(path)) {
            dialog.dismiss();
            ToastUtils.showToast("分割完成，可在文件库中查看");
            return;
        }
        List<CutProgressBean> beans = ImportExternalAudioActivity.getCutProgressBeans(activity);
        // Clamped to the last row, so reports after the index has passed the last bean still
        // update that row; with an empty list the index is -1 and no row is touched.
        int index = Math.min(ImportExternalAudioActivity.getCutIndex(activity), beans.size() - 1);
        if (index >= 0) {
            beans.get(index).setProgress(percent);
            beans.get(index).setTvProgress(percent + "%");
            dialog.refresh();
        }
        // Advances only while the index is below pieces; with pieces 3 the index can reach 3,
        // which the clamp above maps back to row 2 when the list holds 3 beans.
        if (percent == 100 && ImportExternalAudioActivity.getCutIndex(activity) < pieces) {
            ImportExternalAudioActivity.nextCutIndex(activity);
        }
    }

    @Override
    public void error(String msg) {
        dialog.dismiss();
        activity.showImportError(msg);
    }
}
