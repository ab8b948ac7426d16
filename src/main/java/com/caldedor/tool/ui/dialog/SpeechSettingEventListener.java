/*
 * Callback contract whose single method receives the tapped View.
 */
package com.caldedor.tool.ui.dialog;

import android.view.View;

public interface SpeechSettingEventListener{
        void confirm(View view);
}
