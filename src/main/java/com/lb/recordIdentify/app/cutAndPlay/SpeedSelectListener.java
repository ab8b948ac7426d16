/*
 * Hands the picked speed to the screen's controller and shows the item's name as the speed label.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;

/**
 * A playback speed was picked: the player takes it and the screen shows it.
 */
public class SpeedSelectListener implements NormalListViewSelectDialog.CommonDataSelectListener {

    private final CutPlayerActivity activity;

    public SpeedSelectListener(CutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataSelected(CommonDataBean data) {
        CutPlayerController controller = CutPlayerActivity.getController(activity);
        // With no controller or no item, nothing changes, so the player speed and its label stay
        // in step.
        if (controller == null || data == null) {
            return;
        }
        // The speed is set first, and the label changes only if the screen's UI state is still
        // there.
        controller.changeSpeed(data.getSpeed());
        CutPlayerUiState state = CutPlayerActivity.getUiState(activity);
        if (state != null) {
            state.speedText().set(data.getName());
        }
    }
}
