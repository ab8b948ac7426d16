package com.milavia.xm.ad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the views that show one ad.
 */
public class FSADView extends FrameLayout {

    public FSADView(Context context) {
        super(context);
    }
}
