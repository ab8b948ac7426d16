/*
 * Success-with-path and failure-with-message callbacks for audio import and noise reduction.
 */
package com.caldedor.tool.listener;

public interface NoiseReductionListener {

    void importError(String msg);

    void importSucceed(String url);

    void noiseReductionError(String msg);

    void noiseReductionSuccceed(String url);

}
