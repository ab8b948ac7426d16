package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "导入外部音频" entry (see {@link VipGateCallback}). */
public class ImportAudioCallback extends VipGateCallback {
    public ImportAudioCallback(MoreFunctionsActivity activity) {
        super(activity, "导入外部音频");
    }
}
