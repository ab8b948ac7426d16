/*
 * Shows a centered update prompt with a message from the caller and two buttons. Agreeing opens
 * the app-store details page for this app's own package, and declining only closes the popup.
 * openMarket first sends the intent to a store picked by the build channel. If launching throws,
 * it retries with an untargeted intent, and if that also fails it shows a toast.
 */
package com.lb.recordIdentify.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.lb.recordIdentify.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.utils.AppUtils;

public class UpdatePromptDialog extends CenterPopupView {
    /**
     * Set by the constructor and shown in text_content when onCreate runs.
     */
    String description = "";

    public UpdatePromptDialog(Context context, String description) {
        super(context);
        this.description = description;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // 去更新
            openMarket();
            dismiss();
        });
        findViewById(R.id.btnDisagree).setOnClickListener(v -> {
            // 稍后更新
            dismiss();
        });
        TextView textView = findViewById(R.id.text_content);
        textView.setText(description);
    }

    public void openMarket() {
        try {
            // The market: scheme with details?id= opens this app's listing in whichever store
            // handles the link.
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Each known channel code pins the intent to one store package. Any other channel
            // leaves the intent unpinned, so the system chooses among handlers.
            if ("2001".equals(AppUtils.getChannel())) {
                intent.setPackage("com.huawei.appmarket");
            } else if ("2002".equals(AppUtils.getChannel())) {
                intent.setPackage("com.oppo.appmarket");
            } else if ("2003".equals(AppUtils.getChannel())) {
                intent.setPackage("com.bbk.appmarket");
            } else if ("2004".equals(AppUtils.getChannel())) {
                intent.setPackage("com.hihonor.appmarket");
            } else if ("2005".equals(AppUtils.getChannel())) {
                intent.setPackage("com.xiaomi.appmarket");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            // A failed start lands here. The retry drops setPackage, so any installed handler of
            // market: links can answer.
            e.printStackTrace();
            // 不指定应用市场再试一次
            try {
                Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            } catch (Exception ex) {
                // Both attempts failed, so the user only gets a short message.
                Toast.makeText(getContext(), "无法跳转到应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain btn_agree, btnDisagree and text_content, or the findViewById
        // calls in onCreate return null.
        return R.layout.dialog_update_prompt;
    }
}
