package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.app.txToSpeech.dialog.ExportListener;

/**
 * The export format chosen in the dialog ("MP3"/"WAV") goes into the CompoundModel.
 */
public class ExportTypeListener implements ExportListener {
    private final TxToSpeechActivity activity;

    public ExportTypeListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExport(String format) {
        if (format != null) {
            activity.binding.getCompoundModel().getExportType().set(format);
        }
    }
}
