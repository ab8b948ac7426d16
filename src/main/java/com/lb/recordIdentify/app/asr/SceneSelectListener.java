/*
 * Applies a language picked in the scene dialog in a fixed order: the presenter's current scene
 * first, then the service's recognizer when a binder exists, then a report of the choice, and
 * finally the dialog is dismissed.
 */
package com.lb.recordIdentify.app.asr;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.dialog.AliRecorgSceneSelectDialog;

/**
 * A scene/language picked in the dialog becomes the recognizer's language.
 */
public class SceneSelectListener implements AliRecorgSceneSelectDialog.SceneLanguageSelectListener {
    private final ASRActivity activity;

    public SceneSelectListener(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageSelected(AliRecognizerLanguage language) {
        activity.presenter.setCurrentScene(language);
        // Without a bound service, only the presenter keeps the choice.
        if (activity.serviceBinder != null) {
            activity.serviceBinder.getService().setLanguage(language);
        }
        activity.reportRecogLanguage(language);
        if (activity.languageDialog != null) {
            activity.languageDialog.dismiss();
        }
    }
}
