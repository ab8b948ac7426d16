// Stand-in for the Sigmob common library (com.czhj.sdk): dp to px.
package com.czhj.sdk.common.utils;

import android.content.Context;

public final class Dips {
    private Dips() {
    }

    public static float dipsToFloatPixels(float dips, Context context) {
        return dips * context.getResources().getDisplayMetrics().density;
    }

    public static int dipsToIntPixels(float dips, Context context) {
        return (int) (dipsToFloatPixels(dips, context) + 0.5f);
    }
}
