package com.lb.recordIdentify.app.format;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPCallback;
import com.lb.recordIdentify.util.ShareUtils;

/**
 * The share target was picked for a file (1 WeChat, 2 QQ): the file is handed to that app.
 */
public class LocalShareListener implements ShareAPPCallback {

    private final FormatConversionKindFileActivity activity;

    public LocalShareListener(FormatConversionKindFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareAppAction(int action, Object object) {
        if (!(object instanceof LocalAudio)) {
            return;
        }
        int shareType = action == 1 ? ShareUtils.SHARE_WX_FRIEND : ShareUtils.SHARE_QQ_FRIEND;
        ShareUtils.shareFileToFriend(activity, ((LocalAudio) object).path, shareType);
    }
}
