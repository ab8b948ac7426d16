package com.lb.recordIdentify.appV2.soundRecorder;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

/**
 * The floating-window switch: switching it on asks for the overlay permission when it is
 * missing; the hint text follows the switch.
 */
public class FloatSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final RecorderActivityV2 activity;

    public FloatSwitchListener(RecorderActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 11111);
            return;
        }
        activity.floatWindowEnabled = isChecked;
        activity.recorderBinding.topFloatWindowsText.setText(isChecked
                ? "桌面悬浮窗已开启,可以后台录制音频哦~" : "开启桌面悬浮窗,即可在主界面快捷录音");
    }
}
