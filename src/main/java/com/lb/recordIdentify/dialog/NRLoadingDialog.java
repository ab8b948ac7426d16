/*
 * Shows a progress dialog for a two-stage job, noise reduction and import, that the user cannot
 * cancel. Each stage has a panel, a progress label and a status label. The texts follow this call
 * order: begin, then the denoise steps (showDenoiseProgress60, 88, 93 or setDenoiseProgress), then
 * showImporting, then showCompleted. Each call rewrites the titles, texts and colours for its
 * stage. showCompleted wires the action text to a ViewResultClickListener and starts an
 * AutoDismissTimer for the finished entity, and onStop cancels that timer.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

import com.caldedor.tool.listener.NoiseReductionListener;
import com.lb.recordIdentify.dialog.AutoDismissTimer;
import com.lb.recordIdentify.dialog.ViewResultClickListener;

public class NRLoadingDialog extends AppDialog {
    /**
     * Created in showCompleted; it is null before then, which onStop checks.
     */
    public CountDownTimer timer;
    public NRLoadingDialog(Context context) {
        super(context, R.style.StickerDialog);
        this.setContentView(R.layout.dialog_nr_loading);
        // Together with setCanceledOnTouchOutside below, this means neither the back key nor an
        // outside touch closes the dialog.
        this.setCancelable(false);
        initViews();

        setCanceledOnTouchOutside(false);//触摸外部不可以dismiss
    }

    public LinearLayout importPanel;
    public TextView importProgressText;
    public TextView importStatusText;
    public LinearLayout denoisePanel;
    public TextView denoiseProgressText;
    public TextView denoiseStatusText;
    public TextView titleText;
    public View dividerView;
    /**
     * Styled and given its click handler only in showCompleted.
     */
    public TextView actionText;

    public NoiseReductionListener listener;

    /**
     * Static accessor returning the dialog's action text view.
     */
    public static TextView getActionText(NRLoadingDialog dialog) {
        return dialog.actionText;
    }

    /**
     * Must run after setContentView; before that, every lookup returns null.
     */
    public final void initViews() {
        titleText = this.findViewById(R.id.dia_loading_nr_title);

        denoisePanel = this.findViewById(R.id.dia_loading_nr_denoise_panel);
        importProgressText = this.findViewById(R.id.dia_loading_nr_import_progress);
        importStatusText = this.findViewById(R.id.dia_loading_nr_import_status);

        importPanel = this.findViewById(R.id.dia_loading_nr_import_panel);
        denoiseProgressText = this.findViewById(R.id.dia_loading_nr_denoise_progress);
        denoiseStatusText = this.findViewById(R.id.dia_loading_nr_denoise_status);

        dividerView = this.findViewById(R.id.dia_loading_nr_divider);
        actionText = this.findViewById(R.id.dia_loading_nr_action);
    }

    /**
     * 开始显示时调用
     */
    public void begin() {
        titleText.setText("正在降噪,请稍等...");
        // The denoise labels take the highlight colour 0xFF3A4AFB, and the import labels are set
        // to opaque black with a waiting status.
        importPanel.setBackgroundColor(0xFFF8F8F8);
        denoisePanel.setBackgroundColor(0xFFFFFFFF);
        denoiseStatusText.setTextColor(0xFF3A4AFB);
        denoiseStatusText.setText("处理中");
        denoiseProgressText.setTextColor(0xFF3A4AFB);
        importProgressText.setText("导入(0%)...");
        importStatusText.setText("等待中");
        importProgressText.setTextColor(0xFF000000);
        importStatusText.setTextColor(0xFF000000);
        denoiseProgressText.setText("降噪(6%)...");
    }

    public void showImporting() {
        titleText.setText("正在导入,请稍等...");
        // Reverses the roles: the import labels take the highlight colour, while the denoise
        // progress reads 100% and its labels turn black.
        denoisePanel.setBackgroundColor(0xFFF8F8F8);
        importPanel.setBackgroundColor(0xFFFFFFFF);
        importProgressText.setTextColor(0xFF3A4AFB);
        importStatusText.setText("处理中");
        denoiseProgressText.setText("降噪(100%)");
        importProgressText.setText("导入(3%)...");
        denoiseStatusText.setText("等待中");
        importStatusText.setTextColor(0xFF3A4AFB);
        denoiseStatusText.setTextColor(0xFF000000);
        denoiseProgressText.setTextColor(0xFF000000);
    }

    /**
     * 显示完成状态
     */
    public void showCompleted(AudioFileEntity entity) {
        // Both stages read 100% with black labels, and the action text is coloured and the divider
        // drawn to set it apart.
        titleText.setText("降噪完成");
        denoisePanel.setBackgroundColor(0xFFFFFFFF);
        importPanel.setBackgroundColor(0xFFFFFFFF);
        importProgressText.setTextColor(0xFF000000);
        denoiseProgressText.setTextColor(0xFF000000);
        importStatusText.setText("已完成");
        denoiseStatusText.setText("已完成");
        importProgressText.setText("导入(100%)");
        denoiseProgressText.setText("降噪(100%)");
        importStatusText.setTextColor(0xFF000000);
        denoiseStatusText.setTextColor(0xFF000000);
        actionText.setTextColor(0xFF3A4AFB);
        dividerView.setBackgroundColor(0xFFEEEEEE);
        // The click handler and the timer both receive this dialog and the finished entity.
        actionText.setOnClickListener(new ViewResultClickListener(this, entity));
        timer = new AutoDismissTimer(this, 3000L, 1000L, entity);
        // Kept in the field so onStop can cancel it.
        timer.start();
    }

    /**
     * Fixed steps that rewrite only the denoise label; setDenoiseProgress does the same for any
     * value.
     */
    public void showDenoiseProgress60() {
        denoiseProgressText.setText("降噪(60%)...");
    }

    public void showDenoiseProgress88() {
        denoiseProgressText.setText("降噪(88%)...");
    }

    public void showDenoiseProgress93() {
        denoiseProgressText.setText("降噪(93%)...");
    }

    @Override
    public void onStop() {
        super.onStop();
        // CountDownTimer.cancel stops any later onTick or onFinish, so the timer does not act
        // after the dialog has stopped.
        if (timer != null) timer.cancel();
    }

    public void setListener(NoiseReductionListener listener) {
        this.listener = listener;
    }

    /**
     * Example: progress 42 shows 降噪(42%).... The value is not clamped, so callers keep it between
     * 0 and 100.
     */
    public void setDenoiseProgress(int progress) {
        denoiseProgressText.setText("降噪(" + progress + "%)...");
    }

}
