/*
 * Centered popup that shows a two-stage job, noise reduction then import, as two status rows.
 * Callers move it between states: begin marks noise reduction active, the nrProgress methods and
 * setNrProgress update its percent, nrSuccess marks import active, and imSuccess shows the
 * finished state with a countdown. All of these write to views bound in onCreate, so they only
 * work after the popup has been created. Each state method rewrites the title, backgrounds, texts
 * and colors it uses.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedor.tool.listener.NoiseReductionListener;
import com.lb.tool.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.db.bean.AudioFile;

public class NoiseDialog extends CenterPopupView {
    private TextView nrTvTitle,nrTvWait1,nrTvLoadImport,nrTvWait2,nrTvLoadNr;
    private TextView nrTvSuccess;
    private LinearLayout nrLinBg1;
    private LinearLayout nrLinBg2;
    private View nrTvDividingline;
    /**
     * Opaque ARGB color values used for the row backgrounds, the divider and the highlight text.
     */
    public static final int EEEEEE = 0xffEEEEEE;
    public static final int F8F8F8 = 0xfff8f8f8;
    public static final int FA4AFB = 0xff3a4afb;
    private NoiseReductionListener listener;
    /**
     * Set by imSuccess and cleared when it finishes, so onDismiss only cancels a countdown that is
     * still running.
     */
    CountDownTimer timer;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_noise;
    }

    public NoiseDialog(Context context) {
        super(context);
    }

    /**
     * Only binds views; the initial state shown is whatever the layout defines until a state
     * method is called.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        nrTvTitle = findViewById(R.id.nr_tv_title);
        nrLinBg1 = findViewById(R.id.nr_lin_bg1);
        nrTvLoadImport = findViewById(R.id.nr_tv_load_Import);
        nrTvWait1 = findViewById(R.id.nr_tv_wait1);
        nrLinBg2 = findViewById(R.id.nr_lin_bg2);
        nrTvLoadNr = findViewById(R.id.nr_tv_load_nr);
        nrTvWait2 = findViewById(R.id.nr_tv_wait2);
        nrTvDividingline = findViewById(R.id.nr_tv_dividingline);
        nrTvSuccess = findViewById(R.id.nr_tv_success);



    }

    /**
     * Finished state: both rows turn white and show 100%, and a 3-second countdown is added to the
     * button label.
     */
    public void imSuccess(AudioFile data) {

        nrTvTitle.setText("降噪完成");
        nrLinBg1.setBackgroundColor(Color.WHITE);
        nrLinBg2.setBackgroundColor(Color.WHITE);
        nrTvWait1.setText("已完成");
        nrTvWait2.setText("已完成");
        nrTvLoadImport.setText("导入(100%)");
        nrTvLoadNr.setText("降噪(100%)");
        nrTvLoadImport.setTextColor(Color.BLACK);
        nrTvLoadNr.setTextColor(Color.BLACK);
        nrTvWait1.setTextColor(Color.BLACK);
        nrTvWait2.setTextColor(Color.BLACK);
        nrTvSuccess.setTextColor(FA4AFB);
        nrTvDividingline.setBackgroundColor(EEEEEE);
        nrTvSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A 3000 ms timer that ticks every 1000 ms. The label shows millisUntilFinished/1000 + 1
        // seconds, so a first tick near 2999 ms shows "(3s)" and a tick near 999 ms shows "(1s)".
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                nrTvSuccess.setText("知道了(" + ((millisUntilFinished/1000)+1)+"s)");

            }
            public void onFinish() {
                timer = null;

            }
        }.start();
    }


    /**
     * Import stage active: the noise row reads 100% and the import row shows a fixed 3% with the
     * highlight color.
     */
    public void nrSuccess() {
        nrTvTitle.setText("正在导入,请稍等...");
        nrLinBg1.setBackgroundColor(F8F8F8);
        nrLinBg2.setBackgroundColor(Color.WHITE);
        nrTvWait1.setText("处理中");
        nrTvWait2.setText("等待中");
        nrTvLoadNr.setText("降噪(100%)");
        nrTvLoadImport.setText("导入(3%)...");
        nrTvWait1.setTextColor(FA4AFB);
        nrTvWait2.setTextColor(Color.BLACK);
        nrTvLoadImport.setTextColor(FA4AFB);
        nrTvLoadNr.setTextColor(Color.BLACK);

    }

    public void setNewFileListener(NoiseReductionListener listener) {
        this.listener = listener;
    }

    /**
     * Noise stage active: its row gets the grey background and the highlight color, while the
     * import row waits at 0%.
     */
    public void begin() {
        nrTvTitle.setText("正在降噪,请稍等...");
        nrLinBg2.setBackgroundColor(F8F8F8);
        nrLinBg1.setBackgroundColor(Color.WHITE);
        nrTvWait2.setText("处理中");
        nrTvWait1.setText("等待中");
        nrTvLoadNr.setText("降噪(6%)...");
        nrTvLoadImport.setText("导入(0%)...");
        nrTvWait2.setTextColor(FA4AFB);
        nrTvWait1.setTextColor(Color.BLACK);
        nrTvLoadNr.setTextColor(FA4AFB);
        nrTvLoadImport.setTextColor(Color.BLACK);

    }


    /**
     * These three set fixed milestone percentages (60, 88 and 93) on the noise label and change
     * nothing else.
     */
    public void nrProgressa() {
        nrTvLoadNr.setText("降噪(60%)...");
    }
    public void nrProgressb() {
        nrTvLoadNr.setText("降噪(88%)...");
    }

    public void nrProgressc() {
        nrTvLoadNr.setText("降噪(93%)...");
    }

    /**
     * Writes the given number as is, with no clamping, so values outside 0–100 appear unchanged.
     */
    public void setNrProgress(int nrProgress) {
        nrTvLoadNr.setText("降噪("+nrProgress+"%)...");
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling stops onTick from writing to the label after the popup has closed.
        if (timer != null) {
            timer.cancel();
        }
    }


}
