package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "音频分割" entry (see {@link VipGateCallback}). */
public class AudioSplitCallback extends VipGateCallback {
    public AudioSplitCallback(MoreFunctionsActivity activity) {
        super(activity, "音频分割");
    }
}
