package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "实时录音转文字" entry (see {@link VipGateCallback}). */
public class RealTimeCallback extends VipGateCallback {
    public RealTimeCallback(MoreFunctionsActivity activity) {
        super(activity, "实时录音转文字");
    }
}
