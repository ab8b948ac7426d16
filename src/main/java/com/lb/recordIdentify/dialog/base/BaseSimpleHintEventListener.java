/*
 * Click callbacks for the two bottom buttons of a simple hint dialog, each receiving the clicked
 * view.
 */
package com.lb.recordIdentify.dialog.base;

import android.view.View;

public interface BaseSimpleHintEventListener {
    void bottomLeftClick(View view);
    void bottomRightClick(View view);
}
