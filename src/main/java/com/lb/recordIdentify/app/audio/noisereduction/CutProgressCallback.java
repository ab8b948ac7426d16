package com.lb.recordIdentify.app.audio.noisereduction;

import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Progress of splitting a too large file into pieces: each piece's row in the progress dialog
 * follows its percent; a piece at 100 is done; the end is reported as 100 with an empty path.
 */
public class CutProgressCallback implements SplitProgressListener {

    private final NoiseReductionActivity activity;
    private final int pieces;
    private final CutProgressDialog dialog;

    public CutProgressCallback(NoiseReductionActivity activity, int pieces, CutProgressDialog dialog) {
        this.activity = activity;
        this.pieces = pieces;
        this.dialog = dialog;
        activity.completedCount = 0;
    }

    @Override
    public void progress(int percent, String path) {
        if (path != null && path.isEmpty() && percent == 100) {
            dialog.dismiss();
            ToastUtils.showShort("分割完成，共" + activity.completedCount + "段，可在文件库中查看");
            return;
        }
        int index = Math.min(activity.completedCount, activity.cutProgressBeans.size() - 1);
        if (index >= 0) {
            CutProgressBean bean = activity.cutProgressBeans.get(index);
            bean.setProgress(percent);
            bean.setTvProgress(percent + "%");
            dialog.refresh();
        }
        if (percent == 100 && activity.completedCount < pieces) {
            activity.completedCount++;
        }
    }

    @Override
    public void error(String msg) {
        dialog.dismiss();
        ToastUtils.showShort("分割失败：" + msg);
    }
}
