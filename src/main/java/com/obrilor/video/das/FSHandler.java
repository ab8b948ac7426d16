package com.obrilor.video.das;

import com.milavia.xm.report.EResp;
import com.milavia.xm.report.SResp;

/**
 * Outcome of an FSDas request; called on the main thread.
 */
public interface FSHandler {
    void onSuccess(SResp sResp);

    void onFailed(EResp eResp);
}
