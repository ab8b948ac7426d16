/*
 * Centered notice whose message depends on the type given to the constructor. Type 1 warns that
 * live transcription has passed ten minutes, and type 2 explains a failed audio transcription. The
 * button only closes the dialog.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lb.tool.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TiShiDialog extends CenterPopupView {
    private TextView nrTvSuccess, nrtvcon;
    private int type = 0;
    public TiShiDialog(Context context, int type) {
        super(context);
        this.type = type;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tishi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nrTvSuccess = findViewById(R.id.nr_tv_success);
        nrtvcon = findViewById(R.id.nr_tvcon);

        // Any type other than 1 or 2 leaves whatever text the layout defines.
        if (type == 1) {
            nrtvcon.setText("实时语音转写现已超10分钟,网络不稳\n易丢档,建议先录音,再稳稳转文字哦\n");
        } else if (type == 2) {
            nrtvcon.setText("这次的音频转写没能顺利完成呢!可能原因:\n1.音频空置\n2.背景声音太唔杂\n3.文件体积过大\n建议:音频裁剪成15-30分钟的小段,这样转\n写效果会更棒哦!\n");
        }


        nrTvSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
