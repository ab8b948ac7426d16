package com.lb.recordIdentify.dialog.share;

import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.Utils;

/**
 * Keeps the share sheet's "don't show again" choice: the box's state is written to the
 * preferences ("shareForMeNeverShow") whenever the user changes it.
 */
public class ShareForMeBindingHandler {
    public static final String KEY_NEVER_SHOW = "shareForMeNeverShow";

    public void onNeverShowAgainChanged(ShareForMeViewModel viewModel, boolean checked) {
        if (viewModel != null) {
            viewModel.getNeverShowAgain().set(checked);
        }
        SpUtil.put(Utils.getContext(), KEY_NEVER_SHOW, checked);
    }

    public static boolean isNeverShowAgain() {
        return (Boolean) SpUtil.get(Utils.getContext(), KEY_NEVER_SHOW, false);
    }
}
