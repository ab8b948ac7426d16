package com.lb.recordIdentify.appV2.audioImport;

import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Progress of splitting a too large file on the import screen V2: each piece's row in the
 * progress dialog follows its percent; a piece at 100 is done; the end is reported as 100 with an
 * empty path.
 */
public class CutCallback implements SplitProgressListener {

    private final ImportExternalAudioActivityV2 activity;
    private final int pieces;
    private final CutProgressDialog dialog;

    public CutCallback(ImportExternalAudioActivityV2 activity, int pieces, CutProgressDialog dialog) {
        this.activity = activity;
        this.pieces = pieces;
        this.dialog = dialog;
        activity.cutIndex = 0;
    }

    @Override
    public void progress(int percent, String path) {
        if (percent == 100 && "".equals(path)) {
            dialog.dismiss();
            ToastUtils.showMessage("分割完成，可在文件库中查看");
            return;
        }
        int index = Math.min(activity.cutIndex, activity.cutProgressList.size() - 1);
        if (index >= 0) {
            CutProgressBean bean = activity.cutProgressList.get(index);
            bean.setProgress(percent);
            bean.setTvProgress(percent + "%");
            dialog.refresh();
        }
        if (percent == 100 && activity.cutIndex < pieces) {
            activity.cutIndex++;
        }
    }

    @Override
    public void error(String msg) {
        dialog.dismiss();
        ToastUtils.showTip(false, "分割失败：" + msg);
    }
}
