package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.app.service.DownloadIntentService;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgListCallback;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import java.io.File;

/**
 * Music list: a picked (downloaded) piece goes back to the background-music dialog; a piece not
 * yet on the device is downloaded (progress comes back as DownloadEvent).
 */
public class BgListSelectListener implements SpeechBgListCallback {
    private final TxToSpeechActivity activity;

    public BgListSelectListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SpeechBgAudioEntity entity) {
        if (activity.bgAudioDialog != null) {
            activity.bgAudioDialog.setEntity(entity);
        }
    }

    @Override
    public void onDownload(String path) {
        if (activity.bgListDialog == null) {
            return;
        }
        int position = activity.bgListDialog.adapter.indexOfFileName(new File(path).getName());
        if (position < 0) {
            return;
        }
        SpeechBgAudioEntity entity = activity.bgListDialog.adapter.getItem(position);
        DownloadIntentService.startSpeechBgDownload(activity, AudioEntityCodec.toJson(entity));
    }
}
