// Stand-in for the XPopup library (com.lxj.xpopup): popup life-cycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup built its content (once, before the first show). */
    void onCreated(BasePopupView popupView);

    /** The popup is on screen. */
    void onShow(BasePopupView popupView);

    /** The popup left the screen. */
    void onDismiss(BasePopupView popupView);
}
