package com.lb.recordIdentify.app.moreFunctions;

/** VIP offer answer for the "格式转换" entry (see {@link VipGateCallback}). */
public class FormatConversionCallback extends VipGateCallback {
    public FormatConversionCallback(MoreFunctionsActivity activity) {
        super(activity, "格式转换");
    }
}
