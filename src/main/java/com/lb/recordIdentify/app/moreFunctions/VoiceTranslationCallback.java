package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "语音翻译" entry (see {@link VipGateCallback}). */
public class VoiceTranslationCallback extends VipGateCallback {
    public VoiceTranslationCallback(MoreFunctionsActivity activity) {
        super(activity, "语音翻译");
    }
}
