/*
 * Centered popup that offers a VIP purchase. It logs a trigger event, preselects a payment radio
 * button from payType, and fills title and content from the VIP exit dialog config when one
 * exists. The close and confirm buttons both dismiss first. Then, only when a listener is set,
 * they log a click event and call onCancel or onConfirm respectively.
 */
package com.mc.mine.ui.dialog;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mp.common.bean.Config;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.dialog.OnDialogClickListener;

/**
 * VIP Retention Dialog
 */
public class VIPRetentionDialog extends CenterPopupView {

    /**
     * Starts at 1, but the only constructor overwrites it with the caller's value.
     */
    private int payType = 1;
    private OnDialogClickListener listener;

    /**
     * @param payType 1微信 2支付宝
     */
    public VIPRetentionDialog(Context context, int payType, OnDialogClickListener listener) {
        super(context);

        this.payType = payType;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_retention;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Tracker.get().addTriggerEvent(getClass().getName(), "退出VIP页面购买VIP弹窗");

        RadioButton zfb = findViewById(R.id.id_dialog_vip_zfb);
        RadioButton wx = findViewById(R.id.id_dialog_vip_wx);

        TextView title = findViewById(R.id.id_dialog_vip_title);
        TextView content = findViewById(R.id.id_dialog_vip_content);
        TextView price = findViewById(R.id.id_dialog_vip_price);

        Config.VipExitDialog vip = ConfigBiz.get().getVipExitDialog();


        // Any value other than 1 or 2 checks neither button, so both keep their layout state.
        switch (payType) {
            case 1:
                wx.setChecked(true);
                break;
            case 2:
                zfb.setChecked(true);
                break;
        }

        // When ConfigBiz returns no exit dialog config, the title, content and price all keep
        // their layout text. Otherwise the price label gets the fixed text shown here.
        if (vip != null) {
            title.setText(vip.getName());
            content.setText(vip.getCText());
            price.setText("1.3元");
        }
        findViewById(R.id.id_dialog_vip_close).setOnClickListener((v) -> {
            dismiss();
            // With no listener the dialog still closes, but the click is neither tracked nor
            // reported.
            if (listener != null) {
                Tracker.get().addClickEvent(v, "购买VIP弹窗取消");
                listener.onCancel();
            }
        });

        findViewById(R.id.id_dialog_vip_confirm).setOnClickListener((v) -> {
            dismiss();
            if (listener != null) {
                Tracker.get().addClickEvent(v, "购买VIP弹窗确定");
                listener.onConfirm();
            }
        });
    }

}
