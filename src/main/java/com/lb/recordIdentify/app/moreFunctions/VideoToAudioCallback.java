package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "视频转音频" entry (see {@link VipGateCallback}). */
public class VideoToAudioCallback extends VipGateCallback {
    public VideoToAudioCallback(MoreFunctionsActivity activity) {
        super(activity, "视频转音频");
    }
}
