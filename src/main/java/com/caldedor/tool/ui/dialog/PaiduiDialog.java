/*
 * Centered notice that a file is being converted in the background and how many minutes it may
 * take. The constructor's duration goes into time, and getTime() buckets it into a minute count
 * shown in the message. OK only closes the dialog.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lb.tool.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PaiduiDialog extends CenterPopupView {
    private TextView nrTvSuccess, nrtvcon;
    private long time = 0L;

    /**
     * The int duration widens into the long field and can later be replaced through setTime().
     */
    public PaiduiDialog(Context context, int dur) {
        super(context);
        time = dur;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_paidui;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nrTvSuccess = findViewById(R.id.nr_tv_success);
        nrtvcon = findViewById(R.id.nr_tvcon);
        // The message is built once in onCreate, so setTime() changes the shown minutes only if it
        // is called before the dialog is first created.
        nrtvcon.setText("文件后台转换中,预计用时" + getTime() + "分钟,\n可稍后点击转文字查看");
        nrTvSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Maps time to the minutes shown in the message. For example, 5000 gives 1, 20000 gives 3 and
     * 100000 gives 8. Any value of 180000 or more falls through and returns 27.
     */
    public int getTime() {
        if (time < 6000) {
            return 1;
        } else if (time < 18000) {
            return 2;
        } else if (time < 30000) {
            return 3;
        } else if (time < 48000) {
            return 4;
        } else if (time < 60000) {
            return 6;
        } else if (time < 120000) {
            return 8;
        } else if (time < 180000) {
            return 27;
        }
        return 27;
    }

}
