package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "音频合并" entry (see {@link VipGateCallback}). */
public class AudioMergeCallback extends VipGateCallback {
    public AudioMergeCallback(MoreFunctionsActivity activity) {
        super(activity, "音频合并");
    }
}
