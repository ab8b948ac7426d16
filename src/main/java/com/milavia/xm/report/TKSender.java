/*
 * Sends one GET to a monitor URL with that monitor's user agent. On success it reports the URL,
 * encrypted with URLCipher, under act 2006 when the provider is "obrilor" in any letter case, and
 * under act 2007 otherwise. Failures are dropped without a report or a callback.
 */
package com.milavia.xm.report;

import android.text.TextUtils;

import com.obrilor.video.das.FSDas;
import com.obrilor.video.das.FSHandler;
import com.obrilor.video.entity.FSDeliverReportEntity;
import com.obrilor.video.exception.FSDasException;
import com.obrilor.video.util.FSDigest;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracking monitor sender.
 */
public class TKSender {
	public FSDeliverReportEntity.Monitor	monitor;
	public String 							sink;
	public TKSenderCallBack                 callBack;

	public TKSender(String sink, FSDeliverReportEntity.Monitor monitor, TKSenderCallBack callBack) {
		this.monitor = monitor;
		this.sink = sink;
		this.callBack = callBack;
	}

	public void send() {
		try {
			FSDas das = FSDas.getInstance();
			Map<String, String> extra = null;
			// Only the "miaozhen" provider gets an extra header, holding the MD5 of the URL; other
			// providers pass null.
			if(TextUtils.equals("miaozhen",monitor.getProvider())) {
				extra = new HashMap<>();
				extra.put("X-MZ-UIC",FSDigest.md5(monitor.getUrl()));
			}
			das.pureGetModifyUAHeader(monitor.getUrl(), monitor.getUa(), extra, 1, new FSHandler() {
				@Override
				public void onSuccess(SResp sResp) {
					// The count callback fires only for this provider and only on success. This
					// match is case-sensitive, unlike the provider check below.
					if(TextUtils.equals("miaozhen",monitor.getProvider())) {
						if(callBack != null) {
							callBack.shouldUpdateCount();
						}
					}
					// The null check must come before toLowerCase is called.
					if(monitor.getProvider() != null && TextUtils.equals("obrilor",monitor.getProvider().toLowerCase())) {
						TKReporterReport.reportObrilorUrl(sink,new URLCipher().encrypt(monitor.getUrl()),monitor.getUa());
					} else {
						TKReporterReport.reportOtherUrl(sink,new URLCipher().encrypt(monitor.getUrl()),monitor.getUa());
					}
				}

				@Override
				public void onFailed(EResp eResp) {
				}
			});
		} catch (FSDasException e) {
			//request failed
			e.printStackTrace();
		}
	}

	public interface TKSenderCallBack {
		void shouldUpdateCount();
	}
}
