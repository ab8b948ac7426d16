/*
 * Centered popup that passes the user's choice to an ADselListener. Tapping tv_canel calls goAD
 * and tapping tv_confirm calls goVip. Either tap then dismisses the popup.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;

import com.lb.tool.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ADselDialog extends CenterPopupView {
    private ADselListener listener;

    public ADselDialog(Context context, ADselListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is called before dismiss, so its handler runs while the popup is still
        // showing.
        findViewById(R.id.tv_canel).setOnClickListener(v -> {
            listener.goAD();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            listener.goVip();
            dismiss();
        });

    }
}
