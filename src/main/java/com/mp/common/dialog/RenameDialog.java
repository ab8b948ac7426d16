/*
 * Renames a file in a centered popup that edits only the base part of the name and keeps its
 * extension. onCreate splits the given name at its last dot into the editable text and hz. On
 * confirm, the input is checked with AppUtils.inputJudge and against a 24-character limit, with
 * errors shown in tv_error and as a toast. The rebuilt name goes to the RenameDialogListener, with
 * changePosition, and to the NewNameDialogListener, each when set. Cancel calls canel(null) and
 * dismisses, and the clear icon empties the input.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.ToastUtil;

/**
 * 文件重命名弹框
 */
public class RenameDialog extends CenterPopupView implements View.OnClickListener {
    private RenameDialogListener listener;

    /**
     * Receives the same name as listener but without the position; both are called when both are
     * set.
     */
    private NewNameDialogListener newNameDialogListener;
    private String name;
    private EditText editText;
    /**
     * Extension without its dot, or null when the original name has no dot or was empty.
     */
    private String hz;
    /**
     * Passed back unchanged with confirm; 0 unless setChangePosition was called.
     */
    private int changePosition;
    private TextView mTv_error;

    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    public RenameDialog(@NonNull Context context, String name) {
        super(context);
        this.name = name;
    }

    public void setCanelConfirmListener(RenameDialogListener listener) {
        this.listener = listener;
    }

    public void setNewNameDialogListener(NewNameDialogListener listener) {
        this.newNameDialogListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.canel).setOnClickListener(this);
        this.findViewById(R.id.confirm).setOnClickListener(this);
        this.findViewById(R.id.iv_input_clear).setOnClickListener(this);
        mTv_error = findViewById(R.id.tv_error);
        mTv_error.setVisibility(INVISIBLE);
        editText = findViewById(R.id.editText);
        // With a null or empty name the field keeps the layout's text and hz stays null, so
        // confirm adds no extension.
        if (!TextUtils.isEmpty(name)) {
            // E.g. "song.live.mp3" splits at the last dot into field "song.live" and hz "mp3";
            // "readme" keeps the whole name in the field with hz null.
            int index = name.lastIndexOf(".");
            hz = index < 0 ? null : name.substring(index + 1);
            editText.setText(index < 0 ? name : name.substring(0, index));
            editText.setHint("除特殊字符外");
            // Puts the cursor after the prefilled text.
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The three ids are checked separately, but a view has one id, so at most one branch runs.
        if (id == R.id.canel) {
            if (listener != null)
                listener.canel(null);
            this.dismiss();
        }
        if (id == R.id.confirm) {
            //确认重命名的时候把错误提示隐藏
            setError(null);
            String trim = editText.getText().toString();
            // Empty input returns silently with the popup open; the error was already hidden just
            // above.
            if (TextUtils.isEmpty(trim)) return;
            // A true result from inputJudge counts as an invalid name.
            if (AppUtils.inputJudge(trim)) {
                setError("请输入正确的文件名");
                return;
            }
            // The limit counts only the base part, so 24 characters plus ".mp3" passes while 25 is
            // refused.
            if (trim.length() > 24) {
                setError("文件名过长，请重新输入");
                return;
            }
            // E.g. "newsong" with hz "mp3" gives "newsong.mp3".
            String newName = hz == null ? trim : trim + "." + hz;
            if (listener != null)
                listener.confirm(newName, changePosition);
            if (newNameDialogListener != null) {
                newNameDialogListener.confirm(newName);
            }
            this.dismiss();
        }

        if (id == R.id.iv_input_clear) {
            editText.setText("");
        }
    }

    /**
     * Null hides the label without a toast, and a non-empty message shows both label and toast; an
     * empty string leaves the label visible but blank, with no toast.
     */
    private void setError(String errorString) {
        if (mTv_error == null) return;
        mTv_error.setVisibility(errorString == null ? INVISIBLE : VISIBLE);
        mTv_error.setText(errorString);
        if (!TextUtils.isEmpty(errorString)) {
            ToastUtil.showToast(errorString);
        }
    }
}
