/*
 * Renames a file while keeping its extension. setName splits the name at its last dot, puts the
 * base part up for editing and stores the extension. On confirm the base is checked for being
 * empty, an invalid file name, or a PhoneUtils length over 24. If it passes, base + "." +
 * extension goes to the RenameListener with the stored type and to the optional
 * NameConfirmCallback, then the dialog closes.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.NameConfirmCallback;
import com.lb.recordIdentify.app.soundRecorder.RenameListener;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.PhoneUtils;
import com.lb.recordIdentify.util.ToastUtils;

public class RenameDialog extends AppDialog implements View.OnClickListener {

    public RenameListener listener;
    public final EditText editText;
    /**
     * The text after the last dot of the name given to setName; "memo.mp3" gives "mp3". If setName
     * was never called it stays null, and Java concatenation turns the result into "text.null".
     */
    public String extension;
    public int type;
    public final TextView errorView;

    // 一个简单的回调
    public NameConfirmCallback confirmCallback;

    public RenameDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.re_name_layout);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        errorView = findViewById(R.id.tvError);
        errorView.setVisibility(View.INVISIBLE);
        editText = findViewById(R.id.etName);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    /**
     * Null hides the view without a toast. An empty string shows a blank view with no toast. Any
     * other text is shown in the view and toasted.
     */
    public final void showError(String errorString) {
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(errorString == null ? View.INVISIBLE : View.VISIBLE);
        errorView.setText(errorString);
        if (!TextUtils.isEmpty(errorString)) {
            ToastUtils.show(errorString);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null) {
                    listener.onCancel(null);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                showError(null);
                String text = editText.getText().toString();

                if (TextUtils.isEmpty(text)) {
                    return;
                }

                // Checked before length, so an invalid name gets the file-name message even when
                // it is also too long.
                if (FileUtils.isInvalidFileName(text)) {
                    showError("请输入正确的文件名");
                    return;
                }

                // Only the base is measured; the dot and extension are added afterwards, so the
                // final name can be longer than 24.
                if (PhoneUtils.getTextLength(text) > 24) {
                    showError("文件名过长，请重新输入");
                    return;
                }
                if (listener != null) {
                    // For example, input "meeting" with extension "mp3" gives "meeting.mp3".
                    listener.onResult(text + "." + extension, type);
                }

                if (confirmCallback != null) {
                    confirmCallback.confirm(text + "." + extension);
                }

                dismiss();
                break;

            case R.id.iv_clear:
                editText.setText("");
                break;

            default:
        }
    }

    public void setName(String name) {
        // Uses the last dot, so "a.b.wav" gives the base "a.b" and the extension "wav".
        int dotIndex = name.lastIndexOf(".");
        extension = name.substring(dotIndex + 1);
        editText.setText(name.substring(0, dotIndex));
        editText.setHint("除特殊字符外");
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setConfirmCallback(NameConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }
}
