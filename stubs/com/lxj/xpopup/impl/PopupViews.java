// Stand-in for the XPopup library (com.lxj.xpopup): shared drawing helpers of the built-in
// popups (confirm, list, loading), which build their views in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.util.XPopupUtils;

final class PopupViews {
    static final int ACCENT = 0xFF3A4AFB;

    private PopupViews() {
    }

    static int background(PopupInfo info) {
        return info.isDarkTheme ? 0xFF222222 : Color.WHITE;
    }

    static int textColor(PopupInfo info) {
        return info.isDarkTheme ? 0xFFEEEEEE : 0xFF333333;
    }

    static float radius(Context context, PopupInfo info) {
        return info.borderRadius >= 0 ? info.borderRadius : XPopupUtils.dp2px(context, 15f);
    }

    /** Rounded background; only the top corners are rounded for a bottom popup. */
    static GradientDrawable roundBg(Context context, PopupInfo info, boolean topOnly) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(background(info));
        float r = radius(context, info);
        if (topOnly) {
            d.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        } else {
            d.setCornerRadius(r);
        }
        return d;
    }

    static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
