/*
 * Adds, to the loading-dialog callbacks, notices for audio prepared with its total length, the
 * current play position, and the cut result.
 */
package com.lb.recordIdentify.app.cutAndPlay.event;

import com.lb.recordIdentify.app.base.viewmodel.BaseViewModelListener;

public interface CutPlayerViewModelListener extends BaseViewModelListener {

    void audioPrepareComplete(long totalLength);
    void audioCurrentPosition(long time);
    void cutFinish(boolean isCutSuccess);
}
