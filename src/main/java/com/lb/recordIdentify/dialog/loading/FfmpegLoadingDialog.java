/*
 * Loading dialog with a spinning image, a message line and a percentage line; tapping outside does
 * not close it. setMessage stores a message that updateProgress re-applies on each update, while
 * showSynthesizing writes a fixed text without storing it. Back-key releases go to an optional
 * HideListener, but only while the dialog is marked cancelable.
 */
package com.lb.recordIdentify.dialog.loading;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.util.AnimationUtils2;

public class FfmpegLoadingDialog extends AppDialog implements DialogInterface.OnKeyListener {

    public final ImageView imageView;
    public final TextView messageView;
    public final TextView progressView;

    /**
     * Mirrors the value last given to setCancelable so that onKey can decide whether to notify the
     * listener; change it through setCancelableState to keep the two in step.
     */
    public boolean cancelable = true;

    public String message;

    public HideListener listener;

    public FfmpegLoadingDialog(@NonNull Context context) {
        super(context);
        this.setContentView(R.layout.layout_loading);
        this.setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.message);
        progressView = findViewById(R.id.progress);

        imageView = findViewById(R.id.loading);
        imageView.setAnimation(AnimationUtils2.createLoadingAnimation());
        // The animation is attached and started in the constructor, so it is already running when
        // the dialog is first shown.
        imageView.startAnimation(imageView.getAnimation());

        this.setOnKeyListener(this);
    }

    /**
     * 展示合成中
     */
    public void showSynthesizing(int percent) {
        // This text is not stored in message, so a later updateProgress with a non-empty message
        // replaces it; percent is not capped here.
        messageView.setText("合成中请耐心等待...");
        progressView.setText(percent + "%");
    }

    /**
     * 更新进度
     */
    public void updateProgress(int percent) {
        final int def = 100;
        // Only values above 100 are capped: 130 shows "100%", while -5 shows "-5%".
        if (percent > def) {
            percent = def;
        }
        progressView.setText(percent + "%");
        // An empty or null message leaves the text already shown in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    /**
     * 是否允许取消
     *
     * @param cancelable 是否允许取消
     */
    public void setCancelableState(boolean cancelable) {
        this.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setListener(HideListener listener) {
        this.listener = listener;
    }

    /**
     * 设置提示语
     *
     * @param message 提示语
     */
    public void setMessage(String message) {
        this.message = message;
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reacts only to the key release, so one press notifies once rather than on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (cancelable && listener != null) {
                listener.hide();
            }
        }
        // Returning false leaves the back key to normal dialog handling, which closes the dialog
        // only if it is cancelable.
        return false;
    }

    public interface HideListener {
        void hide();
    }
}
