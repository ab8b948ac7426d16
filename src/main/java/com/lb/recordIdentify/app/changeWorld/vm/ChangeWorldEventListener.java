/*
 * Click callbacks for the speed, confirm and media buttons. outAct repeats the inherited
 * declaration with the same signature, so implementers write it once.
 */
package com.lb.recordIdentify.app.changeWorld.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface ChangeWorldEventListener extends BaseEventListener {


    void beisuAction(View view);

    void confirmChangeTx(View view);

    void mediaAction(View view);

    void outAct(View view);
}
