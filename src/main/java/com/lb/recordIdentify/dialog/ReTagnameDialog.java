/*
 * Edits a note for a record, using the shared rename layout with an add-note title. Confirm reads
 * the text and ignores empty input. Text whose PhoneUtils length exceeds 24 is rejected with an
 * error shown in the view and as a toast. Otherwise the text and the stored tagType go to the
 * RenameListener and the optional NameConfirmCallback, and the dialog dismisses. Close reports
 * cancel; clear only empties the field.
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
import com.lb.recordIdentify.util.PhoneUtils;
import com.lb.recordIdentify.util.ToastUtils;

public class ReTagnameDialog extends AppDialog implements View.OnClickListener {

    public RenameListener listener;
    public final EditText editText;
    /**
     * Holds the text last read on confirm, including input later rejected for length.
     */
    public String tagName;
    /**
     * Set with setTagType before showing and passed back unchanged in onResult; 0 if never set.
     */
    public int tagType;
    public final TextView errorView;
    public TextView titleView;

    // 一个简单的回调
    public NameConfirmCallback confirmCallback;

    public ReTagnameDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.re_name_layout);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        errorView = findViewById(R.id.tvError);
        errorView.setVisibility(View.INVISIBLE);
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.etName);
        setCanceledOnTouchOutside(false);
        titleView.setText("添加备注");
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    /**
     * Null hides the view and skips the toast. Non-empty text shows it in the view and as a toast.
     * An empty string makes the view visible but blank, with no toast.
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
                // Clears any earlier error so a retry does not leave a stale message.
                showError(null);
                tagName = editText.getText().toString();

                if (TextUtils.isEmpty(tagName)) {
                    // Empty input keeps the dialog open and shows no message.
                    return;
                }

                // The length comes from PhoneUtils.getTextLength, not String.length, and 24 is the
                // largest length accepted.
                if (PhoneUtils.getTextLength(tagName) > 24) {
                    showError("备注过长，请重新输入");
                    return;
                }
                if (listener != null) {
                    // The listener runs before the callback, and both get the same text.
                    listener.onResult(tagName, tagType);
                }

                if (confirmCallback != null) {
                    confirmCallback.confirm(tagName);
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
        editText.setText(name);
        // The hint only appears once the field is emptied, for example by the clear button.
        editText.setHint("除特殊字符外");
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

}
