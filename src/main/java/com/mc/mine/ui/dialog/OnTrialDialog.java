/*
 * Bottom popup that shows a trial offer. On creation it fills three date labels, may replace the
 * title from a config bean, and wires three buttons. The first date label gets today's date, and
 * the other two get tomorrow's. Both use the year.month.day pattern in the device's default time
 * zone. The agreement link opens a web page, and the close icon only dismisses. The start button
 * calls the listener's onConfirm, if one is set, and then dismisses.
 */
package com.mc.mine.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.mc.mine.R;
import com.mc.mine.bean.LyConfigBean;
import com.mp.common.biz.AppConfig;
import com.mp.common.ui.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OnTrialDialog extends BottomPopupView {

    private OnDialogVipClickListener onDialogVipClickListener;
    private LyConfigBean configBean;

    /**
     * configBean supplies the title text; when it is null the layout's default title is kept. The
     * listener may be null.
     */
    public OnTrialDialog(Context context, LyConfigBean configBean, OnDialogVipClickListener onDialogVipClickListener) {
        super(context);
        this.onDialogVipClickListener = onDialogVipClickListener;
        this.configBean = configBean;
    }

    /**
     * Leaves both the listener and configBean null. The title keeps its layout default, and the
     * start button only dismisses.
     */
    public OnTrialDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ontria;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        String dateStr = new SimpleDateFormat("yyyy.MM.dd").format(Long.valueOf(System.currentTimeMillis()));
        TextView tvTime1 = findViewById(R.id.tv_time1);
        TextView tvTime2 = findViewById(R.id.tv_time2);
        TextView tvTime3 = findViewById(R.id.tv_time3);
        TextView tvTitle = findViewById(R.id.tv_title);


        // Adding the day through Calendar carries month and year over, so the last day of a month
        // becomes the first day of the next one.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date date = calendar.getTime();
        String dateStr2 = new SimpleDateFormat("yyyy.MM.dd").format(date);
        tvTime1.setText(dateStr);
        tvTime2.setText(dateStr2);
        tvTime3.setText(dateStr2);

        if (configBean != null) {
            tvTitle.setText(configBean.getWith_text());
        }


        findViewById(R.id.tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title is the fixed string shown here, and the address comes from
                // AppConfig.URL_PRICE_TXT.
                WebViewActivity.startActivity("自动续费服务协议", AppConfig.URL_PRICE_TXT);
            }
        });


        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_start_tria).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogVipClickListener != null) {
                    onDialogVipClickListener.onConfirm();
                }
                dismiss();
            }
        });
    }

}
