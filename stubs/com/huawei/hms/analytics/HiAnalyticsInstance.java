// Stand-in for Huawei HMS Analytics (com.huawei.hms.analytics): an analytics session. Nothing is
// collected or sent.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }
}
