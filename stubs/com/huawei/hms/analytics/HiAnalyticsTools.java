// Stand-in for Huawei HMS Analytics (com.huawei.hms.analytics): debug logging switch (nothing is
// collected, so there is nothing to log).
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    private HiAnalyticsTools() {
    }

    public static void enableLog() {
    }
}
