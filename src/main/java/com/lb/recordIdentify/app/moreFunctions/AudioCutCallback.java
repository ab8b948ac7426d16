package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "音频剪切" entry (see {@link VipGateCallback}). */
public class AudioCutCallback extends VipGateCallback {
    public AudioCutCallback(MoreFunctionsActivity activity) {
        super(activity, "音频剪切");
    }
}
