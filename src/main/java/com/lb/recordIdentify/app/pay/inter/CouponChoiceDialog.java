/*
 * A bottom-anchored dialog that lets the user choose whether to apply a coupon before starting.
 * The yes and no rows swap the two icons and set useCoupon. start_now hands that choice to the
 * listener and then dismisses. The close button dismisses without calling the listener.
 */
package com.lb.recordIdentify.app.pay.inter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.util.AppContextUtils;

public class CouponChoiceDialog extends Dialog implements View.OnClickListener {

    public String couponPrice;
    public TextView textView;
    /**
     * Starts true and changes only on yes or no clicks; this value is what onConfirm receives.
     */
    public boolean useCoupon = true;
    public CouponChoiceListener listener;
    public boolean defaultUseCoupon = true;

    public CouponChoiceDialog(Context context) {
        super(context, 2131755690);
        setContentView(R.layout.dialog_coupon_choice);
        getWindow().setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT, so the dialog spans the full width and wraps its content height.
        getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView = findViewById(R.id.coupon_tip);
        textView.setText(String.format("会员限时抵扣券 ￥%s", couponPrice));
        findViewById(R.id.close_config_add).setOnClickListener(this);
        findViewById(R.id.start_now).setOnClickListener(this);
        findViewById(R.id.yes).setOnClickListener(this);
        findViewById(R.id.no).setOnClickListener(this);
        // The initial icon state follows defaultUseCoupon as it stands when the constructor runs.
        if (defaultUseCoupon) {
            ((ImageView) findViewById(R.id.icon_yes)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_used));
            ((ImageView) findViewById(R.id.icon_no)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_un_used));
        } else {
            ((ImageView) findViewById(R.id.icon_yes)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_un_used));
            ((ImageView) findViewById(R.id.icon_no)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_used));
        }
    }

    public void setDefaultUseCoupon(boolean defaultUseCoupon) {
        this.defaultUseCoupon = defaultUseCoupon;
    }

    public void setListener(CouponChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through without any effect.
        switch (v.getId()) {
            case R.id.close_config_add:
                dismiss();
                break;
            case R.id.start_now:
                // The listener is optional, and the dialog dismisses whether or not a listener is
                // set.
                if (listener != null) {
                    listener.onConfirm(useCoupon);

                }
                dismiss();

                break;
            case R.id.yes:
                ((ImageView) findViewById(R.id.icon_yes)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_used));
                ((ImageView) findViewById(R.id.icon_no)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_un_used));
                // Picking yes and then no leaves useCoupon false; only the last tap before
                // start_now counts.
                useCoupon = true;

                break;
            case R.id.no:
                ((ImageView) findViewById(R.id.icon_yes)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_un_used));
                ((ImageView) findViewById(R.id.icon_no)).setImageDrawable(AppContextUtils.getDrawable(R.drawable.ic_used));
                useCoupon = false;
                break;
        }
    }

    public interface CouponChoiceListener {
        void onConfirm(boolean useCoupon);
    }
}
