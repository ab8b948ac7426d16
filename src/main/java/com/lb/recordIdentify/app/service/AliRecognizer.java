package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.app.RecogManager;

/**
 * The Ali live recognizer as AliASRService drives it: the actions of RecogEntity (3 start, 4 pause,
 * 5 stop, 10 cancel, 2 status) go to RecogManager, and every entity it reports goes to the
 * callback.
 */
public class AliRecognizer {

    public interface Callback {
        void onEntity(RecogEntity entity);
    }

    private final RecogManager manager;

    public AliRecognizer(final Callback callback) {
        manager = new RecogManager(new RecogManager.IRecogResultCallBack() {
            @Override
            public void recogResult(RecogEntity entity) {
                callback.onEntity(entity);
            }
        });
    }

    public void initRecog() {
        manager.initRecog();
    }

    public void setRecogMode(int mode) {
        manager.recogAction(mode);
    }

    public void setLanguage(AliRecognizerLanguage language) {
        manager.actionLanguageChange(language);
    }

    /** 2 while recognising. */
    public int getRecogStatus() {
        return manager.getRecogStatus();
    }

    /** Saves what was recorded under a generated name. */
    public void saveAudio() {
        manager.actionSave();
    }

    /** Saves what was recorded under the given file name. */
    public void feedAudio(String fileName) {
        manager.actionSave(fileName);
    }

    /** Recognises a file instead of the microphone. */
    public void processFile(String path) {
        manager.setRecogFile(path);
        manager.initRecog();
    }

    public void release() {
        manager.release();
    }
}
