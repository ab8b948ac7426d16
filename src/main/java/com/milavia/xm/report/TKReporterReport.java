/*
 * Static helpers that each build one IR_2 report with the same six fields, where act tells the
 * events apart: 2003, 2005, 2006 and 2007. loc and ref are always empty.
 */
package com.milavia.xm.report;

import com.milavia.xm.report.FSHttpParams;
import com.obrilor.video.das.FSDas;
import com.obrilor.video.report.FSReporter;

public class TKReporterReport {
	/**
	 * Result codes meant for the errCode argument of reportDeliverUrl.
	 */
	public static final int ACTRES_EMPTY = 2;
	public static final int ACTRES_ERROR = 1;
	public static final int ACTRES_JSON_ERROR = 3;

	public static void reportDeliverUrl(int errCode) {
		FSHttpParams params = FSHttpParams.newParams();
		params.put("sink","");
		params.put("actres",errCode + "");
		params.put("act","2003");
		// Only this helper takes the user agent from FSDas; the others use the caller's value.
		params.put("ua", FSDas.getInstance().getUserAgent());
		params.put("loc","");
		params.put("ref","");
		FSReporter.getInstance().report(FSReporter.Type.IR_2,params);
	}

	public static void reportMonitorsUrl(String sink,int actres,String userAgent) {
		FSHttpParams params = FSHttpParams.newParams();
		params.put("sink",sink);
		params.put("actres",actres + "");
		params.put("act","2005");
		params.put("ua", userAgent);
		params.put("loc","");
		params.put("ref","");
		FSReporter.getInstance().report(FSReporter.Type.IR_2,params);
	}

	public static void reportObrilorUrl(String sink,String url,String userAgent) {
		FSHttpParams params = FSHttpParams.newParams();
		params.put("sink",sink);
		// In this helper and reportOtherUrl, actres carries a URL string rather than a numeric
		// result; TKSender passes it already encrypted.
		params.put("actres",url);
		params.put("act","2006");
		params.put("ua", userAgent);
		params.put("loc","");
		params.put("ref","");
		FSReporter.getInstance().report(FSReporter.Type.IR_2,params);
	}

	public static void reportOtherUrl(String sink,String url,String userAgent) {
		FSHttpParams params = FSHttpParams.newParams();
		params.put("sink",sink);
		params.put("actres",url);
		params.put("act","2007");
		params.put("ua", userAgent);
		params.put("loc","");
		params.put("ref","");
		FSReporter.getInstance().report(FSReporter.Type.IR_2,params);
	}
}
