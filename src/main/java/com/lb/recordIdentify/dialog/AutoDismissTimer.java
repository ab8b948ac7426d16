package com.lb.recordIdentify.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * Closes the finished noise-reduction dialog by itself: the action text counts the seconds down,
 * and at the end the result is handed on as if "view result" had been tapped.
 */
public class AutoDismissTimer extends CountDownTimer {
    private final NRLoadingDialog dialog;
    private final AudioFileEntity entity;

    public AutoDismissTimer(NRLoadingDialog dialog, long millisInFuture, long countDownInterval, AudioFileEntity entity) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView action = NRLoadingDialog.getActionText(dialog);
        if (action != null) {
            action.setText("查看结果(" + ((millisUntilFinished + 999) / 1000) + "s)");
        }
    }

    @Override
    public void onFinish() {
        if (dialog.isShowing()) {
            ViewResultClickListener.deliver(dialog, entity);
        }
    }
}
