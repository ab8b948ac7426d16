package com.lb.recordIdentify.app.cutAndPlay;

import com.lb.recordIdentify.app.soundRecorder.RenameListener;

/**
 * Name chosen for the cut file: the cut starts under that name.
 */
public class RenameDialogListener extends RenameListener {

    private final CutPlayerActivity activity;

    public RenameDialogListener(CutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String name, int type) {
        activity.onRenameConfirmed("正在裁剪中");
        CutPlayerActivity.performCut(activity, name);
    }

    @Override
    public void onCancel(Object value) {
    }
}
