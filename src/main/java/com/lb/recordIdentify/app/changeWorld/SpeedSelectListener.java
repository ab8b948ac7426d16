package com.lb.recordIdentify.app.changeWorld;

import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;

/**
 * A speed picked in the list goes to the player and its label to the screen.
 */
public class SpeedSelectListener implements NormalListViewSelectDialog.CommonDataSelectListener {
    private final ChangeWorldActivity activity;

    public SpeedSelectListener(ChangeWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataSelected(CommonDataBean data) {
        if (activity.player != null) {
            activity.player.setSpeed(data.getSpeed());
        }
        activity.activityBinding.getPlayerState().getSpeedText().set(data.getName());
        if (activity.speedDialog != null) {
            activity.speedDialog.dismiss();
        }
    }
}
