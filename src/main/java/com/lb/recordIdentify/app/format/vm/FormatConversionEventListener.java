/*
 * Click handlers, each taking the tapped view, for the exportFromPhone and toRecord actions.
 */
package com.lb.recordIdentify.app.format.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface FormatConversionEventListener extends BaseEventListener {

    void exportFromPhone(View view);

    void toRecord(View view);
}
