package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "文字转语音" entry (see {@link VipGateCallback}). */
public class TxToSpeechCallback extends VipGateCallback {
    public TxToSpeechCallback(MoreFunctionsActivity activity) {
        super(activity, "文字转语音");
    }
}
