/*
 * Limits the device report so that OxeyReport runs at most once per six-hour window, using a
 * timestamp kept in private shared preferences. The ADControlerCallBack methods have empty bodies.
 */
package com.milavia.xm.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrilor.video.logger.FSLogcat;
import com.obrilor.video.util.FSADControler;

public class ReportActivityStarter implements FSADControler.ADControlerCallBack {
    public Context context;
    public static final String LOG_TAG = "MainActivityStarter";
    public final String REPORT_ACTION = "obrilor.intent.action.report";
    public final String PREFREENCE_NAME = "com.milavia.xm.playerplugin";
    public final String LAST_REPORT_TIME = "LastReportTime";
    // 默认上报 上报时间间隔设定为 6 个小时
    public final long REPORT_DURATION = 6 * 60 * 60 * 1000 ;
    public FSADControler adControler;


    public void startReportActivity(Context context) {
        this.context = context;
        FSLogcat.d(LOG_TAG,"startReportActivity");
        SharedPreferences pref = context.getSharedPreferences(PREFREENCE_NAME, Context.MODE_PRIVATE);
        // A missing entry reads as 0, so the first call on a device always reports.
        long lastReportTime = pref.getLong(LAST_REPORT_TIME,0);
        FSLogcat.d(LOG_TAG,"startReportActivity lastReportTime" + lastReportTime
                + " REPORT_DURATION" + REPORT_DURATION + "  "
                + (System.currentTimeMillis() - lastReportTime));
        // The comparison is strict, so a call exactly 21,600,000 ms after the last report is
        // skipped.
        if (System.currentTimeMillis() - lastReportTime > REPORT_DURATION) {
                SharedPreferences.Editor editor = pref.edit();
                // The timestamp is written synchronously before sending, so a report that fails
                // still waits out the full interval.
                editor.putLong(LAST_REPORT_TIME, System.currentTimeMillis());
                editor.commit();
                try {
                    // Any Throwable from the report is caught, so the caller is not affected by a
                    // failed report.
                    OxeyReport.reportIRParamsToObrilorServer(context);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
        } else {
            FSLogcat.d(LOG_TAG,"within REPORT_DURATION pass");
        }
    }

    @Override
    public void allowToContinue() {
    }

    @Override
    public void deny() {

    }
}
