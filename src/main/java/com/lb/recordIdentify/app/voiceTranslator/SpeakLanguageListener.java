package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;

/**
 * The reading voice picked in the list is used for the next translations read aloud.
 */
public class SpeakLanguageListener implements NormalListViewSelectDialog.CommonDataSelectListener {
    private final VoiceTranslatorActivity activity;

    public SpeakLanguageListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataSelected(CommonDataBean data) {
        if (activity.recognizer != null) {
            activity.recognizer.setSpeaker(data.getId());
        }
        if (activity.speakLanguageDialog != null) {
            activity.speakLanguageDialog.dismiss();
        }
    }
}
