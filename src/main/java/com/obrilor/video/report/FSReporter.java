package com.obrilor.video.report;

import com.milavia.xm.report.FSHttpParams;
import com.obrilor.video.logger.FSLogcat;

/**
 * Report channel. Here the reports are not sent to any host (the report server is not available):
 * each one is written to the debug log with its parameters.
 */
public class FSReporter {

    public enum Type {
        IR,
        IR_2
    }

    private static final String LOG_TAG = "FSReporter";
    private static final FSReporter INSTANCE = new FSReporter();

    private FSReporter() {
    }

    public static FSReporter getInstance() {
        return INSTANCE;
    }

    /**
     * A report with the common values (time of the report) added to its parameters.
     */
    public void report(Type type, FSHttpParams params) {
        params.put("report_tm", String.valueOf(System.currentTimeMillis() / 1000));
        reportWithoutCommonValue(type, params);
    }

    public void reportWithoutCommonValue(Type type, FSHttpParams params) {
        FSLogcat.d(LOG_TAG, type + " " + params.toQueryString());
    }
}
