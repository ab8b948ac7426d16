/*
 * Declares four click callbacks, each given the clicked View: loginOut, checkVersion, terms and
 * privacy.
 */
package com.lb.recordIdentify.app.setting;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface SettingEventListener extends BaseEventListener {

    void loginOut(View view);

    void checkVersion(View view);

    void terms(View view);

    void privacy(View view);
}
