/*
 * Picks the resultStatus, result and memo entries out of the map returned by the payment SDK.
 * Other keys are ignored, and a null map leaves all three fields null.
 */
package com.lb.recordIdentify.alipay;

import android.text.TextUtils;

import java.util.Map;

/** The result map the Alipay SDK returns from payV2: status code, result text and memo. */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals handles nulls, so a null key matches none of the three names.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // For example, a map holding only resultStatus "1" and memo "" gives
        // "resultStatus={1};memo={};result={null}".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
