package com.lb.recordIdentify.dialog;

import android.view.View;

import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;

/**
 * "View result" on the finished noise-reduction dialog: stops the auto close, closes the dialog
 * and hands the cleaned file's path to the listener.
 */
public class ViewResultClickListener implements View.OnClickListener {
    private final NRLoadingDialog dialog;
    private final AudioFileEntity entity;

    public ViewResultClickListener(NRLoadingDialog dialog, AudioFileEntity entity) {
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (dialog.timer != null) {
            dialog.timer.cancel();
        }
        deliver(dialog, entity);
    }

    static void deliver(NRLoadingDialog dialog, AudioFileEntity entity) {
        dialog.dismiss();
        if (dialog.listener != null && entity != null) {
            dialog.listener.noiseReductionSuccceed(StorageUtil.getRootPath() + '/' + entity.getFilePath());
        }
    }
}
