package com.lb.recordIdentify.app.soundRecorder;

/**
 * Answer of the rename dialogs (rename, tag name, retain): the chosen name and type, or cancel.
 * Made with a recorder screen, the recording is saved under the chosen name; other owners
 * extend it with their own handling.
 */
public class RenameListener {

    private final SoundRecorderActivity activity;

    /** For subclasses that handle the answer themselves. */
    protected RenameListener() {
        this.activity = null;
    }

    public RenameListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * @param name the chosen name
     * @param type the dialog's type value
     */
    public void onResult(String name, int type) {
        if (activity != null && activity.presenter != null) {
            activity.presenter.save(name);
        }
    }

    public void onCancel(Object value) {
    }
}
