/*
 * Single callback that takes the triggering View, and the click listeners here extend it.
 */
package com.lb.recordIdentify.app.base.event;

import android.view.View;

public interface BaseEventListener {

    void outAct(View view);
}
