package com.lb.recordIdentify.app.pay;

/** The plan request of the first buy page ended: loading ends and the prices are shown again. */
public class BuyPlanInfoListener implements BuyActivity.OnPlanInfoListener {
    private final BuyActivity activity;

    public BuyPlanInfoListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanInfoLoaded() {
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissLoading();
        BuyActivity.refreshPrice(activity);
    }
}
