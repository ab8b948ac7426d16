/*
 * Coupon payment dialog with a VIP price, a live countdown and two payment type choices that act
 * as a radio pair. When shown, it observes CouponCountdown and writes each remaining value to the
 * screen. The pay button closes the dialog first and then calls the listener, which can read the
 * chosen type through getPayType.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.CouponCountdown;
import com.lb.recordIdentify.util.TimeUtil;

public class CouponMDiaglog extends AppDialog {
    public TextView priceText;
    public TextView timeText;
    public ImageView payButton;
    /**
     * The constructor replaces this with vipPrice; 39 is only the field's initial value.
     */
    public int price=39;
    /**
     * Payment type, 1 or 2. It starts at 1 and changes with checkbox clicks or the pay1 argument.
     */
    public int pay_type=1;
    public CheckBox payType1CheckBox;
    public CheckBox payType2CheckBox;
    public LinearLayout payType1Layout;
    public LinearLayout payType2Layout;
    public ImageView closeIcon;
    public interface CouponMDiaglogListener{
        void onPay();
    }
    public CouponMDiaglogListener listener;
    public CouponMDiaglog(FragmentActivity activity,int vipPrice,int pay1) {
        super(activity);
        setContentView(R.layout.dialog_couponm);
        priceText=findViewById(R.id.bt_price2);
        timeText=findViewById(R.id.bt_tt1);
        payButton=findViewById(R.id.bt_btn2);
        payType1CheckBox=findViewById(R.id.cb_type2);
        payType2CheckBox=findViewById(R.id.cb_type1);
        closeIcon=findViewById(2131230963);
        payType2Layout=findViewById(R.id.ll_type2);
        payType1Layout=findViewById(R.id.ll_type1);
        price=vipPrice;
        priceText.setText("¥"+price);
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        this.setOnShowListener(di -> {
            // A negative remaining value closes the dialog; any other value is formatted into
            // timeText.
            CouponCountdown.observe(l -> {
                if(l<0){
                    dismiss();
                }else{
                    timeText.setText(TimeUtil.formatDuration(l));
                }
            });
        });
        payButton.setOnClickListener(v -> {
            dismiss();
            if (listener!=null){
                listener.onPay();
            }
        });
        // Each click forces one box on and the other off, so after any click exactly one type is
        // checked.
        payType2CheckBox.setOnClickListener(v -> {
            payType2CheckBox.setChecked(true);
            payType1CheckBox.setChecked(false);
            pay_type=2;
        });
        payType1CheckBox.setOnClickListener(v -> {
            payType2CheckBox.setChecked(false);
            payType1CheckBox.setChecked(true);
            pay_type=1;
        });
        // pay1 of 1 locks in type 1 and hides ll_type1, and pay1 of 2 locks in type 2 and hides
        // ll_type2. Any other value leaves both rows visible, the checkboxes as the layout set
        // them, and pay_type at 1.
        if (pay1==1){
           payType2CheckBox.setChecked(false);
           payType1CheckBox.setChecked(true);
           payType1Layout.setVisibility(View.GONE);
           pay_type=1;
        }else if (pay1==2){
            payType2CheckBox.setChecked(true);
            payType1CheckBox.setChecked(false);
            payType2Layout.setVisibility(View.GONE);
            pay_type=2;
        }
    }

    public void setListener(CouponMDiaglogListener listener) {
        this.listener = listener;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public int getPayType(){
        return pay_type;
    }
}
