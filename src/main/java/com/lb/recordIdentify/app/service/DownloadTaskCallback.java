package com.lb.recordIdentify.app.service;

/**
 * Hears one download task of {@link DownloadIntentService}: the same {@link DownloadCallback}, logging
 * to that service.
 */
public class DownloadTaskCallback extends DownloadCallback {

    public DownloadTaskCallback(DownloadIntentService service) {
        super(service::log);
    }
}
