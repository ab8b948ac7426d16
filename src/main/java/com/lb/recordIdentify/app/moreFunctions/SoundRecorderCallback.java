package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "录音机" entry (see {@link VipGateCallback}). */
public class SoundRecorderCallback extends VipGateCallback {
    public SoundRecorderCallback(MoreFunctionsActivity activity) {
        super(activity, "录音机");
    }
}
