package com.lb.recordIdentify.app.audio.noisereduction;

import com.caldedor.tool.listener.NoiseReductionListener;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Outcome reported by the noise-reduction progress dialog.
 */
public class NrLoadingCallback implements NoiseReductionListener {

    private final NoiseReductionActivity activity;

    public NrLoadingCallback(NoiseReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void importError(String msg) {
        dismiss();
        activity.showImportError(msg);
    }

    @Override
    public void importSucceed(String url) {
        dismiss();
    }

    @Override
    public void noiseReductionError(String msg) {
        dismiss();
        ToastUtils.showShort("降噪失败：" + msg);
    }

    @Override
    public void noiseReductionSuccceed(String url) {
    }

    private void dismiss() {
        if (activity.nrLoadingDialog != null) {
            activity.nrLoadingDialog.dismiss();
        }
    }
}
