/*
 * Callback contract with one method taking an int and one taking a View.
 */
package com.caldedor.tool.weight;

import android.view.View;

public interface FocusEventListener {

    /**
     * 焦点切换
     */
    void focusChange(int albumOrImage);

    void outAct(View downView);

}
