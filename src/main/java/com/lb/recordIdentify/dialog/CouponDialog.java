/*
 * Centered coupon offer with a countdown. The constructor shows the stored lifetime price and
 * registers with CountdownTimer once the dialog is shown. The claim button records the coupon in
 * CouponPrefs before notifying the listener. Each onTick writes the time text, and reaching zero
 * closes the dialog; every dismiss parses the shown time back into milliseconds and saves it, with
 * the dismiss moment, in CouponPrefs.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.dialog.CountdownTimer;
import com.lb.recordIdentify.app.pay.CouponPrefs;
import com.lb.recordIdentify.dialog.CouponCloseClickListener;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.TimeUtil;

public class CouponDialog extends AppDialog implements CountdownTimer.CountdownListener {
    public final TextView mTv_time;
    public String currentTime;
    public interface CouponDialogListener{
        void onPurchase();
        void onClose();
    }

    public CouponDialogListener listener;
    public CouponDialog(Context context) {
        super(context,R.style.common_tip_dialog);
        setContentView(R.layout.dialog_coupon);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Reads the stored price, or 69 when none is stored. With 69 the two labels read "69.0"
        // and "券后仅需69.0元(原价169.0)", since a float joined to a string prints one decimal place.
        float price = (float) PreferenceUtil.get(AppContextUtils.getContext(), "forever_price", 69f);
        findViewById(R.id.iv_close).setOnClickListener(new CouponCloseClickListener(this));
        ((TextView) findViewById(R.id.bt_price9)).setText(""+price);
        ((TextView) findViewById(R.id.bt_qpay1)).setText("券后仅需"+price+"元(原价"+(price+100)+")");
        mTv_time = findViewById(R.id.tv_time);

        // Registration waits until the dialog is actually shown, and dismiss clears this show
        // listener.
        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                CountdownTimer.register(CouponDialog.this);
            }
        });
        findViewById(R.id.bt_qpay1).setOnClickListener(v -> {
            Analytics.getInstance().trackEvent("get");
            CouponPrefs.setCouponReceived(true);
            CouponPrefs.setCouponStatus(1);
            CouponPrefs.setReceiveTime(TimeUtil.formatTimestamp(System.currentTimeMillis()));
            if(null != listener) listener.onPurchase();
            dismiss();
        });
        // Touches outside the dialog do not close it.
        this.setCanceledOnTouchOutside(false);
    }
    /**
     * Expects "hh:mm:ss.SSS", the same form as the countdown text. For "00:01:05.250" it gets hh
     * 0, mm 1, ss 5 and sss 250, so it returns (0 + 60 + 5) * 1000 + 250 = 65250. An empty hour or
     * minute field counts as 1, and an empty third field sets both seconds and millis to 1. Fewer
     * than three fields, or a field that is not a number, throws.
     */
    public static long timeToMillis(String time) {
        String[] arr = time.split(":");
        int hh = (arr[0] == null || arr[0].equals("")) ? 1 : Integer.parseInt(arr[0]);
        int mm = (arr[1] == null || arr[1].equals("")) ? 1 : Integer.parseInt(arr[1]);
        int ss = 1;
        int sss = 1;
        if (!(arr[2] == null || arr[2].equals(""))) {
            ss = Integer.parseInt(arr[2].substring(0, 2));
            sss = Integer.parseInt(arr[2].substring(3, 6));
        }

        return (hh * 3600 + mm * 60 + ss) * 1000 + sss;
    }
    @Override
    public void onTick(String time){
        currentTime=time;
        mTv_time.setText(currentTime);
        // Only the exact text "00:00:00.000" closes the dialog, so the timer's format must match
        // it.
        if (currentTime.equals("00:00:00.000")){
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Reads the remaining time from the label rather than from currentTime, so it saves
        // whatever the label showed last; "00:00:00.000" saves 0.
        CouponPrefs.setRemainingMillis(timeToMillis(mTv_time.getText().toString()));
        CouponPrefs.setLastDismissTime(System.currentTimeMillis());
        this.setOnShowListener(null);
        super.dismiss();
    }

    public void setListener(CouponDialogListener l){
        this.listener=l;
    }
}
