package com.lb.recordIdentify.app.common.toolbar;

import android.view.View;

/** Click handler of the static pages' title bar (About, help centre, kind lists). */
public interface ToolbarListener {

    void outAct(View view);

    /** The title bar's right action; screens without one keep this no-op. */
    default void toolbarRightClick(View view) {
    }
}
