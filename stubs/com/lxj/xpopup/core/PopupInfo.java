// Stand-in for the XPopup library (com.lxj.xpopup): the options a popup is shown with.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** Options set through {@link com.lxj.xpopup.XPopup.Builder}; read by the popup when it shows. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Dim the page under the popup; null means the popup kind's own default. */
    public Boolean hasShadowBg;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isMoveUpToKeyboard = true;
    /** Corner radius in px for the built-in list/confirm popups; negative means the default. */
    public float borderRadius = -1f;
    /** Lifecycle the popup follows; it dismisses itself when that lifecycle is destroyed. */
    public Lifecycle hostLifecycle;
    public XPopupCallback xPopupCallback;
}
