/*
 * Declares thirteen handlers, each receiving the View that was tapped, so one implementer can take
 * every click of the screen; the interface keeps no state and returns nothing.
 */
package com.lb.recordIdentify.app.main.model;

import android.view.View;

public interface MeFragmentEventListener {

    void contactOnlineCustomerService(View view);

    void toUserCentre(View view);

    void shareApp(View view);

    void canelUser(View view);

    void copyUserNo(View view);

    void toLogin(View view);

    void toOpenVip(View view);

    void contactCustomerService(View view);

    void toHelperCentre(View view);

    void toProblemFeedback(View view);

    void toAboutAct(View view);

    void toSettingAct(View view);

    void accountBind(View view);
}
